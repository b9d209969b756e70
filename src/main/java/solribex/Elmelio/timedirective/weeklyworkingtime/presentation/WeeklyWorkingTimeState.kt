/*
 * Immutable snapshot the screen renders; progress is averageInPeriod divided by averageMax.
 */
package solribex.Elmelio.timedirective.weeklyworkingtime.presentation

data class WeeklyWorkingTimeState(
    val averageMax: Float,
    val averageInPeriod: Float,
    val referencePeriod: Int,
    val progress: Float,
    val dataStatus: DataStatus
)
