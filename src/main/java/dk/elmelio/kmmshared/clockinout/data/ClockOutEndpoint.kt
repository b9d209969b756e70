/*
 * Declares a POST endpoint at relative path web/v1/timer/clock_out/, handing the path and method
 * to Endpoint.
 */
package dk.elmelio.kmmshared.clockinout.data

import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.Endpoint
import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.RequestMethod

class ClockOutEndpoint : Endpoint(StringBuilder("web/v1/timer/clock_out/"), RequestMethod.POST)
