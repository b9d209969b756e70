/*
 * Describes a DELETE on the web/v1/outlook_calendar path, with the calendar key string passed as
 * its parameter.
 */
package dk.elmelio.kmmshared.outlook.unlink.data

import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.ParameterizedEndpoint
import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.RequestMethod

class UnlinkOutlookCalendarEndpoint(calendarPK: String) : ParameterizedEndpoint(StringBuilder("web/v1/outlook_calendar"), RequestMethod.DELETE, calendarPK)
