/*
 * Declares a POST request to the outlook_calendar path through the Endpoint base.
 */
package dk.elmelio.kmmshared.outlook.integration.data

import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.Endpoint
import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.RequestMethod

/**
 * Each instance builds its own StringBuilder, so no path buffer is shared.
 */
class LinkOutlookCalendarEndpoint : Endpoint(
    StringBuilder("web/v1/outlook_calendar/"),
    RequestMethod.POST
)
