/*
 * Serializable wrapper whose objects list falls back to empty when the key is missing.
 */
package dk.elmelio.kmmshared.timedirective.weeklyworkingtime.data

import kotlinx.serialization.Serializable

@Serializable
public data class AverageWeeklyWorkingTimesEndpointModel(
    val objects: List<AverageWeeklyWorkingTimeEndpointModel> = emptyList(),
)
