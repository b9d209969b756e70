package solribex.Elmelio.domain.usecases;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

import solribex.Elmelio.data.models.WorkReport;
import solribex.Elmelio.data.net.connection.ServiceParameter;
import solribex.Elmelio.data.net.endpoints.EditWorkReportEndpoint;
import solribex.Elmelio.data.repositories.WorkReportRepository;
import solribex.Elmelio.domain.features.BusinessFeatureListener;
import solribex.Elmelio.presentation.ElmelioApplication;

import org.json.JSONException;

/**
 * This use case is responsible for editing a work report in a server and in the database.
 * <p>
 * It will create a payload with the data of the work report and make a request, updating
 * the {@link WorkReport} in the database on success.
 * <p>
 * The modification in database is made in method {@link #modifyDatabase(String, Context)}.
 */
public class EditWorkReportUseCase extends WorkReportUseCase {

    public EditWorkReportUseCase(BusinessFeatureListener parentFeature, int useCaseLocalId, String useCaseId, WorkReport workReport) {
        super(parentFeature, useCaseLocalId, useCaseId, workReport);
    }

    public EditWorkReportUseCase(String useCaseId, WorkReport workReport)
    {
        super(useCaseId, workReport);
    }

    /**
     * Prepare the headers and body making afterwards a request of edition
     * @param params
     */
    @Override
    public void run(Object... params) {
        super.run(params);

        // The parent run may already have cancelled this use case; then nothing is sent.
        if(isCancelled())
            return;

        ArrayList<ServiceParameter> headers = getServiceParams(convertWorkReportToPayLoadParameters(workReportBusinessModel));

        // Verify if can edit the work report
        WorkReportRepository repository = new WorkReportRepository();
        WorkReport workReport = repository.queryBySelfPK(workReportBusinessModel.self__pk);

        // Only a report in local state 3 with no client-side conflicts is sent; otherwise the use
        // case is cancelled.
        if(workReport != null && workReport.realmGet$state() == 3 && noClientSideConflicts()) {
            queueConnection(new EditWorkReportEndpoint(workReportBusinessModel.self__pk), headers);
        }
        else
            cancel(ElmelioApplication.getInstance().getApplicationContext());

        // The repository is closed on both branches after the state check.
        repository.close();
    }

    /**
     * Update the work report state in database
     * @param responseString response that returned from server
     * @param context context of the application
     * @throws JSONException
     */
    @Override
    protected void modifyDatabase(String responseString, Context context) throws JSONException {
        super.modifyDatabase(responseString, context);
        WorkReportRepository repository = new WorkReportRepository();
        // The report is queried again because the object read in run belonged to a repository that
        // is now closed.
        WorkReport workReport = repository.queryBySelfPK(workReportBusinessModel.self__pk);
        // State 1 is set on success; the report is assumed to still exist here, since a null
        // result would throw.
        workReport.realmSet$state(1);
        repository.close();
    }

    @Override
    public void onRequestSuccess(String response, Context context) throws Exception {
        super.onRequestSuccess(response, context);
        Log.i(getClass().getSimpleName(), "end Request Success");
    }
}
