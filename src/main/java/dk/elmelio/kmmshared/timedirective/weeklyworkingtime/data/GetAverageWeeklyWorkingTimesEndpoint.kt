/*
 * Endpoint for a GET request to the fixed average weekly working time path, with no parameters or
 * body.
 */
package dk.elmelio.kmmshared.timedirective.weeklyworkingtime.data

import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.Endpoint
import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.RequestMethod

class GetAverageWeeklyWorkingTimesEndpoint() : Endpoint(
  StringBuilder("/mobile/v1/average_weekly_working_time"), RequestMethod.GET
)
