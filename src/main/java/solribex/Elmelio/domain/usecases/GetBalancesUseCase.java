/*
 * Fetches the signed-in employee's balances and posts them on the application event bus as a
 * BalancesReceivedEvent instead of writing them to the database. Each JSON entry becomes one
 * BalanceBusinessModel. run queues the request filtered by the employee's primary key, and
 * onRequestSuccess does the parsing and posting. prepareError posts an event carrying the raw
 * error response, so subscribers hear back either way.
 */
package solribex.Elmelio.domain.usecases;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

import solribex.Elmelio.Globals;
import solribex.Elmelio.data.net.connection.ConnectionError;
import solribex.Elmelio.data.net.connection.ServiceParameter;
import solribex.Elmelio.data.net.endpoints.GetBalanceEndPoint;
import solribex.Elmelio.domain.features.BusinessFeatureListener;
import solribex.Elmelio.domain.models.BalanceBusinessModel;
import solribex.Elmelio.domain.usecases.eventBusParams.BalancesReceivedEvent;
import solribex.Elmelio.presentation.ElmelioApplication;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetBalancesUseCase extends ElmelioConnectionUseCase {

    public GetBalancesUseCase(String useCaseId) {
        super(useCaseId);
    }


    public GetBalancesUseCase(BusinessFeatureListener listener, int parentRequestCode, String useCaseId) {
        super(listener, parentRequestCode, useCaseId);
    }

    @Override
    public void run(Object... args) {
        super.run(args);
        ArrayList<ServiceParameter> params = getServiceParams(null);
        // employee() must return a record here, since its primary key is read directly for the
        // filter.
        params.add(new ServiceParameter(ServiceParameter.ServiceParameterType.QUERY_PARAM, "employee",employee().realmGet$self__pk()));
        queueConnection(new GetBalanceEndPoint(), params);

    }

    @Override
    protected void modifyDatabase(String response, Context context) throws JSONException {
        super.modifyDatabase(response, context);
  }

    @Override
    public void onRequestSuccess(String response, Context context) throws Exception {
        super.onRequestSuccess(response, context);
        BalancesReceivedEvent event = new BalancesReceivedEvent();

        event.balances = new ArrayList<>();


        JSONArray objects = new JSONObject(response).getJSONArray("objects");
        //log the whole response
        Log.i("balances response",response);
        Log.i("balances ","balances use case object size "+objects.length());
        // An empty objects array still posts an event, with an empty balances list.
        for (int i = 0; i < objects.length(); i++) {
            BalanceBusinessModel balance = new BalanceBusinessModel();

            JSONObject jsonObject = objects.getJSONObject(i);
            // Every field except balance_end_date is read with a throwing getter, so one entry
            // missing any of them aborts the loop with a JSONException and no event is posted.
            balance.start_date =jsonObject.getString("balance_start_date");
            balance.end_date = Globals.optString(jsonObject,"balance_end_date");
            balance.value =  jsonObject.getDouble("value");
            balance.threshold =  jsonObject.getDouble("threshold");
            balance.difference =  jsonObject.getDouble("difference");
            balance.negative_sum =  jsonObject.getDouble("negative_sum");
            balance.positive_sum =  jsonObject.getDouble("positive_sum");
            balance.last_modified =  jsonObject.getString("last_modified");
            balance.allow_negative =  jsonObject.getBoolean("balance_allow_negative");
            balance.name =  jsonObject.getString("balance_name");
            balance.unit =  jsonObject.getString("balance_unit");
            balance.id = jsonObject.getLong("id");
            balance.icon =  jsonObject.getString("balance_icon_file_path");
            event.balances.add(balance);
         }
        ElmelioApplication.getInstance().eventBus().post(event);


    }

    @Override
    public ConnectionError prepareError(String response, Context context) {
        // This event has only error set, to the raw response text; its balances list is not
        // assigned here.
        BalancesReceivedEvent event = new BalancesReceivedEvent();
        event.error = response;
        ElmelioApplication.getInstance().eventBus().post(event);
        return super.prepareError(response, context);
    }
}
