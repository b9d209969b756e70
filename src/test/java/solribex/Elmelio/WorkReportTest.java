package solribex.Elmelio;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

/** Job 21: a report of the dashboard opened and deleted. */
public class WorkReportTest extends AppTest {

    private void openReportOf(String day) {
        signIn("mads", "secret1").click("on_boarding_skip_button_id").click("toolbar").pickDate(2026, 12, 7).click(day).click("Installation work");
    }

    @Test
    public void deletesAReport() {
        openReportOf("Tue");
        app.click("action_delete_mileage");
        if (app.find("button1") != null) app.click("button1");
        app.idle(20_000);
        assertFalse(backend.getState().toString(), backend.change(s -> s.get("WorkReport", 102L)) != null);
    }
}
