/*
 * Serializable wrapper that carries the receipt's content as a single string field.
 */
package dk.elmelio.kmmshared.expenses.smartscan.data

import kotlinx.serialization.Serializable

@Serializable
data class AnnotateReceiptPayloadDocument(
    val content: String
)
