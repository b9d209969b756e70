/*
 * Describes the external request for the calendar list: a GET to the Microsoft Graph v1.0 endpoint
 * for the current user's calendars.
 */
package dk.elmelio.kmmshared.outlook.listcalendars.data

import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.ExternalEndpoint
import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.RequestMethod

class GetOutlookCalendarsEndpoint: ExternalEndpoint(StringBuilder("https://graph.microsoft.com/v1.0/me/calendars"), RequestMethod.GET) {
}
