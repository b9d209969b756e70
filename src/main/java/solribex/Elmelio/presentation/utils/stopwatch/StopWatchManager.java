/*
 * Drives a stopwatch widget in an activity and keeps it in step with StopWatchService, which it
 * starts and binds to. Session state lives in two SharedPreferences files: one named after this
 * class holds the occupied and location-tracking flags, the other holds per-session extras. start
 * writes the flags, starts the service and binds; onServiceConnected stores the binder, configures
 * location tracking, starts the watch when no session is running, and shows the view. From then on
 * a static handler re-posts ticks to refresh the elapsed time or the distance. stop and abort
 * unbind, end the session and reset the flags.
 */
package solribex.Elmelio.presentation.utils.stopwatch;

import android.app.Activity;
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
import solribex.Elmelio.data.repositories.WorkReportRepository;
import solribex.Elmelio.presentation.ElmelioApplication;

public class StopWatchManager {
    private static final String EXTRAS_PREFERENCES_NAME = "StopWatchExtras";
    public static final String ACTION_STOPWATCH_FLOW_KEY = "IS_COMING_FROM_STOPWATCH_FLOW";
    public static final String START_TRACKER_TIME_STAMP_KEY = "START_TRACKER_TIME_STAMP_KEY";
    public static final String LOCATION_TRACKING_SESSION_ID = "tracking_id";
    public static final String ACTION_LOCATION_TRACKER_ACCURACY_CHANGE = "ACTION_LOCATION_TRACKER_ACCURACY_CHANGE";
    public static final String LOCATION_TRACKER_ACCURACY_PREFS_EXTRAS_KEY = "location_accuracy_key";



    public Map<String, Object> tempExtras = null;

    //------stopwatch widget---------
    View view;


    public static final String STOPWATCH_STOPPED_FROM_NOTIFICATION = "STOPWATCH_STOPPED_FROM_NOTIFICATION";

    /**
     * Binder to the running service; null until onServiceConnected and again after stop, abort or
     * disconnection, so most callers check it first.
     */
    StopWatchService.StopWatchBinder stopWatch;
    ImageButton stopButton;
    ImageButton pauseResumeButton;
    ImageView pauseResumeButtonBackGround;

    /**
     * Static and replaced on every initUI. Each tick message re-posts itself, so one message keeps
     * the display updating until the callbacks are removed.
     */
    static Handler viewHandler;
    static final int TICK_WHAT_TIME = 2;
    static final int TICK_WHAT_DISTANCE = 3;

    Activity activity;
    StopWatchListener listener;

    TextView firstInfoTextView;
    TextView elapsedTimeTextView;
    TextView secondInfoTextView;
    TextView midInfoTextView;

    int red;
    int green;
    int dark_gray;
    /**
     * When false, time ticks still run and re-post but leave the text alone; distance ticks ignore
     * this flag.
     */
    boolean enableTextUpdates = true;

    /**
     * Given to the static handler so that its pending messages do not hold this manager, and with
     * it the activity, in memory.
     */
    WeakReference<StopWatchManager> stopWatchManagerWeakReference;

    public StopWatchManager(Activity activity, StopWatchListener presenter) {

        this.activity = activity;

        this.listener = presenter;
        // A session persisted as occupied means the service is already counting, so the manager
        // only rebinds. onServiceConnected then skips start because the flag is set.
        if (isOccupied()) {
            ElmelioApplication.getInstance().getApplicationContext().bindService(new Intent(activity, StopWatchService.class), serviceConnection, Context.BIND_AUTO_CREATE);
        }

        red = ContextCompat.getColor(activity.getApplicationContext(), android.R.color.holo_red_light);
        green = ContextCompat.getColor(activity.getApplicationContext(), android.R.color.holo_green_dark);
        dark_gray = ContextCompat.getColor(activity.getApplicationContext(), android.R.color.darker_gray);
        stopWatchManagerWeakReference = new WeakReference<>(this);


    }

    private static final String IS_LOCATION_TRACKING_SESSION_KEY = "IS_LOCATION_TRACKING_SESSION";

    /**
     * flag marking that a stopwatch session is running; the view handler
     * checks it before touching the stopwatch.
     */
    private static final String IS_OCCUPIED_KEY = "IS_OCCUPIED";

    /**
     * Runs on each non-null updateView. It starts hidden, and the caller sets the real visibility
     * right after. It also creates the handler, so showView does nothing before a view has been
     * given.
     */
    private void initUI() {
        view.setVisibility(View.GONE);
        stopButton = view.findViewById(R.id.stop_button);
        pauseResumeButton = view.findViewById(R.id.pause_resume_button);
        pauseResumeButtonBackGround = view.findViewById(R.id.pause_resume_button_background);
        elapsedTimeTextView = view.findViewById(R.id.start_stop_elapsed_time_text_view);
        firstInfoTextView = view.findViewById(R.id.first_extra_info_text_view);
        secondInfoTextView = view.findViewById(R.id.second_extra_info_text_view);
        midInfoTextView = view.findViewById(R.id.mid_line_extra_info_text_View);
        stopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stop();
            }
        });
        pauseResumeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap is ignored when the listener forbids pausing.
                if(listener.isPausingAllowed() && stopWatch != null) {
                    // stopWatch is null until the service connects, so a tap before that is ignored.
                    if (stopWatch.isPaused()) {
                        resume();
                    if(isLocationTrackingSession()){
                        ElmelioApplication.recordEvent("TrackingResumed", null);

                    }
                    } else {
                        pause();
                        if(isLocationTrackingSession()) {
                            ElmelioApplication.recordEvent("TrackingPaused", null);
                        }
                    }
                }
            }
        });
        viewHandler = new StopWatchViewHandler(stopWatchManagerWeakReference);
    }

    /**
     * Reports false while not bound to the service.
     */
    public boolean isPaused() {
        return stopWatch != null && stopWatch.isPaused();
    }


    /**
     * ensures the hour part of the text displayed on the stop watch
     * can be read and is no more than a year's worth of hours.
     *
     * @return false if the text is invalid
     */
    private boolean validateStopwatchText() {
        // Reads the hours before the first colon; "12:34:56" gives 12. Any parse or lookup failure
        // returns false, and the exception is reported.
        long hourInt;

        try {
            hourInt = Math.abs(Long.valueOf(stopWatch.getTime().split(":")[0]));
        } catch (Exception e) {
            e.printStackTrace();
            ElmelioApplication.recordException(e);
            return false;
        }

        // 24 * 365 = 8,760 hours; for example "9000:00:00" fails, and the handler then aborts the
        // session.
        if (hourInt > 24 * 365) {
            return false;
        }
        return true;
    }

    /**
     * Accepts a new widget or null. The previous view is kept only to hide it when null arrives.
     */
    public void updateView(View view) {
        View previousView = this.view;
        this.view = view;

        if (view != null) {
            initUI();
            if (isOccupied()) {
                this.view.setVisibility(View.VISIBLE);
            } else
                this.view.setVisibility(View.GONE);
        } else {
            // view is null on this branch, so the previously shown widget is hidden instead.
            if (previousView != null) {
                previousView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Needs the handler that initUI creates; it then starts the first tick and redraws the button.
     */
    private void showView() {
        if (view != null && viewHandler != null) {
            view.setVisibility(View.VISIBLE);
            tickWhat();
            setupPauseResumeButton();
        }
    }

    /**
     * Paused shows a play icon on green with green time text; running shows a pause icon on gray
     * with red time text.
     */
    private void setupPauseResumeButton() {
        if (stopWatch != null) {
            if (stopWatch.isPaused()) {
                pauseResumeButton.setImageResource(R.drawable.ic_play_arrow_white_24dp);
                pauseResumeButton.setBackgroundColor(green);
                elapsedTimeTextView.setTextColor(green);
            } else {
                pauseResumeButton.setImageResource(R.drawable.ic_pause_white_24dp);
                pauseResumeButton.setBackgroundColor(dark_gray);
                elapsedTimeTextView.setTextColor(red);
            }
        }
    }

    /**
     * Removing every pending message ends the self-posting tick loop.
     */
    private void hideView() {
        if (view != null && viewHandler != null) {
            view.setVisibility(View.GONE);
            viewHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * A null time stamp means a fresh session, so all extras are cleared first. A non-null one
     * resumes an earlier timer and keeps its extras.
     */
    private void start(boolean is_location_tracker, Long start_TimeStamp) {
        if(start_TimeStamp == null) {
            activity.getSharedPreferences(EXTRAS_PREFERENCES_NAME, Context.MODE_PRIVATE).edit().clear().commit();
        }
        WorkReportRepository workReportRepository = new WorkReportRepository();
        // The creation id is written after the clear above, so it survives into the new session;
        // the repository is closed right after.
        activity.getSharedPreferences(EXTRAS_PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
                .putString("WORK_REPORT_CREATION_ID", workReportRepository.
                        generateCreationID(ElmelioApplication.getInstance().getApplicationContext())).commit();
        workReportRepository.close();

        // Must be saved before binding, because onServiceConnected reads this flag to choose
        // whether the service tracks location.
        activity.getSharedPreferences(StopWatchManager.class.getName(), Context.MODE_PRIVATE).edit().putBoolean(IS_LOCATION_TRACKING_SESSION_KEY, is_location_tracker).commit();
        if (is_location_tracker) {
            // The user id, an underscore and the current epoch milliseconds; for a user id "u7"
            // this gives "u7_" followed by that number.
            String trackingId = listener.getUniqueUserID() + "_" + System.currentTimeMillis();
            activity.getSharedPreferences(EXTRAS_PREFERENCES_NAME, Context.MODE_PRIVATE).edit().putString(LOCATION_TRACKING_SESSION_ID, trackingId).commit();
            activity.getSharedPreferences(StopWatchManager.class.getName(), Context.MODE_PRIVATE).edit().putLong(START_TRACKER_TIME_STAMP_KEY, Calendar.getInstance().getTimeInMillis()).commit();
            if(isLocationTrackingSession()){
                ElmelioApplication.recordEvent("TrackingStarted", null);

            }
        } else {
            // The mid line is only hidden when the widget is already set up.
            if (midInfoTextView != null) {
                midInfoTextView.setVisibility(View.GONE);
            }
        }
        Intent stopwatchServiceIntent =  new Intent(activity, StopWatchService.class);
        // The action and extra tell the service to continue from the given time stamp rather than
        // start at zero.
        if(start_TimeStamp != null) {
            stopwatchServiceIntent.setAction("RESUME_PREVIOUSLY_STOPPED_TIMER");
            stopwatchServiceIntent.putExtra("START_TIME_STAMP_KEY", start_TimeStamp);

        }
        ContextWrapper contextWrapper = new ContextWrapper(activity.getBaseContext());
        // On Android O and later the service is started as a foreground service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            contextWrapper.startForegroundService(stopwatchServiceIntent);
        } else {
            contextWrapper.startService(stopwatchServiceIntent);
        }

        // The bind uses the application context, the same context that stop and abort use to
        // unbind. The listener is told the watch started before the connection arrives.
        ElmelioApplication.getInstance().getApplicationContext().bindService(new Intent(activity, StopWatchService.class), serviceConnection, Context.BIND_AUTO_CREATE);
        listener.stopWatchStarted();
    }

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder is stored first; every later step in this callback uses it.
            stopWatch = (StopWatchService.StopWatchBinder) service;
            if (isLocationTrackingSession()) {
                stopWatch.resetSavedLocationAccuracy();
                stopWatch.shouldTrackLocation(true);
            } else (
                    stopWatch
            ).shouldTrackLocation(false);
            // Starting only when no session is flagged keeps a rebind from restarting a watch that
            // is already running.
            if (!isOccupied()) {
                stopWatch.start();
                activity.getSharedPreferences(StopWatchManager.class.getName(), Context.MODE_PRIVATE).edit().putBoolean(IS_OCCUPIED_KEY, true).commit();
            }
            showView();
            // Handled here because stop needs the binder, which only exists once connected.
            terminateStopwatchIfNeeded(activity.getIntent());

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            stopWatch = null;
        }
    };

    /**
     * Posts one message: a distance tick when tracking location and the listener wants a distance,
     * otherwise a time tick.
     */
    private void tickWhat() {
        if (isLocationTrackingSession() && listener.shouldCalculateDistanceTravelled()) {
            viewHandler.sendEmptyMessage(TICK_WHAT_DISTANCE);
        } else {
            viewHandler.sendEmptyMessage(TICK_WHAT_TIME);
        }

    }

    /**
     * Expects the service to be bound, since stopWatch is used without a check; the pause button
     * checks this before calling.
     */
    public void resume() {
        stopWatch.start();

        if (view != null && viewHandler != null) {
            tickWhat();
            setupPauseResumeButton();
        }
        listener.stopWatchStarted();
    }

    /**
     * This and the other text setters below need initUI to have run, or the views are null.
     */
    public void setFirstInfoText(String info) {
        firstInfoTextView.setText(info);
    }

    public void setSecondInfoText(String info) {
        secondInfoTextView.setText(info);
    }

    /**
     * Showing the text also makes the line visible again after hideMidInfo or start hid it.
     */
    public void setMidInfoText(String info) {
        midInfoTextView.setText(info);
        midInfoTextView.setVisibility(View.VISIBLE);
    }

    public void setMidInfoTextColorRed() {
        midInfoTextView.setTextColor(red);
    }

    public void setMidInfoTextColorGreen() {
        midInfoTextView.setTextColor(green);
    }

    public void setMidInfoTextColorGray() {
        midInfoTextView.setTextColor(dark_gray);
    }

    /**
     * Removing the pending ticks freezes the display at the paused time.
     */
    public void pause() {
        stopWatch.pause();
        if (viewHandler != null && view != null) {
            viewHandler.removeCallbacksAndMessages(null);
            setupPauseResumeButton();


        }
    }

    /**
     * a means to quit the stopwatch without saving any of its data
     */
    public void abort() {
        // The event is recorded even when there is no running session to abort.
        if(isLocationTrackingSession()) {
            ElmelioApplication.recordEvent("TrackingAborted", null);
        }
        // Requires both a bound service and an occupied session; otherwise nothing changes.
        if (stopWatch != null && isOccupied()) {
            stopWatch.stop();

            ElmelioApplication.getInstance().getApplicationContext().unbindService(serviceConnection);
            // Clears every key in the file named after this class: the occupied and location
            // flags, the tracker start time stamp, and the keys getLastStopWatchFinalResult reads.
            activity.getSharedPreferences(StopWatchManager.class.getName(), Context.MODE_PRIVATE).edit().clear().commit();
            hideView();
            stopWatch = null;
        }
    }

    public void stop() {
        if(isLocationTrackingSession() && isLocationTrackingSession()) {
            ElmelioApplication.recordEvent("TrackingStopped", null);
        }
        // The listener can veto the stop by returning true; the stop event has already been
        // recorded by then.
        if (listener.clockOut()) {
            return;
        }
        if (stopWatch != null) {
            // Unbinding comes first, and the result is then taken from the binder.
            ElmelioApplication.getInstance().getApplicationContext().unbindService(serviceConnection);
            StopWatchFinalResult result = stopWatch.stop();

            // The order is: clear the occupied flag, hand the result to the listener, clear the
            // location flag, then persist. The listener can therefore still see that this was a
            // tracking session.
            activity.getSharedPreferences(StopWatchManager.class.getName(), Context.MODE_PRIVATE).edit().putBoolean(IS_OCCUPIED_KEY, false).commit();
            listener.stopWatchStopped(result);
            if (isLocationTrackingSession()) {
                activity.getSharedPreferences(StopWatchManager.class.getName(), Context.MODE_PRIVATE).edit().putBoolean(IS_LOCATION_TRACKING_SESSION_KEY, false).commit();
            }
            stopWatch.persistStopWatchResult(result);
            hideView();
            stopWatch = null;
        }

    }

    /**
     * Defaults to false when nothing has been stored.
     */
    public boolean isOccupied() {
        return activity.getSharedPreferences(StopWatchManager.class.getName(), Context.MODE_PRIVATE).getBoolean(IS_OCCUPIED_KEY, false);
    }

    /**
     * @return whether the current session tracks location
     */
    public  boolean isLocationTrackingSession() {
        return activity.getSharedPreferences(StopWatchManager.class.getName(), Context.MODE_PRIVATE).getBoolean(IS_LOCATION_TRACKING_SESSION_KEY, false);
    }

    /**
     * retrieves the final result for the last stop watch from the preferences.
     *
     * @param context
     * @return the final result
     */
    public static StopWatchFinalResult getLastStopWatchFinalResult(Context context) {

        // Missing keys give zero times and intervals, false, and a null session id.
        SharedPreferences preferences = context.getSharedPreferences(StopWatchManager.class.getName(), Context.MODE_PRIVATE);

        long start = preferences.getLong(StopWatchFinalResult.START_TIME_KEY, 0);
        long stop = preferences.getLong(StopWatchFinalResult.STOP_TIME_KEY, 0);
        long pause = preferences.getLong(StopWatchFinalResult.PAUSE_INTERVAL_KEY, 0);
        long resume = preferences.getLong(StopWatchFinalResult.RESUME_INTERVAL_KEY, 0);
        boolean isLocationSession = preferences.getBoolean(StopWatchFinalResult.IS_LOCATION_TRACKING,false);
        String sessionId = preferences.getString(StopWatchFinalResult.SESSION_ID, null);

        return new StopWatchFinalResult(start, stop, pause, resume, isLocationSession, sessionId);
    }

    /**
     * this is meant for users responding to stop button notifications from android, they come with the intent
     * action {@link #STOPWATCH_STOPPED_FROM_NOTIFICATION}
     *
     * @param intent the activities intent
     */
    public void terminateStopwatchIfNeeded(Intent intent) {
        String action = intent.getAction();
        // Acts only on the notification action while a session runs.
        if (action != null && action.equals(STOPWATCH_STOPPED_FROM_NOTIFICATION) && isOccupied()) {
            if(isLocationTrackingSession()) {
                ElmelioApplication.recordEvent("TrackingStoppedFromNotification", null);
            }
            stop();
            // Setting an empty action keeps a later onServiceConnected from stopping the next
            // session through the same intent.
            intent.setAction("");
        }
    }

    public void enableTextUpdates(boolean enableTextUpdates) {
        this.enableTextUpdates = enableTextUpdates;
    }

    /**
     * Returns -1 when the key is absent.
     */
    public static long retrieveFromExtras(String key, Context context) {
        return context.getSharedPreferences(EXTRAS_PREFERENCES_NAME, Context.MODE_PRIVATE).getLong(key,-1);
    }

    public static String retrieveStringFromExtras(String key, Context context) {
        return context.getSharedPreferences(EXTRAS_PREFERENCES_NAME, Context.MODE_PRIVATE).getString(key,null);
    }

    /**
     * Extras are added after the private start, which may clear the extras file, so they are kept.
     */
    public void start(Map<String, Object> extrasMap, Context context, boolean isLocationTracker, Long start_TimeStamp) {
        start(isLocationTracker, start_TimeStamp);

        addExtras(extrasMap, context);
    }

    /**
     * Only Long values are stored; other types are skipped. Each key is committed on its own.
     */
    public void addExtras(Map<String, Object> extrasMap, Context context) {
        if(extrasMap == null) {
            return;
        }
        for (Iterator iterator = extrasMap.keySet().iterator(); iterator.hasNext(); ) {
            String key = (String) iterator.next();
            if(extrasMap.get(key) instanceof Long) {
                context.getSharedPreferences(EXTRAS_PREFERENCES_NAME, Context.MODE_PRIVATE).edit().putLong(key, (Long) extrasMap.get(key)).commit();
            }
        }
    }

    public static void removeFromExtras(String key, Context context) {
        context.getSharedPreferences(EXTRAS_PREFERENCES_NAME, Context.MODE_PRIVATE).edit().remove(key).commit();
    }

    /**
     * Formats as 24-hour "HH:mm" in the default time zone; a missing stamp formats time 0.
     */
    public String getStartTimeStampHHmm(Context context) {
        long timeStamp = context.getSharedPreferences(StopWatchManager.class.getName(), Context.MODE_PRIVATE).getLong(START_TRACKER_TIME_STAMP_KEY, 0);

        return new SimpleDateFormat("HH:mm").format(new Date(timeStamp));
    }

    public void hideMidInfo() {
        midInfoTextView.setVisibility(View.GONE);
    }

    public void hidePauseResumeButton() {
        pauseResumeButton.setVisibility(View.GONE);
    }

    /**
     * Static, and reaches the manager only through a weak reference, so a collected manager simply
     * ends the tick loop.
     */
    private static class StopWatchViewHandler extends Handler {
        WeakReference<StopWatchManager> stopWatchManagerWeakReference;

        public StopWatchViewHandler(WeakReference<StopWatchManager> stopWatchManagerWeakReference) {
            this.stopWatchManagerWeakReference = stopWatchManagerWeakReference;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);


            // A collected manager or a session that has ended removes all messages and stops the
            // loop.
            if (stopWatchManagerWeakReference.get() != null && stopWatchManagerWeakReference.get().isOccupied()) {
                if (msg.what == TICK_WHAT_TIME) {
                    // Unreadable or implausible time text aborts the whole session without saving.
                    if(!stopWatchManagerWeakReference.get().validateStopwatchText()) {
                        stopWatchManagerWeakReference.get().abort();
                        return;
                    }

                    if (stopWatchManagerWeakReference.get().enableTextUpdates) {
                        stopWatchManagerWeakReference.get().elapsedTimeTextView.setText(stopWatchManagerWeakReference.get().stopWatch.getTime());

                    }
                    // The next time tick comes in 1,000 ms.
                    this.sendMessageDelayed(Message.obtain(this, TICK_WHAT_TIME), 1000);
                } else if (msg.what == TICK_WHAT_DISTANCE) {
                    stopWatchManagerWeakReference.get().elapsedTimeTextView.setText(stopWatchManagerWeakReference.get().listener.getDistanceTravelledSoFarInKms());
                    // The next distance tick comes in 15,000 ms.
                    this.sendMessageDelayed(Message.obtain(this, TICK_WHAT_DISTANCE), 1000 * 15);
                }


                // The button is redrawn on every tick, so a pause made in the service shows up
                // here.
                stopWatchManagerWeakReference.get().setupPauseResumeButton();

                // Once paused, pending ticks are dropped; resume and showView start them again
                // through tickWhat.
                if (stopWatchManagerWeakReference.get().isPaused()) {
                    this.removeCallbacksAndMessages(null);
                }
            } else
                this.removeCallbacksAndMessages(null);
        }
    }


}
