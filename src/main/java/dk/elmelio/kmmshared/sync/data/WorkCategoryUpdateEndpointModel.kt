/*
 * Serializable payload for a work category, where type may be null and every other field is
 * required.
 */
package dk.elmelio.kmmshared.sync.data

import kotlinx.serialization.Serializable

@Serializable
internal data class WorkCategoryUpdateEndpointModel(
    val case_related: Boolean,
    val name: String,
    val type: String?,
    val work_model__pk: Long
)
