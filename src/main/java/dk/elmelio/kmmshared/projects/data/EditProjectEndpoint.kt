/*
 * Declares the POST endpoint at api/edit-case, hands the given id to ParameterizedEndpoint, and
 * clears the inherited acceptsJSONPayload flag.
 */
package dk.elmelio.kmmshared.projects.data

import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.ParameterizedEndpoint
import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.RequestMethod

class EditProjectEndpoint(id: Any?) : ParameterizedEndpoint(
    StringBuilder("api/edit-case"),
    RequestMethod.POST,
    id
) {
    init {
        acceptsJSONPayload = false
    }
}
