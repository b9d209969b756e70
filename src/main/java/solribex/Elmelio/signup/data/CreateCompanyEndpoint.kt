package solribex.Elmelio.signup.data

import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.Endpoint
import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.RequestMethod

/**
 * Posts the signup form to the signup path.
 */
class CreateCompanyEndpoint : Endpoint(StringBuilder("api/signup"), RequestMethod.POST)
