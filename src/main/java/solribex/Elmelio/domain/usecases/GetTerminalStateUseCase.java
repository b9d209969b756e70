/*
 * Reads the check-in/out terminal's current state for the employee and applies each returned
 * object to local storage. For every entry in objects, modifyDatabase copies
 * active_intermediate_timer onto the first employee record. It also passes
 * planned_report_to_be_realized_id to PlannedWorkReportRepository to flag that planned report.
 */
package solribex.Elmelio.domain.usecases;

import android.content.Context;

import solribex.Elmelio.Globals;
import solribex.Elmelio.data.net.endpoints.GetTerminalStateEndpoint;
import solribex.Elmelio.data.repositories.EmployeeRepository;
import solribex.Elmelio.data.repositories.PlannedWorkReportRepository;
import solribex.Elmelio.domain.features.BusinessFeatureListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetTerminalStateUseCase extends ElmelioConnectionUseCase {


    public GetTerminalStateUseCase(BusinessFeatureListener listener, int parentRequestCode, String useCaseId) {
        super(listener, parentRequestCode, useCaseId);
    }

    @Override
    public void run(Object... args) {
        super.run(args);
        queueConnection(new GetTerminalStateEndpoint(), getServiceParams(null));
    }

    @Override
    protected void modifyDatabase(String response, Context context) throws JSONException {
        super.modifyDatabase(response, context);
        JSONArray objects = new JSONObject(response).getJSONArray("objects");
        for (int i = 0; i < objects.length(); i++) {
            // optJSONObject returns null for an entry that is not a JSON object, rather than
            // throwing.
            JSONObject object = objects.optJSONObject(i);

            String status = Globals.optString(object, "status");
            if (status != null) {
                if (status.equals("clocked_out")) {
                } else if (status.equals("clocked_in")) {
                }
            }
            // A repository is opened and closed for each entry; with several entries, the first
            // employee keeps the timer of the last one.
            EmployeeRepository employeeRepository = new EmployeeRepository();
            employeeRepository.queryFirst().setActiveIntermediateTimer(Globals.optString(object,"active_intermediate_timer"));
            employeeRepository.close();


            //mark the planned work report as 'to be realized' by the check in/out terminal
            Long plannedWorkReportID = object.optLong("planned_report_to_be_realized_id");
            if (plannedWorkReportID != null) {
                // Each entry's id is handed on as read, and the repository decides how that
                // planned report is marked.
                PlannedWorkReportRepository plannedWorkReportRepository = new PlannedWorkReportRepository();
                plannedWorkReportRepository.markItToBeRealizedByCheckInOutTerminal(plannedWorkReportID);
                plannedWorkReportRepository.close();
            }
        }
    }
}
