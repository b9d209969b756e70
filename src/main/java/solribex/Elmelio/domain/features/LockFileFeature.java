/*
 * Locks a file attachment and then refreshes updates, as two queued actions at fixed orders 0 and
 * 1.
 */
package solribex.Elmelio.domain.features;

import solribex.Elmelio.data.models.FileMetadata;
import solribex.Elmelio.domain.usecases.GetUpdatesUseCase;
import solribex.Elmelio.domain.usecases.LockFileUseCase;

public class LockFileFeature extends BusinessFeature
{
    FileMetadata attachment;

    public LockFileFeature(String actionName, FileMetadata attachment)
    {
        super(actionName);
        this.attachment = attachment;
    }

    /**
     * Takes a parent listener and order so another feature can place this one in its own action
     * queue.
     */
    protected LockFileFeature(BusinessFeatureListener listener, int order, String actionName, FileMetadata attachment)
    {
        super(listener, order, actionName);
        this.attachment = attachment;
    }

    @Override public void run(Object... params)
    {
        super.run(params);
        // Fixed orders, unlike the size-based orders used elsewhere, assume an empty queue.
        businessActions.add(new LockFileUseCase(featureListener(), 0, actionName, attachment));
        businessActions.add(new GetUpdatesUseCase(featureListener(), 1, actionName));
        execute();
    }
}
