/*
 * Sends an edited work case to the server. It reuses CreateWorkCaseUseCase's payload converter, so
 * create and edit send the same fields. The endpoint is keyed by the project's self__pk. This
 * class does not override modifyDatabase. prepareError keeps the parent's message and adds a
 * work-case update message only when there is none.
 */
package solribex.Elmelio.domain.usecases;

import android.content.Context;

import java.util.ArrayList;

import solribex.Elmelio.R;
import solribex.Elmelio.data.net.connection.ConnectionError;
import solribex.Elmelio.data.net.connection.ServiceParameter;
import solribex.Elmelio.data.net.endpoints.EditWorkCaseEndpoint;
import solribex.Elmelio.domain.features.BusinessFeatureListener;
import solribex.Elmelio.domain.models.ProjectBusinessModel;
import solribex.Elmelio.presentation.ElmelioApplication;

/**
 * This use case is responsible for editing a work case in the server.
 */
public class EditWorkCaseUseCase extends ModifyUseCase {

    ProjectBusinessModel project;

    public EditWorkCaseUseCase(BusinessFeatureListener parentFeature, int useCaseLocalId, String useCaseId, ProjectBusinessModel project)
    {
        super(parentFeature, useCaseLocalId, useCaseId);
        this.project = project;
    }

    @Override
    public void run(Object... params) {
        super.run(params);

        // Sharing the create converter means any field added there is sent on edits too.
        ArrayList<ServiceParameter> headers = getServiceParams(CreateWorkCaseUseCase.convertWorkCaseToPayLoadParameters(project));

        queueConnection(new EditWorkCaseEndpoint(project.self__pk), headers);
    }

    @Override
    public ConnectionError prepareError(String responseString, Context context) {
        ConnectionError connectionError = super.prepareError(responseString, context);

        // The parent's result must not be null; a server message takes priority over the local
        // fallback text.
        if(connectionError.getErrorMessage() == null)
        {
            connectionError.setErrorMessage(ElmelioApplication.getInstance().getString(R.string.activity_case_information_error_updating_work_case));
        }

        return connectionError;
    }
}
