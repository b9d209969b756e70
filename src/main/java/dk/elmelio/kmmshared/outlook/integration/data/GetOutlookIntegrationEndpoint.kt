/*
 * Declares a GET request to the outlook_calendar path through the Endpoint base.
 */
package dk.elmelio.kmmshared.outlook.integration.data

import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.Endpoint
import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.RequestMethod

/**
 * Uses the same path as LinkOutlookCalendarEndpoint, and only the request method differs.
 */
class GetOutlookIntegrationEndpoint : Endpoint(
    StringBuilder("web/v1/outlook_calendar/"),
    RequestMethod.GET
)
