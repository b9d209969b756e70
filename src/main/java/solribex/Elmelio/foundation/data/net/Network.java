/*
 * Answers whether the device has a connected active network, through a lazily created singleton
 * that holds the ConnectivityManager. getInstance is synchronized, so concurrent first calls build
 * only one instance; the context passed to later calls is ignored.
 */
package solribex.Elmelio.foundation.data.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected network. One instance serves the whole application.
 */
public class Network {

    private static Network instance;

    private final ConnectivityManager connectivityManager;

    private Network(Context context) {
        // Uses the application context so the singleton never holds on to an activity.
        connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static synchronized Network getInstance(Context context) {
        if (instance == null) {
            instance = new Network(context);
        }
        return instance;
    }

    public boolean isOnline() {
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
