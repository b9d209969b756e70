/*
 * Declares the POST endpoint at api/create-case and clears the inherited acceptsJSONPayload flag
 * once the base Endpoint has been constructed.
 */
package dk.elmelio.kmmshared.projects.data

import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.Endpoint
import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.RequestMethod

class CreateProjectEndpoint : Endpoint(
    StringBuilder("api/create-case"),
    RequestMethod.POST
) {
    init {
        acceptsJSONPayload = false
    }
}
