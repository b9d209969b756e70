/*
 * Turns three kinds of stored records (conflicting work reports, notifications and admin messages)
 * into one row model for the messages list. Each constructor sets the row type, the row text, a
 * timestamp label, a date used for sorting and a date to go to on click. A parse failure leaves
 * the label empty instead of throwing. compareTo orders rows newest first by sortingDate, and
 * getGoToDate falls back to the current time. Notification rows also carry a created, edited or
 * deleted action, which is turned into a localized label.
 */
package solribex.Elmelio.notifications.presentation;

import java.text.ParseException;
import java.util.Date;

import solribex.Elmelio.R;
import solribex.Elmelio.foundation.android.Globals;
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication;
import solribex.Elmelio.foundation.data.models.ConflictingWorkReport;
import solribex.Elmelio.foundation.data.models.Message;
import solribex.Elmelio.foundation.data.models.Notification;

public class MessagePresentationModel implements Comparable<MessagePresentationModel> {
    /**
     * senderAndInfo is the main row text; timeStamp is the short date label shown beside it.
     */
    public String senderAndInfo, timeStamp;
    public long ID;
    public ConflictingWorkReport conflictingWorkReport;
    public boolean seen;
    public MessageType type;
    /**
     * Stays NONE unless the notification constructor matches one of its three actions.
     */
    public NotificationAction notificationActionIdentifier = NotificationAction.NONE;
    /**
     * The date a click navigates to, read through getGoToDate.
     */
    private Date gotodate;
    private String messageDisplayAt;
    /**
     * The only value compareTo looks at; it is null when no date could be parsed.
     */
    private Date sortingDate;

    /**
     * A conflict row keeps the Java defaults seen = false and ID = 0, so the adapter always draws
     * it as unseen.
     */
    public MessagePresentationModel(ConflictingWorkReport conflictingWorkReport) {
        this.conflictingWorkReport = conflictingWorkReport;
        type = MessageType.CONFLICT;
        senderAndInfo = ElmelioApplication.getInstance().getString(R.string.CONFLICT_MESSAGE);
        try {
            // If parsing fails, sortingDate stays null, and compareTo then places the row after
            // the dated ones.
            sortingDate = Globals.apiDateFormat.parse(conflictingWorkReport.realmGet$start_date());
            // A conflict uses its start date both to sort and as the click target.
            gotodate = sortingDate;
            // Day label only, with no time of day, unlike notification rows.
            timeStamp = Globals.dayNameOrToday(gotodate);
        } catch (ParseException e) {
            timeStamp = "";
            e.printStackTrace();
        }
    }

    public MessagePresentationModel(Notification notification) {
        type = MessageType.NOTIFICATION;
        // The primary key is later passed to OpenNotificationFeature when the row is clicked.
        ID = notification.realmGet$self__pk();
        senderAndInfo = notification.realmGet$title();
        seen = notification.realmGet$seen();
        try {
            // The row sorts by when the notification was created, but a click goes to the start
            // date of its source.
            sortingDate = notification.creationDateTime();
            gotodate = notification.sourceStartDate();
            // The label includes the time in HH:mm form.
            timeStamp = Globals.dayNameOrTodayAtHHmm(sortingDate);
        } catch (ParseException e) {
            timeStamp = "";
            e.printStackTrace();
        }

        // The checks run in this order and the first match wins; if none match, the action stays
        // NONE.
        if (notification.isOfActionCreated()) {
            notificationActionIdentifier = NotificationAction.CREATED;
        } else if (notification.isOfActionEdited()) {
            notificationActionIdentifier = NotificationAction.EDITED;
        } else if (notification.isOfActionDeleted()) {
            notificationActionIdentifier = NotificationAction.DELETED;
        }

    }

    public MessagePresentationModel(Message message) {
        type = MessageType.ADMIN_MESSAGE;
        ID = message.realmGet$self__pk();
        // Admin messages are always treated as seen, so they get the regular font and no red dot.
        seen = true;

        // Null text becomes an empty string, and any surrounding whitespace is removed.
        senderAndInfo = message.realmGet$text() == null ? "" : message.realmGet$text().trim();

        messageDisplayAt = message.realmGet$display_at();
        // Both a real null and the literal text "null" mean that no display date was given.
        if (message.realmGet$display_at() != null && !message.realmGet$display_at().contentEquals("null")) {
            try {
                gotodate = Globals.apiDateFormat.parse(messageDisplayAt);
            } catch (ParseException e) {
                // An unparsable display date falls back to the current time.
                gotodate = new Date();
                e.printStackTrace();
            }
            // A message with a display date but no created_at still gets an empty label instead of
            // no label.
            timeStamp = "";
        }
        if (message.realmGet$created_at() != null && !message.realmGet$created_at().contentEquals("null")) {
            // Keeps only the part before the first space, so that the date without its time of day
            // is parsed with apiDateFormat.
            timeStamp = message.realmGet$created_at().split(" ")[0];
            try {
                sortingDate = Globals.apiDateFormat.parse(timeStamp);
                // The raw date text is replaced by the day label.
                timeStamp = Globals.dayNameOrToday(sortingDate);
            } catch (ParseException e) {
                timeStamp = "";
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the current time when no target date was set, so a click always has somewhere to go.
     */
    public Date getGoToDate() {
        return gotodate != null ? gotodate : new Date();
    }

    @Override
    public int compareTo(MessagePresentationModel o) {
        // The arguments are reversed to give descending order; a null sortingDate sorts last.
        if (sortingDate == null) {
            // Two undated rows count as equal.
            return o.sortingDate == null ? 0 : 1;
        }
        if (o.sortingDate == null) {
            return -1;
        }
        // Example: this row is Monday and o is Tuesday. Tuesday.compareTo(Monday) is positive, so
        // this row sorts after o.
        return o.sortingDate.compareTo(sortingDate);
    }

    /**
     * Returns an empty string for NONE, which covers every conflict row and every admin row.
     */
    public String getNotificationActionAsLocalizedString() {
        switch (notificationActionIdentifier) {
            case EDITED:
                return ElmelioApplication.getInstance().getString(R.string.action_edited);
            case CREATED:
                return ElmelioApplication.getInstance().getString(R.string.action_created);
            case DELETED:
                return ElmelioApplication.getInstance().getString(R.string.action_deleted);
            default:
                return "";
        }
    }

    public enum MessageType {
        CONFLICT,
        ADMIN_MESSAGE,
        NOTIFICATION
    }

    public enum NotificationAction {
        EDITED,
        CREATED,
        DELETED,
        NONE
    }
}
