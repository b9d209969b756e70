/*
 * Decodes a receipt-scan reply into item lists for currency, total including VAT and document
 * date.
 */
package dk.elmelio.kmmshared.expenses.smartscan.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each list defaults to empty, so a reply lacking any of these keys still decodes and callers must
 * handle empty lists.
 */
@Serializable
data class ScanReceiptEndpointResponse(
    @SerialName("currency") val currency: List<ScanReceiptEndpointResponseItem> = emptyList(),
    @SerialName("totalInclVat") val totalInclVat: List<ScanReceiptEndpointResponseItem> = emptyList(),
    @SerialName("documentDate") val documentDate: List<ScanReceiptEndpointResponseItem> = emptyList()
)
