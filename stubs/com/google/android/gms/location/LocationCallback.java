// Stand-in for Google Play services location's LocationCallback: receives the results of
// FusedLocationProviderClient.requestLocationUpdates.
package com.google.android.gms.location;

/**
 * There is no onLocationAvailability, unlike the library's class.
 */
public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
