/*
 * Defines a GET endpoint on a fixed relative schema path; unlike GetBalanceEndPoint, it does not
 * set the inherited timeout.
 */
package dk.elmelio.kmmshared.balance.data

import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.Endpoint
import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.RequestMethod

class GetBalancesSchemaEndpoint : Endpoint(
    StringBuilder("mobile/v1/explored_employee_balance/schema/"),
    RequestMethod.GET
)
