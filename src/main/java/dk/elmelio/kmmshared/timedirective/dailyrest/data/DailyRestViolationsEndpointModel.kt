/*
 * Wraps violations under objects, which decodes to an empty list when absent.
 */
package dk.elmelio.kmmshared.timedirective.dailyrest.data

import kotlinx.serialization.Serializable

@Serializable
data class DailyRestViolationsEndpointModel(
    val objects: List<DailyRestViolationEndpointModel> = listOf(),
)
