/*
 * Describes the change-password call: a POST to api/change-password with the JSON payload flag
 * turned off.
 */
package dk.elmelio.kmmshared.employee.data

import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.Endpoint
import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.RequestMethod

class ChangePasswordEndpoint: Endpoint(StringBuilder("api/change-password"), RequestMethod.POST) {
    init {
        // Set in init, so it runs after the Endpoint constructor and replaces its value.
        acceptsJSONPayload = false
    }
}
