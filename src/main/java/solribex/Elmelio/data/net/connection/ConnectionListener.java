/*
 * Callback that ConnectionIntentService calls with either a response body or an error key, plus
 * shared key names for JSON errors and broadcast extras.
 */
package solribex.Elmelio.data.net.connection;

import android.content.Context;

public interface ConnectionListener {
    String ERROR_MESSAGE_JSON_KEY = "message";
    String EXTRA_BROADCAST_ERROR_KEY = "solribex.elmelio.data.net.connectionlistener.errorMessage";
    String EXTRA_BROADCAST_ADDITIONAL_DATA = "solribex.elmelio.data.net.connectionlistener.additional_data";

    void onResponse(String responseString, String errorKey, Context context);
    void runOnConnectionThread();
}
