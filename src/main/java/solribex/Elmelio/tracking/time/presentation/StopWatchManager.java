/*
 * Drives a stopwatch widget inside an activity against StopWatchService: it starts and binds the
 * service, mirrors the service state into buttons and text, and ends a run through stop or abort.
 * State that outlives the activity sits in two SharedPreferences files. One is named after this
 * class and holds the occupied flag, the location flag and the tracker start time;
 * "StopWatchExtras" holds caller extras and the session id. The flow is start, bindService,
 * onServiceConnected (starts the stopwatch if not occupied and shows the view), then handler ticks
 * until pause, stop or abort. updateView must supply a view first, because initUI creates the tick
 * handler.
 */
package solribex.Elmelio.tracking.time.presentation;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

import solribex.Elmelio.R;
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication;
import solribex.Elmelio.foundation.android.presentation.activities.BaseActivity;
import solribex.Elmelio.foundation.data.models.Employee;
import solribex.Elmelio.foundation.data.repositories.EmployeeRepository;
import solribex.Elmelio.foundation.data.repositories.WorkReportRepository;
import solribex.Elmelio.tracking.time.data.StopwatchSession;
import solribex.Elmelio.tracking.time.data.StopwatchSessionRepository;

public class StopWatchManager {

    /**
     * Intent extra and action keys exchanged with other components;
     * STOPWATCH_STOPPED_FROM_NOTIFICATION is matched as an intent action in
     * terminateStopwatchIfNeeded.
     */
    public static final String ACTION_STOPWATCH_FLOW_KEY = "IS_COMING_FROM_STOPWATCH_FLOW";
    public static final String STOPWATCH_STOPPED_FROM_NOTIFICATION = "STOPWATCH_STOPPED_FROM_NOTIFICATION";
    public static final String LOCATION_TRACKING_SESSION_ID = "tracking_id";
    public static final String ACTION_LOCATION_TRACKER_ACCURACY_CHANGE = "ACTION_LOCATION_TRACKER_ACCURACY_CHANGE";
    public static final String LOCATION_TRACKER_ACCURACY_PREFS_EXTRAS_KEY = "location_accuracy_key";
    public static final String START_TRACKER_TIME_STAMP_KEY = "START_TRACKER_TIME_STAMP_KEY";
    private static final String EXTRAS_PREFERENCES_NAME = "StopWatchExtras";
    private static final String IS_OCCUPIED_KEY = "IS_OCCUPIED";
    private static final String IS_LOCATION_TRACKING_SESSION_KEY = "IS_LOCATION_TRACKING_SESSION";
    /**
     * Message codes for the tick handler: time refreshes every second, distance every 15 seconds.
     */
    static final int TICK_WHAT_TIME = 2;
    static final int TICK_WHAT_DISTANCE = 3;
    /**
     * Static and shared by every manager; each initUI replaces it, so pause, hideView and tickWhat
     * act on whichever handler was created last.
     */
    static Handler viewHandler;
    BaseActivity activity;
    StopWatchListener listener;
    View view;
    ImageButton stopButton;
    ImageButton pauseResumeButton;
    TextView elapsedTimeTextView;
    TextView firstInfoTextView;
    TextView secondInfoTextView;
    TextView midInfoTextView;
    ImageView pauseResumeButtonBackGround;
    StopWatchService.StopWatchBinder stopWatch;
    int red, green, dark_gray;
    /**
     * Handed to the handler so that queued ticks reach the manager only weakly; once the manager
     * is gone, the handler clears its queue.
     */
    WeakReference<StopWatchManager> stopWatchManagerWeakReference;
    public Map<String, Object> tempExtras = null;
    /**
     * When false, time ticks keep running and rescheduling, but the elapsed text is left as it is.
     */
    boolean enableTextUpdates = true;

    public StopWatchManager(BaseActivity activity, StopWatchListener listener) {
        this.activity = activity;
        this.listener = listener;

        // Reattaches to a run that survived an earlier activity: when the occupied flag is set,
        // binding brings back stopWatch and shows the view in onServiceConnected. The application
        // context is used for binding here and for unbinding elsewhere, and both must use the same
        // context.
        if (this.isOccupied()) {
            Context context = ElmelioApplication.getInstance().getApplicationContext();

            context.bindService(new Intent(activity, StopWatchService.class), this.serviceConnection,
                    Context.BIND_AUTO_CREATE);
        }

        red = ContextCompat.getColor(activity.getApplicationContext(), android.R.color.holo_red_light);
        green = ContextCompat.getColor(activity.getApplicationContext(), android.R.color.holo_green_dark);
        dark_gray = ContextCompat.getColor(activity.getApplicationContext(), android.R.color.darker_gray);

        this.stopWatchManagerWeakReference = new WeakReference<StopWatchManager>(this);
    }

    private static class StopWatchViewHandler extends Handler {
        WeakReference<StopWatchManager> stopWatchManagerWeakReference;

        public StopWatchViewHandler(WeakReference<StopWatchManager> stopWatchManagerWeakReference) {
            this.stopWatchManagerWeakReference = stopWatchManagerWeakReference;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (stopWatchManagerWeakReference.get() != null && stopWatchManagerWeakReference.get().isOccupied()) {
                if (msg.what == TICK_WHAT_TIME) {

                    // A corrupt time string aborts the whole run instead of being displayed.
                    if (!stopWatchManagerWeakReference.get().validateStopwatchText()) {
                        stopWatchManagerWeakReference.get().abort();
                        return;
                    }

                    if (stopWatchManagerWeakReference.get().enableTextUpdates)
                        stopWatchManagerWeakReference.get().elapsedTimeTextView.setText(stopWatchManagerWeakReference.get().stopWatch.getTime());

                    sendMessageDelayed(Message.obtain(this, TICK_WHAT_TIME), 1000);
                } else if (msg.what == TICK_WHAT_DISTANCE) {
                    stopWatchManagerWeakReference.get().elapsedTimeTextView.setText(stopWatchManagerWeakReference.get().listener.getDistanceTravelledSoFarInKms());

                    sendMessageDelayed(Message.obtain(this, TICK_WHAT_DISTANCE), 15000);
                }

                // Runs after either tick kind, so a pause made in the service is reflected in the
                // button within one tick.
                stopWatchManagerWeakReference.get().setupPauseResumeButton();

                // Pausing ends the loop after this tick; resume restarts it through tickWhat.
                if (stopWatchManagerWeakReference.get().isPaused()) {
                    removeCallbacksAndMessages(null);
                }
            } else {
                removeCallbacksAndMessages(null);
            }
        }

    }

    public boolean isPaused() {
        return this.stopWatch != null && this.stopWatch.isPaused();
    }

    /**
     * Parses the hours field before the first colon of getTime(). "12:34:56" gives 12 and passes;
     * 8761 exceeds 8760 and fails; a non-numeric field throws NumberFormatException, which is
     * recorded and also returns false.
     */
    private boolean validateStopwatchText() {
        try {
            long hours = Math.abs(Long.valueOf(stopWatch.getTime().split(":")[0]));
            // More than a year of hours means the stopwatch state is corrupt.
            if (hours > 365 * 24) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ElmelioApplication.recordException(e);
            return false;
        }

        return true;
    }

    /**
     * Attaching a view rebuilds its widgets and shows it only while a run is occupied; passing
     * null detaches and hides the old one.
     */
    public void updateView(View view) {
        View previousView = this.view;
        this.view = view;

        if (this.view != null) {
            // initUI hides the view first, so visibility is decided only by the occupied check
            // that follows.
            this.initUI();

            if (this.isOccupied()) {
                this.view.setVisibility(View.VISIBLE);
            } else {
                this.view.setVisibility(View.GONE);
            }
        } else {
            // view is null in this branch, so the previously attached widget is hidden instead.
            if (previousView != null) {
                previousView.setVisibility(View.GONE);
            }
        }
    }

    private void initUI() {
        this.view.setVisibility(View.GONE);

        // Every id must exist in the supplied layout; a missing stop or pause button makes the
        // listener setup below throw.
        this.stopButton = this.view.findViewById(R.id.stop_button);
        this.pauseResumeButton = this.view.findViewById(R.id.pause_resume_button);
        this.pauseResumeButtonBackGround = this.view.findViewById(R.id.pause_resume_button_background);
        this.elapsedTimeTextView = this.view.findViewById(R.id.start_stop_elapsed_time_text_view);

        this.firstInfoTextView = this.view.findViewById(R.id.first_extra_info_text_view);
        this.secondInfoTextView = this.view.findViewById(R.id.second_extra_info_text_view);

        this.midInfoTextView = this.view.findViewById(R.id.mid_line_extra_info_text_View);

        // Starts a new run's handler too: after this, showView and tickWhat post to the handler
        // bound to this manager.
        this.stopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StopWatchManager.this.stop();
            }
        });

        this.pauseResumeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // stopWatch is null until the service connects, so a tap before that is ignored.
                if (StopWatchManager.this.listener.isPausingAllowed() && StopWatchManager.this.stopWatch != null) {
                    if (StopWatchManager.this.stopWatch.isPaused()) {
                        StopWatchManager.this.resume();

                        // The tracking event is recorded only after the state change has been sent
                        // to the service.
                        if (StopWatchManager.this.isLocationTrackingSession()) {
                            ElmelioApplication.recordEvent("TrackingResumed", null);
                        }
                    } else {
                        StopWatchManager.this.pause();
                        if (StopWatchManager.this.isLocationTrackingSession()) {
                            ElmelioApplication.recordEvent("TrackingPaused", null);
                        }
                    }
                }
            }
        });

        viewHandler = new StopWatchViewHandler(this.stopWatchManagerWeakReference);
    }

    /**
     * Needs both a view and a handler, so it does nothing until updateView has been called with a
     * view; this is where the tick loop first starts after binding.
     */
    private void showView() {
        if (StopWatchManager.this.view != null && viewHandler != null) {
            StopWatchManager.this.view.setVisibility(View.VISIBLE);

            this.tickWhat();

            this.setupPauseResumeButton();
        }
    }

    /**
     * Does nothing until the service is bound. When paused it shows a green play button and green
     * time; when running, a gray pause button and red time.
     */
    private void setupPauseResumeButton() {
        if (StopWatchManager.this.stopWatch != null) {
            if (StopWatchManager.this.listener.isPausingAllowed()) {
                StopWatchManager.this.pauseResumeButton.setVisibility(View.VISIBLE);

                if (StopWatchManager.this.stopWatch.isPaused()) {
                    StopWatchManager.this.pauseResumeButton.setImageResource(R.drawable.ic_play_arrow_white_24dp);
                    StopWatchManager.this.pauseResumeButton.setBackgroundColor(green);

                    StopWatchManager.this.elapsedTimeTextView.setTextColor(green);
                } else {
                    StopWatchManager.this.pauseResumeButton.setImageResource(R.drawable.ic_pause_white_24dp);
                    StopWatchManager.this.pauseResumeButton.setBackgroundColor(dark_gray);

                    StopWatchManager.this.elapsedTimeTextView.setTextColor(red);
                }
            } else {
                StopWatchManager.this.pauseResumeButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Besides hiding the view, it clears the shared handler's queue so no further ticks touch the
     * widgets.
     */
    private void hideView() {
        if (StopWatchManager.this.view != null && viewHandler != null) {
            StopWatchManager.this.view.setVisibility(View.GONE);
            viewHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Starting on Android 13 (Tiramisu) or later first asks for notification permission, since the
     * service runs in the foreground with a notification.
     */
    private void start(boolean shouldTrackLocation, Long startTimeStamp) {
        if (this.activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.activity.grantPermission(Manifest.permission.POST_NOTIFICATIONS, 1672564420);
        }
        // A null timestamp means a fresh run, so old extras are wiped; restoring an earlier run
        // keeps them.
        if (startTimeStamp == null)
            this.activity.getSharedPreferences(EXTRAS_PREFERENCES_NAME, Context.MODE_PRIVATE)
                    .edit()
                    .clear()
                    .commit();
        new WorkReportRepository().close();
        // Written before binding because onServiceConnected reads this flag to decide whether the
        // service tracks location.
        this.activity.getSharedPreferences(StopWatchManager.class.getName(), Context.MODE_PRIVATE).edit()
                .putBoolean(IS_LOCATION_TRACKING_SESSION_KEY, shouldTrackLocation)
                .commit();

        if (shouldTrackLocation) {
            // The id joins the user id and the wall-clock millis, e.g. "u7" at 123456 gives
            // "u7_123456".
            String session_id = this.listener.getUniqueUserID() + "_" + System.currentTimeMillis();

            this.activity.getSharedPreferences(EXTRAS_PREFERENCES_NAME, Context.MODE_PRIVATE)
                    .edit()
                    .putString(LOCATION_TRACKING_SESSION_ID, session_id)
                    .commit();

            // Wall-clock start time, later formatted by getStartTimeStampHHmm.
            this.activity.getSharedPreferences(StopWatchManager.class.getName(), Context.MODE_PRIVATE).edit().putLong(START_TRACKER_TIME_STAMP_KEY, Calendar.getInstance().getTimeInMillis()).commit();

            // Being tracked only ...
            if (this.isLocationTrackingSession()) {
                ElmelioApplication.recordEvent("TrackingStarted", null);
            }
        } else {
            // Non-location runs have no mid-line information, so it is hidden.
            if (this.midInfoTextView != null) {
                this.midInfoTextView.setVisibility(View.GONE);
            }
        }

        Intent intent = new Intent(activity, StopWatchService.class);

        // Passes the earlier start time to the service under this action instead of starting from
        // zero.
        if (startTimeStamp != null) {
            intent.setAction("RESUME_PREVIOUSLY_STOPPED_TIMER");
            intent.putExtra("START_TIME_STAMP_KEY", startTimeStamp);
        }

        // Starting the service before binding lets it keep running when a later unbind drops the
        // binding.
        new ContextWrapper(activity.getBaseContext()).startForegroundService(intent);

        Context context = ElmelioApplication.getInstance().getApplicationContext();

        context.bindService(new Intent(activity, StopWatchService.class), this.serviceConnection,
                Context.BIND_AUTO_CREATE);

        // The listener is told about the start right away, before the service has connected.
        this.listener.stopWatchStarted();
    }

    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast works only for the binder that StopWatchService returns in this process.
            StopWatchManager.this.stopWatch = (StopWatchService.StopWatchBinder) service;

            if (StopWatchManager.this.isLocationTrackingSession()) {
                StopWatchManager.this.stopWatch.resetSavedLocationAccuracy();

                StopWatchManager.this.stopWatch.shouldTrackLocation(true);
            } else {
                StopWatchManager.this.stopWatch.shouldTrackLocation(false);
            }

            // Separates a fresh start from a reattach: only a fresh start starts the stopwatch and
            // sets the occupied flag, which the constructor's rebind path already finds true.
            if (!StopWatchManager.this.isOccupied()) {
                StopWatchManager.this.stopWatch.start();

                StopWatchManager.this.activity.getSharedPreferences(StopWatchManager.class.getName(), Context.MODE_PRIVATE).edit().putBoolean(IS_OCCUPIED_KEY, true).commit();
            }

            StopWatchManager.this.showView();

            // A stop request from the notification is handled only after binding, because stop()
            // needs stopWatch.
            terminateStopwatchIfNeeded(activity.getIntent());
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            // While stopWatch is null, stop, abort and unbind skip their work.
            StopWatchManager.this.stopWatch = null;
        }
    };

    /**
     * Distance mode applies only to location sessions whose listener asks for it; one message is
     * enough because the handler reschedules itself.
     */
    private void tickWhat() {
        if (isLocationTrackingSession() && this.listener.shouldCalculateDistanceTravelled()) {

            viewHandler.sendEmptyMessage(TICK_WHAT_DISTANCE);
        } else {
            viewHandler.sendEmptyMessage(TICK_WHAT_TIME);
        }
    }

    public void resume() {
        // Assumes the service is bound; the button handler checks stopWatch before calling this.
        this.stopWatch.start();

        if (this.view != null && viewHandler != null) {
            this.tickWhat();

            this.setupPauseResumeButton();

        }

        this.listener.stopWatchStarted();
    }

    /**
     * These setters need initUI to have run; before that the text views are null.
     */
    public void setFirstInfoText(String firstInfoText) {
        this.firstInfoTextView.setText(firstInfoText);
    }

    public void setSecondInfoText(String secondInfoText) {
        this.secondInfoTextView.setText(secondInfoText);
    }

    public void setMidInfoText(String midInfoText) {
        this.midInfoTextView.setText(midInfoText);
        this.midInfoTextView.setVisibility(View.VISIBLE);
    }

    public void setMidInfoTextColorRed() {
        this.midInfoTextView.setTextColor(red);
    }

    public void setMidInfoTextColorGreen() {
        this.midInfoTextView.setTextColor(green);
    }

    public void setMidInfoTextColorGray() {
        this.midInfoTextView.setTextColor(dark_gray);
    }

    /**
     * Clears queued ticks so the text stops at the paused time, then switches the button to play.
     */
    public void pause() {
        this.stopWatch.pause();

        if (StopWatchManager.viewHandler != null && this.view != null) {
            viewHandler.removeCallbacksAndMessages(null);

            this.setupPauseResumeButton();
        }
    }

    /**
     * Ends a run without saving a session or calling the listener. Only a bound, occupied run is
     * affected, and it clears this class's whole preferences file, including the occupied and
     * location flags and the tracker start time.
     */
    public void abort() {
        if (this.isLocationTrackingSession()) {
            ElmelioApplication.recordEvent("TrackingAborted", null);
        }

        if (this.stopWatch != null) {
            if (this.isOccupied()) {
                this.stopWatch.stop();

                Context context = ElmelioApplication.getInstance().getApplicationContext();

                context.unbindService(this.serviceConnection);

                StopWatchManager.this.activity.getSharedPreferences(StopWatchManager.class.getName(), Context.MODE_PRIVATE).edit().clear().commit();

                this.hideView();

                this.stopWatch = null;
            }
        }
    }

    public void stop() {
        if (this.isLocationTrackingSession()) {
            if (this.isLocationTrackingSession()) {
                ElmelioApplication.recordEvent("TrackingStopped", null);
            }
        }

        // When clockOut returns true the host takes over, and nothing below runs: the run stays
        // occupied and bound.
        if (this.listener.clockOut())
            return;

        if (this.stopWatch != null) {
            Context context = ElmelioApplication.getInstance().getApplicationContext();

            context.unbindService(this.serviceConnection);

            // The service's final result is captured before the session is saved and the flags are
            // cleared.
            StopWatchFinalResult result = this.stopWatch.stop();
            insertStopwatchSession(result);

            // Cleared before the listener callback, so the listener already sees no running
            // session, and the handler's next tick stops its loop.
            StopWatchManager.this.activity.getSharedPreferences(StopWatchManager.class.getName(), Context.MODE_PRIVATE).edit().putBoolean(IS_OCCUPIED_KEY, false).commit();

            listener.stopWatchStopped(result);
            // Still reads true here because only the occupied flag has been cleared so far.
            if (this.isLocationTrackingSession()) {
                this.activity.getSharedPreferences(StopWatchManager.class.getName(), Context.MODE_PRIVATE).edit().putBoolean(IS_LOCATION_TRACKING_SESSION_KEY, false).commit();
            }

            this.stopWatch.persistStopWatchResult(result);

            this.hideView();

            this.stopWatch = null;
        }
    }

    /**
     * Drops this manager's binding when its activity is destroyed; the started service keeps
     * running, and the next manager binds to it again.
     */
    public void unbind() {
        if (this.stopWatch != null) {
            Context context = ElmelioApplication.getInstance().getApplicationContext();

            context.unbindService(this.serviceConnection);

            this.stopWatch = null;
        }
    }

    private void insertStopwatchSession(StopWatchFinalResult result) {
        // Saving needs a logged-in employee; without one the run is dropped.
        Employee employee = EmployeeRepository.LoggedInEmployee();
        if(employee!= null){
            if (result.wasLocationTrackingSession) {
                // Are GPS&Time Tracking features enabled?

                if (!employee.gpsAndTimeTrackingFeatureEnabled() && !employee.calculateDistanceAfterGpsTrackingFeatureEnabled())
                    return;
            }

            StopwatchSessionRepository stopwatchSessionRepository = new StopwatchSessionRepository();
            // Extras missing from the preferences come through as -1, the default of
            // retrieveFromExtras.
            stopwatchSessionRepository.insert(new StopwatchSession(result.getStartTime(), result.getStopTime(), result.getPauseInterval(),
                    result.getResumeInterval(), result.wasLocationTrackingSession, result.sessionId, false,
                    StopWatchManager.retrieveFromExtras("PROJECT_PK", ElmelioApplication.getInstance().getApplicationContext()),
                    StopWatchManager.retrieveFromExtras("CATEGORY_PK", ElmelioApplication.getInstance().getApplicationContext()),
                    StopWatchManager.retrieveFromExtras("TYPE_PK", ElmelioApplication.getInstance().getApplicationContext()),
                    StopWatchManager.retrieveFromExtras("PlannedWorkReport", ElmelioApplication.getInstance().getApplicationContext()),
                    EmployeeRepository.LoggedInEmployee().realmGet$last_clock_out_pk()));
            stopwatchSessionRepository.close();
        }

    }

    /**
     * False when the key was never written or after abort cleared the file.
     */
    public boolean isOccupied() {
        return this.activity.getSharedPreferences(StopWatchManager.class.getName(), Context.MODE_PRIVATE).getBoolean(IS_OCCUPIED_KEY, false);
    }

    public boolean isLocationTrackingSession() {
        return this.activity.getSharedPreferences(StopWatchManager.class.getName(), Context.MODE_PRIVATE).getBoolean(IS_LOCATION_TRACKING_SESSION_KEY, false);
    }

    /**
     * Missing entries come back as 0 for times and intervals, false for the flag and null for the
     * session id.
     */
    public static StopWatchFinalResult getLastStopWatchFinalResult(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(StopWatchManager.class.getName(), Context.MODE_PRIVATE);

        long startTime = sharedPreferences.getLong(StopWatchFinalResult.START_TIME_KEY, 0);
        long endTime = sharedPreferences.getLong(StopWatchFinalResult.STOP_TIME_KEY, 0);
        long pauseInterval = sharedPreferences.getLong(StopWatchFinalResult.PAUSE_INTERVAL_KEY, 0);
        long resumeInterval = sharedPreferences.getLong(StopWatchFinalResult.RESUME_INTERVAL_KEY, 0);
        boolean wasLocationTrackingSession = sharedPreferences.getBoolean(StopWatchFinalResult.IS_LOCATION_TRACKING, false);
        String sessionId = sharedPreferences.getString(LOCATION_TRACKING_SESSION_ID, null);

        return new StopWatchFinalResult(startTime, endTime, pauseInterval, resumeInterval, wasLocationTrackingSession, sessionId);
    }

    public void terminateStopwatchIfNeeded(Intent intent) {
        String viewFromNotification = intent.getAction();
        // Acts only when the activity was opened with the notification's stop action while a run
        // is occupied.
        if (viewFromNotification != null && viewFromNotification.equals(STOPWATCH_STOPPED_FROM_NOTIFICATION) && isOccupied()) {
            if (isLocationTrackingSession()) {
                ElmelioApplication.recordEvent("TrackingStoppedFromNotification", null);
            }

            this.stop();
            // Clearing the action keeps a later reconnect, which calls this again with the same
            // intent, from stopping a new run.
            intent.setAction("");
        }
    }

    /**
     * Returns -1 when the key is absent.
     */
    public static long retrieveFromExtras(String key, Context context) {
        SharedPreferences extras = context.getSharedPreferences(EXTRAS_PREFERENCES_NAME, Context.MODE_PRIVATE);

        return extras.getLong(key, -1);
    }

    public static String retrieveStringFromExtras(String key, Context context) {
        SharedPreferences extras = context.getSharedPreferences(EXTRAS_PREFERENCES_NAME, Context.MODE_PRIVATE);
        return extras.getString(key, null);
    }

    public void start(Map<String, Object> extras, Context context, boolean shouldTrackLocation, Long start_time_stamp) {
        // Extras are written after start(), because a fresh start wipes the extras file;
        // insertStopwatchSession reads them back at stop.
        this.start(shouldTrackLocation, start_time_stamp);

        addExtras(extras, context);
    }

    public void addExtras(Map<String, Object> extras, Context context) {
        if (extras == null) {
            return;
        }

        Iterator<String> e = extras.keySet().iterator();

        SharedPreferences extrasTemp = context.getSharedPreferences(EXTRAS_PREFERENCES_NAME, Context.MODE_PRIVATE);

        while (e.hasNext()) {
            String key = e.next();
            // Only Long values are stored; values of other types are skipped without notice, and
            // each key is committed separately.
            if (extras.get(key) instanceof Long) {
                extrasTemp.edit()
                        .putLong(key, (long) extras.get(key))
                        .commit();
            }
        }
    }

    public static void removeFromExtras(String key, Context context) {
        SharedPreferences extras = context.getSharedPreferences(EXTRAS_PREFERENCES_NAME, Context.MODE_PRIVATE);

        extras.edit()
                .remove(key)
                .commit();
    }

    /**
     * Uses the device's default time zone and locale; if no timestamp was stored, 0 formats the
     * epoch, e.g. "00:00" in UTC.
     */
    public String getStartTimeStampHHmm(Context context) {
        long time = context.getSharedPreferences(StopWatchManager.class.getName(), Context.MODE_PRIVATE)
                .getLong(START_TRACKER_TIME_STAMP_KEY, 0);

        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        // Create a date object from the timestamp
        java.util.Date date = new Date(time);

        return formatter.format(date);
    }

    public void hideMidInfo() {
        this.midInfoTextView.setVisibility(View.GONE);
    }

    public void hidePauseResumeButton() {
        this.pauseResumeButton.setVisibility(View.GONE);
    }

    public void enableTextUpdates(boolean enable) {
        this.enableTextUpdates = enable;
    }
}
