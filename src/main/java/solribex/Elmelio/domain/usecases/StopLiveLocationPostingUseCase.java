/*
 * Asks the server to stop live location posting, sending no parameters from a map and changing no
 * local data on success.
 */
package solribex.Elmelio.domain.usecases;

import android.content.Context;

import java.util.ArrayList;

import solribex.Elmelio.data.net.connection.ServiceParameter;
import solribex.Elmelio.data.net.endpoints.StopLiveLocationPostingEndpoint;
import solribex.Elmelio.domain.features.BusinessFeatureListener;

public class StopLiveLocationPostingUseCase extends ElmelioConnectionUseCase {

    public StopLiveLocationPostingUseCase(String token) {
        super(token);
    }

    public StopLiveLocationPostingUseCase(BusinessFeatureListener businessFeatureListener, int useCaseID, String token) {
        super(businessFeatureListener, useCaseID, token);
    }

    @Override
    public void run(Object... args) {
        super.run(args);
        // The service parameters are built from a null map, so only whatever the base class adds
        // is sent.
        ArrayList<ServiceParameter> params = getServiceParams(null);
        queueConnection(new StopLiveLocationPostingEndpoint(), params);
    }

    @Override
    public void onRequestSuccess(String responseBody, Context context) throws Exception {
        // Success needs no local update, so the base class handling is all that runs.
        super.onRequestSuccess(responseBody, context);
    }

}
