/*
 * Fetches the change history of one work report and publishes it on the application event bus. run
 * queues an endpoint built with the report's primary key. onRequestSuccess parses the
 * "historical_records" array into business models, each with its list of field changes. After all
 * records are parsed it posts one HistoryRecordsReceivedEvent carrying them. On failure
 * prepareError posts an event carrying the error text instead, before returning the base class's
 * error, so subscribers receive an event on either path handled here.
 */
package solribex.Elmelio.domain.usecases;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

import solribex.Elmelio.Globals;
import solribex.Elmelio.data.net.connection.ConnectionError;
import solribex.Elmelio.data.net.endpoints.GetWorkReportHistoryEndpoint;
import solribex.Elmelio.domain.features.BusinessFeatureListener;
import solribex.Elmelio.domain.models.WorkReportHistoricalRecordBusinessModel;
import solribex.Elmelio.domain.usecases.eventBusParams.HistoryRecordsReceivedEvent;
import solribex.Elmelio.presentation.ElmelioApplication;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetWorkReportHistoryUseCase extends ElmelioApi2ConnectionUseCase {

    /**
     * Passed to the endpoint's constructor rather than added as a query parameter.
     */
    long workReportPk;
    public GetWorkReportHistoryUseCase(BusinessFeatureListener parentFeature, int serviceId, String action, long workReportPk) {
        super(parentFeature, serviceId, action);

        this.workReportPk = workReportPk;
    }

    public GetWorkReportHistoryUseCase(String action,  long workReportPk ) {
        super(action);

        this.workReportPk = workReportPk;
    }

    @Override
    public void run(Object... objects) {
        super.run(objects);
        GetWorkReportHistoryEndpoint getWorkReportHistoryEndpoint = new GetWorkReportHistoryEndpoint(workReportPk);
        queueConnection(getWorkReportHistoryEndpoint);
    }


    @Override
    public void onRequestSuccess(String stringResponse, Context context) throws Exception {
        super.onRequestSuccess(stringResponse, context);
        // getJSONArray, getString, getLong and getJSONObject throw when their key is missing, so
        // one malformed record aborts the whole parse and no records event is posted from here.
        JSONObject response = new JSONObject(stringResponse);
        JSONArray historicalRecords = response.getJSONArray("historical_records");
        ArrayList<WorkReportHistoricalRecordBusinessModel> wrHistory = new ArrayList<>();

        for (int i = 0; i < historicalRecords.length(); i++ ){
            JSONObject historicalRecordJson = historicalRecords.getJSONObject(i);
            WorkReportHistoricalRecordBusinessModel record = new WorkReportHistoricalRecordBusinessModel();
            // action, username, datetime and pk are required fields of every record.
            record.action = historicalRecordJson.getString("action");
            record.actioned_by_username = historicalRecordJson.getString("actioned_by_username");
            record.datetime = historicalRecordJson.getString("datetime");
            record.pk = historicalRecordJson.getLong("pk");
            JSONArray changes = historicalRecordJson.getJSONArray("changes_from_previous_state");
            for (int e = 0; e < changes.length(); e ++ ){
                WorkReportHistoricalRecordBusinessModel.WorkReportChange change = new WorkReportHistoricalRecordBusinessModel.WorkReportChange();
                JSONObject changeJson = changes.getJSONObject(e);
                // field is optional: when optString yields null, an empty string is stored
                // instead.
                change.field = Globals.optString(changeJson,"field" );
                if (change.field == null ) change.field = "";

                // Missing values are stored as empty strings
                change.before = Globals.optString(changeJson.getJSONObject("before"),"display"  );
                if (change.before == null ) change.before = "";
                change.after = Globals.optString(changeJson.getJSONObject("after"),"display"  );
                if (change.after == null ) change.after = "";
                record.changes_from_previous_state.add(change);
            }
            wrHistory.add(record);
            // Logs the raw JSON of each record under a tag that includes its index.
            Log.i("historicalRecord#"+i, historicalRecordJson.toString() );
        }
        HistoryRecordsReceivedEvent event = new HistoryRecordsReceivedEvent();
        event.records = wrHistory;
        // Posted once after the loop; an empty history array gives an event with an empty list.
        ElmelioApplication.getInstance().eventBus().post(event);
    }

    @Override
    public ConnectionError prepareError(String error, Context context) {
        HistoryRecordsReceivedEvent event = new HistoryRecordsReceivedEvent();
        // Only the error is set on this event, so subscribers can tell it apart from the records
        // event.
        event.error = error;
        ElmelioApplication.getInstance().eventBus().post(event);
        return super.prepareError(error, context);
    }
}
