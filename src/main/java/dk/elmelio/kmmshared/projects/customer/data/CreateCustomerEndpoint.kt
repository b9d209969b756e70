/*
 * Defines the create-customer call as a POST to the api/create-customer path, built on the shared
 * Endpoint base.
 */
package dk.elmelio.kmmshared.projects.customer.data

import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.Endpoint
import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.RequestMethod

class CreateCustomerEndpoint: Endpoint(StringBuilder("api/create-customer"), RequestMethod.POST) {

    init {
        // Clears the inherited acceptsJSONPayload flag once, during construction.
        acceptsJSONPayload = false
    }

}
