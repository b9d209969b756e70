/*
 * One calendar entry in the response. Decoding requires both id and name.
 */
package dk.elmelio.kmmshared.outlook.listcalendars.data

import kotlinx.serialization.Serializable

@Serializable
data class OutLookCalendarEndpointModel(
    val id: String,
    val name: String
)
