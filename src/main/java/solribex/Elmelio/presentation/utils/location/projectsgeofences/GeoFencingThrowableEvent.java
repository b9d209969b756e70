/*
 * Throwable that carries only a message, for geofencing events.
 */
package solribex.Elmelio.presentation.utils.location.projectsgeofences;

public class GeoFencingThrowableEvent extends Throwable {
    public GeoFencingThrowableEvent(String m) {
        super(m);
    }
}
