/*
 * Serializable list of average weekly working violation entries; a missing list decodes as empty.
 */
package dk.elmelio.kmmshared.timedirective.weeklyworkingtime.data

import kotlinx.serialization.Serializable

@Serializable
data class AverageWeeklyWorkingViolationsEndpointModel(
  val objects: List<AverageWeeklyWorkingViolationEndpointModel> = listOf(),
)
