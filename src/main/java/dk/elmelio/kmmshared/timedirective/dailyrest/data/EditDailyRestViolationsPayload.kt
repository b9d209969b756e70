/*
 * Serializable batch of EditDailyRestViolationPayload items; a missing objects field decodes as an
 * empty list.
 */
package dk.elmelio.kmmshared.timedirective.dailyrest.data

import kotlinx.serialization.Serializable

@Serializable
data class EditDailyRestViolationsPayload(
    val objects: List<EditDailyRestViolationPayload> = emptyList(),
)
