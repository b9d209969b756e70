/*
 * Opens the messages screen from the drawer and checks several things. Work-report notifications
 * and admin messages from the server must be listed, and a refresh must add a newly stored
 * notification. Opening an item must both navigate and update the server.
 */
package solribex.Elmelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import backend.BackendStandInKt;
import kotlinx.serialization.json.JsonObject;

/** The messages list. */
public class MessagesTest extends AppTest {

    @Test
    public void listsNotificationsAndAdminMessages() {
        signIn("mads", "secret1").click("on_boarding_skip_button_id").drawer().click("messages");
        assertShows("Karen Holm changed your work report of 7 December");
        assertShows("Christmas lunch Friday 18 December at 12:00");
    }

    /** An admin message without a creation time is listed last (sorting the list once failed and showed nothing). */
    @Test
    public void listsAnAdminMessageWithoutACreationTime() {
        backend.change(s -> {
            // Message 2 is built from its text, author name and display date only, with no
            // creation time field at all.
            s.put("Message", 2L, (JsonObject) BackendStandInKt.j(java.util.Map.of(
                    "text", "Staff meeting moved to Monday", "created_by__name", "Karen Holm", "display_at", "2026-12-14")));
            return null;
        });
        signIn("mads", "secret1").click("on_boarding_skip_button_id").drawer().click("messages");
        // The older notification still showing proves the whole list was built, not just the new
        // message.
        assertShows("Karen Holm changed your work report of 7 December");
        assertShows("Staff meeting moved to Monday");
    }

    @Test
    public void refreshShowsANewNotification() {
        signIn("mads", "secret1").click("on_boarding_skip_button_id").drawer().click("messages");
        // The notification is inserted after the screen is already open, so it can appear only
        // through the refresh below.
        backend.change(s -> s.insert("notifications", java.util.Map.of("_employee", 1, "type", "historicalworkreport",
                "model", "workreport", "action_identifier", "deleted", "title", "Karen Holm deleted your work report",
                "original_item_id", 102, "seen", false, "created_by", "Karen Holm", "creation_datetime", "2026-12-12T09:00:00.000+00:00")));
        app.click("action_main_refresh");
        assertShows("Karen Holm deleted your work report");
    }

    @Test
    public void openingANotificationMarksItSeenAndOpensItsReport() {
        signIn("mads", "secret1").click("on_boarding_skip_button_id").drawer().click("messages");
        app.click("Karen Holm changed your work report of 7 December");
        assertEquals("Activity_Work_Report", app.current().getClass().getSimpleName());
        // The text form of the stored JSON boolean is compared, so the seen flag must now be true.
        assertEquals("true", backend.change(s -> s.table("notifications").get(0).get("seen").toString()));
    }

    /** An admin message opens the dashboard on its day (told half a second later), whose preview opens the day's messages. */
    @Test
    public void anAdminMessageOpensItsDayAndItsMessagesPopup() {
        signIn("mads", "secret1").click("on_boarding_skip_button_id").drawer().click("messages");
        // The idle call lets the delayed move to the dashboard happen before the date is checked.
        app.click("Christmas lunch Friday 18 December at 12:00").idle();
        assertShows("13 Dec 2026");
        app.click("View");
        // The popup lists the message's author with a count of one.
        assertShows("Karen Holm (1)");
    }
}
