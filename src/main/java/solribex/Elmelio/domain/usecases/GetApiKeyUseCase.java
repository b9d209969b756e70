/*
 * Logs in with a username and password to get an API key, keeps the key in private shared
 * preferences, and builds the Authorization header value from it. run queues the credentials
 * request and onRequestSuccess stores the returned key. After that, the static getApiKey,
 * getApiKeyHeaderValue and removeApiKey read or clear that one preference entry without needing an
 * instance.
 */
package solribex.Elmelio.domain.usecases;

import android.content.Context;
import android.util.Base64;

import java.util.ArrayList;

import solribex.Elmelio.data.models.Employee;
import solribex.Elmelio.data.net.connection.ServiceParameter;
import solribex.Elmelio.data.net.endpoints.ApiKeyEndpoint;
import solribex.Elmelio.domain.features.BusinessFeatureListener;

import org.json.JSONObject;

public class GetApiKeyUseCase extends ElmelioConnectionUseCase {
    public static final String API_KEY_HEADER_KEY = "Authorization";
    private static final String API_KEY_PREFS_KEY = "ElmelioApiKey";

    private String username, password;

    public GetApiKeyUseCase(BusinessFeatureListener listener, int parentRequestCode, String useCaseId, String username, String password) {
        super(listener, parentRequestCode, useCaseId);
        this.username = username;
        this.password = password;
    }

    public GetApiKeyUseCase(String useCaseId, String username, String password) {
        super(useCaseId);
        this.username = username;
        this.password = password;
    }

    public static String getApiKeyHeaderValue(Employee employee, Context context) {
        // Joins "EncodedApiKey ", the Base64 of the username bytes in the platform charset with no
        // line breaks, ":" and the stored key; for username bob and key k1 that gives
        // EncodedApiKey Ym9i:k1.
        return "EncodedApiKey " + Base64.encodeToString(employee.realmGet$username().getBytes(), Base64.NO_WRAP) + ":" + getApiKey(context);
    }

    @Override
    public void run(Object... args) {
        super.run(args);
        ArrayList<ServiceParameter> params = getServiceParams(null);
        params.add(new ServiceParameter(ServiceParameter.ServiceParameterType.CREDENTIALS, "username", username));
        params.add(new ServiceParameter(ServiceParameter.ServiceParameterType.CREDENTIALS, "password", password));

        queueConnection(new ApiKeyEndpoint(), params);
    }

    @Override
    public void onRequestSuccess(String response, Context context) throws Exception {
        super.onRequestSuccess(response, context);
        JSONObject object = new JSONObject(response);

        // Reads the key from the first element of objects; an empty array or a missing key field
        // throws a JSONException, and nothing is saved.
        String key = object.getJSONArray("objects").getJSONObject(0).getString("key");

        //save the key in sharedprefs
        context.getSharedPreferences(this.getClass().getSimpleName(), Context.MODE_PRIVATE).edit().putString(API_KEY_PREFS_KEY, key).commit();
    }


    /**
     * Returns null until a key has been saved, and again after removeApiKey.
     */
    public static String getApiKey(Context context) {
        return context.getSharedPreferences(GetApiKeyUseCase.class.getSimpleName(), Context.MODE_PRIVATE).getString(API_KEY_PREFS_KEY, null);
    }

    public static void removeApiKey(Context context) {
        context.getSharedPreferences(GetApiKeyUseCase.class.getSimpleName(), Context.MODE_PRIVATE).edit().remove(API_KEY_PREFS_KEY).commit();

    }
}
