/*
 * Requests the notification list from the server and mirrors the response into the local
 * notification store. The request is always filtered to historical work reports, and also to
 * unseen ones when unseenOnly is set. run builds the query and queues the request. When the
 * response arrives, modifyDatabase hands the raw body to NotificationRepository.
 */
package solribex.Elmelio.domain.usecases;

import android.content.Context;

import java.util.ArrayList;

import solribex.Elmelio.data.net.connection.ServiceParameter;
import solribex.Elmelio.data.net.endpoints.GetNotificationsEndpoint;
import solribex.Elmelio.data.repositories.NotificationRepository;
import solribex.Elmelio.domain.features.BusinessFeatureListener;

import org.json.JSONException;

public class GetAllNotificationsUseCase extends ElmelioConnectionUseCase {

    /**
     * Only the four-argument constructor sets this; the single-argument constructor leaves it
     * false, so that path fetches seen and unseen notifications alike.
     */
    boolean unseenOnly;

    public GetAllNotificationsUseCase(BusinessFeatureListener listener, int parentRequestCode, String useCaseId, boolean unseenOnly) {
        super(listener, parentRequestCode, useCaseId);
        this.unseenOnly = unseenOnly;
    }

    public GetAllNotificationsUseCase(String useCaseId) {
        super(useCaseId);
    }

    @Override
    public void run(Object... args) {
        super.run(args);
        ArrayList<ServiceParameter> params = getServiceParams(null);
        // Adds seen=false next to the fixed type filter; when the flag is off, the seen parameter
        // is left out entirely.
        if(unseenOnly)
            params.add(new ServiceParameter(ServiceParameter.ServiceParameterType.QUERY_PARAM, "seen", false));
        params.add(new ServiceParameter(ServiceParameter.ServiceParameterType.QUERY_PARAM,"type","historicalworkreport"));

        queueConnection(new GetNotificationsEndpoint(), params);
    }

    @Override
    protected void modifyDatabase(String response, Context context) throws JSONException {
        super.modifyDatabase(response, context);
        NotificationRepository repository = new NotificationRepository();
        repository.syncMultipleObjectsWithApi2Response(response);
        repository.close();

    }
}
