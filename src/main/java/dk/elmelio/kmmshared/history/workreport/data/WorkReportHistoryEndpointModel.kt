/*
 * Wraps the record list that kotlinx serialization reads from the historical_records key.
 */
package dk.elmelio.kmmshared.history.workreport.data

import kotlinx.serialization.Serializable

@Serializable
data class WorkReportHistoryEndpointModel(
	val historical_records: List<HistoricalRecordEndpointModel>
)
