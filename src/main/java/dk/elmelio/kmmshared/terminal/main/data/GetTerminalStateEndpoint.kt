/*
 * Declares the GET endpoint for an employee's terminal state, with wipeWhenUnauthorized switched
 * off in its initializer.
 */
package dk.elmelio.kmmshared.terminal.main.data

import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.Endpoint
import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.RequestMethod

class GetTerminalStateEndpoint : Endpoint(StringBuilder("terminal/v1/employee_terminal_state/"),
RequestMethod.GET) {
    init {
        wipeWhenUnauthorized = false
    }
}
