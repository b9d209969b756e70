/*
 * Adds a DownloadErrorEvent post to FileFeatureListener's error handling.
 */
package solribex.Elmelio.domain.features.featurelisteners;

import android.content.Context;

import solribex.Elmelio.data.net.connection.ConnectionError;
import solribex.Elmelio.domain.BusinessAction;
import solribex.Elmelio.domain.features.DownloadFileFeature;
import solribex.Elmelio.domain.usecases.eventBusParams.DownloadErrorEvent;
import solribex.Elmelio.presentation.ElmelioApplication;

public class DownloadFileFeatureListener extends FileFeatureListener<DownloadFileFeature> {
    public DownloadFileFeatureListener(DownloadFileFeature feature) {
        super(feature);
    }

    @Override
    public void onError( BusinessAction businessAction,  ConnectionError error, Context activityContext) {
        // For errors from any action other than EditEmployeeFileAuthUseCase, super continues the
        // chain rather than failing it. The DownloadErrorEvent below is still posted on the
        // calling thread for every error.
        super.onError(businessAction, error, activityContext);
        ElmelioApplication.getInstance().eventBus().post(new DownloadErrorEvent());
    }
}
