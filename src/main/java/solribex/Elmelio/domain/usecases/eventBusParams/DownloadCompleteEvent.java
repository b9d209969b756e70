/*
 * Carries a single public numeric key, set at construction.
 */
package solribex.Elmelio.domain.usecases.eventBusParams;

public class DownloadCompleteEvent
{
    public long key;

    public DownloadCompleteEvent(long key) {
        this.key = key;
    }
}
