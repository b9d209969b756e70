/*
 * Declares a POST endpoint at relative path web/v1/timer/clock_in/, handing the path and method to
 * Endpoint.
 */
package dk.elmelio.kmmshared.clockinout.data

import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.Endpoint
import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.RequestMethod

class ClockInEndpoint: Endpoint(StringBuilder("web/v1/timer/clock_in/"), RequestMethod.POST)
