package solribex.Elmelio.timedirective.dailyrest.presentation

/**
 * restPeriod is the required rest in hours; compliant tells whether the day met it.
 */
data class DailyRestState(
    val compliant: Boolean,
    val restPeriod: Int
)
