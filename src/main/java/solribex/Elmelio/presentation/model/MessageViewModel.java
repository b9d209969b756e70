package solribex.Elmelio.presentation.model;

import java.text.ParseException;
import java.util.Date;

import solribex.Elmelio.Globals;
import solribex.Elmelio.R;
import solribex.Elmelio.data.models.ChangedWorkReport;
import solribex.Elmelio.data.models.ConflictingWorkReport;
import solribex.Elmelio.data.models.Message;
import solribex.Elmelio.data.models.Notification;
import solribex.Elmelio.presentation.ElmelioApplication;

/**
 * Holds partial or completed information about:
 * - conflicting work-reports, or
 * - changed work-reports, or
 * - notifications, or
 * - admin messages.
 *
 * The timestamp will be shown based on the sortingDate field.
 */
public class MessageViewModel implements Comparable<MessageViewModel> {

    /**
     * Stays null when parsing fails or no creation date is present; compareTo then sorts it last.
     */
    private Date sortingDate; // this is a sorting parameter that may not always have a valid value.
    public long ID; // for notifications and admin messages equal to their self__pk. Else, it is equal to zero.
    public MessageType type;
    private String messageDisplayAt;

    private Date gotodate; // the date to which the app should go on clicking this instance.

    public String senderAndInfo;
    public String timeStamp;
    public boolean seen; // will indicate if a notification has been seen or not (messages are always seen)

    public enum MessageType {CONFLICT, CHANGE, ADMIN_MESSAGE, NOTIFICATION}

    public enum NotificationAction {EDITED, CREATED, DELETED, NONE};
    public NotificationAction notificationActionIdentifier = NotificationAction.NONE; // only set for notifications.

    public ConflictingWorkReport conflictingWorkReport;
    public ChangedWorkReport changedWorkReport;


    /**
     * Constructor for setting the fields of a conflict-type entry.
     * <p/>
     * In this case, sortingDate and timeStamp are based on the starting-time of each conflict.
     * The senderAndInfo is going to be a constant string defined in the string resources.
     */
    public MessageViewModel(ConflictingWorkReport conflictingWorkReport) {
        this.conflictingWorkReport = conflictingWorkReport;
        type = MessageType.CONFLICT;
        senderAndInfo = ElmelioApplication.getInstance().getString(R.string.CONFLICT_MESSAGE);
        try {
            // apiDateFormat is shared; on a failed parse, sortingDate and gotodate stay null and
            // the timestamp is empty.
            sortingDate = Globals.apiDateFormat.parse(conflictingWorkReport.realmGet$start_date());
            gotodate = sortingDate;
            timeStamp = Globals.dayNameOrToday(gotodate);
        } catch (ParseException e) {
            timeStamp = "";
            e.printStackTrace();
        }
    }

    /**
     * Constructor for setting the fields of a change-type entry.
     * <p/>
     * In this case, sortingDate and timeStamp are based on the starting-time of each change.
     * The senderAndInfo is going to be a constant string defined in the string resources.
     */
    public MessageViewModel(ChangedWorkReport changedWorkReport) {
        this.changedWorkReport = changedWorkReport;
        type = MessageType.CHANGE;
        senderAndInfo = ElmelioApplication.getInstance().getString(R.string.CHANGED_MESSAGE);
        try {
            sortingDate = Globals.apiDateFormat.parse(changedWorkReport.realmGet$start_date());
            gotodate = sortingDate;
            timeStamp = Globals.dayNameOrToday(gotodate);
        } catch (ParseException e) {
            timeStamp = "";
            e.printStackTrace();
        }
    }

    /**
     * Constructor for setting the fields of a notification-type entry.
     * <p/>
     * In this case, sortingDate and timeStamp are based on the creation-time of each notification.
     * The senderAndInfo is going to be the title.
     */
    public MessageViewModel(Notification notification) {
        type = MessageType.NOTIFICATION;
        ID = notification.realmGet$self__pk();
        senderAndInfo = notification.realmGet$title();
        seen = notification.realmGet$seen();
        try {
            // The creation time is used for sorting and display, while the go-to target is the
            // source's start date.
            sortingDate = notification.creationDateTime();
            this.gotodate = notification.sourceStartDate();
            timeStamp = Globals.dayNameOrTodayAtHHmm(sortingDate);
        } catch (ParseException e) {
            timeStamp = "";
            e.printStackTrace();
        }

        // Checked in this order; if none match, the action stays NONE.
        if (notification.isOfActionCreated())
            notificationActionIdentifier = MessageViewModel.NotificationAction.CREATED;
        else if (notification.isOfActionEdited())
            notificationActionIdentifier = NotificationAction.EDITED;
        else if (notification.isOfActionDeleted())
            notificationActionIdentifier = NotificationAction.DELETED;
    }

    /**
     * Constructor for filling the fields of an admin message.
     */
    public MessageViewModel(Message message) {
        type = MessageType.ADMIN_MESSAGE;

        ID = message.realmGet$self__pk();
        seen = true;
        // Text is trimmed, and a missing text becomes an empty string.
        senderAndInfo = message.realmGet$text() == null ? "" : message.realmGet$text().trim();

        messageDisplayAt = message.realmGet$display_at();

        // parse the date and time to be set to the sortingDate

        if (message.realmGet$display_at() != null && !message.realmGet$display_at().contentEquals("null")) {  // created at is used for sorting; display at is kept so that the user can "go to it" from the message

            // set the go to date for this message
            try {
                gotodate = Globals.apiDateFormat.parse(messageDisplayAt);
            } catch (ParseException e) {
                // An unparseable display date falls back to now.
                gotodate = new Date();
                e.printStackTrace();
            }
            timeStamp = "";
            // timestamp will be equal to "" until creates_at is parsed. It is parsed on the next if statement.
        }

        if (message.realmGet$created_at() != null && !message.realmGet$created_at().contentEquals("null")) {

            // Keeps only the part before the first space, for example "2020-01-31 10:00" gives
            // "2020-01-31". It is then parsed with apiDateFormat.
            timeStamp = message.realmGet$created_at().split(" ")[0]; // get only the date part

            try {
                sortingDate = Globals.apiDateFormat.parse(timeStamp);
                timeStamp = Globals.dayNameOrToday(sortingDate);
            } catch (ParseException e) {
                timeStamp = "";
                e.printStackTrace();
            }

        }

    }


    /**
     * Never returns null; it falls back to the current moment.
     */
    public Date getGoToDate() {
        if (gotodate == null) // if the date is null, goToDate is intended to be today.
            return new Date();

        return gotodate;
    }


    /**
     * Newest first; entries without a sortingDate come last.
     */
    @Override
    public int compareTo(MessageViewModel other) {
        if (this.sortingDate == null || other.sortingDate == null) {
            if (this.sortingDate == other.sortingDate)
                return 0;
            return this.sortingDate == null ? 1 : -1;
        }
        return other.sortingDate.compareTo(this.sortingDate);
    }


    /**
     * An empty string for NONE.
     */
    public String getNotificationActionAsLocalizedString() {

        switch (notificationActionIdentifier) {
            case EDITED:
                return ElmelioApplication.getInstance().getString(R.string.action_edited);
            case DELETED:
                return ElmelioApplication.getInstance().getString(R.string.action_deleted);
            case CREATED:
                return ElmelioApplication.getInstance().getString(R.string.action_created);
        }
        return "";
    }
}
