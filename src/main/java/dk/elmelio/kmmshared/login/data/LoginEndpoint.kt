/*
 * Describes the sign-in request: a POST to api/init, with the payload not sent as JSON and
 * wipeWhenUnauthorized turned off.
 */
package dk.elmelio.kmmshared.login.data

import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.Endpoint
import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.RequestMethod

class LoginEndpoint : Endpoint(StringBuilder("api/init"), RequestMethod.POST) {
    init {
        acceptsJSONPayload = false
        wipeWhenUnauthorized = false
    }
}
