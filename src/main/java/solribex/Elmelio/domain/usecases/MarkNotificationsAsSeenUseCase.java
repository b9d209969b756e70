/*
 * Marks a set of notifications as seen on the server through the JSON request path of
 * ElmelioApi2ConnectionUseCase, then stores the server's reply locally. payload() is called when
 * run queues the connection, so each notification's resource_uri is read from the local repository
 * at that point. modifyDatabase hands the raw reply to NotificationRepository to sync the objects.
 */
package solribex.Elmelio.domain.usecases;

import android.content.Context;

import java.util.ArrayList;

import solribex.Elmelio.data.net.endpoints.MarkNotificationsAsSeenEndpoint;
import solribex.Elmelio.data.repositories.NotificationRepository;
import solribex.Elmelio.domain.features.BusinessFeatureListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MarkNotificationsAsSeenUseCase extends ElmelioApi2ConnectionUseCase {

    ArrayList<Long> notificationsPks;

    public MarkNotificationsAsSeenUseCase(BusinessFeatureListener parentFeature, int useCaseId, String useCaseClassTag, ArrayList<Long> notificationsPks) {
        super(parentFeature, useCaseId, useCaseClassTag);
        this.notificationsPks = notificationsPks;
    }

    public MarkNotificationsAsSeenUseCase(String useCaseClassTag, ArrayList<Long> notificationsPks) {
        super(useCaseClassTag);
        this.notificationsPks = notificationsPks;
    }

    @Override
    public void run(Object... args) {
        super.run(args);
        queueConnection(new MarkNotificationsAsSeenEndpoint());
    }

    @Override
    protected JSONObject payload() throws JSONException {
        NotificationRepository notificationRepository = new NotificationRepository();
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        // Builds {"objects":[{"seen":true,"resource_uri":...},...]} with one item per pk in list
        // order; an empty list sends an empty objects array. Each pk has to exist in the local
        // notification store.
        for (Long pk : this.notificationsPks) {
            JSONObject jsonObjectItem = new JSONObject();
            jsonObjectItem.put("seen", true);
            jsonObjectItem.put("resource_uri", notificationRepository.queryBySelfPK(pk).realmGet$resource_uri());
            jsonArray.put(jsonObjectItem);
        }
        jsonObject.put("objects", jsonArray);
        notificationRepository.close();
        return jsonObject;
    }

    @Override
    protected void modifyDatabase(String parsedServerReply, Context context) throws JSONException {
        super.modifyDatabase(parsedServerReply, context);
        NotificationRepository nr = new NotificationRepository();
        nr.syncMultipleObjectsWithApi2Response(parsedServerReply);
        nr.close();
    }
}
