package solribex.Elmelio.domain.usecases;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import solribex.Elmelio.data.models.FileMetadata;
import solribex.Elmelio.data.net.connection.ServiceParameter;
import solribex.Elmelio.data.net.endpoints.EditFileMetadataEndPoint;
import solribex.Elmelio.data.repositories.FileMetaDataRepository;
import solribex.Elmelio.domain.features.BusinessFeatureListener;

import org.json.JSONException;

/**
 * Change file new name in server
 */
public class EditFileMetadataUseCase extends ElmelioConnectionUseCase {

    FileMetadata fileMetadata;

    public EditFileMetadataUseCase(BusinessFeatureListener parentFeature, int useCaseLocalId, String useCaseId, FileMetadata fileMetadata) {
        super(parentFeature, useCaseLocalId, useCaseId);
        this.fileMetadata = fileMetadata;
    }

    /**
     * Prepare headers and make a request for editing a file metadata in the server.
     * @param params
     */
    @Override
    public void run(Object... params) {
        super.run(params);

        ArrayList<ServiceParameter> headers = getServiceParams(convertFileMetadataToPayLoadParameters(fileMetadata));

        queueConnection(new EditFileMetadataEndPoint(fileMetadata.realmGet$self__pk()), headers);
    }

    /**
     * Converts a file metadata to map of parameters.
     */
    private HashMap<String, String> convertFileMetadataToPayLoadParameters(FileMetadata fileMetadata)
    {
        HashMap<String, String> parameters = new HashMap<>();

        // The primary key is sent both in the endpoint path and in the body.
        parameters.put("self__pk", String.valueOf(fileMetadata.realmGet$self__pk()));
        // A null filename is put into the map unchanged, unlike the empty-string defaults in other
        // converters. The form body is not URL-encoded as a whole, so the name is encoded here.
        String filename = fileMetadata.realmGet$filename();
        try {
            parameters.put("filename", filename == null ? null : URLEncoder.encode(filename, "utf-8"));
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }

        return parameters;
    }

    @Override
    protected void modifyDatabase(String responseString, Context context) throws JSONException {
        super.modifyDatabase(responseString, context);
        FileMetaDataRepository repository = new FileMetaDataRepository();
        // Inserting the same object after the server accepts stores the new name locally.
        repository.insert(fileMetadata);
        repository.close();
    }
}
