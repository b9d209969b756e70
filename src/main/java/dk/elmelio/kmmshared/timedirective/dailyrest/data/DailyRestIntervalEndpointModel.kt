/*
 * One interval in a daily rest result, with start and end kept as unparsed strings.
 */
package dk.elmelio.kmmshared.timedirective.dailyrest.data

import kotlinx.serialization.Serializable

@Serializable
data class DailyRestIntervalEndpointModel(
    val start: String,
    val end: String,
)
