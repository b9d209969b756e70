/*
 * Wraps one upload ID string for posting before an upload.
 */
package solribex.Elmelio.file.upload.business.events;

public class BeforeUploadEvent {
    public String uploadID;

    public BeforeUploadEvent(String uploadID)
    {
        this.uploadID = uploadID;
    }
}
