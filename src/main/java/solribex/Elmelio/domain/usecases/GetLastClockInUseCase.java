/*
 * Fetches the employee's latest clock-in from the server and stores its start time on the first
 * employee record, or clears it when there is none. The request goes out through fireConnection.
 * prepareAdditionalInfo tags the result with CLOCKED_OUT_ON_OTHER_DEVICE.
 */
package solribex.Elmelio.domain.usecases;

import android.content.Context;

import java.io.Serializable;

import solribex.Elmelio.data.net.endpoints.LastClockInEndpoint;
import solribex.Elmelio.data.repositories.EmployeeRepository;
import solribex.Elmelio.domain.features.BusinessFeatureListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetLastClockInUseCase extends ElmelioConnectionUseCase {
    public static final String CLOCKED_OUT_ON_OTHER_DEVICE = "CLOCKED_OUT_ON_OTHER_DEVICE";



    public GetLastClockInUseCase(BusinessFeatureListener listener, int parentRequestCode, String useCaseId) {
        super(listener, parentRequestCode, useCaseId);
    }

    public GetLastClockInUseCase(String useCaseId) {
        super(useCaseId);
    }


    @Override
    public void run(Object... args) {
        super.run(args);

        getServiceParams(null);

        fireConnection(new LastClockInEndpoint(), getServiceParams(null));
      }

    @Override
    protected void modifyDatabase(String response, Context context) throws JSONException {
        super.modifyDatabase(response,context);
        EmployeeRepository employeeRepository = new EmployeeRepository();

        JSONArray objects = new JSONObject(response).getJSONArray("objects");

        // An empty objects array clears the stored clock-in timestamp to null.
        if (objects.length() == 0) {
            employeeRepository.queryFirst().realmSet$clock_in_timestamp(null);
        }else {
            // Each entry with start overwrites the timestamp, so the last one wins: for
            // [{start:A},{start:B}] B is kept. If no entry has start, the old value stays.
            for (int i = 0; i < objects.length(); i++) {
                JSONObject  lastClockIn = objects.getJSONObject(i);
                if(lastClockIn.has("start"))
                    employeeRepository.queryFirst().realmSet$clock_in_timestamp(lastClockIn.optString("start"));
            }
        }
        employeeRepository.close();
    }

    @Override
    public Serializable prepareAdditionalInfo(String response) {
        return CLOCKED_OUT_ON_OTHER_DEVICE;
    }
}
