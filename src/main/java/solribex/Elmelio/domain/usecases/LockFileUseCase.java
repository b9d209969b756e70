/*
 * Locks a file's metadata record on the server, or skips the request when the local copy already
 * shows a lock. run checks the locked flags first and only queues LockFileEndpoint for an unlocked
 * file; on success modifyDatabase marks the file locked by the current employee and saves it.
 * Conflicts, whether reported by the server or already known locally, are published as a
 * LOCKED_BY_ANOTHER FileLockingEvent on the app event bus.
 */
package solribex.Elmelio.domain.usecases;

import android.content.Context;

import java.util.ArrayList;

import solribex.Elmelio.data.models.FileMetadata;
import solribex.Elmelio.data.net.connection.ConnectionError;
import solribex.Elmelio.data.net.connection.ServiceParameter;
import solribex.Elmelio.data.net.endpoints.LockFileEndpoint;
import solribex.Elmelio.data.repositories.FileMetaDataRepository;
import solribex.Elmelio.domain.features.BusinessFeatureListener;
import solribex.Elmelio.domain.usecases.eventBusParams.FileLockingEvent;
import solribex.Elmelio.presentation.ElmelioApplication;

import org.json.JSONException;

public class LockFileUseCase extends ModifyUseCase {

    FileMetadata attachment;

    public LockFileUseCase(BusinessFeatureListener parentFeature, int useCaseId, String useCaseClassTag, FileMetadata attachment) {
        super(parentFeature, useCaseId, useCaseClassTag);
        this.attachment = attachment;
    }

    @Override
    public ConnectionError prepareError(String error, Context context) {
        ConnectionError connectionError = super.prepareError(error, context);
        // A 409 from ModifyUseCase's CLIENT_SIDE_CONFLICT mapping is also published as a lock held
        // by someone else; the error itself is still returned.
        if(connectionError.code == CONFLICT_CODE){
            fileLockedOnServerBySomeoneElse();
        }
        return connectionError;
    }

    @Override
    protected void modifyDatabase(String parsedServerReply, Context context) throws JSONException {
        super.modifyDatabase(parsedServerReply, context);

        attachment.realmSet$locked(true);
        attachment.realmSet$locked_by_current_employee(true);
        FileMetaDataRepository fileMetaDataRepository = new FileMetaDataRepository();
        fileMetaDataRepository.insert(attachment);
        fileMetaDataRepository.close();
    }

    @Override
    public void run(Object... args) {
        super.run(args);

        if (attachment.realmGet$locked()) {
            // Already locked by the current employee, so no request is sent; only a use case with
            // a parent feature tells that feature to continue, with a null result.
            if(attachment.realmGet$locked_by_current_employee()) {
                if (!isStandaloneUseCase())
                    this.parentFeature.continueExecution(this, null);
            } else {
                fileLockedOnServerBySomeoneElse();
            }
        } else {
            // The body holds only the apptoken; the file is identified by its pk in the endpoint.
            ArrayList<ServiceParameter> serviceParams = getServiceParams(null);
            queueConnection(new LockFileEndpoint(attachment.realmGet$self__pk()), serviceParams);
        }
    }

    protected void fileLockedOnServerBySomeoneElse() {
        ElmelioApplication.getInstance().eventBus().post(new FileLockingEvent(attachment, FileLockingEvent.Locking_Mode.LOCKED_BY_ANOTHER, null));
    }
}
