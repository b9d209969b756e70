/*
 * Describes a GET request for the registration prompt tree by handing its path and method to the
 * shared Endpoint base.
 */
package dk.elmelio.kmmshared.terminal.prompt.data

import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.Endpoint
import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.RequestMethod

class GetTerminalPunctualityPromptTreeEndpoint: Endpoint(
    StringBuilder("terminal/v1/registration_prompt/tree/"),
    RequestMethod.GET
)
