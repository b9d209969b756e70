/*
 * Has no fields, so the event's type alone is the signal.
 */
package solribex.Elmelio.domain.usecases.eventBusParams;

public class DownloadErrorEvent {
}
