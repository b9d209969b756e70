/*
 * Serializable message record whose created_at and display_at timestamps are kept as plain
 * strings, unparsed.
 */
package dk.elmelio.kmmshared.sync.data

import kotlinx.serialization.Serializable

@Serializable
data class MessageUpdateEndpointModel(
    val created_at: String,
    val created_by__name: String,
    val display_at: String,
    val text: String,
)
