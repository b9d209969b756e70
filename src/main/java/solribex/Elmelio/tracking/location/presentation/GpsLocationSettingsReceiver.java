/*
 * Handles a broadcast by checking whether the GPS provider is enabled and turning that into a
 * LOCATION_ACCURACY level. GPS on gives BAD, while GPS off or a failed check gives NONE. The
 * level's ordinal is stored in the preferences named after StopWatchService and sent again in a
 * broadcast limited to this app.
 */
package solribex.Elmelio.tracking.location.presentation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import solribex.Elmelio.tracking.time.presentation.StopWatchService;

public class GpsLocationSettingsReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        StopWatchService.LOCATION_ACCURACY location_accuracy = StopWatchService.LOCATION_ACCURACY.NONE;
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        try {
            boolean gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if(gps_enabled)
                location_accuracy = StopWatchService.LOCATION_ACCURACY.BAD;
            else
                location_accuracy = StopWatchService.LOCATION_ACCURACY.NONE;
        } catch(Exception ex) {
            // provider state unknown; accuracy stays NONE
        }
        // Saved as an ordinal, so reordering the LOCATION_ACCURACY constants would change what
        // stored values mean.
        context.getSharedPreferences(StopWatchService.class.getSimpleName(), Context.MODE_PRIVATE).edit().putInt("location_accuracy_key", location_accuracy.ordinal()).apply();

        Intent intentResult = new Intent("ACTION_LOCATION_TRACKER_ACCURACY_CHANGE");
        // Setting the package limits delivery of the accuracy change to receivers in this app.
        intentResult.setPackage(context.getPackageName());
        intentResult.putExtra("location_accuracy_key", location_accuracy.ordinal());
        context.sendBroadcast(intentResult);
    }
}
