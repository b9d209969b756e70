/*
 * Wraps the fused location provider to get the last known location, request single or repeating
 * fixes, and store timer start and stop coordinates in preferences named after this class. locate
 * first checks the device location settings. It then passes on the cached fix, or requests one new
 * fix when forced or when no cached fix exists; if the settings check fails with a resolvable
 * error, it shows the system dialog. Both the last-location lookup and the update callbacks write
 * the static lastKnownLocation. The repeating callback is stored so removeLocationUpdates can
 * unregister it later.
 */
package solribex.Elmelio.tracking.location.presentation;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;

import solribex.Elmelio.foundation.android.presentation.ElmelioApplication;
import solribex.Elmelio.foundation.android.presentation.activities.BaseActivity;
import solribex.Elmelio.tracking.time.data.StopwatchSessionRepository;

public class LocationFinder {

    /**
     * The start keys are private and the stop keys are public; stored coordinates can only be read
     * back with these exact strings.
     */
    private static final String LOCATION_PREFS_START_TIMER_LATITUDE_PREFS_KEY = "LOCATION_FINDER_PREFS_LATITUDE";
    private static final String LOCATION_PREFS_START_TIMER_LONGITUDE_KEY = "LOCATION_FINDER_ PREFS_LONGITUDE";
    public static final String LOCATION_PREFS_STOP_TIMER_LATITUDE_PREFS_KEY = "LOCATION_FINDER_PREFS_END_LATITUDE";
    public static final String LOCATION_PREFS_STOP_TIMER_LONGITUDE_PREFS_KEY = "LOCATION_FINDER_ PREFS_END_LONGITUDE";

    /**
     * Shared by every instance and may be null; it is overwritten by each last-location lookup and
     * by each update result.
     */
    public static Location lastKnownLocation;
    Context context;
    FusedLocationProviderClient mFusedLocationClient;
    /**
     * The repeating-update callback; it stays null until the first public requestLocationUpdates
     * call and is then reused.
     */
    LocationFinderCallBack mLocationCallback;


    public LocationFinder(Context context){

        this.context = context;
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
    }



    /**
     * Returns the value cached before this call, because the lookup it starts is asynchronous; the
     * fresh fix reaches the listener later. Either fine or coarse permission is enough, and
     * without both it only returns the cache.
     */
    public Location findIfAvailable(LocationListener listener) {

        if (ActivityCompat.checkSelfPermission(ElmelioApplication.getInstance().getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(ElmelioApplication.getInstance().getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            getLastKnownLocation(listener);
        }
        return lastKnownLocation;
    }


    /**
     * Turns seconds into milliseconds for both the interval and the fastest interval; for example,
     * 1 gives 1000 ms, and a displacement of 0 sets no minimum distance between fixes.
     */
    private LocationRequest createLocationRequest(long intervalInSeconds, float displacement) {
        LocationRequest locationRequest = new LocationRequest();

        long intervalInMillis = intervalInSeconds * 1000;
        // Set the update interval (default).
        locationRequest.setInterval(intervalInMillis);
        // Set the fastest update interval.
        locationRequest.setFastestInterval(intervalInMillis);

        locationRequest.setSmallestDisplacement(displacement);
        // Set the update type to high accuracy. At this priority,
        // Google Play services uses GPS to determine the user's location.
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        return locationRequest;
    }


    /**
     * The request code is handed to startResolutionForResult, so the activity's result handling
     * can recognise the settings dialog. Both task listeners are tied to the activity.
     */
    public void locate(BaseActivity activity, int request, LocationListener listener, boolean forceNewRequest){
        LocationSettingsRequest.Builder builder =
                new LocationSettingsRequest.Builder()
                        .addLocationRequest(createLocationRequest(1,0));
        SettingsClient client = LocationServices.getSettingsClient(context);
        Task<LocationSettingsResponse> task =
                client.checkLocationSettings(builder.build());

        task.addOnSuccessListener(activity, locationSettingsResponse -> {

            getLastKnownLocation( (location -> {
                // When forced, or when there is no cached fix, one new update is requested;
                // otherwise the cached fix goes straight to the listener. Nothing runs when
                // neither location permission is granted.
                if(forceNewRequest || location == null){
                    requestLocationUpdateOnce(activity, listener);
                } else {
                    if(listener != null){
                        listener.onLocationChanged(location);
                    }
                }
            }));

            // All location settings are satisfied. The client can initialize
            // location requests here.
        });

        task.addOnFailureListener(activity, e -> {
            // Failures that cannot be resolved get no handling, so the listener is never called in
            // that case.
            if (e instanceof ResolvableApiException) {
                // Location settings are not satisfied, but this can be fixed
                // by showing the user a dialog.
                try {
                    // Show the dialog by calling startResolutionForResult().


                    ResolvableApiException resolvable = (ResolvableApiException) e;
                    resolvable.startResolutionForResult(activity,
                            request);
                } catch (IntentSender.SendIntentException sendEx) {
                    // Ignore the error.
                    sendEx.printStackTrace();
                }
            }
        });
    }

    /**
     * Unregisters only the stored repeating callback; single-update callbacks remove themselves
     * after their first result.
     */
    public void removeLocationUpdates(){
        if(mFusedLocationClient != null && mLocationCallback != null){
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        }
    }

    /**
     * Coordinates are stored as decimal strings with a synchronous commit, and a null location
     * leaves the preferences unchanged.
     */
    public void persistStartTimerLocationInSharedPrefs(Location location) {
        if(location != null) {
            context.getSharedPreferences(LocationFinder.class.getName(), Context.MODE_PRIVATE).edit()
                    .putString(LOCATION_PREFS_START_TIMER_LATITUDE_PREFS_KEY, String.valueOf(location.getLatitude()))
                    .putString(LOCATION_PREFS_START_TIMER_LONGITUDE_KEY, String.valueOf(location.getLongitude()))
                    .commit();
        }
    }

    public void persistStopTimerLocation(Location location) {
        if(location != null) {
            StopwatchSessionRepository stopwatchSessionRepository = new StopwatchSessionRepository();
            // When no start coordinates were stored, the stop coordinates are used as the
            // defaults; for example, with empty preferences both start and stop are saved as this
            // location.
            stopwatchSessionRepository.saveStartStopLocationsForUnrealizedStopwatch(getStartTimerLatitudeFromPrefs(String.valueOf(location.getLatitude())), getStartTimerLongitudeFromPrefs(String.valueOf(location.getLongitude())), String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()));
            stopwatchSessionRepository.close();


            context.getSharedPreferences(LocationFinder.class.getName(), Context.MODE_PRIVATE).edit()
                    .putString(LOCATION_PREFS_STOP_TIMER_LATITUDE_PREFS_KEY, String.valueOf(location.getLatitude()))
                    .putString(LOCATION_PREFS_STOP_TIMER_LONGITUDE_PREFS_KEY, String.valueOf(location.getLongitude()))
                    .commit();
        }
    }

    /**
     * Clears the whole preferences file, which removes the start and stop coordinates together.
     */
    public void resetLocationSharedPrefs() {
        context.getSharedPreferences(LocationFinder.class.getName(), Context.MODE_PRIVATE).edit().clear().commit();
    }

    /**
     * Each getter returns defValue when its key has never been written or was cleared.
     */
    public String getStartTimerLatitudeFromPrefs(String defValue) {
        return context.getSharedPreferences(LocationFinder.class.getName(), Context.MODE_PRIVATE).getString(LOCATION_PREFS_START_TIMER_LATITUDE_PREFS_KEY, defValue);
    }

    public String getStartTimerLongitudeFromPrefs(String defValue) {
        return context.getSharedPreferences(LocationFinder.class.getName(), Context.MODE_PRIVATE).getString(LOCATION_PREFS_START_TIMER_LONGITUDE_KEY, defValue);
    }

    public String getStopTimerLatitudeFromPrefs(String defValue) {
        return context.getSharedPreferences(LocationFinder.class.getName(), Context.MODE_PRIVATE).getString(LOCATION_PREFS_STOP_TIMER_LATITUDE_PREFS_KEY, defValue);
    }

    public String getStopTimerLongitudeFromPrefs(String defValue) {
        return context.getSharedPreferences(LocationFinder.class.getName(), Context.MODE_PRIVATE).getString(LOCATION_PREFS_STOP_TIMER_LONGITUDE_PREFS_KEY, defValue);
    }

    /**
     * Updates the shared lastKnownLocation before handing the newest fix in the batch to the
     * listener, if there is one.
     */
    class LocationFinderCallBack extends LocationCallback {
        LocationListener listener;
        public LocationFinderCallBack(LocationListener listener){
            super();
            this.listener = listener;
        }

        @Override
        public void onLocationResult(LocationResult locationResult) {
            super.onLocationResult(locationResult);

            LocationFinder.lastKnownLocation = locationResult.getLastLocation();
            if(listener != null)
                listener.onLocationChanged(locationResult.getLastLocation());
        }
    }

    /**
     * Unregisters itself after its first result, so the listener gets one fix per request.
     */
    class LocationFinderCallBackOnce extends LocationFinderCallBack {

        public LocationFinderCallBackOnce(LocationListener listener) {
            super(listener);
        }


        @Override
        public void onLocationResult(LocationResult locationResult) {
            super.onLocationResult(locationResult);
            mFusedLocationClient.removeLocationUpdates(this);
        }
    }


    /**
     * The callback is built only on the first call, so later calls keep sending fixes to the first
     * listener and ignore the listener they pass in.
     */
    public void requestLocationUpdates(Context context, long intervalInSeconds, float displacementInMeters, LocationListener listener){
        if(mLocationCallback == null){
            mLocationCallback = new LocationFinderCallBack(listener);
        }

        requestLocationUpdates(context, intervalInSeconds, displacementInMeters, listener, mLocationCallback);
}

    /**
     * Both fine and coarse permissions are needed here, otherwise nothing is requested. Removing
     * the stored repeating callback first means that even a single-update request stops any
     * running repeating updates.
     */
    private void requestLocationUpdates(Context context, long intervalInSeconds, float displacementInMeters, LocationListener listener, LocationCallback locationCallback){


        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            removeLocationUpdates();
            LocationRequest locationRequest = createLocationRequest(intervalInSeconds, displacementInMeters);
            mFusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null /* Looper */);
        }
    }

    /**
     * Asks for a 1-second interval with no minimum displacement; the callback removes itself once
     * the first fix arrives.
     */
    public void requestLocationUpdateOnce(Context context, LocationListener listener){
            LocationCallback locationCallback = new LocationFinderCallBackOnce(listener);
            requestLocationUpdates(context, 1, 0f, listener, locationCallback);
    }

    /**
     * The listener can receive null when the provider has no cached fix. It is called before
     * lastKnownLocation is updated, so inside the listener the static field still holds the old
     * value. Failures are recorded and the listener is not called.
     */
    @SuppressLint("MissingPermission")
    private void getLastKnownLocation(LocationListener listener) {
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            mFusedLocationClient.getLastLocation()
                    .addOnSuccessListener(location -> {
                        if(listener != null)
                            listener.onLocationChanged(location);
                        LocationFinder.lastKnownLocation = location;
                    }).addOnFailureListener(exception -> {
                        exception.printStackTrace();
                        ElmelioApplication.recordException(exception);
                    });
        }
    }
}
