package dk.elmelio.kmmshared.projects.data

import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.Endpoint
import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.RequestMethod

class CreateProjectEndpoint : Endpoint(
    url = StringBuilder("api/create-case"),
    requestMethod = RequestMethod.POST
) {
    /**
     * Turns off acceptsJSONPayload for this endpoint, after Endpoint's constructor has run.
     */
    init {
        acceptsJSONPayload = false
    }
}
