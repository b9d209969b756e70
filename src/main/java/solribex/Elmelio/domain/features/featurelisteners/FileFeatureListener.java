/*
 * Lets file features tolerate failed steps. Only a failure of EditEmployeeFileAuthUseCase ends the
 * feature with the error; any other failed action is handed to continueExecution as if it had
 * succeeded. After the auth step, a non-null client secret from the feature is persisted before
 * the chain continues.
 */
package solribex.Elmelio.domain.features.featurelisteners;

import android.content.Context;

import solribex.Elmelio.data.net.connection.ConnectionError;
import solribex.Elmelio.domain.BusinessAction;
import solribex.Elmelio.domain.features.FileFeature;
import solribex.Elmelio.domain.usecases.EditEmployeeFileAuthUseCase;
import solribex.Elmelio.domain.usecases.usecasesUtils.FileServerClientSecretManager;

public class FileFeatureListener<F extends FileFeature> extends DefaultFeatureListener<F>{

    public FileFeatureListener(F feature) {
        super(feature);
    }

    @Override
    public void onError( BusinessAction businessAction,  ConnectionError error, Context activityContext) {
        if( businessAction instanceof EditEmployeeFileAuthUseCase){
            super.onError(businessAction, error, activityContext);
        }else{
            // A failed step's result is still stored if non-null, and the next action by order
            // then runs.
            continueExecution(businessAction, activityContext);
        }
    }

    @Override
    public void continueExecution(BusinessAction businessAction, Context activityContext) {
        if( businessAction instanceof EditEmployeeFileAuthUseCase && feature.getClientSecret() !=null){
            FileServerClientSecretManager.persistCurrentClientSecret(feature.getClientSecret());
        }
        super.continueExecution(businessAction, activityContext);
    }
}
