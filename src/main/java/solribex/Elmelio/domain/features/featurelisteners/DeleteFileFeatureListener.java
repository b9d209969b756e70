/*
 * Reports file deletion through FileDeletedEvent posts and marks the feature done once the
 * metadata delete step finishes.
 */
package solribex.Elmelio.domain.features.featurelisteners;

import android.content.Context;

import solribex.Elmelio.data.net.connection.ConnectionError;
import solribex.Elmelio.domain.BusinessAction;
import solribex.Elmelio.domain.features.DeleteFileFeature;
import solribex.Elmelio.domain.usecases.DeleteFileMetadataUseCase;
import solribex.Elmelio.domain.usecases.eventBusParams.FileDeletedEvent;
import solribex.Elmelio.presentation.ElmelioApplication;

public class DeleteFileFeatureListener extends DefaultFeatureListener<DeleteFileFeature> {
    public DeleteFileFeatureListener(DeleteFileFeature feature) {
        super(feature);
    }

    @Override
    public void onError(BusinessAction businessAction,  ConnectionError error, Context activityContext) {
        // Posted on the calling thread, unlike the listeners here that use a main-looper Handler;
        // a null error is reported as the text "error". The default handling is skipped, so
        // featureDidComplete is not called on failure.
        if (error != null) {
            ElmelioApplication.getInstance()
                    .eventBus()
                    .post(new FileDeletedEvent(error.errorMessage, feature.uploadBusinessModel.id));
        } else {
            ElmelioApplication.getInstance()
                    .eventBus()
                    .post(new FileDeletedEvent("error", feature.uploadBusinessModel.id));

        }

    }

    @Override
    public void continueExecution(BusinessAction businessAction, Context activityContext) {

        if (businessAction instanceof DeleteFileMetadataUseCase) {
            // Notified before super advances the chain, so done is signalled even if further
            // actions follow the metadata delete.
            feature.notifyActionDone(activityContext);
        }

        super.continueExecution(businessAction, activityContext);
    }
}
