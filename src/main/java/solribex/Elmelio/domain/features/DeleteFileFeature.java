/*
 * Deletes an uploaded file or an empty folder. The constructor copies the id, folder flag, URL and
 * local download path from the view model into an upload model. run queues the matching use cases
 * and starts them, and notifyActionDone announces the deletion on the event bus.
 */
package solribex.Elmelio.domain.features;

import android.content.Context;
import android.os.Handler;

import solribex.Elmelio.data.net.connection.ConnectionError;
import solribex.Elmelio.data.repositories.FileMetaDataRepository;
import solribex.Elmelio.domain.features.featurelisteners.DeleteFileFeatureListener;
import solribex.Elmelio.domain.usecases.DeleteFileMetadataUseCase;
import solribex.Elmelio.domain.usecases.DeletePhysicalFileUseCase;
import solribex.Elmelio.domain.usecases.GetUpdatesUseCase;
import solribex.Elmelio.domain.usecases.UploadFileUseCase;
import solribex.Elmelio.domain.usecases.eventBusParams.FileDeletedEvent;
import solribex.Elmelio.presentation.ElmelioApplication;
import solribex.Elmelio.presentation.model.UploadViewModel;

public class DeleteFileFeature extends BusinessFeature {

    public DeleteFileFeature(String actionName, UploadViewModel fileToBeDeleted) {
        super(actionName);
        this.uploadBusinessModel = new UploadFileUseCase.UploadUseCaseModel();
        uploadBusinessModel.id = fileToBeDeleted.uploadID;
        uploadBusinessModel.isFolder = fileToBeDeleted.isFolder;
        uploadBusinessModel.downloadURL = fileToBeDeleted.originalEndpoint;
        uploadBusinessModel.local_path = fileToBeDeleted.getDownloadDestination(ElmelioApplication.getInstance().getApplicationContext(),true);
    }

    public UploadFileUseCase.UploadUseCaseModel uploadBusinessModel;

    @Override
    protected BusinessFeatureListener featureListenerFactory(){
        return new DeleteFileFeatureListener(this);
    }

    @Override
    public void run(Object... params) {
        super.run(params);
        // A folder loses only its metadata, and only when no file metadata has the folder's id as
        // parent PK; a non-empty folder is reported to the listener as a folder_not_empty error.
        if(uploadBusinessModel.isFolder){

            FileMetaDataRepository fileMetaDataRepository = new FileMetaDataRepository();
            if(fileMetaDataRepository.selectFilesMetadaWithParentPK(uploadBusinessModel.id).isEmpty()){
                businessActions.add(new DeleteFileMetadataUseCase(featureListener(),0,actionName, uploadBusinessModel));
                businessActions.add(new GetUpdatesUseCase(featureListener(),1, actionName));
            }else{
                ConnectionError error = new ConnectionError("folder_not_empty");
                featureListener().onError(null,error,null);
            }
            // Closed on both branches once the child lookup is done.
            fileMetaDataRepository.close();
        }else{
            // A plain file takes three steps, ordered by list size as 0, 1 and 2: metadata delete,
            // physical delete at local_path, then the update fetch.
            businessActions.add(new DeleteFileMetadataUseCase(featureListener(),businessActions.size(),actionName, uploadBusinessModel));
            businessActions.add(new DeletePhysicalFileUseCase(featureListener(),businessActions.size(),actionName, uploadBusinessModel.local_path));
            businessActions.add(new GetUpdatesUseCase(featureListener(),businessActions.size(), actionName));
        }

        execute();
    }

    /**
     * Replaces the base broadcast: after 500 ms on the main looper, a FileDeletedEvent with the
     * deleted id is posted to the application's event bus, so LocalBroadcastManager receivers get
     * nothing from this feature.
     */
    public void notifyActionDone(final Context ctx) {
        new Handler(ctx.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                // posted with a short delay on the main thread
                ElmelioApplication.getInstance().eventBus().post(new FileDeletedEvent(uploadBusinessModel.id));
            }
        }, 500);
    }

}
