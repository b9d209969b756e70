/*
 * Serializable data class wrapping one required string field named value.
 */
package dk.elmelio.kmmshared.expenses.smartscan.data

import kotlinx.serialization.Serializable

@Serializable
data class ScanReceiptEndpointResponseItem(
    val value: String,
)
