/*
 * Outcome of an upload: error text, string upload ID and attachment ID, all set by the
 * constructor.
 */
package solribex.Elmelio.domain.usecases.eventBusParams;

public class AfterUploadEvent
{
    public String error;
    public String uploadID;
    public long attachmentID;

    public AfterUploadEvent(String error, String uploadID, long attachmentID) {
        this.error = error;
        this.uploadID = uploadID;
        this.attachmentID = attachmentID;
    }

}
