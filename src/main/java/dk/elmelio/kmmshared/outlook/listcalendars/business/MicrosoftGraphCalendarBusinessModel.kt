/*
 * One calendar in the business layer: its Outlook id and its name.
 */
package dk.elmelio.kmmshared.outlook.listcalendars.business

data class MicrosoftGraphCalendarBusinessModel(val outlookId: String, val name: String)
