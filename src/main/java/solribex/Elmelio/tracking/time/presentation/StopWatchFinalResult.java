/*
 * Holds the outcome of one finished stopwatch run: start and stop timestamps, paused and resumed
 * durations in milliseconds, whether location was tracked, and a session id. The key constants
 * name the SharedPreferences entries that StopWatchManager.getLastStopWatchFinalResult reads back
 * into an instance. Values are set at construction, and only injectPlannedPause changes them
 * afterwards by moving a planned pause out of the resumed time. The hour getters and the two check
 * methods derive everything from pauseInterval and resumeInterval.
 */
package solribex.Elmelio.tracking.time.presentation;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class StopWatchFinalResult {
    /**
     * 60,000 ms, the threshold used by isResumedForLessThanOneMinute.
     */
    private final long A_MINUTE_IN_MILLIS = 1000 * 60;
    public static final String START_TIME_KEY = "STOP_WATCH_FINAL_RESULT_START_TIME";
    public static final String STOP_TIME_KEY = "STOP_WATCH_FINAL_RESULT_END_TIME";
    public static final String PAUSE_INTERVAL_KEY = "STOP_WATCH_FINAL_RESULT_PAUSE_INTERVAL";
    public static final String RESUME_INTERVAL_KEY = "STOP_WATCH_FINAL_RESULT_RESUME_INTERVAL";
    public static final String IS_LOCATION_TRACKING = "IS_LOCATION_TRACKING";
    /**
     * Same string as StopWatchManager.LOCATION_TRACKING_SESSION_ID, so both constants address the
     * same preferences entry.
     */
    public static final String SESSION_ID = "tracking_id";
    private long startTime, stopTime;
    private long pauseInterval;

    public long getResumeInterval() {
        return resumeInterval;
    }

    private long resumeInterval;
    boolean wasLocationTrackingSession = false;
    String sessionId;

    public StopWatchFinalResult(long startTime, long stopTime, long pauseInterval, long resumeInterval, boolean wasLocationTrackingSession, String sessionId) {
        this.startTime = startTime;
        this.stopTime = stopTime;
        this.pauseInterval = pauseInterval;
        this.resumeInterval = resumeInterval;
        this.wasLocationTrackingSession = wasLocationTrackingSession;
        this.sessionId = sessionId;
    }

    /**
     * Leaves both timestamps and intervals at 0, the flag false and sessionId null.
     */
    public StopWatchFinalResult() {
    }

    public BigDecimal getPauseIntervalInHours() {

        BigDecimal pauseIntervalInMilliSeconds = new BigDecimal(pauseInterval);

        BigDecimal milliSecondsInAnHour = new BigDecimal(1000 * 60 * 60);

        // Rounds to 20 decimal places, half up. Example: 5,400,000 ms / 3,600,000 gives 1.5 hours;
        // 3,600,000 fits in an int.
        return pauseIntervalInMilliSeconds.divide(milliSecondsInAnHour, 20, RoundingMode.HALF_UP);
    }

    public BigDecimal getResumeIntervalInHours() {

        BigDecimal workDurationInMilliSeconds = new BigDecimal(resumeInterval);

        BigDecimal milliSecondsInAnHour = new BigDecimal(1000 * 60 * 60);

        // Same conversion for the resumed time, e.g. 900,000 ms gives 0.25 hours.
        return workDurationInMilliSeconds.divide(milliSecondsInAnHour, 20, RoundingMode.HALF_UP);
    }

    public long getPauseInterval() {
        return pauseInterval;
    }

    public String getSessionId() {
        return sessionId;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getStopTime() {
        return stopTime;
    }

    /**
     * Replaces pauseInterval instead of adding to it, and subtracts from resumeInterval on every
     * call. Example: resume 28,800,000 with a planned 1,800,000 leaves resume 27,000,000 and pause
     * 1,800,000.
     */
    public void injectPlannedPause(long plannedPauseInMilliSeconds) {
        this.pauseInterval = plannedPauseInMilliSeconds;
        this.resumeInterval -= plannedPauseInMilliSeconds;
    }

    public boolean isPauseTimeIsLongerThanResumeTime() {
        // Also true when the two are equal, e.g. resume 1,800,000 and pause 1,800,000.
        return this.resumeInterval - this.pauseInterval <= 0;
    }

    public boolean isResumedForLessThanOneMinute() {
        // Compares resumed minus paused time, not resumed time alone. Example: resume 100,000 and
        // pause 50,000 leave 50,000 < 60,000, so the result is true.
        if (this.resumeInterval - this.pauseInterval < A_MINUTE_IN_MILLIS)
            return true;
        else return false;
    }

    public boolean wasLocationTrackingSession() {
        return wasLocationTrackingSession;
    }
}
