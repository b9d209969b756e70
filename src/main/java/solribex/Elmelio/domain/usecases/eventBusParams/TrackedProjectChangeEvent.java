/*
 * Has no fields; the type itself is the whole message.
 */
package solribex.Elmelio.domain.usecases.eventBusParams;

public class TrackedProjectChangeEvent
{
}
