/*
 * Decodes the changed fields of a work report history entry; an omitted before or after becomes a
 * value whose display is null.
 */
package dk.elmelio.kmmshared.history.workreport.data

import kotlinx.serialization.Serializable

/**
 * One changed field of a historical record, with its shown value before and after.
 */
@Serializable
data class HistoricalChangeEndpointModel(
	val field: String,
	val before: HistoricalValueEndpointModel = HistoricalValueEndpointModel(),
	val after: HistoricalValueEndpointModel = HistoricalValueEndpointModel(),
)

@Serializable
data class HistoricalValueEndpointModel(
	val display: String? = null,
)
