/*
 * Wraps the fused location provider for three uses: a one-off read of the last known location, a
 * settings check that may prompt the user before reading it, and continuous updates at a given
 * interval and distance. Every read path first checks for fine or coarse location permission and
 * silently does nothing without it. Fixes are cached in the static lastKnownLocation, which is
 * shared by all instances. Separate helpers save and read latitude and longitude as strings in a
 * private SharedPreferences file named after this class.
 */
package solribex.Elmelio.presentation.utils.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;

import androidx.annotation.NonNull;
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
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import solribex.Elmelio.presentation.ElmelioApplication;
import solribex.Elmelio.presentation.view.activities.BaseActivity;

public class LocationFinder {

    public static final String LOCATION_PREFS_LATITUDE_PREFS_KEY = "LOCATION_FINDER_PREFS_LATITUDE";
    public static final String LOCATION_PREFS_LONGITUDE_KEY = "LOCATION_FINDER_ PREFS_LONGITUDE";
    /**
     * Static, so one value is shared by every LocationFinder. findIfAvailable only overwrites it
     * with a non-null last location, while the update callback overwrites it with each result.
     */
    public static Location lastKnownLocation;
    LocationFinderCallBack mLocationCallback;//needed for removing future updates.
    FusedLocationProviderClient mFusedLocationClient;
    Context context;

    /**
     * The given context is kept for the settings client and the SharedPreferences helpers.
     */
    public LocationFinder(Context context) {
        this.context = context;
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
    }

    /**
     * Returns the cached static location immediately, before the asynchronous getLastLocation task
     * finishes, so the return value can be stale or null. The fresh result, possibly null, reaches
     * the listener later. Without either permission the listener is not called at all.
     */
    @SuppressLint("MissingPermission")
    public Location findIfAvailable(final LocationListener locationListener) {
        if (ActivityCompat.checkSelfPermission(ElmelioApplication.getInstance().getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(ElmelioApplication.getInstance().getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            mFusedLocationClient.getLastLocation()
                    .addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            Location location;
                            // A successful task can still yield null. In that case the cache is
                            // left unchanged, but the listener is still told null.
                            if ((location = task.getResult()) != null) {
                                lastKnownLocation = task.getResult();
                            }

                            if (locationListener != null) {
                                locationListener.onLocationChanged(location);
                            }
                        } else {
                            // On failure the exception is recorded if present, and the listener
                            // gets null, the same as a successful empty read.
                            Exception exception = task.getException();
                            if (exception != null) {
                                ElmelioApplication.recordException(exception);
                            }

                            if (locationListener != null) {
                                locationListener.onLocationChanged(null);
                            }
                        }
                    });
        }
        return lastKnownLocation;
    }

    /**
     * Seconds are turned into milliseconds for both the normal and fastest intervals. For example,
     * locate passes 1 and 0, giving 1000 ms and updates on any movement, at high-accuracy
     * priority.
     */
    private LocationRequest createLocationRequest(long seconds, float distanceMeters) {
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setInterval(seconds * 1000);
        locationRequest.setFastestInterval(seconds * 1000);
        locationRequest.setSmallestDisplacement(distanceMeters);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        return locationRequest;
    }

    /**
     * Checks device location settings against a 1 s, 0 m high-accuracy request. On success it
     * reads the last location once. A resolvable failure launches the system resolution dialog,
     * whose result goes to the activity under requestCode; other failures are ignored. Both
     * listeners are registered with the activity, so they are scoped to its lifecycle.
     */
    public void locate(BaseActivity activity, int requestCode, final LocationListener locationListener) {

        LocationRequest locationRequest = createLocationRequest(1, 0);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);
        SettingsClient client = LocationServices.getSettingsClient(context);

        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());

        task.addOnSuccessListener(activity, new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                //all location settings are satisfied
                requestLocationUpdateOnce(activity, locationListener);
            }
        });
        task.addOnFailureListener(activity, new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                if (e instanceof ResolvableApiException) {

                    ResolvableApiException resolvable = (ResolvableApiException) e;
                    try {
                        // This only starts the resolution; it does not read a location afterwards.
                        resolvable.startResolutionForResult(activity, requestCode);
                    } catch (IntentSender.SendIntentException sendEx) {
                        sendEx.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Does nothing if updates were never requested.
     */
    public void removeLocationUpdates() {
        if (mFusedLocationClient != null && mLocationCallback != null) {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        }
    }

    /**
     * A null location is ignored. commit() writes synchronously, storing each coordinate as a
     * decimal string.
     */
    public void persistLocationInSharedPrefs(Location location) {
        if (location != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences(LocationFinder.class.getName(), Context.MODE_PRIVATE);
            sharedPreferences.edit()
                    .putString(LOCATION_PREFS_LATITUDE_PREFS_KEY, String.valueOf(location.getLatitude()))
                    .putString(LOCATION_PREFS_LONGITUDE_KEY, String.valueOf(location.getLongitude()))
                    .commit();
        }
    }

    /**
     * clear() removes every key in this class's preferences file, both coordinates included.
     */
    public void resetLocationSharedPrefs() {
        SharedPreferences sharedPreferences = context.getSharedPreferences(LocationFinder.class.getName(), Context.MODE_PRIVATE);
        sharedPreferences.edit()
                .clear()
                .commit();
    }


    /**
     * Returns defaultString when no latitude has been persisted or after a reset.
     */
    public String getLatitudeFromPrefs(String defaultString) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(LocationFinder.class.getName(), Context.MODE_PRIVATE);
        return sharedPreferences.getString(LOCATION_PREFS_LATITUDE_PREFS_KEY, defaultString);
    }

    public String getLongitudeFromPrefs(String defaultString) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(LocationFinder.class.getName(), Context.MODE_PRIVATE);
        return sharedPreferences.getString(LOCATION_PREFS_LONGITUDE_KEY, defaultString);
    }

    /**
     * Drops any previous registration first, so at most one stream of updates is active per
     * instance. The context parameter hides the field and is used only for the permission check.
     * The callback is created on the first call and then reused, so later calls keep delivering to
     * the first listener they were given. The null looper makes the provider call back on the
     * calling thread's looper.
     */
    @SuppressLint("MissingPermission")
    public void requestLocationUpdates(Context context, long seconds, final float distanceMeters, final LocationListener locationListener) {
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {

            removeLocationUpdates();

            LocationRequest locationRequest = createLocationRequest(seconds, distanceMeters);
            if (mLocationCallback == null) {
                mLocationCallback = new LocationFinderCallBack(locationListener);
            }
            mFusedLocationClient.requestLocationUpdates(locationRequest, mLocationCallback, null);
        }
    }

    /**
     * Despite the name, this requests no new fix. It hands the provider's cached last location,
     * which may be null, to the listener, which must not be null here.
     */
    @SuppressLint("MissingPermission")
    private void requestLocationUpdateOnce(Context context, final LocationListener locationListener) {
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            mFusedLocationClient.getLastLocation()
                    .addOnSuccessListener(location -> {
                        locationListener.onLocationChanged(location);
                    })
                    .addOnFailureListener(e -> {
                        e.printStackTrace();
                    });
        }
    }

    /**
     * Forwards the last location of each batch to the listener and also stores it in the static
     * cache.
     */
    class LocationFinderCallBack extends LocationCallback {

        LocationListener listener;

        public LocationFinderCallBack(LocationListener listener) {
            this.listener = listener;
        }

        @Override
        public void onLocationResult(LocationResult locationResult) {
            super.onLocationResult(locationResult);
            lastKnownLocation = locationResult.getLastLocation();

            if (listener != null) {
                listener.onLocationChanged(locationResult.getLastLocation());
            }
        }
    }
}
