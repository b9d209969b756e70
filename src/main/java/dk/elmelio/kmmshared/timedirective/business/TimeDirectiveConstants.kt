/*
 * Shared constants for time-directive violations: the type tags that violation models return from
 * type(), the query parameter names, and the default 48-hour rule reference period used to derive
 * a start date.
 */
package dk.elmelio.kmmshared.timedirective.business

internal object TimeDirectiveConstants {
    const val WEEKLY_AVERAGE_VIOLATION = "48h"
    const val DAILY_REST_VIOLATION = "11h"

    const val ONE_MONTH_IN_DAYS = 30

    const val DEFAULT_48_HOUR_RULE_REFERENCE_PERIOD_MONTHS = 4
    const val DEFAULT_48_HOUR_RULE_AVERAGE_MAX = 48f

    const val DELETED_QUERY_KEY = "deleted"
    const val START_DATE_QUERY_KEY = "date__gte"
    const val END_DATE_QUERY_KEY = "date__lte"
    const val FORCE_REFRESH_QUERY_KEY = "force_update"
    internal const val END_OF_PERIOD_QUERY_KEY = "end_of_period"
}
