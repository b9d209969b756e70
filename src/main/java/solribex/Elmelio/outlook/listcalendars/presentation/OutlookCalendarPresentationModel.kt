/*
 * One calendar row, holding its Outlook identifier, display name and a mutable selection flag.
 */
package solribex.Elmelio.outlook.listcalendars.presentation

data class OutlookCalendarPresentationModel(
        public  val outlookId: String,
        val name: String,
        val id: Long = -1,
        var selected: Boolean = false
)
