/*
 * Describes a POST request to the employee terminal state register path by handing its path and
 * method to the shared Endpoint base.
 */
package dk.elmelio.kmmshared.terminal.prompt.data

import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.Endpoint
import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.RequestMethod

class FinalizeTerminalPunctualityPromptsEndpoint: Endpoint(
    StringBuilder("terminal/v1/employee_terminal_state/register/"),
    RequestMethod.POST
)
