/*
 * Fetches an API key by sending the username and password given to the constructor as credential
 * parameters to the api_key endpoint, using the shared connection use case's parameter list and
 * queue.
 */
package solribex.Elmelio.login.business

import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ElmelioConnectionUseCase
import dk.elmelio.kmmshared.foundation.business.usecase.connection.parameter.ServiceParameter
import solribex.Elmelio.login.data.ApiKeyEndpoint

class GetApiKeyUseCase(businessFeatureListener: BusinessFeatureListener, id: Int, actionName: String, private val username: String, private val password: String) : ElmelioConnectionUseCase(businessFeatureListener, id, actionName) {
    override fun run(vararg objects: Any?) {
        // Runs the base setup first, then appends both credentials to the inherited
        // serviceParameters list.
        super.run(*objects)

        serviceParameters.add(ServiceParameter(ServiceParameter.ServiceParameterType.CREDENTIALS, "username", username))
        serviceParameters.add(ServiceParameter(ServiceParameter.ServiceParameterType.CREDENTIALS, "password", password))

        // Queued last so the request goes out only after both credential parameters are in the
        // list.
        queueConnection(ApiKeyEndpoint())
    }
}
