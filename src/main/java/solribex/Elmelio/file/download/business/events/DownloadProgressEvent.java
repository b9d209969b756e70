/*
 * Event holding a download's completion percentage, fixed at construction and read through
 * getProgressPercent.
 */
package solribex.Elmelio.file.download.business.events;

public class
DownloadProgressEvent
{
    int progressPercent;

    public DownloadProgressEvent(int percentageComplete)
    {
        progressPercent = percentageComplete;
    }

    public int getProgressPercent()
    {
        return progressPercent;
    }
}
