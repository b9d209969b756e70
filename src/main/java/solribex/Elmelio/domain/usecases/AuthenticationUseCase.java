/*
 * Signs a user in by sending a username and password to the login endpoint, then records whether
 * the server demands a password change. Static helpers report whether a session exists, judged by
 * stored cookies. They also keep a persistent wipe flag in private preferences named after this
 * class, and wipeUser sets that flag before signing out.
 */
package solribex.Elmelio.domain.usecases;

import android.content.Context;
import android.content.SharedPreferences;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookieStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import solribex.Elmelio.R;
import solribex.Elmelio.data.net.connection.ConnectionError;
import solribex.Elmelio.data.net.connection.ServiceParameter;
import solribex.Elmelio.data.net.cookies.PersistentCookieStore;
import solribex.Elmelio.data.net.endpoints.LoginEndpoint;
import solribex.Elmelio.domain.features.BusinessFeatureListener;
import solribex.Elmelio.presentation.ElmelioApplication;

import org.json.JSONObject;

public class AuthenticationUseCase extends ElmelioConnectionUseCase {

    private static final String USERNAME_KEY = "username";
    private static final String PASSWORD_KEY = "password";
    private static final String MUST_CHANGE_PASSWORD_KEY = "must_change_password";

    public static final String WIPED_BROADCAST_ACTION = "USER_IS_UNAUTHORIZED";

    private String username;
    private String password;

    private boolean passwordNeedsChanging;

    public AuthenticationUseCase(String actionName, String username, String password) {
        super(actionName);
        this.username = username;
        this.password = password;
    }

    public AuthenticationUseCase(BusinessFeatureListener parentFeature, int position, String actionName,
                                 String username, String password) {
        super(parentFeature, position, actionName);
        this.username = username;
        this.password = password;
    }

    @Override
    public void run(Object... params) {
        super.run(params);

        // set up parameters that will be submitted with the request
        Map<String, String> parameters = new HashMap<>();
        parameters.put(USERNAME_KEY, username);
        parameters.put(PASSWORD_KEY, password);
        // The map goes through encodeValues before getServiceParams wraps it, so the request
        // carries whatever encodeValues leaves in the map.
        encodeValues(parameters);
        // create a transport object
        ArrayList<ServiceParameter> serviceParameters = getServiceParams(parameters);

        // fire the connection
        queueConnection(new LoginEndpoint(), serviceParameters);
    }

    /**
     * Counts any stored cookie as a session without checking it with the server. The default
     * cookie handler must be a CookieManager backed by a PersistentCookieStore, or the casts fail.
     */
    public static boolean isLoggedIn() {
        CookieStore cSTore = ((CookieManager) CookieHandler.getDefault()).getCookieStore();
        return !((PersistentCookieStore) cSTore).getCookies().isEmpty();
    }

    @Override
    public void onRequestSuccess(String responseString, Context context) throws Exception {
        // Base handling runs first. A missing must_change_password key reads as false, while a
        // body that is not a JSON object throws JSONException after the base step has already run.
        super.onRequestSuccess(responseString, context);
        
        passwordNeedsChanging = 
                new JSONObject(responseString).optBoolean(MUST_CHANGE_PASSWORD_KEY, false);
    }

    @Override
    public ConnectionError prepareError(String error, Context context) {
        ConnectionError connectionError = super.prepareError(error, context);
        
        // Only fills in the generic sign-in message when the base error has none, so a message set
        // by the base class is kept.
        if(connectionError.getErrorMessage() == null) {
            connectionError.setErrorMessage(ElmelioApplication.getInstance().getString(R.string.sign_in_unsuccessful));
        }
        
        return connectionError;
    }

    //region Support Cookie Reset

    public static boolean isWiped() {
        SharedPreferences appPrefs = ElmelioApplication.getInstance().getApplicationContext()
                .getSharedPreferences(AuthenticationUseCase.class.getName(), Context.MODE_PRIVATE);
        // Reads the wipe flag, which is false when the key is absent, for example after
        // resetWipeState has removed it.
        return appPrefs.getBoolean("wipe", false);
    }

    public static void wipeUser() {
        SharedPreferences appPrefs = ElmelioApplication.getInstance().getApplicationContext()
                .getSharedPreferences(AuthenticationUseCase.class.getName(), Context.MODE_PRIVATE);
        // commit writes synchronously, so the flag is stored before the sign-out starts.
        appPrefs.edit().putBoolean("wipe", true).commit();
        
        UnauthenticateUseCase.unAuthenticate();
    }

    public static void resetWipeState() {
        SharedPreferences appPrefs = ElmelioApplication.getInstance().getApplicationContext()
                .getSharedPreferences(AuthenticationUseCase.class.getName(), Context.MODE_PRIVATE);
        appPrefs.edit().remove("wipe").commit();
    }

    //endregion
    
    public boolean shouldChangePassword() {
        // False until a successful login response carries must_change_password as true.
        return passwordNeedsChanging;
    }
}
