/*
 * Common request setup and error handling for the app's server use cases. getServiceParams runs
 * preparePayload and then prepareHeaders. preparePayload serialises a string map, always with the
 * app token added, as a JSON object or as an a=b&c=d form body depending on isPayloadJson.
 * prepareHeaders adds language, user agent, optional authorization and JSON content type headers.
 * prepareError turns raw error strings into user-facing ConnectionError messages and signs the
 * user out on authentication failures, and exceptions are reported both through the parent and
 * through ElmelioApplication.recordException.
 */
package solribex.Elmelio.domain.usecases;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import solribex.Elmelio.R;
import solribex.Elmelio.data.models.Employee;
import solribex.Elmelio.data.net.connection.ConnectionError;
import solribex.Elmelio.data.net.connection.ServiceParameter;
import solribex.Elmelio.domain.features.BusinessFeatureListener;
import solribex.Elmelio.presentation.ElmelioApplication;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ElmelioConnectionUseCase extends ConnectionUseCase {
    protected static final String PK_JSON_KEY = "pk";

    /**
     * Clears the stored user and broadcasts USER_IS_UNAUTHORIZED inside the app only, through
     * LocalBroadcastManager; prepareError calls it on cookie or API key failures.
     */
    public void wipeUser(Context context){
        AuthenticationUseCase.wipeUser();
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("USER_IS_UNAUTHORIZED"));
    }

    public ElmelioConnectionUseCase(BusinessFeatureListener parentFeature, int useCaseId, String useCaseClassTag) {
        super(parentFeature, useCaseId, useCaseClassTag);
    }

    public ElmelioConnectionUseCase(String useCaseClassTag) {
        super(useCaseClassTag);
    }

    @Override
    public void run(Object... args) {
        super.run(args);
    }

    /**
     * Key under which preparePayload adds the app_token_value string to every payload it
     * serialises.
     */
    protected static final String APP_TOKEN_KEY= "apptoken";

    @Override
    public void onRequestSuccess(String response, Context context) throws Exception {
        super.onRequestSuccess(response, context);
    }

    /**
     * Empty and does not call ConnectionUseCase, so the super.modifyDatabase calls made by
     * subclasses have no effect and they do their own storage work.
     */
    @Override
    protected void modifyDatabase(String parsedServerReply, Context context) throws JSONException {
    }

    @Override
    protected void logException(Exception e) {
        super.logException(e);
        ElmelioApplication.recordException(e);
    }

    /**
     * The form body is not URL-encoded as a whole, so callers encode the typed values of their
     * payload ('&', '=', '+') with this before they build the service parameters.
     */
    protected static void encodeValues(Map<String, String> payload) {
        try {
            for (Map.Entry<String, String> entry : payload.entrySet()) {
                // UTF-8 is a charset every Java platform must support, so the wrapped exception is
                // not expected in practice; keys are left unencoded.
                entry.setValue(URLEncoder.encode(entry.getValue(), "utf-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected ArrayList<ServiceParameter> getServiceParams(Map<String, String> payload) {
        ArrayList<ServiceParameter> params = new ArrayList<>();
        preparePayload(params, payload);
        prepareHeaders(params);
        return params;
    }

    @Override
    protected void prepareHeaders(ArrayList<ServiceParameter> params) {
        if (params == null)
            params = new ArrayList<>();

        //Language
        params.add(new ServiceParameter(ServiceParameter.ServiceParameterType.HEADER, "Accept-Language", Locale.getDefault().getLanguage()));

        //User Agent
        try {
            //insert build date in http user agent
            DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            // Fixed timestamp, formatted as yyyy-MM-dd at the end of the agent string
            // "<http.agent> <http_user_agent>/<versionName> buildDate/<date>". If the package
            // lookup throws NameNotFoundException, only the User-Agent header is left out.
            Date buildDate = new Date(1627818371799L);
            String httpUserAgent = System.getProperty("http.agent") + " " +
                    ElmelioApplication.getInstance().getString(R.string.http_user_agent) + "/" +
                    ElmelioApplication.getInstance().getPackageManager().getPackageInfo(ElmelioApplication.getInstance().getPackageName(), 0).versionName +
                    " buildDate/" + sdf.format(buildDate);
            params.add(new ServiceParameter(ServiceParameter.ServiceParameterType.HEADER, "User-Agent", httpUserAgent));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Any failure while reading the key or the employee goes to logException and skips just
        // the Authorization header.
        try {
            // Authorization header only when an API key is stored and the employee has a username
            if (GetApiKeyUseCase.getApiKey(ElmelioApplication.getInstance().getApplicationContext()) != null) {
                Employee employee = employee();

                if (employee != null && employee.realmGet$username() != null) {
                    params.add(new ServiceParameter(ServiceParameter.ServiceParameterType.HEADER, "Authorization", GetApiKeyUseCase.getApiKeyHeaderValue(employee, ElmelioApplication.getInstance().getApplicationContext())));
                }
            }
        } catch (Exception e) {
            logException(e);
        }

        // Added only when isPayloadJson was set before this runs, which is why the JSON use cases
        // set it before building their params.
        if (isPayloadJson) {
            params.add(new ServiceParameter(ServiceParameter.ServiceParameterType.HEADER,"Content-Type", "application/json"));
        }
    }


    @Override
    protected final void preparePayload(ArrayList<ServiceParameter> params, Map<String, String> payload) {
        // add app token to all requests.
        if(payload == null)
            payload = new HashMap<>(1);

        // Puts into the caller's map, so a map passed in keeps the apptoken entry afterwards, and
        // an existing apptoken value is replaced.
        payload.put(APP_TOKEN_KEY, ElmelioApplication.getInstance().getString(R.string.app_token_value));

        StringBuilder builder;
        if(isPayloadJson){
            builder = new StringBuilder();
            for(String key: payload.keySet()) {
                // Values are wrapped in quotes without escaping, so every value goes out as a JSON
                // string, e.g. {latitude=1.5} gives {"latitude":"1.5","apptoken":"..."}; HashMap
                // key order is not fixed.
                builder.append("\"").append(key).append("\"").append(":").append("\"").append(payload.get(key)).append("\"").append(",");
            }
            // The apptoken entry guarantees at least one pair, so this check holds; the trailing
            // comma is then removed and the braces added.
            if(builder.length() > 0){
                builder.insert(0, '{');
                int lastComma = builder.lastIndexOf(",");
                builder.deleteCharAt(lastComma);
                builder.append('}');
            }
        } else {
            Set<Map.Entry<String, String>> paramsSet = payload.entrySet();
            builder = new StringBuilder("");
            for (Map.Entry<String, String> objParams : paramsSet) {
                builder.append(objParams.getKey()).append("=").append(objParams.getValue()).append("&");
            }
            // Removes the final '&'. The map always holds apptoken, so the builder has at least
            // one character. Values are appended raw; see encodeValues.
            builder.deleteCharAt(builder.length() - 1);
        }

        if(params == null)
            params = new ArrayList<>();
        params.add(new ServiceParameter(ServiceParameter.ServiceParameterType.BODY, null, builder));
    }


    @Override
    public ConnectionError prepareError(String error, Context context) {
        try {
            JSONObject errorJSON;
            // CONNECTION_ERROR and auth failures map to the generic httpError text, BAD_REQUEST
            // keeps its raw string, and any other error must be JSON with a message field.
            if(error.equals("CONNECTION_ERROR"))
                error = context.getString(R.string.httpError);
            else if (error.equals("COOKIE_IS_EXPIRED_OR_API_KEY_IS_INVALID") || error.equals("no cookie")) {
                wipeUser(context);
                error = context.getString(R.string.httpError);
            } else if (error.equals("BAD_REQUEST")){
                // the raw error is kept
            } else {
                if (error.contains("SERVER_SIDE_CONFLICT")) {
                    // Conflict errors carry JSON after a '|', e.g.
                    // SERVER_SIDE_CONFLICT|{"message":"x"} yields the message x.
                    errorJSON = new JSONObject(error.split("\\|")[1]);
                } else {
                    errorJSON = new JSONObject(error);
                }
                error = errorJSON.getString("message");
            }
        } catch (JSONException jsonEx) {
            // An error string that is not JSON, or JSON without a message field, falls back to the
            // generic httpError text.
            String error1 = context.getString(R.string.httpError);
            logException(jsonEx);
            Log.i("ConnectionListenerError", "server side sent me an error which is not a json object!!");
            jsonEx.printStackTrace();
            error = error1;
        }
        return new ConnectionError(error);
    }

}
