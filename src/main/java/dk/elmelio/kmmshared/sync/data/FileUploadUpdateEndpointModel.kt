/*
 * Serializable file or directory record; property names serve directly as the serialized keys, and
 * parent__pk may be null.
 */
package dk.elmelio.kmmshared.sync.data

import kotlinx.serialization.Serializable

@Serializable
data class FileUploadUpdateEndpointModel(
    val content_type: String,
    val is_directory: Boolean,
    val name: String,
    val parent__pk: Long?,
    val size: Long,
)
