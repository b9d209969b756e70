/*
 * Creates a folder on the server, either under a case or under the logged-in employee's profile,
 * using one of two request formats. init decides the format once, from the logged-in employee's
 * usesUploadApi2 setting. The same flag later picks the endpoint in run and the response key in
 * onRequestSuccess. The map field gathers all form fields before run hands it to getServiceParams,
 * and the created folder's server key is left in createdFolderPK for the caller.
 */
package solribex.Elmelio.domain.usecases;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import solribex.Elmelio.data.net.connection.ServiceParameter;
import solribex.Elmelio.data.net.endpoints.CreateFolderApi2Endpoint;
import solribex.Elmelio.data.net.endpoints.CreateFolderEndpoint;
import solribex.Elmelio.data.repositories.EmployeeRepository;
import solribex.Elmelio.domain.features.BusinessFeatureListener;

import org.json.JSONObject;

public class CreateFolderUseCase extends ElmelioConnectionUseCase {

    /**
     * Form fields for the request, built up by init and then by the constructor or factory, and
     * sent by run.
     */
    HashMap<String, String> map;
    /**
     * Set in init; run and onRequestSuccess rely on it matching the format the fields were built
     * for.
     */
    boolean usesApi2;
    public long createdFolderPK;

    /**
     * Leaves map empty; only the profile factory uses this constructor, and it calls init itself.
     */
    private CreateFolderUseCase(BusinessFeatureListener parentFeature, int executionOrder, String broadcastAppendix) {
        super(parentFeature, executionOrder, broadcastAppendix);
        map = new HashMap<>();
    }

    public CreateFolderUseCase(BusinessFeatureListener parentFeature, int executionOrder, String broadcastAppendix, String folderName, long caseId, long parentFolderId) {
        super(parentFeature, executionOrder, broadcastAppendix);
        map = new HashMap<>();
        init(folderName, parentFolderId);
        // The newer format names the owner generically with pk and model, while the older one uses
        // filename and case__pk.
        if (usesApi2) {
            map.put("pk", String.valueOf(caseId));
            map.put("model", "case");
        }
        else {
            map.put("filename", encode(folderName));
            map.put("case__pk", "" + caseId);
        }
    }

    private void init(String folderName, long parentFolderId) {
        // For example, a folder called a&b is sent as a%26b, so the ampersand is not read as a
        // field separator.
        folderName = encode(folderName);
        usesApi2 = EmployeeRepository.LoggedInEmployee().usesUploadApi2();
        if (usesApi2) {
            map.put("name", folderName);
            // A parent id of zero or below means no parent key is sent at all.
            if (parentFolderId > 0)
                map.put("parent", String.valueOf(parentFolderId));
        }
        else {
            map.put("filename", folderName);
            if (parentFolderId > 0)
                map.put("parent__pk", "" + parentFolderId);
        }
    }

    /**
     * The form body is not URL-encoded as a whole, so a name with '&', '=' or '+' is encoded here.
     */
    private static String encode(String folderName) {
        try {
            return URLEncoder.encode(folderName, "utf-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch is not expected to be
            // reached.
            throw new RuntimeException(e);
        }
    }

    public static CreateFolderUseCase createFolderUseCaseForProfile(BusinessFeatureListener parentFeature,
                                                                     int executionOrder, String broadcastAppendix,
                                                                     String folderName, long parentFolderId) {
        CreateFolderUseCase instance = new CreateFolderUseCase(parentFeature, executionOrder, broadcastAppendix);
        instance.init(folderName, parentFolderId);
        // Ties the folder to the logged-in employee's record instead of a case; these keys are
        // added after init whichever format is in use.
        instance.map.put("pk", String.valueOf(EmployeeRepository.LoggedInEmployee().realmGet$self__pk()));
        instance.map.put("model", "employee");
        return instance;
    }



    @Override
    public void run(Object... arguments) {
        super.run(arguments);
        ArrayList<ServiceParameter> parameters = getServiceParams(map);
        if (usesApi2)
            queueConnection(new CreateFolderApi2Endpoint(), parameters);
        else
            queueConnection(new CreateFolderEndpoint(), parameters);
    }

    @Override
    public void onRequestSuccess(String onSyncResponse, Context context) throws Exception {
        // The key is read before the inherited transaction, so a response missing id or pk throws
        // before any database work and the listener reports a connection error.
        if (usesApi2)
            createdFolderPK = new JSONObject(onSyncResponse).getLong("id");
        else
            createdFolderPK = new JSONObject(onSyncResponse).getLong("pk");
        super.onRequestSuccess(onSyncResponse, context);
    }
}
