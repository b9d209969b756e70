/*
 * Responds to a location settings change by mapping the GPS provider state to an accuracy level:
 * NONE when GPS is off and BAD when it is on. It saves the level's ordinal in the stopwatch
 * service's private preferences and broadcasts the level inside the app.
 */
package solribex.Elmelio.domain.global_broadcast_receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import solribex.Elmelio.presentation.utils.stopwatch.StopWatchService;

public class GpsLocationSettingsReceiver extends BroadcastReceiver {

  @Override
  public void onReceive( Context context, Intent intent ) {
    StopWatchService.LOCATION_ACCURACY locationAccuracy = StopWatchService.LOCATION_ACCURACY.NONE;
    LocationManager locationManager = (LocationManager) context.getSystemService( Context.LOCATION_SERVICE );
    // Any exception thrown by the provider check leaves the level at NONE.
    try {
      boolean gps_enabled = locationManager.isProviderEnabled( LocationManager.GPS_PROVIDER );
      if ( gps_enabled ) {
        locationAccuracy = StopWatchService.LOCATION_ACCURACY.BAD;
      } else locationAccuracy = StopWatchService.LOCATION_ACCURACY.NONE;
    } catch ( Exception ex ) { }
    // The level is stored as its enum ordinal, so reordering the enum constants changes what
    // already-saved values mean.
    context.getSharedPreferences( StopWatchService.class.getSimpleName(), Context.MODE_PRIVATE ).edit().putInt( "location_accuracy_key", locationAccuracy.ordinal() ).apply();

    Intent intentAccuracyChange = new Intent( "ACTION_LOCATION_TRACKER_ACCURACY_CHANGE" );
    intentAccuracyChange.putExtra( "location_accuracy_key", locationAccuracy );
    LocalBroadcastManager.getInstance( context ).sendBroadcast( intentAccuracyChange );
  }
}
