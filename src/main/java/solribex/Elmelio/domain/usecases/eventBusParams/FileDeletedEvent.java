/*
 * Reports a deleted upload by numeric ID, with an optional error string; the one-argument
 * constructor leaves error null.
 */
package solribex.Elmelio.domain.usecases.eventBusParams;

public class FileDeletedEvent
{
    public long uploadID;
    public String error;

    /**
     * A defined value that the error field can carry.
     */
    public static final String FOLDER_NOT_EMPTY_ERROR = "folder_not_empty";

    public FileDeletedEvent(String error, long uploadID) {
        this.error = error;
        this.uploadID = uploadID;
    }

    public FileDeletedEvent(long uploadID) {
        this.uploadID = uploadID;
    }
}
