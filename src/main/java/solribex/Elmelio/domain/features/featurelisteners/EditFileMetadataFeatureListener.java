/*
 * Reports attachment metadata edits as EditAttachmentEvent posts on the main thread. A null error
 * text means success. A failure carries the connection error message, or "error" when no error
 * object is given.
 */
package solribex.Elmelio.domain.features.featurelisteners;

import android.content.Context;
import android.os.Handler;

import solribex.Elmelio.data.net.connection.ConnectionError;
import solribex.Elmelio.domain.BusinessAction;
import solribex.Elmelio.domain.features.EditAttachmentMetadataFeature;
import solribex.Elmelio.domain.usecases.EditFileMetadataUseCase;
import solribex.Elmelio.domain.usecases.eventBusParams.EditAttachmentEvent;
import solribex.Elmelio.presentation.ElmelioApplication;

public class EditFileMetadataFeatureListener extends DefaultFeatureListener<EditAttachmentMetadataFeature> {


    public EditFileMetadataFeatureListener(EditAttachmentMetadataFeature feature) {
        super(feature);
    }


    @Override
    public void onError( BusinessAction businessAction,  final ConnectionError error, Context activityContext) {
            // The default error handling is not called, so featureDidComplete is skipped and the
            // event is the only failure report.
            Handler handler = new Handler(activityContext.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (error != null) {
                        ElmelioApplication.getInstance()
                                .eventBus()
                                .post(new EditAttachmentEvent(error.errorMessage, feature.fileMetadata));
                    } else {
                        ElmelioApplication.getInstance()
                                .eventBus()
                                .post(new EditAttachmentEvent("error", feature.fileMetadata));

                    }
                }
            });
    }

    @Override
    public void continueExecution(BusinessAction businessAction, Context activityContext) {
        if (businessAction instanceof EditFileMetadataUseCase) {
            Handler handler = new Handler(activityContext.getMainLooper());
            // The success event is queued before super advances the chain and is delivered on a
            // later pass of the main loop.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    ElmelioApplication.getInstance().eventBus().post(new EditAttachmentEvent(null, feature.fileMetadata));
                }
            });
        }
        super.continueExecution(businessAction, activityContext);
    }
}
