/*
 * Serializable feature entry giving a type, a result limit and a minimum confidence stored as a
 * string.
 */
package dk.elmelio.kmmshared.expenses.smartscan.data

import kotlinx.serialization.Serializable

@Serializable
data class AnnotateReceiptPayloadItem(
    val type: String,
    val maxResults: Int,
    val minConfidence: String,
)
