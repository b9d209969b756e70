/*
 * Event with no data, signalling a download error by its type alone.
 */
package solribex.Elmelio.file.download.business.events;

public class DownloadErrorEvent
{
    public DownloadErrorEvent()
    {
    }
}
