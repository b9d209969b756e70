/*
 * Parameterless Endpoint fixed to a GET on path mobile/v1/daily_rest_violation/, built the same
 * way as GetDailyRestEndpoint apart from the path.
 */
package dk.elmelio.kmmshared.timedirective.dailyrest.data

import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.Endpoint
import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.RequestMethod

class GetDailyRestViolationsEndpoint : Endpoint(
    StringBuilder("mobile/v1/daily_rest_violation/"),
    RequestMethod.GET
)
