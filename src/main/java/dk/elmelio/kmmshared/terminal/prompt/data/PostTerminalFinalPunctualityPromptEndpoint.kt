/*
 * Describes a POST request to the outside-threshold-reason path, with its own request timeout on
 * top of the shared Endpoint base.
 */
package dk.elmelio.kmmshared.terminal.prompt.data

import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.Endpoint
import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.RequestMethod

class PostTerminalFinalPunctualityPromptEndpoint: Endpoint(
    StringBuilder("terminal/v1/outside_threshold_reason/"),
    RequestMethod.POST
) {
    /**
     * Runs after the Endpoint constructor, so it replaces any timeout the base assigned.
     */
    init {
        // 40000 ms is forty seconds.
        timeOutInMilliSeconds = 40000
    }
}
