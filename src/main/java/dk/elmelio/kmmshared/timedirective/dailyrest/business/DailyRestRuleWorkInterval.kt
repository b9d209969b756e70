package dk.elmelio.kmmshared.timedirective.dailyrest.business

/**
 * A work interval of the daily rest period, start and end as the server sent them.
 */
data class DailyRestRuleWorkInterval(val start: String, val end: String)
