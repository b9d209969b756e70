/*
 * Uploads a locally created work report and, once the server accepts it, moves the local record
 * over to the server's key. run sends a report only if it is still in state 2 and passes
 * checkPrimaryWorkReport and noClientSideConflicts; otherwise it cancels the action.
 * modifyDatabase runs inside the inherited success transaction. It looks the local report up,
 * removes the planned report it realizes if there is one, stores the returned pk and marks the
 * report state 1, so a later run would not send it again.
 */
package solribex.Elmelio.domain.usecases;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

import solribex.Elmelio.Globals;
import solribex.Elmelio.data.models.WorkReport;
import solribex.Elmelio.data.net.connection.ConnectionError;
import solribex.Elmelio.data.net.connection.ServiceParameter;
import solribex.Elmelio.data.net.endpoints.CreateWorkReportEndpoint;
import solribex.Elmelio.data.repositories.PlannedWorkReportRepository;
import solribex.Elmelio.data.repositories.WorkReportRepository;
import solribex.Elmelio.domain.features.BusinessFeatureListener;
import solribex.Elmelio.domain.models.WorkReportBusinessModel;
import solribex.Elmelio.presentation.ElmelioApplication;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateWorkReportUseCase extends WorkReportUseCase {


    public CreateWorkReportUseCase(String broadcastSuffix, WorkReport workReport) {
        super(broadcastSuffix, workReport);
    }

    public CreateWorkReportUseCase(BusinessFeatureListener parentFeature, int actionOrder, String broadcastSuffix, WorkReport workReport) {
        super(parentFeature, actionOrder, broadcastSuffix, workReport);
    }

    public CreateWorkReportUseCase(BusinessFeatureListener parentFeature, int actionOrder, String broadcastSuffix, WorkReportBusinessModel workReportBusinessModel) {
        super(parentFeature, actionOrder, broadcastSuffix, workReportBusinessModel);
    }

    @Override
    public void run(Object... arguments) {
        // The parent's run may cancel the action, so the check below stops before any request is
        // built.
        super.run(arguments);
        // quit if run()-method of the superclass failed
        if (isCancelled()) {
            return;
        }

        // State 2 is the state this use case changes to 1 after a successful upload, so only
        // reports not yet accepted are sent. Any other state, or a failed primary check, cancels
        // the action instead of sending.
        if ((workReportBusinessModel.state == 2) && (workReportBusinessModel.checkPrimaryWorkReport())) {
            ArrayList<ServiceParameter> params =  getServiceParams(convertWorkReportToPayLoadParameters(workReportBusinessModel));
            // The payload is built before the conflict check, but nothing is queued when a
            // conflict is found.
            if (noClientSideConflicts()) {
                queueConnection(new CreateWorkReportEndpoint(), params);
            } else {
                cancel(ElmelioApplication.getInstance().getApplicationContext());
            }
        } else {
            cancel(ElmelioApplication.getInstance().getApplicationContext());
        }
    }

    @Override
    protected void modifyDatabase(String onSyncResponse, Context context) throws JSONException {
        super.modifyDatabase(onSyncResponse, context);

        JSONObject root = new JSONObject(onSyncResponse);

        // update database
        WorkReportRepository workReportRepository = new WorkReportRepository();
        // Looked up by creation id and the current local key, since the key is about to be
        // replaced.
        WorkReport report = workReportRepository.getWorkReport(workReportBusinessModel.creation_id,
                workReportBusinessModel.self__pk);
        // A report that realizes a planned report takes its place, so the planned entry is deleted
        // locally once the server has the report.
        if (Globals.isValidPrimaryKey(report.realmGet$realizes__pk())) {
            PlannedWorkReportRepository repo = new PlannedWorkReportRepository();
            repo.deleteBySelfPK(report.realmGet$realizes__pk());
            repo.close();
        }
        // A response without pk throws a JSONException out of the transaction, and the listener
        // turns it into a connection error.
        report.realmSet$self__pk(root.getLong("pk"));
        report.realmSet$state(1);
        // Written back with the server key and state 1.
        workReportRepository.insert(report);
        workReportRepository.close();
    }

    @Override
    public void onRequestSuccess(String onSyncResponse, Context context) throws Exception {
        super.onRequestSuccess(onSyncResponse, context);
        // Logged only when the transaction finished without an exception.
        Log.i(this.getClass().getSimpleName(), "end Request Success");
    }

    @Override
    public ConnectionError prepareError(String stringForm, Context context) {
        // Delegates unchanged, so errors keep whatever message the parent builds.
        return super.prepareError(stringForm, context);
    }
}
