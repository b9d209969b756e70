/*
 * Holds a notification primary key and an error text as public fields, passed together as one
 * event object.
 */
package solribex.Elmelio.domain.features.eventBusParams;

public class OpenNotificationEvent {
    public OpenNotificationEvent(Long notificationPk, String error) {
        this.notificationPk = notificationPk;
        this.error = error;
    }

    public Long notificationPk;
    public String error;
}
