/*
 * Times a work session as an ordered log of named, timestamped actions (start, pause, resume,
 * stop) that is saved as JSON in a private shared-preferences file, so that `init` can rebuild the
 * state whenever the service is bound or started. While running, a handler ticks once a second,
 * works out the elapsed running time from the log, saves it as hh:mm:ss and refreshes the ongoing
 * foreground notification. The notification's pause and resume buttons come back into
 * `onStartCommand`. Bound clients use `StopWatchBinder` to start, pause and stop the timer and to
 * turn location tracking on. When tracking is on, the service receives location fixes, posts
 * accurate ones on a background thread, updates the distance text and broadcasts changes in
 * accuracy state. `actions` stays null until `init` has run, so `init` must come before any timer
 * method.
 */
package solribex.Elmelio.tracking.time.presentation;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.util.Pair;

import androidx.core.app.NotificationCompat;
import com.google.android.gms.location.LocationListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import dk.elmelio.kmmshared.mileage.geocoding.business.UserLocationBusinessModel;
import dk.elmelio.kmmshared.tracking.location.business.PostDeviceLocationFeature;
import dk.elmelio.kmmshared.tracking.location.business.StopLocationTrackingFeature;

import solribex.Elmelio.R;
import solribex.Elmelio.foundation.android.Globals;
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication;
import solribex.Elmelio.foundation.data.models.Employee;
import solribex.Elmelio.foundation.data.repositories.EmployeeRepository;
import solribex.Elmelio.foundation.data.repositories.UserLocationRepository;
import solribex.Elmelio.landing.LandingActivity;
import solribex.Elmelio.login.data.LoginHelper;
import solribex.Elmelio.login.presentation.Activity_SignIn;
import solribex.Elmelio.tracking.location.presentation.LocationFinder;
import solribex.Elmelio.tracking.location.presentation.projectsgeofences.ProjectsGeofencesRegistrationJobIntentService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StopWatchService extends Service implements LocationListener {

    /**
     * The foreground call and `updateNotification` use the same id, so each refresh replaces the
     * ongoing notification rather than adding a new one.
     */
    public static final int ONGOING_NOTIFICATION_ID = 101;
    private static final int LOCATION_FAILURE_NOTIFICATION_ID = 202;
    /**
     * Intent actions carried by the notification buttons' service PendingIntents and matched in
     * `onStartCommand`.
     */
    private static final String PENDING_INTENT_PAUSE_ACTION =
            "STOPWATCH_PAUSE_TIMER";
    private static final String PENDING_INTENT_RESUME_ACTION =
            "STOPWATCH_RESUME_TIMER";
    private static final String PENDING_INTENT_STOP_ACTION =
            "STOPWATCH_STOP_TIMER";
    /**
     * Public action for `onStartCommand`: it reloads state and replaces the first logged action
     * with a start at the timestamp given in `EXTRA_START_TIME_KEY`.
     */
    public static final String INTENT_RESUME_PREVIOUSLY_STOPPED_ACTION =
            "RESUME_PREVIOUSLY_STOPPED_TIMER";
    public static final String EXTRA_START_TIME_KEY = "START_TIME_STAMP_KEY";
    /**
     * Names stored in the action log and its JSON. Saved logs are compared against these strings,
     * so changing one leaves stored entries unrecognised.
     */
    private final String ACTIONS_START_TIMER_ACTION_NAME =
            "stopwatch_action_start";
    private final String ACTIONS_RESUME_TIMER_ACTION_NAME =
            "stopwatch_action_resume";
    private final String ACTIONS_PAUSE_TIMER_ACTION_NAME =
            "stopwatch_action_pause";
    private final String ACTIONS_STOP_TIMER_ACTION_NAME =
            "stopwatch_action_stop";
    public static final long A_SECOND_IN_MILLIS = 1000;
    private final IBinder binder = new StopWatchBinder();
    /**
     * Chronological action log; the time calculations treat each entry's successor as the end of
     * its span.
     */
    ArrayList<Pair<String, Long>> actions;
    public String time = "00:00:00";
    boolean shouldTrackUserLocation;
    /**
     * The tick loop checks this before rescheduling itself, so setting it false ends the loop
     * after at most one more tick.
     */
    public volatile boolean running = true;
    LocationFinder locationFinder;
    Handler stopwatchHandler = new Handler();
    Bitmap largeNotificationIcon;
    private PendingIntent contentIntent;
    /**
     * Written from the background thread in `onLocationChanged` and read when notifications are
     * built, hence volatile. It is empty whenever tracking is stopped.
     */
    public volatile String distance = "";
    private PendingIntent stopFromNotificationPendingIntent;
    /**
     * Each tick recomputes from the log rather than adding a second, so drift or missed ticks do
     * not build up. Example: mills = 3,725,000 gives hours 1, minutes 62−60 = 2 and seconds
     * 3725−3720 = 5, which formats as "01:02:05".
     */
    Runnable stopwatchRunnable = new Runnable() {
        @Override
        public void run() {
            if (running) {
                final long mills = __actionsCalculateResumeInterval();
                long hours = TimeUnit.MILLISECONDS.toHours(mills);
                long minutes =
                        TimeUnit.MILLISECONDS.toMinutes(mills) - TimeUnit.HOURS
                                .toMinutes(TimeUnit.MILLISECONDS.toHours(mills));
                long seconds =
                        TimeUnit.MILLISECONDS.toSeconds(mills) - TimeUnit.MINUTES
                                .toSeconds(
                                        TimeUnit.MILLISECONDS.toMinutes(mills));
                time = String.format("%02d:%02d:%02d", hours, minutes, seconds);
                // The value is saved every tick so that `init` can show the last time straight
                // away after the service is recreated.
                getSharedPreferences(StopWatchService.class.getSimpleName(),
                        MODE_PRIVATE).edit()
                        .putString("time", time).commit();
                updateNotification();
                stopwatchHandler.postDelayed(this, A_SECOND_IN_MILLIS);
            }
        }
    };

    /**
     * The icon and the two fixed PendingIntents are built once and reused for every notification
     * rebuild.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        largeNotificationIcon = BitmapFactory.decodeResource(
                this.getResources(),
                R.mipmap.app_icon);
        prepareStopFromNotificationPendingIntent();
        prepareContentIntent();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind reloads the persisted state before the binder is handed out, so binder calls
        // always see the initialised `actions`.
        init();
        return binder;
    }

    /**
     * Restores the log, time, running flag and tracking flag from preferences, refreshes the
     * notification and restarts the tick loop and, if needed, location updates.
     */
    private void init() {
        SharedPreferences sharedPreferences =
                getSharedPreferences(StopWatchService.class.getSimpleName(),
                        MODE_PRIVATE);
        actions = getActionsFromSharedPrefs(sharedPreferences);
        time = sharedPreferences.getString("time", "00:00:00");
        Long startTime = sharedPreferences.getLong("startTime", 0);
        // An older single "startTime" value becomes the start action only when no log exists. It
        // is then removed so it cannot be applied twice.
        if (startTime != 0L && actions.isEmpty()) {
            actions.add(new Pair<String, Long>(ACTIONS_START_TIMER_ACTION_NAME,
                    startTime));
            sharedPreferences.edit().remove("startTime").commit();
        }
        // The default of true means a fresh session with no saved flag counts as running.
        running = sharedPreferences.getBoolean("running", true);
        shouldTrackUserLocation =
                sharedPreferences.getBoolean("shouldTrackUserLocation", false);
        updateNotification();
        // Removing before posting keeps exactly one tick loop alive when `init` runs repeatedly,
        // for example on several binds.
        stopwatchHandler.removeCallbacks(stopwatchRunnable);
        stopwatchHandler.post(stopwatchRunnable);
        if (shouldTrackUserLocation) {
            // Stopping first avoids registering a second set of location updates on top of an
            // existing one.
            stopTracking();
            trackLocation();
        }
    }

    /**
     * Reads the "__actions" JSON array of {actionName, actionTimeStamp} objects. A missing key
     * gives an empty list. If the JSON is malformed, the entries parsed before the error are kept
     * and the exception is only logged.
     */
    private ArrayList<Pair<String, Long>> getActionsFromSharedPrefs(final SharedPreferences sharedPreferences) {
        final String __actions = sharedPreferences.getString("__actions", null);
        ArrayList<Pair<String, Long>> __actionsList = new ArrayList<>();
        if (__actions != null) {
            try {
                JSONArray jsonArray = new JSONArray(__actions);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    final String actionName =
                            jsonObject.getString("actionName");
                    final Long actionTimeStamp =
                            jsonObject.getLong("actionTimeStamp");
                    __actionsList.add(new Pair<String, Long>(actionName,
                            actionTimeStamp));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return __actionsList;
    }

    /**
     * Writes the whole log in the same JSON shape `getActionsFromSharedPrefs` reads. The commit is
     * synchronous, and if a JSONException occurs nothing is written.
     */
    private void putActionsInSharedPrefs(final ArrayList<Pair<String, Long>> actions, final SharedPreferences sharedPreferences) {
        try {
            JSONArray jsonArrayActions = new JSONArray();
            for (final Pair<String, Long> action : actions) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("actionName", action.first);
                jsonObject.put("actionTimeStamp", action.second);
                jsonArrayActions.put(jsonObject);
            }
            sharedPreferences.edit()
                    .putString("__actions", jsonArrayActions.toString())
                    .commit();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Static, so callers can check for a tracking session from the saved flag without binding to
     * the service.
     */
    public static boolean isLocationTrackingSession(final Context context) {
        final SharedPreferences sharedPreferences =
                context.getSharedPreferences(
                        StopWatchService.class.getSimpleName(), MODE_PRIVATE);
        return sharedPreferences.getBoolean("shouldTrackUserLocation", false);
    }

    /**
     * Creates the finder on first use. Updates are requested only when an employee is logged in,
     * using that employee's interval and minimum-displacement settings, with this service as the
     * listener.
     */
    private void trackLocation() {
        if (locationFinder == null) {
            locationFinder = new LocationFinder(this);
        }
        final Employee loggedInEmployee = EmployeeRepository
                .LoggedInEmployee();
        if (loggedInEmployee != null) {
            locationFinder.requestLocationUpdates(this,
                    loggedInEmployee.gpsUpdatesIntervalInSeconds(),
                    loggedInEmployee
                            .smallestDisplacementDuringGpsTrackingInMeters(),
                    this);
        }
    }

    /**
     * Failures while removing updates are logged and swallowed so that stopping always proceeds.
     * Clearing `distance` removes the km text from the next notification.
     */
    private void stopTracking() {
        try {
            if (locationFinder != null) {
                locationFinder.removeLocationUpdates();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        distance = "";
    }

    /**
     * Sends notification pause and resume to the timer methods, handles the
     * resume-previously-stopped action, and otherwise reloads state. Every path then promotes the
     * service to the foreground.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        if (intent != null && intent.getAction() != null) {
            String notificationAction = intent.getAction();
            if (PENDING_INTENT_PAUSE_ACTION.equals(notificationAction)) {
                pauseTimer();
                if (shouldTrackUserLocation) {
                    ElmelioApplication
                            .recordEvent("TrackingPausedFromNotification",
                                    null);
                }
            } else if (PENDING_INTENT_RESUME_ACTION
                    .equals(notificationAction)) {
                startTimer();
                if (shouldTrackUserLocation) {
                    ElmelioApplication
                            .recordEvent("TrackingResumedFromNotification",
                                    null);
                }
            } else if (INTENT_RESUME_PREVIOUSLY_STOPPED_ACTION
                    .equals(notificationAction)) {
                // The log is loaded first, so the first entry replaced is the saved one. Example:
                // [start@1000, pause@5000] with extra 800 becomes [start@800, pause@5000]. An
                // empty log just gains the start, and a missing extra gives timestamp 0.
                init();
                if (!actions.isEmpty()) actions.remove(0);
                actions.add(0,
                        new Pair<String, Long>(ACTIONS_START_TIMER_ACTION_NAME,
                                intent.getLongExtra(EXTRA_START_TIME_KEY, 0)));
                SharedPreferences sharedPreferences =
                        getSharedPreferences(
                                StopWatchService.class.getSimpleName(),
                                MODE_PRIVATE);
                putActionsInSharedPrefs(actions, sharedPreferences);
            } else {
                init();
            }
        } else {
            init();
        }
        // START_STICKY lets the system recreate the service; the null intent it then delivers
        // falls into the `init` branch.
        startForeground(ONGOING_NOTIFICATION_ID, notification());
        return START_STICKY;
    }

    /**
     * Every fix becomes the shared last-known location. Non-null fixes then pass through accuracy
     * bands: 50 m or better triggers the geofence check, 150 m or better is posted, and worse
     * fixes are only recorded as exceptions.
     */
    @Override
    public void onLocationChanged(final Location location) {
        LocationFinder.lastKnownLocation = location;
        if (location != null) {
            broadcastLocationAccuracyChange(location.getAccuracy());
            // Geofence checks need accuracy of 50 m or better and a logged-in employee.
            final Employee loggedInEmployee = EmployeeRepository.LoggedInEmployee();
            if (location.getAccuracy() <= 50 && loggedInEmployee != null &&
                    loggedInEmployee
                            .showSuggestionsForGeoFencedProjects()) {
                ProjectsGeofencesRegistrationJobIntentService
                        .startActionCheckProjectsByDistance(
                                getApplicationContext(),
                                location.getLatitude(), location.getLongitude());
            }
            if (location.getAccuracy() <= 150) {
                // Posting and the distance update run on a background thread.
                new Thread(() -> {
                    new PostDeviceLocationFeature(
                            PostDeviceLocationFeature.class.getSimpleName(),
                            new UserLocationBusinessModel(
                                    System.currentTimeMillis(),
                                    location.getLatitude() + "",
                                    location.getLongitude() + "",
                                    StopWatchManager.retrieveStringFromExtras(
                                            "tracking_id",
                                            getApplicationContext()),
                                    null, null, null, null,
                                    location.getAccuracy()))
                            .run();
                    UserLocationRepository userLocationRepository =
                            new UserLocationRepository();
                    distance =
                            new DecimalFormat("0.00").format(
                                    userLocationRepository
                                            .totalkmsTravelledInSession(
                                                    StopWatchManager
                                                            .retrieveStringFromExtras(
                                                                    "tracking_id",
                                                                    getApplicationContext())))
                                    + " " + getString(R.string.km);
                    userLocationRepository.close();
                }).start();

            } else {
                ElmelioApplication
                        .recordException(new Exception(
                                "lat: " + location.getLatitude()
                                        + "lon: " + location.getLongitude()
                                        + "at: " +
                                        Globals.simpleDateTimeFormat
                                                .format(new Date())
                                        + "bad accuracy =  " +
                                        location.getAccuracy()));
            }
        }
    }


    /**
     * A static no-op.
     */
    public static void removeLocationSendingFailureNotification() {
    }

    /**
     * Displays or updates the current displayed error notification, shows the
     * current number of locations that has not been sent to the server
     * successfully
     */
    public static void notifyUserWithLocationSendingFailure() {
        Context context =
                ElmelioApplication.getInstance().getApplicationContext();

        UserLocationRepository userLocationRepository =
                new UserLocationRepository();
        long unSyncedLocationsCount = userLocationRepository
                .unSyncedLocationsCount();
        userLocationRepository.close();
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(context,
                        "ELMELIO_NOTIFICATIONS")
                        .setContentTitle(unSyncedLocationsCount == 0 ?
                                ElmelioApplication.getInstance()
                                        .getString(R.string.warning) :
                                unSyncedLocationsCount + " Locations")
                        .setContentText(
                                context.getString(
                                        R.string.error_locations_not_sent_to_server))
                        .setSmallIcon(R.drawable.ic_location_on_white_24dp)
                        .setWhen(0)
                        .setOnlyAlertOnce(true);
        ((NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE))
                .notify(
                        LOCATION_FAILURE_NOTIFICATION_ID,
                        builder.build());
    }

    /**
     * Reads the saved accuracy state and works out a new one: 0 means NONE, more than 50 means
     * BAD, and anything else keeps the saved state. It writes and broadcasts only when the state
     * changes. Example: from NONE, 80 gives BAD and a broadcast, a following 30 keeps BAD with no
     * broadcast, and a later reset with 0 gives NONE and a broadcast.
     */
    private void broadcastLocationAccuracyChange(final float distanceInMeters) {
        LOCATION_ACCURACY savedSavedLocationAccuracy =
                LOCATION_ACCURACY.values()[getSharedPreferences(
                        StopWatchService.class.getSimpleName(),
                        MODE_PRIVATE).getInt(
                        "location_accuracy_key",
                        LOCATION_ACCURACY.NONE.ordinal())];
        LOCATION_ACCURACY __new =
                distanceInMeters == 0 ? LOCATION_ACCURACY.NONE :
                        distanceInMeters > 0 && distanceInMeters > 50 ?
                                LOCATION_ACCURACY.BAD :
                                savedSavedLocationAccuracy;
        if (savedSavedLocationAccuracy != __new) {
            getSharedPreferences(StopWatchService.class.getSimpleName(),
                    MODE_PRIVATE).edit()
                    .putInt("location_accuracy_key",
                            __new.ordinal())
                    .apply();
            Intent accuracyIntent =
                    new Intent(
                            "ACTION_LOCATION_TRACKER_ACCURACY_CHANGE");
            accuracyIntent
                    .putExtra("location_accuracy_key",
                            __new.ordinal());
            // Limiting the broadcast to this package means only this app's receivers get the
            // accuracy change.
            accuracyIntent.setPackage(getPackageName());
            sendBroadcast(accuracyIntent);
        }
    }

    /**
     * Starts the timer
     */
    public void startTimer() {
        // An empty log gains a start, and a log of two or more gains a resume. A log holding only
        // the start adds nothing, because that span is still open.
        if (actions.isEmpty()) {
            actions
                    .add(new Pair<>(ACTIONS_START_TIMER_ACTION_NAME,
                            System.currentTimeMillis()));
        } else if (actions.size() >= 2) {
            actions.add(new Pair<>(ACTIONS_RESUME_TIMER_ACTION_NAME,
                    System.currentTimeMillis()));
        }
        running = true;
        getSharedPreferences(StopWatchService.class.getSimpleName(),
                MODE_PRIVATE).edit()
                .putBoolean("running", true).commit();
        putActionsInSharedPrefs(actions, getSharedPreferences(
                StopWatchService.class.getSimpleName(), MODE_PRIVATE));
        // Accuracy is reset to NONE before updates start, so the UI begins a tracking period with
        // no stale state.
        if (shouldTrackUserLocation) {
            broadcastLocationAccuracyChange(0);
            trackLocation();
        }
        // A tick still queued (from init or a pause within the last second) is removed first, so
        // only one loop runs.
        stopwatchHandler.removeCallbacks(stopwatchRunnable);
        stopwatchHandler.post(stopwatchRunnable);
        // Paired with the cancels in `pauseTimer` and `stopHelper`.
        KeepStopwatchWokeBroadcastReceiver.registerWakeAlarm();
    }

    /**
     * Pauses the timer
     */
    public void pauseTimer() {
        // Logs the pause unconditionally and saves it before clearing `running`. The explicit
        // notification update makes the button switch to resume straight away, since the tick loop
        // stops.
        actions
                .add(new Pair<>(ACTIONS_PAUSE_TIMER_ACTION_NAME,
                        System.currentTimeMillis()));
        putActionsInSharedPrefs(actions, getSharedPreferences(
                StopWatchService.class.getSimpleName(), MODE_PRIVATE));
        running = false;
        getSharedPreferences(StopWatchService.class.getSimpleName(),
                MODE_PRIVATE).edit()
                .putBoolean("running", running).commit();
        broadcastLocationAccuracyChange(0);
        updateNotification();
        stopTracking();
        KeepStopwatchWokeBroadcastReceiver.cancelAlarm();
    }

    /**
     * Stops and destroys the timer
     *
     * @return The final result of the stopwatch session
     */
    public StopWatchFinalResult stopTimer() {
        // The stop entry is appended before the result is computed, so the last running span ends
        // at the stop time. Tracking is stopped remotely on the caller's thread. Clearing the
        // preferences wipes the log, time, flags and accuracy, so the next session starts fresh;
        // the returned result is built from the in-memory log.
        actions
                .add(new Pair<>(ACTIONS_STOP_TIMER_ACTION_NAME,
                        System.currentTimeMillis()));
        if (shouldTrackUserLocation) {
            new StopLocationTrackingFeature(
                    StopWatchManager.retrieveStringFromExtras(
                            "tracking_id",
                            getApplicationContext()), "").run();
        }
        running = false;
        getSharedPreferences(StopWatchService.class.getSimpleName(),
                MODE_PRIVATE).edit().clear().commit();
        stopHelper();
        return new StopWatchFinalResult(__actionsStartTime(),
                __actionsStopTime(), __actionsCalculatePauseInterval(),
                __actionsCalculateResumeInterval(), shouldTrackUserLocation,
                StopWatchManager
                        .retrieveStringFromExtras(
                                "tracking_id",
                                getApplicationContext()));
    }

    /**
     * Sums the running spans. Each start or resume is paired with the next entry if that entry is
     * a pause or stop. If the start or resume is the last entry, it is counted up to now. Any
     * other successor contributes 0. Example: [start@0, pause@10000, resume@15000, stop@25000]
     * gives 10000 + 10000 = 20000.
     */
    private Long __actionsCalculateResumeInterval() {
        Long timeDifference = 0L;
        int __actionIndex = 0;
        for (Pair<String, Long> action : actions) {
            if (action.first.equals(ACTIONS_START_TIMER_ACTION_NAME) ||
                    action.first.equals(ACTIONS_RESUME_TIMER_ACTION_NAME)) {
                Long difference;
                if (__actionIndex == actions.size() - 1) {
                    difference = System.currentTimeMillis() - action.second;
                } else {
                    Pair<String, Long> nextAction =
                            actions.get(__actionIndex + 1);
                    difference =
                            nextAction.first
                                    .equals(ACTIONS_STOP_TIMER_ACTION_NAME) ||
                                    nextAction.first
                                            .equals(
                                                    ACTIONS_PAUSE_TIMER_ACTION_NAME) ?
                                    nextAction.second - action.second : 0;
                }
                timeDifference += difference;
            }
            __actionIndex++;
        }
        return timeDifference;
    }

    /**
     * Needs a non-empty log; `ArrayList.get` throws on an empty one.
     */
    private Long __actionsStartTime() {
        return actions.get(0).second;
    }

    private Long __actionsStopTime() {
        return actions.get(actions.size() - 1).second;
    }

    /**
     * Paused time is the total span minus running time. With the example above, 25000 − 0 − 20000
     * = 5000.
     */
    private Long __actionsCalculatePauseInterval() {
        return __actionsStopTime() - __actionsStartTime() -
                __actionsCalculateResumeInterval();
    }

    /**
     * Stops location updates, ends the service, removes the ongoing notification and cancels the
     * wake alarm.
     */
    private void stopHelper() {
        stopTracking();
        stopSelf();
        stopForeground(true);
        KeepStopwatchWokeBroadcastReceiver.cancelAlarm();
    }

    /**
     * Saves to a separate preferences file named after `StopWatchManager`, so the result survives
     * the clear in `stopTimer`.
     */
    private void persistStopWatchResult(StopWatchFinalResult result) {
        getSharedPreferences(StopWatchManager.class.getName(), MODE_PRIVATE)
                .edit()
                .putLong(
                        "STOP_WATCH_FINAL_RESULT_START_TIME",
                        result
                                .getStartTime())
                .putLong(
                        "STOP_WATCH_FINAL_RESULT_END_TIME",
                        result.getStopTime())
                .putLong(
                        "STOP_WATCH_FINAL_RESULT_PAUSE_INTERVAL",
                        result
                                .getPauseInterval()
                ).putLong(
                "STOP_WATCH_FINAL_RESULT_RESUME_INTERVAL",
                result
                        .getResumeInterval())
                .putBoolean(
                        "IS_LOCATION_TRACKING",
                        shouldTrackUserLocation)
                .putString("tracking_id",
                        StopWatchManager.retrieveStringFromExtras(
                                "tracking_id",
                                getApplicationContext())).commit();
    }

    /**
     * The stop button opens LandingActivity with a marker action instead of calling the service
     * directly. FLAG_CANCEL_CURRENT replaces any earlier PendingIntent with the same identity.
     */
    private void prepareStopFromNotificationPendingIntent() {
        Intent intent = new Intent(this, LandingActivity.class);
        intent.setAction("STOPWATCH_STOPPED_FROM_NOTIFICATION");
        stopFromNotificationPendingIntent = PendingIntent
                .getActivity(this, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * The target screen is chosen once, from the login state at the time the service is created.
     */
    private void prepareContentIntent() {
        Intent intent =
                new Intent(this,
                        !LoginHelper.isLoggedIn() ?
                                Activity_SignIn.class :
                                LandingActivity.class);
        contentIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }


    /**
     * Pause and resume share request code 0, but their intents differ by action, so each gets its
     * own PendingIntent.
     */
    private PendingIntent getNotificationActionsPendingIntent(String actionName) {
        Intent intent = new Intent(this, StopWatchService.class);
        intent.setAction(actionName);
        return PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Rebuilt on every tick from the current `time` and `distance`. Stop is always offered, and
     * the second button is pause or resume depending on `running`.
     */
    private Notification notification() {
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(this,
                        "ELMELIO_NOTIFICATIONS")
                        .setContentTitle(time)
                        .setContentText(distance)
                        .setSmallIcon(R.drawable.ic_timer_white_24dp)
                        .setWhen(0)
                        .setLargeIcon(largeNotificationIcon)
                        .setOngoing(true)
                        .setOnlyAlertOnce(true)
                        .setStyle(new NotificationCompat.BigTextStyle());
        builder.setContentIntent(contentIntent);

        builder.addAction(R.drawable.ic_stop_white_24dp,
                getString(R.string.stop_timer),
                stopFromNotificationPendingIntent);
        if (running) {
            builder.addAction(R.drawable.ic_pause_white_24dp,
                    getString(R.string.pause_timer),
                    getNotificationActionsPendingIntent(
                            PENDING_INTENT_PAUSE_ACTION));
        } else {
            builder.addAction(R.drawable.ic_play_arrow_white_24dp,
                    getString(R.string.resume_timer),
                    getNotificationActionsPendingIntent(
                            PENDING_INTENT_RESUME_ACTION));
        }
        return builder.build();
    }

    /**
     * Updates our notification with the current time
     */
    public void updateNotification() {
        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE))
                .notify(ONGOING_NOTIFICATION_ID, notification());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Package-private operations for bound clients, each delegating to the service.
     */
    public class StopWatchBinder extends Binder {
        void start() {
            startTimer();
        }

        void pause() {
            pauseTimer();
        }

        boolean isPaused() {
            return !running;
        }

        StopWatchFinalResult stop() {
            return stopTimer();
        }

        String getTime() {
            return time;
        }

        void persistStopWatchResult(StopWatchFinalResult result) {
            StopWatchService.this.persistStopWatchResult(result);
        }

        /**
         * Only saves the flag. Location updates start later, in `startTimer` or `init`, and the
         * saved value lets a recreated service resume tracking.
         */
        void shouldTrackLocation(final boolean trackLocation) {
            shouldTrackUserLocation = trackLocation;
            getSharedPreferences(StopWatchService.class.getSimpleName(),
                    MODE_PRIVATE).edit()
                    .putBoolean("shouldTrackUserLocation",
                            shouldTrackUserLocation)
                    .commit();

        }

        /**
         * Sets the saved state to NONE and broadcasts it if it differed.
         */
        void resetSavedLocationAccuracy() {
            broadcastLocationAccuracyChange(0);
        }
    }

    /**
     * Stored in preferences and broadcast extras as ordinals, so reordering the constants would
     * change the meaning of saved values.
     */
    public enum LOCATION_ACCURACY {
        NONE, GOOD, BAD, INTERNET_PROBLEMS
    }
}
