/*
 * GET endpoint on a fixed relative path ending in a slash, taking no parameters or payload.
 */
package dk.elmelio.kmmshared.projects.customer.data

import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.Endpoint
import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.RequestMethod

class CustomerNextNumberEndpoint : Endpoint(StringBuilder("web/v1/customer/next_number/"), RequestMethod.GET)
