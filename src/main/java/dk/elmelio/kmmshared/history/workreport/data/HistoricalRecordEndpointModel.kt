/*
 * Holds one history entry as kotlinx serialization decodes it; the snake_case property names are
 * the payload's keys, since no @SerialName renames them.
 */
package dk.elmelio.kmmshared.history.workreport.data

import kotlinx.serialization.Serializable

@Serializable
data class HistoricalRecordEndpointModel(
	val action: String,
	val actioned_by_username: String,
	val datetime: String,
	val pk: Long,
	val changes_from_previous_state: List<HistoricalChangeEndpointModel>,
)
