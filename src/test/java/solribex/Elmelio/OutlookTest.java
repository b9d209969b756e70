/*
 * Tests linking an Outlook calendar from the profile screen, checking what is shown and the
 * backend's outlook_calendars table, and that each stage of the Outlook screen is still usable
 * after the activity is recreated as a rotation would.
 */
package solribex.Elmelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

/** Outlook calendar from the profile: connect, pick a calendar to link, unlink it. */
public class OutlookTest extends AppTest {

    @Test
    public void connectsAndListsTheCalendars() {
        outlook().click("outlook_connect_btn");
        assertShows("Team jobs");
    }

    @Test
    public void linksACalendarAndUnlinksIt() {
        outlook().click("outlook_connect_btn").click("Team jobs").click("action_pick_outlook_calendar");
        assertShows("Team jobs");
        // The change callback's value is returned, so this reads the first linked calendar's name;
        // the quotes of its JSON string form are removed.
        assertEquals("Team jobs", backend.change(s -> s.table("outlook_calendars").get(0).get("name").toString().replace("\"", "")));
        app.click("outlook_unlink_btn");
        assertNotNull(app.screen(), app.find("outlook_connect_btn"));
        // The cast turns the callback's returned size into an int for the count comparison.
        assertEquals(0, (int) backend.change(s -> s.table("outlook_calendars").size()));
    }

    @Test
    public void theConnectionScreenSurvivesARotation() {
        outlook();
        // Recreation and then idling let the new activity finish loading before the check.
        app.current().recreate();
        app.idle();
        assertNotNull(app.screen(), app.find("outlook_connect_btn"));
    }

    @Test
    public void theCalendarListSurvivesARotation() {
        outlook().click("outlook_connect_btn");
        app.current().recreate();
        app.idle();
        assertNotNull(app.screen(), app.find("outlook_connect_btn"));
    }

    @Test
    public void theConnectedScreenSurvivesARotation() {
        outlook().click("outlook_connect_btn").click("Team jobs").click("action_pick_outlook_calendar");
        app.current().recreate();
        app.idle();
        assertNotNull(app.screen(), app.find("outlook_unlink_btn"));
        assertShows("Team jobs");
    }

    /** Signs in as mads and opens the Outlook screen from the profile. */
    private AppDriver outlook() {
        signIn("mads", "secret1").click("on_boarding_skip_button_id").drawer().click("Profile");
        return app.click("profile_outlook_layout");
    }
}
