// Stand-in for Google Play services location's LocationRequest: how often and how precisely
// FusedLocationProviderClient asks Android's LocationManager for positions.
package com.google.android.gms.location;

public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    long interval = 3600000, fastestInterval = 600000;
    float smallestDisplacement;
    /**
     * Priority is read only by SettingsClient. FusedLocationProviderClient ignores it, unlike the
     * library.
     */
    int priority = 102;

    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        fastestInterval = millis;
        return this;
    }

    public LocationRequest setSmallestDisplacement(float meters) {
        smallestDisplacement = meters;
        return this;
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }
}
