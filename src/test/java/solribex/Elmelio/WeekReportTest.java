package solribex.Elmelio;

import org.junit.Test;

/** Job 23: the week report. */
public class WeekReportTest extends AppTest {

    @Test
    public void weeksAndTheirDays() {
        signIn("mads", "secret1").click("on_boarding_skip_button_id").drawer().click("Week report");
        assertShows("49.00 hours");
        app.click("Week 50");
        assertShows("Thu 10. Dec 2026");
        assertShows("15.00 hours");
    }
}
