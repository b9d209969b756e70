/*
 * Deletes one uploaded file's record on the server and then in the local database. run asks
 * EmployeeRepository whether the logged-in employee uses upload API 2. It then queues the matching
 * delete endpoint with headers built from no payload. modifyDatabase receives the server response
 * and removes the row with the same model id from the matching repository. Both methods read the
 * flag on their own, so it must not change between queuing and the response, or the local delete
 * targets the other repository.
 */
package solribex.Elmelio.domain.usecases;

import android.content.Context;

import java.util.ArrayList;

import solribex.Elmelio.data.net.connection.ConnectionError;
import solribex.Elmelio.data.net.connection.ServiceParameter;
import solribex.Elmelio.data.net.endpoints.DeleteFileMetadataApi2Endpoint;
import solribex.Elmelio.data.net.endpoints.DeleteFileMetadataEndpoint;
import solribex.Elmelio.data.repositories.EmployeeRepository;
import solribex.Elmelio.data.repositories.FileMetaDataRepository;
import solribex.Elmelio.data.repositories.UploadRepository;
import solribex.Elmelio.domain.features.BusinessFeatureListener;

import org.json.JSONException;

/**
 * Deletes a file metadata in the server and removes it from the database.
 */
public class DeleteFileMetadataUseCase extends ModifyUseCase {

    /**
     * Only its id is read; that id keys both the remote delete and the local one.
     */
    UploadFileUseCase.UploadUseCaseModel uploadUseCaseModel;

    public DeleteFileMetadataUseCase(BusinessFeatureListener parentFeature, int useCaseLocalId, String useCaseId, UploadFileUseCase.UploadUseCaseModel uploadUseCaseModel) {
        super(parentFeature, useCaseLocalId, useCaseId);
        this.uploadUseCaseModel = uploadUseCaseModel;
    }

    public DeleteFileMetadataUseCase(String useCaseId, UploadFileUseCase.UploadUseCaseModel uploadUseCaseModel) {
        super(useCaseId);
        this.uploadUseCaseModel = uploadUseCaseModel;
    }

    @Override
    protected void modifyDatabase(String responseString, Context context) throws JSONException {
        super.modifyDatabase(responseString, context);

        UploadRepository uploadRepository = new UploadRepository();
        FileMetaDataRepository fileRepository = new FileMetaDataRepository();

        // This branch has to match the endpoint choice in run: API 2 records are deleted from
        // UploadRepository, older ones from FileMetaDataRepository.
        if(EmployeeRepository.LoggedInEmployee().usesUploadApi2())
            uploadRepository.deleteBySelfPK(uploadUseCaseModel.id);
        else
            fileRepository.deleteBySelfPK(uploadUseCaseModel.id);

        // Both repositories are opened whichever branch runs, so both are closed here.
        fileRepository.close();
        uploadRepository.close();
    }

    @Override
    public void run(Object... params) {

        super.run(params);

        boolean usesuploadApi2 = EmployeeRepository.LoggedInEmployee().usesUploadApi2();

        ArrayList<ServiceParameter> headers = getServiceParams(null);

        if(usesuploadApi2){
            // The API 2 path ends with a slash, so id 42 becomes "42/"; the older endpoint takes
            // the id as it is.
            queueConnection(new DeleteFileMetadataApi2Endpoint(uploadUseCaseModel.id+"/"), headers);
        } else {
            queueConnection(new DeleteFileMetadataEndpoint(uploadUseCaseModel.id), headers);
        }
    }

    /**
     * Adds nothing to the inherited error handling.
     */
    @Override
    public ConnectionError prepareError(String responseString, Context context) {
        return super.prepareError(responseString, context);
    }

}
