/*
 * GET endpoint whose path embeds the work case key and asks for nested customer data.
 */
package dk.elmelio.kmmshared.projects.customer.data

import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.Endpoint
import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.RequestMethod

/**
 * %26 is an encoded ampersand, so both field names stay inside the single full parameter.
 */
class MissingCustomerEndpoint(workCasePk: Long) : Endpoint(StringBuilder("web/v1/case/" + workCasePk + "/nested?full=customer%26customer__customer_group"), RequestMethod.GET)
