/*
 * Requests the uploads of one work report: run adds the workreport query parameter when itemPK is
 * valid and queues the work-report uploads endpoint, with response handling inherited.
 */
package solribex.Elmelio.domain.usecases;

import android.content.Context;

import java.util.ArrayList;

import solribex.Elmelio.Globals;
import solribex.Elmelio.data.net.connection.ServiceParameter;
import solribex.Elmelio.data.net.endpoints.GetUploadsForWorkReportEndpoint;
import solribex.Elmelio.domain.features.BusinessFeatureListener;

import org.json.JSONException;

public class GetUploadsForWorkReportUseCase extends GetUploadsUseCase {

    private static final String WORK_REPORT_PK_QUERY_PARAM_KEY = "workreport";

    public GetUploadsForWorkReportUseCase(BusinessFeatureListener parentFeature, int serviceId, String action, long itemPK) {
        super(parentFeature, serviceId, action, itemPK);

    }

    public GetUploadsForWorkReportUseCase(String action, long itemPK) {
        super(action, itemPK);

    }

    @Override
    public void run(Object... params) {

        super.run(params);

        ArrayList<ServiceParameter> serviceParams = getServiceParams(null);

        // An invalid key does not stop the request; it is sent without the workreport filter.
        if (Globals.isValidPrimaryKey(itemPK)) {
            serviceParams.add(new ServiceParameter(ServiceParameter.ServiceParameterType.QUERY_PARAM, WORK_REPORT_PK_QUERY_PARAM_KEY, itemPK));
        }

        queueConnection(new GetUploadsForWorkReportEndpoint(), serviceParams);
    }

    /**
     * Only delegates, so response handling is the same as in the parent classes.
     */
    @Override
    protected void modifyDatabase(String responseBody, Context context) throws JSONException {
        super.modifyDatabase(responseBody, context);
    }


}
