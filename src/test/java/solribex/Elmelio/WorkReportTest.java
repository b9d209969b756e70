package solribex.Elmelio;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

/** Jobs 21-22: a report of the dashboard opened, deleted, and its history. */
public class WorkReportTest extends AppTest {

    private void openReportOf(String day) {
        signIn("mads", "secret1").click("on_boarding_skip_button_id").click(day).click("Installation work");
    }

    @Test
    public void deletesAReport() {
        openReportOf("Tue");
        app.click("action_delete_mileage");
        if (app.find("button1") != null) app.click("button1");
        app.idle(20_000);
        assertFalse(backend.getState().toString(), backend.change(s -> s.get("WorkReport", 102L)) != null);
    }

    @Test
    public void showsTheHistory() {
        openReportOf("Mon");
        app.click("historyTabViewId");
        assertShows("Changed");
    }
}
