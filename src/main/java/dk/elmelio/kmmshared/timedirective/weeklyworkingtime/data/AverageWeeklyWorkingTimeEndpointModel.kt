/*
 * Holds one decoded average weekly working-time record; when the JSON omits recompute, it is
 * false.
 */
package dk.elmelio.kmmshared.timedirective.weeklyworkingtime.data

import kotlinx.serialization.Serializable

@Serializable
data class AverageWeeklyWorkingTimeEndpointModel(
    val date: String,
    val reference_period_in_months: Int,
    val maximum_average: Float,
    val current_average: Float,
    val recompute: Boolean = false,
)
