/*
 * Loads the user profile and records which features the server lists as enabled. modifyDatabase
 * turns the features array of names into flags and passes them to
 * EmployeeRepository.syncEnabledFeatures.
 */
package solribex.Elmelio.domain.usecases;

import android.content.Context;

import solribex.Elmelio.data.net.endpoints.GetUserProfileEndPoint;
import solribex.Elmelio.data.repositories.EmployeeRepository;
import solribex.Elmelio.domain.features.BusinessFeatureListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetEnabledFeaturesUseCase extends ElmelioConnectionUseCase {


    public GetEnabledFeaturesUseCase(BusinessFeatureListener listener, int parentRequestCode, String useCaseId) {
        super(listener, parentRequestCode, useCaseId);
    }

    @Override
    public void run(Object... args) {
        super.run(args);
        queueConnection(new GetUserProfileEndPoint(), getServiceParams(null));
    }

    @Override
    protected void modifyDatabase(String response,Context context) throws JSONException {
        super.modifyDatabase(response,context);
        JSONArray objects = new JSONObject(response).getJSONArray("features");

        JSONObject jsonObject = new JSONObject();
        for (int i = 0; i < objects.length(); i++) {
            // Each name becomes a key with _feature_enabled appended and the value true, so
            // ["reports","gps"] gives {"reports_feature_enabled":true,"gps_feature_enabled":true}.
            // A repeated name yields one key, and names missing from the array get no entry.
            jsonObject.put(objects.getString(i) +"_feature_enabled",true);
        }
        EmployeeRepository employeeRepository = new EmployeeRepository();
        employeeRepository.syncEnabledFeatures(jsonObject);

        employeeRepository.close();
    }
}
