/*
 * Describes the GET request to the relative path web/v1/api_key that GetApiKeyUseCase queues.
 */
package solribex.Elmelio.login.data

import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.Endpoint
import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.RequestMethod

class ApiKeyEndpoint : Endpoint(StringBuilder("web/v1/api_key"), RequestMethod.GET)
