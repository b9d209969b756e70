/*
 * Holds an upload's result: error text, upload ID string and attachment ID, filled by the
 * constructor.
 */
package solribex.Elmelio.file.upload.business.events;

public class AfterUploadEvent {
    public String error;
    public String uploadID;
    public long attachmentID;

    public AfterUploadEvent(String error, String uploadID, long attachmentID) {
        this.error = error;
        this.uploadID = uploadID;
        this.attachmentID = attachmentID;
    }
}
