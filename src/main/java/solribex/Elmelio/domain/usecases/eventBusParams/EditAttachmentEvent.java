/*
 * Carries an attachment's FileMetadata and an error string, both set by the constructor; uploadID
 * is public and not set by the constructor.
 */
package solribex.Elmelio.domain.usecases.eventBusParams;

import solribex.Elmelio.data.models.FileMetadata;

public class EditAttachmentEvent
{
    public long uploadID;
    public FileMetadata fileMetadata;
    public String error;

    public EditAttachmentEvent(String error, FileMetadata fileMetadata) {
        this.fileMetadata = fileMetadata;
        this.error = error;
    }
}
