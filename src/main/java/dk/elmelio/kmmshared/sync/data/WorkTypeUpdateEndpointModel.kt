/*
 * Holds one work type's flags, colours, unit labels and cost values as a flat record that
 * kotlinx.serialization turns into and out of JSON.
 */
package dk.elmelio.kmmshared.sync.data

import kotlinx.serialization.Serializable

@Serializable
data class WorkTypeUpdateEndpointModel(
    val active: Boolean,
    val base_color: String,
    val date_interval: Boolean,
    val factor: Float,
    val file_upload_required: Boolean,
    val left_bar_color: String,
    val name: String,
    val piece_work: Boolean,
    val remarks_required: Boolean,
    val report_interval: Boolean,
    val show_additional_remarks: Boolean,
    val supplement: Boolean,
    val unit: String,
    val unit_cost: Float?,
    val unit_localized_plural: String,
    val unit_localized_singular: String,
    val visible_for_all_cases: Boolean,
    val work_category__pk: Long
)
