/*
 * Sends a DELETE request for one upload and, in the database step, removes the matching entry from
 * the local upload store.
 */
package dk.elmelio.kmmshared.file.delete.business

import dk.elmelio.kmmshared.file.delete.data.DeleteFileMetadataApi2Endpoint
import dk.elmelio.kmmshared.file.upload.UploadUseCaseModel
import dk.elmelio.kmmshared.foundation.business.action.BusinessAction
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import dk.elmelio.kmmshared.foundation.business.usecase.ModifyUseCase
import org.json.JSONException

class DeleteFileMetadataUseCase(feature: BusinessFeatureListener, orderInFeature: Int, actionName: String, private val uploadUseCaseModel: UploadUseCaseModel) : ModifyUseCase(feature, orderInFeature, actionName) {
    override fun run(vararg objects: Any?) {
        super.run(*objects)

        // The upload id followed by a slash is the endpoint parameter.
        queueConnection(DeleteFileMetadataApi2Endpoint("${uploadUseCaseModel.id}/"))
    }

    @Throws(JSONException::class)
    override fun modifyDatabase(response: String) {
        super.modifyDatabase(response)
        // Runs after the base handling of the response, so the local entry is removed only if that
        // step finishes without throwing.
        BusinessAction.store.getUploadStore(kmmStoreContext()).delete(uploadUseCaseModel.id)
    }

    override fun wipeWhenUnauthorized(): Boolean = false
}
