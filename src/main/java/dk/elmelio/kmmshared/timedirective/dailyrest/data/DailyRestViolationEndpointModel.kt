/*
 * One daily rest violation as serialized; pk and report have no defaults, so the input must supply
 * both.
 */
package dk.elmelio.kmmshared.timedirective.dailyrest.data

import kotlinx.serialization.Serializable

@Serializable
data class DailyRestViolationEndpointModel(
    val pk: Long,
    val deleted: Boolean = false,
    val report: Long,
    val reason: String = "",
    val date: String = "",
    val resource_uri: String = "",
)
