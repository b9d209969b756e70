package solribex.Elmelio.domain.usecases;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

import solribex.Elmelio.data.models.WorkReport;
import solribex.Elmelio.data.net.connection.ServiceParameter;
import solribex.Elmelio.data.net.endpoints.DeleteWorkReportEndpoint;
import solribex.Elmelio.data.repositories.WorkReportRepository;
import solribex.Elmelio.domain.features.BusinessFeatureListener;
import solribex.Elmelio.presentation.ElmelioApplication;

import org.json.JSONException;

/**
 * This use case is responsible for deleting a {@link WorkReport} in the server and in the database.
 * <p>
 * The modification in database is made in method {@link #modifyDatabase(String, Context)}.
 */
public class DeleteWorkReportUseCase extends WorkReportUseCase {

    public DeleteWorkReportUseCase(String useCaseId, WorkReport workReport)
    {
        super(useCaseId, workReport);
    }

    public DeleteWorkReportUseCase(BusinessFeatureListener parentFeature, int useCaseLocalId, String useCaseId, WorkReport workReport)
    {
        super(parentFeature, useCaseLocalId, useCaseId, workReport);
    }

    /**
     * Prepare the headers and body making afterwards a request of deletion
     * @param params
     */
    @Override
    public void run(Object... params) {
        super.run(params);

        // The parent run may already have cancelled this use case; no request is built then.
        if(isCancelled())
            return;

        ArrayList<ServiceParameter> headers = getServiceParams(convertWorkReportToPayLoadParameters(workReportBusinessModel));

        // Verify if can remove the work report
        WorkReportRepository repository = new WorkReportRepository();
        WorkReport workReport = repository.queryBySelfPK(workReportBusinessModel.self__pk);

        // Only a report in local state 4 is sent for deletion; a missing report or any other state
        // cancels the use case.
        if(workReport != null && workReport.realmGet$state() == 4) {
            if(noClientSideConflicts())
                queueConnection(new DeleteWorkReportEndpoint(workReportBusinessModel.self__pk), headers);
            else {
                // Conflicts on the client side: keep the report as a pending edit instead
                repository.runTransaction(() -> {
                    workReport.realmSet$state(3);
                    return null;
                });
                cancel(ElmelioApplication.getInstance().getApplicationContext());
            }
        }
        else
            cancel(ElmelioApplication.getInstance().getApplicationContext());

        // The repository is closed only after the transaction above, because the queried
        // workReport is used inside it.
        repository.close();
    }

    /**
     * Delete work report from database
     * @param responseString response that returned from server
     * @param context context of the application
     * @throws JSONException
     */
    @Override
    protected void modifyDatabase(String responseString, Context context) throws JSONException {
        super.modifyDatabase(responseString, context);
        WorkReportRepository repository = new WorkReportRepository();
        // The local row is removed only after the server request succeeds, since this runs from
        // the response path.
        repository.deleteBySelfPK(this.workReportBusinessModel.self__pk);
        repository.close();
    }

    @Override
    public void onRequestSuccess(String response, Context context) throws Exception {
        super.onRequestSuccess(response, context);
        Log.i(getClass().getSimpleName(), "end Request Success");
    }
}
