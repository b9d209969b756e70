/*
 * Sends the intermediate timer clock-in as a POST to a fixed path, which carries no id, unlike the
 * other endpoints here.
 */
package dk.elmelio.kmmshared.terminal.intermediate.data

import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.Endpoint
import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.RequestMethod

class TerminalIntermediateCheckInEndpoint : Endpoint(StringBuilder("web/v1/intermediate_timer/clock_in/"), RequestMethod.POST)
