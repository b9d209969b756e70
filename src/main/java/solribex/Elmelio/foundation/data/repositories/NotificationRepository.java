/*
 * Stores notifications, sorts them by id with the highest first, and counts what still needs
 * attention. API2 sync lifts meta_data fields to the top level before the base sync and then links
 * the matching work report.
 */
package solribex.Elmelio.foundation.data.repositories;

import io.realm.RealmResults;
import io.realm.Sort;

import solribex.Elmelio.foundation.data.models.Notification;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationRepository extends ElmelioRepository<Notification> {

    public NotificationRepository() {
        super(Notification.class);
    }

    @Override
    public Notification syncObjectWithApi2Response(JSONObject objectJson) throws JSONException {

        // Copies the four meta_data fields onto the top-level object, which changes the caller's
        // JSON, so the base sync reads them as ordinary attributes. A missing meta_data object or
        // field throws JSONException.
        JSONObject metaObject = objectJson.getJSONObject("meta_data");
        objectJson.put("model", metaObject.get("model"));
        objectJson.put("original_item_id", metaObject.get("original_item_id"));
        objectJson.put("title", metaObject.get("title"));
        objectJson.put("action_identifier", metaObject.get("action_identifier"));

        Notification notification = super.syncObjectWithApi2Response(objectJson);

        // Links the work report whose primary key equals original_item_id.
        notification.realmSet$workReport(workReportRepository().queryBySelfPK(notification.realmGet$original_item_id()));
        return notification;
    }

    @Override
    public RealmResults<Notification> queryForAll() {
        return super.queryForAll().sort(
                this.getIDAttributeName(), Sort.DESCENDING);
    }

    /**
     * Adds notifications with seen false to every conflicting work report; for example, 3 unseen
     * notifications and 2 conflicts give 5.
     */
    public long getUnseenCount() {

        return super.query()
                .equalTo("seen", false)
                .count() + conflictingWorkReportRepository().count();
    }
}
