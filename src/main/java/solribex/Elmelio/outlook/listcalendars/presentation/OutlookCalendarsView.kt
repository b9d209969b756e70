/*
 * Screen contract for the calendar picker: it receives the mapped calendar list and the finished
 * integration, on top of the shared sub-view behavior.
 */
package solribex.Elmelio.outlook.listcalendars.presentation

import solribex.Elmelio.foundation.presentation.ElmelioSubView
import solribex.Elmelio.outlook.integration.presentation.OutlookIntegrationPresentationModel

interface OutlookCalendarsView: ElmelioSubView {
    fun showCalendars(calendars: MutableList<OutlookCalendarPresentationModel>)
    fun onIntegrationSuccess(integration: OutlookIntegrationPresentationModel)
}
