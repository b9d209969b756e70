/*
 * Defines a GET endpoint on a fixed relative path and sets its inherited timeout to 40,000 ms,
 * which is 40 seconds, on construction.
 */
package dk.elmelio.kmmshared.balance.data

import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.Endpoint
import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.RequestMethod

class GetBalanceEndPoint : Endpoint(
    StringBuilder("mobile/v1/explored_employee_balance/create_stream/"),
    RequestMethod.GET
) {
    init {
        timeOutInMilliSeconds = 40_000
    }
}
