/*
 * Prepares an attachment for editing. run queues an update refresh under a fixed action name.
 * afterDownloadUseCase saves the attachment as no longer outdated. notifyActionDone posts a
 * FileLockingEvent marking the file locked by the current user.
 */
package solribex.Elmelio.domain.features;

import android.content.Context;

import solribex.Elmelio.data.models.FileMetadata;
import solribex.Elmelio.data.repositories.FileMetaDataRepository;
import solribex.Elmelio.domain.features.featurelisteners.PrepareForEditFileFeatureListener;
import solribex.Elmelio.domain.usecases.GetUpdatesUseCase;
import solribex.Elmelio.domain.usecases.eventBusParams.FileLockingEvent;
import solribex.Elmelio.presentation.ElmelioApplication;

public class PrepareForEditFileFeature extends BusinessFeature
{
    /**
     * Action name constants; run does not use them.
     */
    public final static String DOWNLOAD_OUTDATED_FILE = "DOWNLOAD_OUTDATED_FILE";
    public final static String LOCK_FILE_ACTION = "LOCK_FILE_USE_CASE_FOR_PREPARE_EDIT";

    FileMetadata attachment;

    public PrepareForEditFileFeature(String actionName, FileMetadata attachment)
    {
        super(actionName);
        this.attachment = attachment;
    }

    @Override
    public void run(Object... params)
    {
        super.run(params);
        // Order 0 is hard-coded, and the step uses the shared update action name instead of
        // actionName.
        businessActions.add(new GetUpdatesUseCase(featureListener(), 0, "UPDATE_USE_CASE_ACTION"));
        execute();
    }

    @Override
    protected BusinessFeatureListener featureListenerFactory()
    {
        return new PrepareForEditFileFeatureListener(this);
    }

    public void afterDownloadUseCase()
    {
        // The flag is cleared on the held object before insert, so the stored copy is no longer
        // outdated.
        attachment.realmSet$outdated(false);

        FileMetaDataRepository fileMetaDataRepository = new FileMetaDataRepository();
        fileMetaDataRepository.insert(attachment);

        fileMetaDataRepository.close();
    }

    public void afterUpdateUseCase()
    {
    }

    @Override
    public void notifyActionDone(Context context)
    {
        // The base notifyActionDone is not called; only the lock event is posted, with a null
        // third argument.
        ElmelioApplication.getInstance().eventBus().
                post(new FileLockingEvent(attachment, FileLockingEvent.Locking_Mode.LOCKED_BY_ME, null));
    }
}
