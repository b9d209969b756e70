/*
 * Implements UploadStore on top of UploadRepository. Each call opens a new repository, and use
 * closes it afterwards, even when the query throws.
 */
package solribex.Elmelio.file.upload.data

import dk.elmelio.kmmshared.file.upload.data.UploadStore
import dk.elmelio.kmmshared.foundation.business.action.dependencies.StoreContext
import solribex.Elmelio.foundation.data.repositories.UploadRepository

class AndroidUploadStore(override val storeContext: StoreContext) : UploadStore {

    override fun delete(pk: Long) {
        UploadRepository().use { repository ->
            repository.deleteBySelfPK(pk)
        }
    }

    override fun isFolderEmpty(pk: Long): Boolean {
        // A folder counts as empty when no upload lists this primary key as its directory.
        return UploadRepository().use { repository ->
            repository.uploadsInDirectory(pk).isEmpty()
        }
    }
}
