// Stand-in for Google Play services location's LocationSettingsResponse: the settings are met.
package com.google.android.gms.location;

/**
 * It carries no LocationSettingsStates, unlike the library's response.
 */
public class LocationSettingsResponse {
}
