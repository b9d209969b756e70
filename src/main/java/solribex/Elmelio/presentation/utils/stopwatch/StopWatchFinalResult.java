/*
 * Holds the outcome of one stopwatch session: start and stop times, pause and resume intervals in
 * milliseconds, whether location was tracked, and a session id. The key constants name the stored
 * values from which StopWatchManager.getLastStopWatchFinalResult rebuilds an instance. The check
 * methods compare the two intervals, and the hour getters convert them for exact arithmetic.
 */
package solribex.Elmelio.presentation.utils.stopwatch;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class StopWatchFinalResult {
    public static final String START_TIME_KEY = "STOP_WATCH_FINAL_RESULT_START_TIME";
    public static final String STOP_TIME_KEY = "STOP_WATCH_FINAL_RESULT_END_TIME";
    public static final String PAUSE_INTERVAL_KEY = "STOP_WATCH_FINAL_RESULT_PAUSE_INTERVAL";
    public static final String RESUME_INTERVAL_KEY = "STOP_WATCH_FINAL_RESULT_RESUME_INTERVAL";
    public static final String IS_LOCATION_TRACKING = "IS_LOCATION_TRACKING";
    public static final String SESSION_ID = "tracking_id";
    private final long A_MINUTE_IN_MILLIS = 60 * 1000;
    private long startTime;
    private long stopTime;
    private long pauseInterval;
    private long resumeInterval;

    boolean wasLocationTrackingSession = false;
    String sessionId;

    public StopWatchFinalResult(long startTime, long stopTime, long pauseInterval, long resumeInterval,
                                boolean wasLocationTrackingSession, String sessionId) {
        this.startTime = startTime;
        this.stopTime = stopTime;
        this.pauseInterval = pauseInterval;
        this.resumeInterval = resumeInterval;
        this.wasLocationTrackingSession = wasLocationTrackingSession;
        this.sessionId = sessionId;
    }
    /**
     * Leaves every field at its Java default: zero times and intervals, false, and a null session
     * id.
     */
    public StopWatchFinalResult() {
    }

    public String getSessionId() {
        return sessionId;
    }

    public boolean wasLocationTrackingSession() {
        return wasLocationTrackingSession;
    }

    /**
     * True when the resume interval exceeds the pause interval by under 60,000 ms. For example,
     * resume 90,000 and pause 40,000 give 50,000, so the result is true; a negative difference is
     * also true.
     */
    public boolean isResumedForLessThanOneMinute() {
        return (resumeInterval - pauseInterval < A_MINUTE_IN_MILLIS);
    }

    /**
     * Equal intervals count too, since the difference 0 passes the check.
     */
    public boolean isPauseTimeIsLongerThanResumeTime() {
        return (resumeInterval - pauseInterval <= 0);
    }

    public long getStartTime() {
        return startTime;
    }

    public long getStopTime() {
        return stopTime;
    }

    public long getPauseInterval() {
        return pauseInterval;
    }

    /**
     * Divides by 3,600,000 ms per hour, keeping 20 decimal places and rounding half up; 5,400,000
     * ms gives 1.5 hours.
     */
    public BigDecimal getPauseIntervalInHours() {
        return new BigDecimal(pauseInterval).divide(new BigDecimal(3.6E06),20, RoundingMode.HALF_UP);
    }

    public long getResumeInterval() {
        return resumeInterval;
    }

    public BigDecimal getResumeIntervalInHours() {
        return new BigDecimal(resumeInterval).divide(new BigDecimal(3.6E06),20, RoundingMode.HALF_UP);
    }

    /**
     * Replaces the pause interval and subtracts the new value from the current resume interval.
     * For example, resume 3,600,000 and pause 600,000 leave resume at 3,000,000. Each further call
     * subtracts again.
     */
    public void injectPlannedPause(long pauseInterval) {
        this.pauseInterval = pauseInterval;
        this.resumeInterval = resumeInterval - pauseInterval;
    }
}
