/*
 * Fetches the customer of one project that lacks it locally, stores that customer and links it to
 * the project. run queues the missing-customer endpoint for projectPK. modifyDatabase later
 * decodes the reply, upserts the customer through the customer store and sets it on the project.
 * Both the attempt and the success are recorded through logger.recordException, although neither
 * exception is thrown.
 */
package dk.elmelio.kmmshared.projects.customer.business

import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ElmelioConnectionUseCase
import dk.elmelio.kmmshared.projects.customer.data.MissingCustomerEndpoint
import dk.elmelio.kmmshared.projects.customer.data.MissingCustomerEndpointResponse
import org.json.JSONException

internal class GetCustomerForProjectUseCase(
    feature: BusinessFeatureListener,
    orderInFeature: Int, actionName: String,
    private val projectPK : Long
) : ElmelioConnectionUseCase(feature, orderInFeature, actionName) {

    override fun run(vararg objects: Any?)
    {
        super.run(*objects)

        queueConnection(MissingCustomerEndpoint(projectPK))

        logger.recordException(GetCustomerForProjectUseCaseException(("trying to get missing customer for project with pk : : $projectPK")))
    }

    @Throws(JSONException::class)
    override fun modifyDatabase(response: String) {
        super.modifyDatabase(response)

        // If decoding throws, it does so before either store is written.
        val customer = jsonSerializer.decodeFromString(MissingCustomerEndpointResponse.serializer(), response).customer

        logger.recordException(
            GetCustomerForProjectUseCaseException("Successfully retrieved missing customer with pk : ${customer.id}" +
                    "for project with pk : $projectPK"))

        val customerBusinessModel = CustomerBusinessModel(customer)

        // The store's returned customer, not the freshly built model, is what gets linked to the
        // project.
        val newCustomer = store.getCustomerStore(kmmStoreContext()).createOrUpdate(customerBusinessModel)

        store.getProjectStore(kmmStoreContext()).setCustomer(projectPK, newCustomer)
    }
}
