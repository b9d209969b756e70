/*
 * Requests the uploads of one work case: run builds the base parameters, adds the case query
 * parameter when itemPK is valid, and queues the work-case uploads endpoint.
 */
package solribex.Elmelio.domain.usecases;

import java.util.ArrayList;

import solribex.Elmelio.Globals;
import solribex.Elmelio.data.net.connection.ServiceParameter;
import solribex.Elmelio.data.net.endpoints.GetUploadsForWorkCaseEndpoint;
import solribex.Elmelio.domain.features.BusinessFeatureListener;

public class GetUploadsForWorkCaseUseCase extends GetUploadsUseCase {

    private static final String WORK_CASE_PK_QUERY_PARAM_KEY = "case";

    public GetUploadsForWorkCaseUseCase(BusinessFeatureListener parentFeature, int serviceId, String action, long itemPK) {
        super(parentFeature, serviceId, action, itemPK);

    }

    public GetUploadsForWorkCaseUseCase(String action, long itemPK) {
        super(action, itemPK);

    }


    @Override
    public void run(Object... params) {

        super.run(params);

        ArrayList<ServiceParameter> serviceParams = getServiceParams(null);

        // When itemPK fails Globals.isValidPrimaryKey, the request is still queued, just without
        // the case filter.
        if (Globals.isValidPrimaryKey(itemPK)) {
            serviceParams.add(new ServiceParameter(ServiceParameter.ServiceParameterType.QUERY_PARAM, WORK_CASE_PK_QUERY_PARAM_KEY, itemPK));
        }

        queueConnection(new GetUploadsForWorkCaseEndpoint(), serviceParams);
    }



}
