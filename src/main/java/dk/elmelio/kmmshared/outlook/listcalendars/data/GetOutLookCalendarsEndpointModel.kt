/*
 * Top-level response shape. If the value field is missing, it decodes as an empty list.
 */
package dk.elmelio.kmmshared.outlook.listcalendars.data

import kotlinx.serialization.Serializable

@Serializable
data class GetOutLookCalendarsEndpointModel(
    val value: List<OutLookCalendarEndpointModel> = emptyList()
)
