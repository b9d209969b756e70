/*
 * Serializable item with one nullable start string, listed by LastClockInEndpointModel.
 */
package dk.elmelio.kmmshared.clockinout.data

import kotlinx.serialization.Serializable

@Serializable
internal data class ClockInItemEndpointModel(
    val start: String?,
)
