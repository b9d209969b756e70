/*
 * Unlocks a file attachment on the server, but only when it is locked by the current employee. If
 * another employee holds the lock, run posts a LOCKED_BY_ANOTHER event and sends no request. If
 * the file is not locked, run does nothing at all. After the server succeeds, modifyDatabase
 * clears the three lock fields and stores the attachment again, and notifyActionDone posts an
 * UNLOCKED event.
 */
package solribex.Elmelio.domain.usecases;

import android.content.Context;

import java.util.ArrayList;

import solribex.Elmelio.data.models.FileMetadata;
import solribex.Elmelio.data.net.connection.ServiceParameter;
import solribex.Elmelio.data.net.endpoints.UnlockFileEndpoint;
import solribex.Elmelio.data.repositories.FileMetaDataRepository;
import solribex.Elmelio.domain.features.BusinessFeatureListener;
import solribex.Elmelio.domain.usecases.eventBusParams.FileLockingEvent;
import solribex.Elmelio.presentation.ElmelioApplication;

import org.json.JSONException;

public class UnlockFileUseCase extends ModifyUseCase {
    /**
     * This attachment is mutated in place by modifyDatabase and then stored again.
     */
    FileMetadata attachment;

    public UnlockFileUseCase(BusinessFeatureListener businessFeatureListener, int useCaseID, String token, FileMetadata attachment) {
        super(businessFeatureListener, useCaseID, token);
        this.attachment = attachment;
    }

    public UnlockFileUseCase(String token, FileMetadata attachment) {
        super(token);
        this.attachment = attachment;
    }

    @Override
    protected void modifyDatabase(String responseBody, Context context) throws JSONException {
        super.modifyDatabase(responseBody, context);

        attachment.realmSet$locked(false);
        attachment.realmSet$locked_by_current_employee(false);
        // The locker's name is cleared to an empty string, not null.
        attachment.realmSet$locked_by_name("");
        FileMetaDataRepository fileMetaDataRepository = new FileMetaDataRepository();
        // The attachment is inserted again so the cleared lock state is persisted.
        fileMetaDataRepository.insert(attachment);
        fileMetaDataRepository.close();
    }

    @Override
    public void run(Object... args) {
        // run does not call super.run, and an unlocked attachment produces neither a request nor
        // an event.
        if(attachment.realmGet$locked()) {
            if (attachment.realmGet$locked_by_current_employee()) {
                ArrayList<ServiceParameter> params = getServiceParams(null);
                // The endpoint targets the attachment's server primary key.
                queueConnection(
                        new UnlockFileEndpoint(attachment.realmGet$self__pk()), params);
            } else {
                ElmelioApplication.getInstance().eventBus().post(
                        new FileLockingEvent(attachment, FileLockingEvent.Locking_Mode.LOCKED_BY_ANOTHER, null));
            }
        }
    }

    @Override
    public void notifyActionDone(Context context) {
        // This always reports UNLOCKED for the attachment held by this use case.
        ElmelioApplication.getInstance().eventBus().post(
                new FileLockingEvent(attachment, FileLockingEvent.Locking_Mode.UNLOCKED, null));
    }
}
