/*
 * Requests a project's addresses from the API and keeps the decoded result for the owning feature.
 * run adds the project key as a query parameter and then fires GetProjectAddressesEndpoint.
 * onRequestSuccess decodes the JSON body into a GetProjectAddressesEndpointResponse and wraps it
 * in a ProjectAddressesBusinessModel. getResult returns null until a response has been decoded.
 */
package dk.elmelio.kmmshared.projects.multipleAddresses.business

import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ElmelioApi2ConnectionUseCase
import dk.elmelio.kmmshared.foundation.business.usecase.connection.parameter.ServiceParameter
import dk.elmelio.kmmshared.projects.multipleAddresses.data.GetProjectAddressesEndpoint
import dk.elmelio.kmmshared.projects.multipleAddresses.data.GetProjectAddressesEndpointResponse

class GetProjectAddressesUseCase(
    private val projectPK: Long,
    parentFeature: BusinessFeatureListener,
    actionOrder: Int,
    actionName: String,
) : ElmelioApi2ConnectionUseCase(
    parentFeature,
    actionOrder,
    actionName,
) {
    private var addressResult: ProjectAddressesBusinessModel? = null

    override fun run(vararg objects: Any?) {
        super.run(*objects)
        // The parameter must be in serviceParameters before fireConnection below sends the
        // request.
        serviceParameters.add(
            ServiceParameter(
                ServiceParameter.ServiceParameterType.QUERY_PARAM,
                PROJECT_PK_QUERY_KEY,
                projectPK,
            ),
        )
        fireConnection(GetProjectAddressesEndpoint())
    }

    override fun onRequestSuccess(response: String) {
        super.onRequestSuccess(response)
        val getProjectAddressesEndpointResponse: GetProjectAddressesEndpointResponse =
            jsonSerializer.decodeFromString(response)
        addressResult = ProjectAddressesBusinessModel(
            getProjectAddressesEndpointResponse,
        )
    }

    override fun getResult(): ProjectAddressesBusinessModel? = addressResult

    companion object {

        /**
         * The project key is sent under this query name, so project 42 is requested as
         * case__exact=42.
         */
        const val PROJECT_PK_QUERY_KEY = "case__exact"
    }
}
