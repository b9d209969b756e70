/*
 * A Throwable subclass that carries nothing but a message string.
 */
package solribex.Elmelio.tracking.location.presentation.projectsgeofences;

public class GeoFencingThrowableEvent extends Throwable {

    public GeoFencingThrowableEvent(String message) {
        super(message);
    }
}
