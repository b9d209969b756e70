/*
 * Downloads a single file as a business feature. It wraps the constructor values in an
 * UploadUseCaseModel. On run it appends one DownloadFileUseCase and executes the action list. On
 * failure it posts a DownloadErrorEvent to the application event bus before the base class handles
 * the error.
 */
package solribex.Elmelio.file.download.business

import dk.elmelio.kmmshared.file.upload.UploadUseCaseModel
import dk.elmelio.kmmshared.foundation.business.action.BusinessActionAbstraction
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeature
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError
import solribex.Elmelio.file.download.business.events.DownloadErrorEvent
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication

class DownloadFileFeature (
    actionName: String,
    pk: Long,
    size: Int,
    private val downloadDestination: String,
    downloadURL: String?
) : BusinessFeature(actionName = actionName) {

    /**
     * Built once per feature. downloadDestination serves as both the model's fileName and the use
     * case's local path.
     */
    private val businessUploadModel: UploadUseCaseModel = UploadUseCaseModel (
        id = pk,
        fileName = downloadDestination,
        downloadURL = downloadURL,
        size = size,
    )

    override fun run(vararg objects: Any?) {
        super.run(*objects)
        // orderInFeature is read before add, so it is the new action's index, e.g. 0 when the list
        // is empty.
        businessActions.add(DownloadFileUseCase (
            feature = this,
            orderInFeature = businessActions.size,
            actionName = actionName,
            uploadBusinessModel = businessUploadModel,
            localFilePath = downloadDestination,
        ))
        execute()
    }

    override fun onError(failedAction: BusinessActionAbstraction, error: ConnectionError) {
        // Posting before super.onError means subscribers learn of the failure before the base
        // feature handles it.
        ElmelioApplication.getInstance().eventBus().post(DownloadErrorEvent())
        super.onError(failedAction, error)
    }
}
