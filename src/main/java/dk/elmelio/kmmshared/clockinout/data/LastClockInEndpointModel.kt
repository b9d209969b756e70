/*
 * Serializable wrapper whose non-null objects list holds ClockInItemEndpointModel entries.
 */
package dk.elmelio.kmmshared.clockinout.data

import kotlinx.serialization.Serializable

@Serializable
internal data class LastClockInEndpointModel(
    val objects: List<ClockInItemEndpointModel>,
)
