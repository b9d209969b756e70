package solribex.Elmelio;

import org.junit.Test;

/** Job 34: Outlook calendar from the profile: connect, then the calendars to pick from. */
public class OutlookTest extends AppTest {

    @Test
    public void connectsAndListsTheCalendars() {
        signIn("mads", "secret1").click("on_boarding_skip_button_id").drawer().click("Profile");
        app.click("profile_outlook_layout").click("outlook_connect_btn");
        assertShows("Team jobs");
    }
}
