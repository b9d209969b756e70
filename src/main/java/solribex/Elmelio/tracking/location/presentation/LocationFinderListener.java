/*
 * Declares a single no-argument callback that implementers are notified through.
 */
package solribex.Elmelio.tracking.location.presentation;

public interface LocationFinderListener {
    public void onLocationFinderConnected();
}
