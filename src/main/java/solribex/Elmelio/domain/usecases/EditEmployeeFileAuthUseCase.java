/*
 * Sends the logged-in employee's file server auth hash to the server, then stores the same hash
 * locally. run puts the hash into a parameter map for the request. modifyDatabase runs with the
 * response, writes the hash onto the logged-in employee and inserts that employee again through a
 * new repository.
 */
package solribex.Elmelio.domain.usecases;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

import solribex.Elmelio.data.models.Employee;
import solribex.Elmelio.data.net.connection.ServiceParameter;
import solribex.Elmelio.data.net.endpoints.EditEmployeeFileAuthEndPoint;
import solribex.Elmelio.data.repositories.EmployeeRepository;
import solribex.Elmelio.domain.features.BusinessFeatureListener;

import org.json.JSONException;

/**
 * Sends the file server auth hash of the logged in employee to the server and stores it locally.
 */
public class EditEmployeeFileAuthUseCase extends ElmelioConnectionUseCase {

    /**
     * The value is sent to the server and then saved on the employee record, so both sides hold
     * the same hash.
     */
    String fileServerAuthHash;

    public EditEmployeeFileAuthUseCase(BusinessFeatureListener parentFeature, int useCaseLocalId, String useCaseId, String fileServerAuthHash) {
        super(parentFeature, useCaseLocalId, useCaseId);
        this.fileServerAuthHash = fileServerAuthHash;
    }

    @Override
    public void run(Object... params) {
        super.run(params);

        HashMap<String, String> parameters = new HashMap<>();
        // A null hash is put into the map as it is, without a default.
        parameters.put("file_server_auth_hash", this.fileServerAuthHash);

        ArrayList<ServiceParameter> headers = getServiceParams(parameters);

        queueConnection(new EditEmployeeFileAuthEndPoint(), headers);
    }

    @Override
    protected void modifyDatabase(String responseString, Context context) throws JSONException {
        super.modifyDatabase(responseString, context);
        // The local hash changes only in this response step, so a request that never returns
        // leaves the stored employee as it was.
        Employee employee = EmployeeRepository.LoggedInEmployee();
        employee.realmSet$file_server_auth_hash(this.fileServerAuthHash);
        EmployeeRepository repository = new EmployeeRepository();
        // The whole employee object is written back, not only the changed hash field.
        repository.insert(employee);
        repository.close();
    }
}
