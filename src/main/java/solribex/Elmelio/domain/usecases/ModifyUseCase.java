/*
 * Base for use cases that change server data, adding one conflict case to the shared error
 * mapping: a CLIENT_SIDE_CONFLICT error becomes the generic conflict message with code 409, and
 * all other errors go to ElmelioConnectionUseCase.prepareError.
 */
package solribex.Elmelio.domain.usecases;

import android.content.Context;

import solribex.Elmelio.R;
import solribex.Elmelio.data.net.connection.ConnectionError;
import solribex.Elmelio.domain.features.BusinessFeatureListener;
import solribex.Elmelio.presentation.ElmelioApplication;

abstract class ModifyUseCase extends ElmelioConnectionUseCase {
    public static int CONFLICT_CODE = 409;

    public ModifyUseCase(BusinessFeatureListener parentFeature, int useCaseId, String useCaseClassTag) {
        super(parentFeature, useCaseId, useCaseClassTag);
    }

    public ModifyUseCase(String useCaseClassTag) {
        super(useCaseClassTag);
    }

    @Override
    public ConnectionError prepareError(String error, Context context){
        ConnectionError connectionError;
        // Compared ignoring case, so client_side_conflict matches too; 409 is the HTTP Conflict
        // status, which LockFileUseCase checks for.
        if(error.equalsIgnoreCase("CLIENT_SIDE_CONFLICT")){
            error = ElmelioApplication.getInstance().getString(R.string.conflict_generic_error);
            connectionError = new ConnectionError(error, CONFLICT_CODE);
        } else {
            connectionError = super.prepareError(error, context);
        }
        return connectionError;
    }
}
