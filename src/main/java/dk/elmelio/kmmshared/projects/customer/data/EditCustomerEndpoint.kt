/*
 * POST endpoint to a fixed path that carries a caller-supplied parameter object.
 */
package dk.elmelio.kmmshared.projects.customer.data

import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.ParameterizedEndpoint
import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.RequestMethod

class EditCustomerEndpoint(param: Any?) : ParameterizedEndpoint(StringBuilder("api/edit-customer"), RequestMethod.POST, param) {
    init {
        // Runs after the superclass constructor, so it overrides any value that constructor set.
        acceptsJSONPayload = false
    }
}
