/*
 * Callbacks through which StopWatchManager reports start and stop and asks its host about pausing,
 * user id, distance text and clock-out.
 */
package solribex.Elmelio.tracking.time.presentation;

public interface StopWatchListener {
    void stopWatchStarted();

    void stopWatchPaused();

    void stopWatchStopped(StopWatchFinalResult result);

    boolean isPausingAllowed();

    String getUniqueUserID();

    boolean shouldCalculateDistanceTravelled();

    String getDistanceTravelledSoFarInKms();

    boolean clockOut();
}
