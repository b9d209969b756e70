package solribex.Elmelio;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Job 33: the messages list. */
public class MessagesTest extends AppTest {

    @Test
    public void listsNotificationsAndAdminMessages() {
        signIn("mads", "secret1").click("on_boarding_skip_button_id").drawer().click("messages");
        assertShows("Karen Holm changed your work report of 7 December");
        assertShows("Christmas lunch Friday 18 December at 12:00");
    }

    @Test
    public void refreshShowsANewNotification() {
        signIn("mads", "secret1").click("on_boarding_skip_button_id").drawer().click("messages");
        backend.change(s -> s.insert("notifications", java.util.Map.of("_employee", 1, "type", "historicalworkreport",
                "model", "workreport", "action_identifier", "deleted", "title", "Karen Holm deleted your work report",
                "original_item_id", 102, "seen", false, "created_by", "Karen Holm", "creation_datetime", "2026-12-12T09:00:00.000+00:00")));
        app.click("action_main_refresh");
        assertShows("Karen Holm deleted your work report");
    }
}
