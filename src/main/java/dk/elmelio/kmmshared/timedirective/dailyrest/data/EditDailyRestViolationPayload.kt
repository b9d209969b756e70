/*
 * Serializable pair of a reason and a resource_uri, both required since neither has a default.
 */
package dk.elmelio.kmmshared.timedirective.dailyrest.data

import kotlinx.serialization.Serializable

@Serializable
data class EditDailyRestViolationPayload(
    val reason: String,
    val resource_uri: String
)
