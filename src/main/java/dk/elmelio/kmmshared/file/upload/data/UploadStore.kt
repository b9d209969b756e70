/*
 * Adds a folder-emptiness check and deletion by primary key to the entity store.
 */
package dk.elmelio.kmmshared.file.upload.data

import dk.elmelio.kmmshared.foundation.business.action.dependencies.EntityStore

interface UploadStore : EntityStore {
    fun isFolderEmpty(folderPK: Long): Boolean
    fun delete(pk: Long)
}
