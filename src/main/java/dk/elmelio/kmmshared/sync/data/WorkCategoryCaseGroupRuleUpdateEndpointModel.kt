/*
 * Serializable payload pairing a case group key with a work category key.
 */
package dk.elmelio.kmmshared.sync.data

import kotlinx.serialization.Serializable

@Serializable
internal data class WorkCategoryCaseGroupRuleUpdateEndpointModel(
    val case_group__pk: Long,
    val work_category__pk: Long
)
