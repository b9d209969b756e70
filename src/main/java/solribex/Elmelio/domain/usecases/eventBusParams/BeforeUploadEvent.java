/*
 * Carries only the string ID of an upload, set at construction.
 */
package solribex.Elmelio.domain.usecases.eventBusParams;

public class BeforeUploadEvent
{
    public String uploadID;

    public BeforeUploadEvent(String uploadID) {
        this.uploadID = uploadID;
    }
}
