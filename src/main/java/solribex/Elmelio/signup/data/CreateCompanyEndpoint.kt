package solribex.Elmelio.signup.data

import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.Endpoint
import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.RequestMethod

/**
 * Posts to the signup path.
 */
class CreateCompanyEndpoint : Endpoint(StringBuilder("api/signup"), RequestMethod.POST)
