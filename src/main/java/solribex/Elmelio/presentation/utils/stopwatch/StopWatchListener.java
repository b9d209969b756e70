package solribex.Elmelio.presentation.utils.stopwatch;

/**
 * Callbacks from StopWatchManager to the screen that owns the stopwatch.
 */
public interface StopWatchListener {
    boolean isPausingAllowed();
    void stopWatchStopped(StopWatchFinalResult result);
    void stopWatchStarted();
    void stopWatchPaused();

    /**
     * @return true if you would like to prevent clockOut
     */
    boolean clockOut();

    boolean shouldCalculateDistanceTravelled();

    String getDistanceTravelledSoFarInKms();

    /**
     * Used as the prefix of a location-tracking session id.
     */
    String getUniqueUserID();



}
