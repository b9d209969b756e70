/*
 * Callback contract for the calendar feature: besides completion events, it receives the list of
 * calendars.
 */
package dk.elmelio.kmmshared.outlook.listcalendars.business

import dk.elmelio.kmmshared.foundation.business.feature.FeatureCompletionListener

interface GetOutlookCalendarsFeatureListener: FeatureCompletionListener {
    fun onCalendarsReceived(calendars: List<MicrosoftGraphCalendarBusinessModel>)
}
