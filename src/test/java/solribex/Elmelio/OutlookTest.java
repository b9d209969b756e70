package solribex.Elmelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

/** Job 34: Outlook calendar from the profile: connect, pick a calendar to link, unlink it. */
public class OutlookTest extends AppTest {

    // The integration, the calendars, the link and the unlink are asked for on the app's priority queue, which idle()
    // doesn't wait for; each screen shows once its answer is in.

    @Test
    public void connectsAndListsTheCalendars() {
        signIn("mads", "secret1").click("on_boarding_skip_button_id").drawer().click("Profile");
        app.click("profile_outlook_layout").idleUntilShown("Connect to Outlook", 10_000);
        app.click("outlook_connect_btn").idleUntilShown("Team jobs", 10_000);
        assertShows("Team jobs");
    }

    @Test
    public void linksACalendarAndUnlinksIt() {
        signIn("mads", "secret1").click("on_boarding_skip_button_id").drawer().click("Profile");
        app.click("profile_outlook_layout").idleUntilShown("Connect to Outlook", 10_000);
        app.click("outlook_connect_btn").idleUntilShown("Team jobs", 10_000);
        app.click("Team jobs").click("action_pick_outlook_calendar").idleUntilShown("Unlink Outlook account", 10_000);
        assertShows("Team jobs");
        assertEquals("Team jobs", backend.change(s -> s.table("outlook_calendars").get(0).get("name").toString().replace("\"", "")));
        app.click("outlook_unlink_btn").idleUntilShown("Connect to Outlook", 10_000);
        assertNotNull(app.screen(), app.find("outlook_connect_btn"));
        assertEquals(0, (int) backend.change(s -> s.table("outlook_calendars").size()));
    }
}
