/*
 * Deletes an uploaded file or folder by queuing a metadata delete use case, then an update use
 * case, and executing them through the base feature. Folders get a store check first, and a
 * non-empty folder ends in an error without running either action. When the delete action
 * finishes, the listener passed to the first constructor is told the file was deleted, and then
 * the base class continues.
 */
package dk.elmelio.kmmshared.file.delete.business

import dk.elmelio.kmmshared.file.upload.UploadUseCaseModel
import dk.elmelio.kmmshared.foundation.business.action.BusinessAction
import dk.elmelio.kmmshared.foundation.business.action.BusinessActionAbstraction
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeature
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError

class DeleteFileMetaDataFeature : BusinessFeature {
    private val uploadBusinessModel: UploadUseCaseModel

    private var featureCompletionListener: DeleteFileFeatureListener? = null

    constructor(actionName: String, featureCompletionListener: DeleteFileFeatureListener, uploadBusinessModel: UploadUseCaseModel) : super(actionName, featureCompletionListener) {
        this.featureCompletionListener = featureCompletionListener
        this.uploadBusinessModel = uploadBusinessModel
    }

    /**
     * This constructor reports only through the completion block, so the typed listener stays null
     * and onFileDeleted is never called.
     */
    constructor(uploadBusinessModel: UploadUseCaseModel, actionName: String, completionBlock: (List<Any>, ConnectionError?) -> Unit) : super(actionName, completionBlock) {
        this.uploadBusinessModel = uploadBusinessModel
    }

    override fun run(vararg objects: Any?) {
        super.run(*objects)
        val deleteFileRef = DeleteFileMetadataUseCase(featureListener(), orderInFeature = 0, actionName = actionName, uploadUseCaseModel = uploadBusinessModel)

        val updateCaseListsUseCase = BusinessAction.businessActionFactory.updateUseCase(this, 1, actionName)

        // Example: a folder whose store entry reports non-empty stops here, and
        // FOLDER_NOT_EMPTY_ERROR is reported against the delete action.
        if(uploadBusinessModel.isFolder) {
            if(BusinessAction.store.getUploadStore(kmmStoreContext()).isFolderEmpty(uploadBusinessModel.id)) {
                businessActions.add(deleteFileRef)
                businessActions.add(updateCaseListsUseCase)
                execute()
            }
            else {
                // Only empty folders may be deleted
                onError(deleteFileRef, ConnectionError(FOLDER_NOT_EMPTY_ERROR))
            }
        }
        else {
            businessActions.add(deleteFileRef)
            businessActions.add(updateCaseListsUseCase)
            execute()
        }
    }

    override fun continueExecution(finishedAction: BusinessActionAbstraction) {
        /* TODO: Should we check for the success value here? */
        if(finishedAction is DeleteFileMetadataUseCase)
            // Called for any finished DeleteFileMetadataUseCase, before super.continueExecution
            // moves on to the next action.
            featureCompletionListener?.onFileDeleted()

        super.continueExecution(finishedAction)
    }

    companion object {
        const val FOLDER_NOT_EMPTY_ERROR = "folder_not_empty"
    }
}
