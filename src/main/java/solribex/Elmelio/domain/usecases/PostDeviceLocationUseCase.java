/*
 * Sends one device location to the server as JSON, limited to one post per ten seconds unless the
 * call is a retry. run puts latitude, longitude and session id into the payload, fires the request
 * at once and stores the send time in SharedPreferences. prepareError re-runs the request up to
 * three times, then notifies the user and records an exception. On success the failure
 * notification is removed, and the matching local UserLocation, found by its timestamp, is marked
 * synced.
 */
package solribex.Elmelio.domain.usecases;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import solribex.Elmelio.Globals;
import solribex.Elmelio.data.models.UserLocation;
import solribex.Elmelio.data.net.Network;
import solribex.Elmelio.data.net.connection.ConnectionError;
import solribex.Elmelio.data.net.connection.ServiceParameter;
import solribex.Elmelio.data.net.endpoints.PostDeviceLocationEndpoint;
import solribex.Elmelio.data.repositories.UserLocationRepository;
import solribex.Elmelio.domain.features.BusinessFeatureListener;
import solribex.Elmelio.presentation.ElmelioApplication;
import solribex.Elmelio.presentation.utils.stopwatch.StopWatchService;

import org.json.JSONException;

public class PostDeviceLocationUseCase extends ElmelioConnectionUseCase {
    LocationUseCaseModel locationInfo;
    /**
     * Retries done so far by this instance; prepareError compares it with maxRetryCount.
     */
    int retryCount;
    int maxRetryCount = 3;

    public PostDeviceLocationUseCase(String useCaseClassTag, LocationUseCaseModel locationInfo) {
        super(useCaseClassTag);
        this.locationInfo = locationInfo;
    }

    public PostDeviceLocationUseCase(BusinessFeatureListener parentFeature, int useCaseId, String useCaseClassTag, LocationUseCaseModel locationInfo) {
        super(parentFeature, useCaseId, useCaseClassTag);
        this.locationInfo = locationInfo;
    }

    @Override
    public void run(Object... args) {
        // Set before super.run and getServiceParams so the body is built as JSON and the
        // Content-Type header is added.
        isPayloadJson = true;
        super.run(args);

        // A Boolean true first argument, as passed by prepareError, marks a retry and skips the
        // time limit; no arguments or any other type count as a first attempt.
        boolean isARetry = args.length > 0 && args[0] instanceof Boolean ? (boolean) args[0] : false;

        if(!isARetry && !tenSecondsHasPassedSinceLastSuccessfulLocationPost()){
            ElmelioApplication.recordEvent("LessThanTenSecondsHasPassedSinceLastSuccessfulLocationPost", null);
            return;
        }

        Log.i("post device location", new Date().toString());
        HashMap<String, String> payload = new HashMap<>();
        payload.put("latitude", locationInfo.latitude);
        payload.put("longitude", locationInfo.longitude);
        payload.put("location_tracking_session_id", locationInfo.session_id);

        ArrayList<ServiceParameter> serviceParams = getServiceParams(payload);
        fireConnection(new PostDeviceLocationEndpoint(), serviceParams);
        // The time is stored as soon as the request is fired, before any reply; commit writes it
        // synchronously, so an immediate next run already sees it.
        ElmelioApplication.getInstance().getSharedPreferences(PostDeviceLocationUseCase.class.getSimpleName(), Context.MODE_PRIVATE).edit().putLong("time_stamp", System.currentTimeMillis()).commit();
    }

    private boolean tenSecondsHasPassedSinceLastSuccessfulLocationPost() {
        SharedPreferences prefs = ElmelioApplication.getInstance().getSharedPreferences(PostDeviceLocationUseCase.class.getSimpleName(), Context.MODE_PRIVATE);
        // Default 0 means no post is recorded yet, so the first check passes. Example: a last post
        // at 1,000,000 ms and now at 1,009,999 gives 9,999, so the post is skipped; at 1,010,000
        // it goes ahead.
        long lastPostTimeStamp   =  prefs.getLong("time_stamp", 0);

        if(System.currentTimeMillis() - lastPostTimeStamp >= 10000 /*10 seconds*/)
            return true;
        else
            return false;
    }

    @Override
    public void onRequestSuccess(String response, Context context) throws Exception {
        super.onRequestSuccess(response, context);
        StopWatchService.removeLocationSendingFailureNotification();
    }

    @Override
    public ConnectionError prepareError(String error, Context context) {
        // Trace: failures one to three raise retryCount to 1, 2 and 3, and each re-runs the
        // request as a retry. On the third failure the count reaches 3 in this same call, so the
        // user is notified and the exception recorded. A fourth failure notifies and records again
        // without retrying. Every call still returns the parent's mapped error.
        if(retryCount < maxRetryCount){
            retryCount++;
            run(true);
        }
        if(retryCount == maxRetryCount){
            StopWatchService.notifyUserWithLocationSendingFailure();
            Exception e = new Exception("lat: " + locationInfo.latitude + "lon: " + locationInfo.longitude + "at: " + Globals.simpleDateTimeFormat.format(new Date()) + " is online? "+ Network.getInstance(ElmelioApplication.getInstance()).isOnline() + " Failed to reach the server. Cause: " + error);
            ElmelioApplication.recordException(e);
        }
        return super.prepareError(error, context);
    }

    @Override
    protected void modifyDatabase(String parsedServerReply, Context context) throws JSONException {
        super.modifyDatabase(parsedServerReply, context);

        // update the location model to be synced = true
        UserLocationRepository userLocationRepository = new UserLocationRepository();
        // The row is matched by the model's time_stamp; when none matches, nothing is changed.
        UserLocation userLocation = userLocationRepository.selectLocationWithTimeStamp(locationInfo.time_stamp);
        if(userLocation != null)
            userLocation.realmSet$synced(true);
        userLocationRepository.close();
    }

    /**
     * Location data shared by the location use cases: coordinates are kept as strings and sent
     * unchanged, time_stamp identifies the stored UserLocation, and accuracy stays -1 unless
     * given.
     */
    public static class LocationUseCaseModel{
        String latitude;
        String longitude;
        public String session_id;
        long time_stamp;
        float accuracy = -1;

        public LocationUseCaseModel(String latitude, String longitude, String session_id, long time_stamp) {
            init(latitude, longitude, session_id, time_stamp);
        }

        public LocationUseCaseModel(String latitude, String longitude, String session_id, long time_stamp, float accuracy) {
            init(latitude, longitude, session_id, time_stamp);
            this.accuracy = accuracy;
        }

        private void init(String latitude, String longitude, String session_id, long time_stamp) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.session_id = session_id;
            this.time_stamp = time_stamp;
        }

        public void setAccuracy(float accuracy) {
            this.accuracy = accuracy;
        }

        public float getAccuracy() {
            return accuracy;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getSession_id() {
            return session_id;
        }

        public long getTime_stamp() {
            return time_stamp;
        }
    }
}
