/*
 * Callback signalled when a location finder has connected.
 */
package solribex.Elmelio.presentation.utils.location;

public interface LocationFinderListener {
    void onLocationFinderConnected();
}
