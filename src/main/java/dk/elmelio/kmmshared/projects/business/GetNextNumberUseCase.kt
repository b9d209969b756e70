/*
 * Fetches the next free number for either work cases or customers. run picks the endpoint from
 * model, onRequestSuccess decodes the matching response type into nextNumber, and getResult hands
 * that value back, so it stays null until a successful response has been decoded. A model matching
 * neither constant fires no connection in run and leaves the result null.
 */
package dk.elmelio.kmmshared.projects.business

import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ElmelioApi2ConnectionUseCase
import dk.elmelio.kmmshared.projects.customer.data.CustomerNextNumberEndpoint
import dk.elmelio.kmmshared.projects.customer.data.CustomerNextNumberEndpointResponse
import dk.elmelio.kmmshared.projects.data.ProjectNextNumberEndpoint
import dk.elmelio.kmmshared.projects.data.ProjectNextNumberEndpointResponse

/**
 * Fetches the next free number for one model; model must equal CUSTOMER_NAME or WORK_CASE_NAME.
 */
class GetNextNumberUseCase(var model: String, parentFeature: BusinessFeatureListener, actionOrder: Int, actionName: String) :
    ElmelioApi2ConnectionUseCase(parentFeature, actionOrder, actionName) {


    companion object {
        const val CUSTOMER_NAME = "Customer"
        const val WORK_CASE_NAME = "WorkCase"


    }

   private var nextNumber : String? = null

    override fun run(vararg objects: Any?) {
        super.run(*objects)
        when(model) {
            WORK_CASE_NAME -> fireConnection(ProjectNextNumberEndpoint())
            CUSTOMER_NAME -> fireConnection(CustomerNextNumberEndpoint())

        }
    }

    override fun onRequestSuccess(response: String) {
        super.onRequestSuccess(response)
        // model is checked again here rather than remembered from run, so changing this var before
        // the response arrives would pick a different serializer or give null.
        nextNumber = when(model) {
            WORK_CASE_NAME -> {
                jsonSerializer.decodeFromString(ProjectNextNumberEndpointResponse.serializer(),response).next_number
            }
            CUSTOMER_NAME -> {
                jsonSerializer.decodeFromString(CustomerNextNumberEndpointResponse.serializer(),response).next_number

            }
            else -> null
        }
    }

    override fun getResult(): Any? {
        return nextNumber
    }
}
