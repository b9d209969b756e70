/*
 * Kotlinx-serializable model holding a single Long id for folder creation.
 */
package dk.elmelio.kmmshared.file.folder.data

import kotlinx.serialization.Serializable

@Serializable
data class CreateFolderEndpointModel(val id: Long)
