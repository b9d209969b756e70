/*
 * Declares the terminal activation endpoint as a GET on the terminal_session state path.
 */
package dk.elmelio.kmmshared.terminal.main.data

import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.Endpoint
import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.RequestMethod

class ActivateTerminalEndpoint : Endpoint(StringBuilder("terminal/v1/terminal_session/state/"),
RequestMethod.GET)
