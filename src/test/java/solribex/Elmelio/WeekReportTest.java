package solribex.Elmelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.Calendar;
import java.util.Map;

import backend.BackendStandInKt;
import kotlinx.serialization.json.JsonObject;

/** The week report. */
public class WeekReportTest extends AppTest {

    private void week50() {
        signIn("mads", "secret1").click("on_boarding_skip_button_id").drawer().click("Week report");
        app.click("Week 50");
    }

    @Test
    public void weeksAndTheirDays() {
        signIn("mads", "secret1").click("on_boarding_skip_button_id").drawer().click("Week report");
        assertShows("49.00 hours");
        app.click("Week 50");
        assertShows("Thu 10. Dec 2026");
        assertShows("15.00 hours");
    }

    @Test
    public void aProjectAndACategoryOfTheSameKeyKeepTheirOwnHeadings() {
        // Monday holds a report of project 3 and a mileage report of category 3 (no project)
        backend.change(s -> s.edit("WorkReport", 101, Map.of("case__pk", 3)));
        // Both edits land before sign-in, so the app's first sync already sees report 106 on
        // Monday 7 December beside report 101.
        backend.change(s -> s.edit("WorkReport", 106, Map.of("start_date", "2026-12-07", "end_date", "2026-12-07")));
        week50();
        assertShows("Mon 07. Dec 2026\n8.50 hours\n2003, Stairwell service");
        assertShows("Mileage\nDriving");
    }

    @Test
    public void filtersByUnit() {
        week50();
        app.click("toolbar");
        // Index 1 pins the order of the unit menu, not just that a Kms item exists.
        assertEquals("Kms", ShadowPopupMenu.getLatestPopupMenu().getMenu().getItem(1).getTitle().toString());
        app.click("Kms");
        assertShows("42.00 kms");
        // The screen's texts are the failure message, so a failing run shows what was listed.
        assertFalse(app.texts(), app.texts().contains("Normal hours"));
    }

    @Test
    public void addsAReportToTheWeek() {
        week50();
        app.click("report_add_activity_fab").click("2001 : New kitchen wiring");
        app.type("activity_workreport_remarks_edit_text", "Fitting lamps").click("action_save_mileage");
        // Waits until the backend holds report 108, the key the new report is expected to get.
        serverSoon(s -> s.get("WorkReport", 108L) != null);
        assertEquals("WeekReportsActivity", app.current().getClass().getSimpleName());
        JsonObject added = backend.change(s -> s.get("WorkReport", 108L));
        assertEquals("Fitting lamps", BackendStandInKt.s(added, "remarks"));
        // the first day of week 50 as this locale counts weeks (as the week list does)
        Calendar day = Calendar.getInstance();
        day.setTime(java.sql.Date.valueOf(BackendStandInKt.s(added, "start_date")));
        assertEquals(50, day.get(Calendar.WEEK_OF_YEAR));
        // For example, where weeks start on Monday the start date must be Mon 7 Dec 2026, and
        // where they start on Sunday it must be 6 Dec.
        assertEquals(day.getFirstDayOfWeek(), day.get(Calendar.DAY_OF_WEEK));
    }
}
