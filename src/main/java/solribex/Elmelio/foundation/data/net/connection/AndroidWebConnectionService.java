/*
 * Connects the shared WebConnectionService contract to Android. The queue and instant methods hand
 * each request to an application executor. There, connect checks connectivity, sends the request
 * through WebConnectionManager and reports the outcome through ConnectionListener.onResponse, so
 * results arrive through the listener rather than as return values. On every path through connect,
 * exactly one of the first two listener arguments is non-null: the body for a 2xx response that
 * has one, otherwise an error token. forceLogout wipes the stored user and broadcasts
 * USER_IS_UNAUTHORIZED, and the remaining methods answer encoding questions from the shared code.
 */
package solribex.Elmelio.foundation.data.net.connection;

import android.content.Context;
import android.content.Intent;

import dk.elmelio.kmmshared.foundation.business.action.dependencies.WebConnectionService;
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionListener;
import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.Endpoint;
import dk.elmelio.kmmshared.foundation.business.usecase.connection.parameter.ServiceParameter;
import dk.elmelio.kmmshared.login.data.LoginEndpoint;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import solribex.Elmelio.R;
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication;
import solribex.Elmelio.foundation.data.net.Network;
import solribex.Elmelio.foundation.data.repositories.ElmelioRepository;
import solribex.Elmelio.logout.business.WipeEmployeeHelper;

import static dk.elmelio.kmmshared.foundation.business.action.dependencies.WebConnectionConstantsKt.BAD_REQUEST_ERROR_CODE;
import static dk.elmelio.kmmshared.foundation.business.action.dependencies.WebConnectionConstantsKt.CLIENT_SIDE_CONFLICT_ERROR_CODE;
import static dk.elmelio.kmmshared.foundation.business.action.dependencies.WebConnectionConstantsKt.SERVER_SIDE_CONFLICT_ERROR_CODE;

public class AndroidWebConnectionService implements WebConnectionService {

    public static final String AUTHORIZATION_HTTP_HEADER = "Authorization";
    public static final String SET_COOKIE_HEADER = "Set-cookie";
    /**
     * Key that connect uses to look up the retry value in ConnectionResponse.info when the
     * response is a 503.
     */
    public static final String RETRY_AFTER_HTTP_HEADER = "Retry-After";

    /**
     * Calls ElmelioRepository.runIntentServiceHack before queuing the request on the network
     * executor. The caller gets nothing back; the only result is the listener call made from
     * connect.
     */
    @Override
    public void addToConnectionQueue(final Endpoint endpoint, final List<ServiceParameter> serviceParameters, final ConnectionListener connectionListener) {
        ElmelioRepository.runIntentServiceHack();
        ElmelioApplication.getInstance().getNetworkExecutorService().execute(new Runnable() {
            @Override
            public void run() {
                connect(endpoint, serviceParameters, connectionListener, ElmelioApplication.getInstance().getApplicationContext());
            }
        });
    }

    /**
     * Works like addToConnectionQueue, but submits to the VIP executor and does not call
     * runIntentServiceHack.
     */
    @Override
    public void instantConnect(final Endpoint endpoint, final List<ServiceParameter> serviceParameters, final ConnectionListener connectionListener) {
        ElmelioApplication.getInstance().getVipNetworkExecutorService().execute(new Runnable() {
            @Override
            public void run() {
                connect(endpoint, serviceParameters, connectionListener, ElmelioApplication.getInstance().getApplicationContext());
            }
        });
    }

    /**
     * Sends no request. A task on the same network executor used by addToConnectionQueue reports
     * "{}" as a successful body, with null cookies.
     */
    @Override
    public void addDummyToConnectionQueue(final ConnectionListener connectionListener) {
        ElmelioRepository.runIntentServiceHack();
        ElmelioApplication.getInstance().getNetworkExecutorService().execute(new Runnable() {
            @Override
            public void run() {
                connectionListener.onResponse("{}", null, null, null);
            }
        });
    }

    /**
     * The online check comes first, so no request is built while Network reports offline;
     * otherwise the result is split on isHttp2XX.
     */
    private static void connect(Endpoint endpoint, List<ServiceParameter> serviceParameters, ConnectionListener connectionListener, Context context) {
        if (Network.getInstance(context).isOnline()) {
            // Called on every request, before getInstance, with the base URL taken from the
            // web_apis_base_url string resource.
            WebConnectionManager.init(context.getResources().getString(R.string.web_apis_base_url));

            ConnectionResponse connectionResponse = WebConnectionManager.getInstance().executeRequest(endpoint, serviceParameters);
            if (connectionResponse.isHttp2XX()) {
                // A 2xx response with no body is reported as CONNECTION_ERROR, but its cookies are
                // still passed on.
                if (connectionResponse.response == null) {
                    connectionListener.onResponse(null, "CONNECTION_ERROR", connectionResponse.setCookie, null);
                } else {
                    connectionListener.onResponse(connectionResponse.response, null, connectionResponse.setCookie, null);
                }
            } else {
                // Maps HTTP failures to the error tokens the listener expects. For any code not
                // listed, the raw response body is passed on unchanged as the error; a missing body
                // is passed on as CONNECTION_ERROR.
                switch (connectionResponse.code) {
                    // 0 is also the default value of ConnectionResponse.code, so a response whose
                    // code was never set ends up here.
                    case 0:
                        connectionResponse.response = "CONNECTION_ERROR";
                        break;
                    // A 401 from a login request keeps its own body as the error, so a failed
                    // sign-in is not reported as an expired session.
                    case 401:
                        if (!(endpoint instanceof LoginEndpoint)) {
                            connectionResponse.response = "COOKIE_IS_EXPIRED_OR_API_KEY_IS_INVALID";
                        }
                        break;
                    // The imported codes must be compile-time constants that differ from 0, 401,
                    // 503 and from each other, or the switch does not compile.
                    case BAD_REQUEST_ERROR_CODE:
                        // The body is compared with "no cookie" ignoring case. A 400 with no body
                        // counts as a bad request.
                        if ("no cookie".equalsIgnoreCase(connectionResponse.response)) {
                            connectionResponse.response = "COOKIE_IS_EXPIRED_OR_API_KEY_IS_INVALID";
                        } else {
                            connectionResponse.response = "BAD_REQUEST";
                        }
                        break;
                    case SERVER_SIDE_CONFLICT_ERROR_CODE:
                        // Keeps the server body after a "|" marker: a body of {"id":5} becomes
                        // "SERVER_SIDE_CONFLICT|{"id":5}". A null body becomes
                        // "SERVER_SIDE_CONFLICT|null" through string concatenation.
                        connectionResponse.response = "SERVER_SIDE_CONFLICT|" + connectionResponse.response;
                        break;
                    case CLIENT_SIDE_CONFLICT_ERROR_CODE:
                        connectionResponse.response = "CLIENT_SIDE_CONFLICT";
                        break;
                    case 503:
                        // If the header value is 120, the error becomes { "message":"retry after
                        // 120 seconds"}, with the value inserted as is. A 503 without the header
                        // is reported as CONNECTION_ERROR.
                        if (connectionResponse.info.get(RETRY_AFTER_HTTP_HEADER) != null) {
                            connectionResponse.response = "{ \"message\":\"retry after " + connectionResponse.info.get(RETRY_AFTER_HTTP_HEADER) + " seconds\"}";
                        } else {
                            connectionResponse.response = "CONNECTION_ERROR";
                        }
                        break;
                }
                // Cookies are passed on for every HTTP failure as well, and the error argument is
                // never null here.
                connectionListener.onResponse(null, connectionResponse.response != null ? connectionResponse.response : "CONNECTION_ERROR", connectionResponse.setCookie, null);
            }
        } else {
            // When offline, no request is made and the cookies argument is null rather than an
            // empty list.
            connectionListener.onResponse(null, "CONNECTION_ERROR", null, null);
        }
    }

    @Override
    public void forceLogout() {
        // The user is wiped before the broadcast is sent. setPackage makes the intent explicit to
        // this app's own package, so other apps do not receive it.
        WipeEmployeeHelper.wipeUser();
        ElmelioApplication.getInstance().getApplicationContext().sendBroadcast(new Intent("USER_IS_UNAUTHORIZED").setPackage(ElmelioApplication.getInstance().getApplicationContext().getPackageName()));
    }

    /**
     * Paired with shouldEncodeQueryParams: the construction parameter is left unencoded, while
     * query parameters are encoded.
     */
    @Override
    public boolean shouldEncodeConstructionParameter() {
        return false;
    }

    @Override
    public boolean shouldEncodeQueryParams() {
        return true;
    }

    /**
     * Only the UTF8 type is encoded; for any other type, v keeps its initial value. URLEncoder
     * does form encoding, so "a b&c" becomes "a+b%26c". UTF-8 is a charset every Java platform
     * must support, and the catch records the checked exception and rethrows it unchecked.
     */
    @Override
    public String encodeURL(String url, URLEncodingType type) {
        String v = "";
        switch (type) {
            case UTF8:
                try {
                    v = URLEncoder.encode(url, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    ElmelioApplication.recordException(e);
                    throw new RuntimeException(e);
                }
                break;
        }
        return v;
    }
}
