/*
 * Endpoint for a GET request to the fixed maximum weekly working hours violation path, taking no
 * arguments and adding no parameters.
 */
package dk.elmelio.kmmshared.timedirective.weeklyworkingtime.data

import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.Endpoint
import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.RequestMethod

class GetAverageWeeklyWorkingViolationsEndpoint() : Endpoint(
  StringBuilder("mobile/v1/maximum_weekly_working_hours_violation"), RequestMethod.GET
)
