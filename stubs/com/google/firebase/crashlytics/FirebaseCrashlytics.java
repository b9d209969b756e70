// Stand-in for Firebase Crashlytics (FirebaseCrashlytics): recorded exceptions go to the log.
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {
    private static FirebaseCrashlytics instance;
    private String userId;
    private int unsent;

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) instance = new FirebaseCrashlytics();
        return instance;
    }

    public void setUserId(String id) {
        userId = id;
    }

    public void recordException(Throwable throwable) {
        unsent++;
        Log.e("FirebaseCrashlytics", "non-fatal for user " + userId, throwable);
    }

    /**
     * This only logs the count and clears it; unlike Crashlytics, nothing is uploaded.
     */
    public void sendUnsentReports() {
        Log.i("FirebaseCrashlytics", unsent + " report(s) sent");
        unsent = 0;
    }
}
