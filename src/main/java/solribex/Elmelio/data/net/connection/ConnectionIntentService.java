/*
 * Runs web API requests off the caller's thread and reports each outcome to a ConnectionListener.
 * addToConnectionQueue and addDummyToConnectionQueue run on the application's network executor
 * after calling ElmelioRepository.runIntentServiceHack. instantConnect uses the VIP executor and
 * skips that call, and every path hands the listener the application context. connect checks that
 * the device is online, sends the request through WebConnectionManager, and turns the reply into
 * one onResponse call in which exactly one of the body and the error key is non-null.
 */
package solribex.Elmelio.data.net.connection;

import android.content.Context;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.util.ArrayList;

import solribex.Elmelio.R;
import solribex.Elmelio.data.net.Network;
import solribex.Elmelio.data.net.cookies.PersistentCookieStore;
import solribex.Elmelio.data.net.endpoints.ApiKeyEndpoint;
import solribex.Elmelio.data.net.endpoints.Endpoint;
import solribex.Elmelio.data.net.endpoints.LoginEndpoint;
import solribex.Elmelio.data.repositories.ElmelioRepository;
import solribex.Elmelio.presentation.ElmelioApplication;

public class ConnectionIntentService {
    /**
     * Error keys passed to onResponse as errorKey. SERVER_SIDE_CONFLICT is the only key that can
     * arrive with the body appended after a bar.
     */
    public static final String SERVER_SIDE_CONFLICT_ERROR_KEY = "SERVER_SIDE_CONFLICT";
    public static final String CLIENT_SIDE_CONFLICT_ERROR_KEY = "CLIENT_SIDE_CONFLICT";
    public static final String UNAUTHORIZED_REQUEST_ERROR_KEY = "COOKIE_IS_EXPIRED_OR_API_KEY_IS_INVALID";
    public static final String CONNECTION_ERROR_KEY = "CONNECTION_ERROR";
    public static final String BAD_REQUEST_ERROR_KEY = "BAD_REQUEST";

     /**
      * Runs connect on the shared network executor, so ordering and parallelism follow how
      * getNetworkExecutorService is set up.
      */
     public static void addToConnectionQueue(Context context, final Endpoint endpoint, final ArrayList<ServiceParameter> serviceParameters, final ConnectionListener connectionListener) {
         ElmelioRepository.runIntentServiceHack();
         ElmelioApplication.getInstance().getNetworkExecutorService().execute(new Runnable() {
             @Override
             public void run() {
                 connect(endpoint, serviceParameters, connectionListener, ElmelioApplication.getInstance().getApplicationContext());
             }
         });
    }

    /**
     * Sends through getVipNetworkExecutorService rather than the regular network executor used by
     * the queueing methods.
     */
    public static void instantConnect(final Endpoint endpoint, final ArrayList<ServiceParameter> serviceParameters, final ConnectionListener connectionListener, Context context) {
        ElmelioApplication.getInstance().getVipNetworkExecutorService().execute(new Runnable() {
             @Override
             public void run() {
                 connect(endpoint, serviceParameters, connectionListener, ElmelioApplication.getInstance().getApplicationContext());
             }
        });
    }

    /**
     * Answers the listener with an empty JSON object "{}" and no error, making no network call,
     * but goes through the same executor as addToConnectionQueue.
     */
    public static void addDummyToConnectionQueue(Context context, final ConnectionListener connectionListener) {
        ElmelioRepository.runIntentServiceHack();
        ElmelioApplication.getInstance().getNetworkExecutorService().execute(new Runnable() {
            @Override
            public void run() {
                connectionListener.onResponse("{}", null, ElmelioApplication.getInstance().getApplicationContext());
            }
        });
    }

    private static void connect(Endpoint endpoint, ArrayList<ServiceParameter> serviceParameters,ConnectionListener connectionListener, Context context) {
        if (Network.getInstance(context).isOnline()) {
            // Initializes the manager with the base URL string resource on every call, before
            // getInstance is used on the next line.
            WebConnectionManager.init(context.getResources().getString(R.string.web_apis_base_url));
            ConnectionResponse response = WebConnectionManager.getInstance().executeRequest(endpoint, serviceParameters);

            PersistentCookieStore store = (PersistentCookieStore) ((CookieManager)CookieHandler.getDefault()).getCookieStore();
            if (response.isHttp2XX()) {
                // A 2XX reply with no body is reported as CONNECTION_ERROR rather than as a
                // success.
                if (response.response == null) {
                    connectionListener.onResponse(null, CONNECTION_ERROR_KEY, context);
                } else {
                    connectionListener.onResponse(response.response, null, context);
                }
            } else {
                // The cases below rewrite response.response into an error key. Codes that are not
                // listed pass the raw body through as the error string, or CONNECTION_ERROR when
                // there is no body.
                switch (response.code) {
                    case 503: {
                        if (response.info.get("Retry-After") != null) {
                            // Example: a Retry-After value of 30 becomes { "message":"retry after
                            // 30 seconds"}, whose key matches
                            // ConnectionListener.ERROR_MESSAGE_JSON_KEY.
                            response.response = "{ \"message\":\"retry after " + response.info.get("Retry-After") + " seconds\"}";
                        } else {
                            response.response = CONNECTION_ERROR_KEY;
                        }
                        break;
                    }
                    case 400: {
                        // A 400 reply with no body counts as a bad request.
                        if ("no cookie".equalsIgnoreCase(response.response)) {
                            response.response = UNAUTHORIZED_REQUEST_ERROR_KEY;
                        } else {
                            response.response = BAD_REQUEST_ERROR_KEY;
                        }
                        break;
                    }
                    case 401: {
                        // Login and API key endpoints keep the server's body, or CONNECTION_ERROR
                        // if the body is empty, so a failed credential check there is not reported
                        // as UNAUTHORIZED.
                        if (!(endpoint instanceof LoginEndpoint) && !(endpoint instanceof ApiKeyEndpoint)) {
                            response.response = UNAUTHORIZED_REQUEST_ERROR_KEY;
                        }
                        break;
                    }
                    case 403: {
                        // Example: a body of locked becomes SERVER_SIDE_CONFLICT|locked. A null
                        // body becomes SERVER_SIDE_CONFLICT|null, because Java string
                        // concatenation writes null as text.
                        response.response = SERVER_SIDE_CONFLICT_ERROR_KEY + "|" + response.response;
                        break;
                    }
                    case 409: {
                        response.response = CLIENT_SIDE_CONFLICT_ERROR_KEY;
                        break;
                    }
                    case 0: {
                        // A code of 0 maps to CONNECTION_ERROR whatever the body holds.
                        response.response = CONNECTION_ERROR_KEY;
                        break;
                    }
                }
                // The body argument is always null on this path, so listeners tell a failure apart
                // by its non-null errorKey.
                connectionListener.onResponse(null, response.response != null ? response.response : CONNECTION_ERROR_KEY, context);
            }
        } else {
            // When offline, the request is never sent.
            connectionListener.onResponse(null, CONNECTION_ERROR_KEY, context);
        }
    }
}
