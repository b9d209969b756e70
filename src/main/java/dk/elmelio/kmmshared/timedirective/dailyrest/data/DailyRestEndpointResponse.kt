/*
 * Carries one decoded daily rest result: its compliance, rest period and the intervals behind it.
 */
package dk.elmelio.kmmshared.timedirective.dailyrest.data

import kotlinx.serialization.Serializable

/**
 * Missing compliant or intervals keys decode as false and an empty list.
 */
@Serializable
data class DailyRestEndpointResponse(
    val prescription: String?,
    val compliant: Boolean = false,
    val compliant_time: String?,
    val rest_period: Int,
    val intervals: List<DailyRestIntervalEndpointModel> = emptyList(),
)
