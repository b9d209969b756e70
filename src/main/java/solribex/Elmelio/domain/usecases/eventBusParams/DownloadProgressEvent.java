/*
 * Carries a progress percentage as an int, readable only through getProgressPercent; the
 * constructor does not check its range.
 */
package solribex.Elmelio.domain.usecases.eventBusParams;

public class DownloadProgressEvent
{
    int progressPercent;

    public int getProgressPercent() {
        return progressPercent;
    }

    public DownloadProgressEvent(int progressPercent) {
        this.progressPercent = progressPercent;
    }
}
