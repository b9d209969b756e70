/*
 * Starts a file overwrite flow. run queues only an update refresh under the fixed action name
 * UPDATE_USE_CASE_ACTION, and featureListenerFactory supplies an OverwriteFileFeatureListener.
 */
package solribex.Elmelio.domain.features;

import solribex.Elmelio.data.models.FileMetadata;
import solribex.Elmelio.domain.features.featurelisteners.OverwriteFileFeatureListener;
import solribex.Elmelio.domain.usecases.GetUpdatesUseCase;

public class OverwriteFileFeature extends FileFeature
{
    FileMetadata attachment;

    public OverwriteFileFeature(String actionName, FileMetadata attachment)
    {
        super(actionName);
        this.attachment = attachment;
    }

    /**
     * Accepts a parent listener and order so the feature can be queued inside another feature.
     */
    protected OverwriteFileFeature(BusinessFeatureListener listener, int order, String actionName, FileMetadata attachment)
    {
        super(listener, order, actionName);
        this.attachment = attachment;
    }

    @Override public void run(Object... params)
    {
        super.run(params);
        // The update step carries the shared name UPDATE_USE_CASE_ACTION rather than this
        // feature's actionName.
        businessActions.add(new GetUpdatesUseCase(featureListener(), businessActions.size(), "UPDATE_USE_CASE_ACTION"));
        execute();
    }

    @Override protected BusinessFeatureListener featureListenerFactory()
    {
        return new OverwriteFileFeatureListener(this);
    }

    public void afterUpdateUseCase()
    {

    }
}
