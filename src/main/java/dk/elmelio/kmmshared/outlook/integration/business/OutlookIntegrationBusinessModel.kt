/*
 * Wraps the calendars that a feature fetches or links.
 */
package dk.elmelio.kmmshared.outlook.integration.business

data class OutlookIntegrationBusinessModel(
    val selectedCalendars: List<OutlookCalendarBusinessModel>
)
