// Stand-in for the Places SDK's Places: keeps the API key for the stand-in AutocompleteActivity's lookups.
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    private static String apiKey;

    /**
     * The context is ignored in this stub and only the key is kept; the SDK uses both to set up
     * its client.
     */
    public static void initialize(Context context, String key) {
        apiKey = key;
    }

    public static String apiKey() {
        return apiKey;
    }
}
