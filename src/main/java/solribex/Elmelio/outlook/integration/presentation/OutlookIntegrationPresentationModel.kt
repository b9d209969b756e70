/*
 * Holds the Outlook account identity and the chosen calendars for the integration screen, and can
 * build itself from the business model. The activity overwrites the mutable identity fields after
 * sign-in.
 */
package solribex.Elmelio.outlook.integration.presentation

import dk.elmelio.kmmshared.outlook.integration.business.OutlookIntegrationBusinessModel
import solribex.Elmelio.outlook.listcalendars.presentation.OutlookCalendarPresentationModel

data class OutlookIntegrationPresentationModel(
    var outlookUserId: String,
    var userPrincipalName: String,
    val selectedCalendars: MutableList<OutlookCalendarPresentationModel> = mutableListOf()
) {

    companion object {

        /**
         * Takes the user id and principal name from the first selected calendar, so an empty list
         * makes first() throw; the presenter calls this only for a non-empty list. With two
         * calendars, both go into the list but the identity comes from the first only.
         */
        fun map(businessModel: OutlookIntegrationBusinessModel): OutlookIntegrationPresentationModel {
            val outlookUserId: String = businessModel.selectedCalendars.first().outlookUserId
            val userPrincipalName: String = businessModel.selectedCalendars.first().userPrincipalName
            val selectedCalendars: MutableList<OutlookCalendarPresentationModel> = businessModel.selectedCalendars.map {
                OutlookCalendarPresentationModel(
                    outlookId = it.outlookId,
                    name = it.name,
                    id = it.id
                )
            }.toMutableList()

            return OutlookIntegrationPresentationModel(
                outlookUserId = outlookUserId,
                userPrincipalName = userPrincipalName,
                selectedCalendars = selectedCalendars
            )
        }

    }
}
