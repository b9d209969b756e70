/*
 * Carries an attachment's FileMetadata in a package-private field that has no getter.
 */
package solribex.Elmelio.domain.usecases.eventBusParams;

import solribex.Elmelio.data.models.FileMetadata;

public class DownloadStartedEvent
{
    FileMetadata attachment;

    public DownloadStartedEvent(FileMetadata attachment) {
        this.attachment = attachment;
    }
}
