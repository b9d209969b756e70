/*
 * Describes the edit-employee call: a POST to api/edit-employee with the JSON payload flag turned
 * off.
 */
package dk.elmelio.kmmshared.employee.data

import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.Endpoint
import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.RequestMethod

class EditEmployeeEndPoint: Endpoint(StringBuilder("api/edit-employee"), RequestMethod.POST) {
    init {
        // Assigned after the base constructor has run, so this value wins over the Endpoint
        // default.
        acceptsJSONPayload = false
    }
}
