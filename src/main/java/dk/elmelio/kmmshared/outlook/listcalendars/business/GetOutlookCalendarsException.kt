/*
 * Error type that the calendar use case reports through the logger.
 */
package dk.elmelio.kmmshared.outlook.listcalendars.business

import dk.elmelio.kmmshared.foundation.business.action.dependencies.LoggerException

class GetOutlookCalendarsException(message: String): LoggerException(message)
