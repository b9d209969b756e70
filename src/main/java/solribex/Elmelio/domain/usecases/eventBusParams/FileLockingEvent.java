/*
 * Carries an attachment, its lock state as a Locking_Mode and an error string, all set by the
 * constructor. isLocked returns the three-way mode rather than a boolean, so callers compare it
 * with the enum values.
 */
package solribex.Elmelio.domain.usecases.eventBusParams;

import solribex.Elmelio.data.models.FileMetadata;

public class FileLockingEvent
{
    public enum Locking_Mode{LOCKED_BY_ANOTHER, LOCKED_BY_ME, UNLOCKED};
    Locking_Mode mode;
    protected String error;
    FileMetadata attachment;

    public FileMetadata getAttachment() {
        return attachment;
    }

    public FileLockingEvent(FileMetadata attachment, Locking_Mode mode, String error) {
        this.mode = mode;
        this.error = error;
        this.attachment = attachment;
    }

    public Locking_Mode isLocked() {
        return mode;
    }

    public String getError() {
        return error;
    }
}
