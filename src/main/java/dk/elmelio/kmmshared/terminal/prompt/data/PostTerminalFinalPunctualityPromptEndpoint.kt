package dk.elmelio.kmmshared.terminal.prompt.data

import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.Endpoint
import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.RequestMethod

class PostTerminalFinalPunctualityPromptEndpoint: Endpoint(
    urlString = StringBuilder("terminal/v1/outside_threshold_reason/"),
    requestMethod = RequestMethod.POST
) {
    init {
        // Timeout is 40000 ms, i.e. 40 seconds, set on every instance at construction.
        setTimeOutInMilliSeconds(40000)
    }
}
