/*
 * Stores messages synced from the server. It lists them either with the highest primary key first
 * or filtered to one calendar day by their display_at text. It also passes through the conflicting
 * work reports and notifications held by their own repositories.
 */
package solribex.Elmelio.foundation.data.repositories;

import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import solribex.Elmelio.foundation.android.Globals;
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication;
import solribex.Elmelio.foundation.data.models.ConflictingWorkReport;
import solribex.Elmelio.foundation.data.models.Message;
import solribex.Elmelio.foundation.data.models.Notification;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageRepository extends ElmelioRepository<Message> {

    public MessageRepository () {
        super(Message.class);
    }

    /**
     * A value whose text is "null" deletes the message, a JSON object creates or updates it, and
     * any other value is skipped.
     */
    public void syncMessagesFromUpdateResponse(JSONObject messageData) throws JSONException {
        Iterator<String> iterator = messageData.keys();

        while (iterator.hasNext()) {
            String key = iterator.next();
            if (messageData.get(key).toString().equalsIgnoreCase("null")) {
                this.deleteBySelfPK(Long.valueOf(Long.parseLong(key)));
            } else if (messageData.get(key) instanceof JSONObject) {
                this.createOrUpdateFromJson(Long.parseLong(key), messageData.getJSONObject(key));
            }
        }
    }

    public ArrayList<Message> messagesForDate(Date date) {

        // The day is formatted with the API date format, the same text expected before the space
        // in display_at.
        String day = Globals.apiDateFormat.format(date);

        ArrayList<Message> messagesForDate = new ArrayList<>();

        // Any exception is recorded and stops the scan, and the messages matched so far are still
        // returned.
        try {
            List<Message> allMessages = this.queryForAllNonManaged();

            for (Message message:allMessages) {
                // A display_at of "<day> <time>" matches when its part before the first space
                // equals the formatted day exactly. Messages with a null display_at are skipped.
                if (message.realmGet$display_at() != null && message.realmGet$display_at().split(" ")[0].contentEquals(day)) {
                    messagesForDate.add(message);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            ElmelioApplication.recordException(ex);
        }

        return messagesForDate;
    }

    @Override
    public RealmResults<Message> queryForAll() {
        // Sorts by primary key descending, so the message with the highest key comes first.
        return super.queryForAll().sort(selfPKAttributeName, Sort.DESCENDING);
    }

    public RealmResults<ConflictingWorkReport> getConflictingWorkReports() {
        return conflictingWorkReportRepository().queryForAll();
    }

    public List<Notification> getNotifications() {
        return notificationRepository().queryForAll();
    }
}
