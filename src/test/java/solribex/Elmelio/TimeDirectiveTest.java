/*
 * Signs in and reads dashboard texts, moving the dashboard's day through the toolbar date picker
 * to days where the data the backend serves breaks daily rest or the 11-hour rule.
 */
package solribex.Elmelio;

import org.junit.Test;

/** Weekly working time and daily rest under the dashboard, and the 11-hour rule on a report that breaks it. */
public class TimeDirectiveTest extends AppTest {

    @Test
    public void showsWeeklyWorkingTimeAndDailyRest() {
        signIn("mads", "secret1").click("on_boarding_skip_button_id");
        assertShows("Average over 4 weeks");
        assertShows("Daily rest kept");
        // In the data the backend serves, 11 December 2026 is a day without enough rest.
        app.click("toolbar").pickDate(2026, 12, 11);
        assertShows("Daily rest not kept");
    }

    @Test
    public void aReportThatBreaksTheElevenHourRuleSaysSo() {
        signIn("mads", "secret1").click("on_boarding_skip_button_id").click("toolbar").pickDate(2026, 12, 10);
        assertShows("Breaks the 11 hour rule");
        // The report listed under 2002 repeats the warning on its own screen.
        app.click("2002: Clinic lighting");
        assertShows("This entry breaks the 11 hour rule");
    }
}
