/*
 * Carries only an error string, which the constructor sets.
 */
package solribex.Elmelio.domain.usecases.eventBusParams;

public class GetNotificationsEvent
{
    public String error;

    public GetNotificationsEvent(String error) {
        this.error = error;
    }
}
