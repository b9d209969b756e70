/*
 * Event carrying one public long key, set at construction, for a completed download.
 */
package solribex.Elmelio.file.download.business.events;

public class DownloadCompleteEvent
{
    public long key;

    public DownloadCompleteEvent(long key)
    {
        this.key = key;
    }
}
