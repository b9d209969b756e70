package solribex.Elmelio;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.time.LocalDate;
import java.util.Map;

import backend.BackendStandInKt;

/** Jobs 13-15: the landing screen's drawer, sync by the refresh menu, the dashboard's day list. */
public class MainScreenTest extends AppTest {

    private void signedIn() {
        signIn("mads", "secret1");
        if (app.find("on_boarding_skip_button_id") != null) app.click("on_boarding_skip_button_id");
    }

    @Test
    public void drawerListsTheSections() {
        signedIn();
        app.drawer();
        assertShows("Dashboard");
        assertShows("Week report");
    }

    @Test
    public void refreshFetchesAReportAddedOnTheServer() {
        signedIn();
        String today = LocalDate.now().toString();
        backend.change(s -> { s.put("WorkReport", 200L, BackendStandInKt.plus(s.get("WorkReport", 101L),
                Map.of("start_date", today, "end_date", today, "creation_id", "seed-200"))); return null; });
        app.click("action_main_refresh").idle(20_000);
        assertTrue(app.screen(), app.texts().contains("Sun\n8.5h"));
    }

    @Test
    public void choosingADayInTheWeekStripListsItsReports() {
        signedIn();
        app.click("Mon");
        assertShows("Installation work");
    }
}
