/*
 * Reports folder creation outcomes as CreateFolderEvent posts on the main thread. An error posts
 * an unset key with the error message. Success is signalled after a GetUpdatesUseCase finishes and
 * carries the feature's created folder key.
 */
package solribex.Elmelio.domain.features.featurelisteners;

import android.content.Context;
import android.os.Handler;

import solribex.Elmelio.Globals;
import solribex.Elmelio.data.net.connection.ConnectionError;
import solribex.Elmelio.domain.BusinessAction;
import solribex.Elmelio.domain.features.CreateFolderFeature;
import solribex.Elmelio.domain.usecases.GetUpdatesUseCase;
import solribex.Elmelio.domain.usecases.eventBusParams.CreateFolderEvent;
import solribex.Elmelio.presentation.ElmelioApplication;

public class CreateFolderFeatureListener extends DefaultFeatureListener<CreateFolderFeature>{


    public CreateFolderFeatureListener(CreateFolderFeature feature) {
        super(feature);
    }


    @Override
    public void onError( BusinessAction businessAction,  ConnectionError error, final Context activityContext) {
        // Errors bypass the default handling, so neither notifyActionDone nor featureDidComplete
        // is called here; the event is the only report.
        Handler handler = new Handler(activityContext.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                ElmelioApplication.getInstance().eventBus().post(new CreateFolderEvent(Globals.UNSET_LONG_VALUE,error.errorMessage));
            }
        });

    }

    @Override
    public void continueExecution( BusinessAction businessAction, final Context activityContext) {
        // The chain step runs first; the success event is then queued on the main looper, so
        // subscribers receive it on the main thread.
        super.continueExecution(businessAction, activityContext);
        if (businessAction instanceof GetUpdatesUseCase) {
            //we're done..
            Handler handler = new Handler(activityContext.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    ElmelioApplication.getInstance().eventBus().post(new CreateFolderEvent(feature.getCreatedFolderPK(), null));
                }
            });


        }
    }
}
