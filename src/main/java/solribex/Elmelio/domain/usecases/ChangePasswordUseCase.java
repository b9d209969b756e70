/*
 * Sends the old and new passwords to the change-password endpoint. On failure, it falls back to a
 * generic password-change error message when the base error carries none.
 */
package solribex.Elmelio.domain.usecases;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import solribex.Elmelio.R;
import solribex.Elmelio.data.net.connection.ConnectionError;
import solribex.Elmelio.data.net.connection.ServiceParameter;
import solribex.Elmelio.data.net.endpoints.ChangePasswordEndpoint;
import solribex.Elmelio.presentation.ElmelioApplication;

public class ChangePasswordUseCase extends ElmelioConnectionUseCase {

    String oldPassword;
    String newPassword;
    String username;
    public ChangePasswordUseCase(
            String actionName,
            String oldPassword, String newPassword, String username) {
        
        // Only the single-argument base constructor is called, so no parent feature or position is
        // passed to the base class.
        super(actionName);
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
        
        this.username = username;
    }

    @Override
    public void run(Object... params) {
        super.run(params);

        // set up parameters that will be submitted with the request
        Map<String, String> parameters = new HashMap<>();
        // "old" and "new" are the request field names, and encodeValues is applied to the map
        // before it is wrapped.
        parameters.put("old", oldPassword);
        parameters.put("new", newPassword);
        encodeValues(parameters);
        // create a transport object
        ArrayList<ServiceParameter> serviceParameters = getServiceParams(parameters);

        // fire the connection
        queueConnection(new ChangePasswordEndpoint(), serviceParameters);
    }

    @Override
    public void onRequestSuccess(String responseString, Context context) throws Exception {
        super.onRequestSuccess(responseString, context);
    }

    @Override
    public ConnectionError prepareError(String error, Context context) {
        ConnectionError connectionError = super.prepareError(error, context);

        // Only sets the fallback message when the base class left none, so a message already set
        // there is kept.
        if(connectionError.getErrorMessage() == null) {
            connectionError.setErrorMessage(ElmelioApplication.getInstance().getString(R.string.password_changing_error));
        }

        return connectionError;
    }
}
