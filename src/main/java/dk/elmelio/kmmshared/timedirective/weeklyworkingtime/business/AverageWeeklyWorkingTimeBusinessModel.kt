package dk.elmelio.kmmshared.timedirective.weeklyworkingtime.business

/**
 * Represents a week as a part of the workers statistics.
 */
data class AverageWeeklyWorkingTimeBusinessModel(
    /**
     * Always a end date of a 7-day period
     */
    val date: String,
    /**
     * How many months was used back in time to calculate the average, including the current month.
     */
    val referencePeriodInMonths: Int,
    /**
     * The maximum average allowed by regulation.
     */
    val maximumAverage: Float,
    /**
     * The current average which can be compared to the maximum average.
     */
    val currentAverage: Float,
    /**
     * Indicates that this week is not yet calculated.
     */
    val isOutdated: Boolean = false
)
