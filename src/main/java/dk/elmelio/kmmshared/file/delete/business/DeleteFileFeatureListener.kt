/*
 * Callback contract that adds a file-deleted notification to the general feature completion
 * listener.
 */
package dk.elmelio.kmmshared.file.delete.business

import dk.elmelio.kmmshared.foundation.business.feature.FeatureCompletionListener

interface DeleteFileFeatureListener : FeatureCompletionListener {
    fun onFileDeleted()
}
