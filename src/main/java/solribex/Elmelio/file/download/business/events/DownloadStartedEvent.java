/*
 * Event without data whose type alone signals that a download began.
 */
package solribex.Elmelio.file.download.business.events;

public class DownloadStartedEvent
{
    public DownloadStartedEvent() {}
}
