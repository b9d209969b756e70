/*
 * Declares the endpoint that fetches project addresses with a GET request to
 * mobile/v1/case_address/.
 */
package dk.elmelio.kmmshared.projects.multipleAddresses.data

import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.Endpoint
import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.RequestMethod

class GetProjectAddressesEndpoint : Endpoint(StringBuilder("mobile/v1/case_address/"), RequestMethod.GET)
