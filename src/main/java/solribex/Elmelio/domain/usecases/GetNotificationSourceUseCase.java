/*
 * Fetches the source item a notification points to, through the Api2 connection base, and copies
 * its start_date onto that stored notification. run queues the request without extra service
 * parameters, and modifyDatabase writes the field.
 */
package solribex.Elmelio.domain.usecases;

import android.content.Context;

import solribex.Elmelio.data.net.endpoints.GetSourceEndpoint;
import solribex.Elmelio.data.repositories.NotificationRepository;
import solribex.Elmelio.domain.features.BusinessFeatureListener;

import org.json.JSONException;
import org.json.JSONObject;

public class GetNotificationSourceUseCase extends ElmelioApi2ConnectionUseCase {
    /**
     * Boxed copy of the constructor's long, used only as the lookup key in modifyDatabase.
     */
    Long notificationPk;
    String source;
    public GetNotificationSourceUseCase(BusinessFeatureListener listener, int parentRequestCode, String useCaseId,long notificationPk, String source) {
        super(listener, parentRequestCode, useCaseId);
        this.source = source;
        this.notificationPk = notificationPk;
    }

    @Override
    public void run(Object... args) {
        super.run(args);
        queueConnection(new GetSourceEndpoint(source));
    }

    @Override
    protected void modifyDatabase(String response, Context context) throws JSONException {
        super.modifyDatabase(response,context);

        NotificationRepository repository = new NotificationRepository();
        // getString throws a JSONException when start_date is absent, leaving the notification
        // unchanged.
        repository.queryBySelfPK(notificationPk).realmSet$source_start_date(new JSONObject(response).getString("start_date"));

        repository.close();
    }

}
