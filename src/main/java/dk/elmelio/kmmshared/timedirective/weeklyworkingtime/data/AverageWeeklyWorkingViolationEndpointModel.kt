/*
 * Serializable violation record in which every field has a default, so missing keys still decode;
 * pk falls back to -1.
 */
package dk.elmelio.kmmshared.timedirective.weeklyworkingtime.data

import kotlinx.serialization.Serializable

@Serializable
public data class AverageWeeklyWorkingViolationEndpointModel(
    val pk: Long = -1L,
    val deleted: Boolean = false,
    val date: String = "",
    val reports: List<Long> = emptyList(),
    val reason: String = "",
)
