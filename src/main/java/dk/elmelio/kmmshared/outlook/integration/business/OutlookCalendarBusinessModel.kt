/*
 * Calendar record; id defaults to -1 and stays mutable so linking can set it.
 */
package dk.elmelio.kmmshared.outlook.integration.business

data class OutlookCalendarBusinessModel(
    var id: Long = -1L,
    val outlookId: String,
    val name: String,
    val outlookUserId: String,
    val userPrincipalName: String
)
