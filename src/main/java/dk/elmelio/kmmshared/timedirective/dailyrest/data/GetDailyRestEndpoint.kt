/*
 * Parameterless Endpoint fixed to a GET on path mobile/v1/daily_rest/, so every instance has the
 * same path and method.
 */
package dk.elmelio.kmmshared.timedirective.dailyrest.data

import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.Endpoint
import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.RequestMethod

class GetDailyRestEndpoint : Endpoint(
    StringBuilder("mobile/v1/daily_rest/"),
    RequestMethod.GET
)
