/*
 * Serializable record of a case key, optional unit cost string and work-type key.
 */
package dk.elmelio.kmmshared.sync.data

import kotlinx.serialization.Serializable

@Serializable
data class WorkTypeCaseRulesUpdateEndpointModel(
    val case__pk: Long,
    val unit_cost: String?,
    val work_type__pk: Long
)
