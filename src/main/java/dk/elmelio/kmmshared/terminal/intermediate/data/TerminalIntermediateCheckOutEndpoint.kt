/*
 * POST endpoint at web/v1/intermediate_timer/clock_out/, the check-out counterpart of
 * TerminalIntermediateCheckInEndpoint.
 */
package dk.elmelio.kmmshared.terminal.intermediate.data

import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.Endpoint
import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.RequestMethod

class TerminalIntermediateCheckOutEndpoint : Endpoint(StringBuilder("web/v1/intermediate_timer/clock_out/"), RequestMethod.POST)
