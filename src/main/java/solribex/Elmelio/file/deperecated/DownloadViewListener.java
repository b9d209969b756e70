/*
 * Declares four callbacks a download view receives: start, percent progress, error and completion;
 * it is Serializable.
 */
package solribex.Elmelio.file.deperecated;

import java.io.Serializable;

public interface DownloadViewListener extends Serializable
{
    public void onStart();

    public void setProgress(int percentComplete);

    public void onError();

    public void onComplete();
}
