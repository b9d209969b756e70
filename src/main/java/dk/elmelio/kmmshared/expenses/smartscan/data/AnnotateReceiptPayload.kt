/*
 * Serializable request body that combines one receipt document, a list of requested features and a
 * tier string.
 */
package dk.elmelio.kmmshared.expenses.smartscan.data

import kotlinx.serialization.Serializable

@Serializable
data class AnnotateReceiptPayload(
    val document: AnnotateReceiptPayloadDocument,
    val features: List<AnnotateReceiptPayloadItem>,
    val tier: String
)
