/*
 * Holds fixed accessibility description strings for the weekly working time screen's status icons,
 * progress states, update action and average values, as compile-time constants.
 */
package solribex.Elmelio.timedirective.weeklyworkingtime.presentation

object ContentDescription {
    const val NEGATIVE_ICON = "An icon that indicates that the employee went over the average weekly working limit"
    const val CHECKMARK_ICON = "An icon that indicates that the employee complies with 48 hour rule"
    const val CALCULATING_VALUE = "Calculating new average values"
    const val PRESS_TO_UPDATE = "Press to update"
    const val AVERAGE_MAX = "Average weekly working maximum value"
    const val AVERAGE_IN_PERIOD = "Average weekly working value in period"
}
