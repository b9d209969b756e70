/*
 * Drives the day list into its two special row kinds and checks each row action. A conflict comes
 * from changing data on the server between the form's load and its save. A suggestion comes from
 * making a project geofenced, giving the employee the GPS features and reporting a device
 * location. Each setup ends by swiping the list's first row open, so the tests only click a
 * revealed action. They then check the screen and, where it matters, the server, often again after
 * a refresh.
 */
package solribex.Elmelio;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.BackendStandInKt;

/** Conflict rows and suggestion rows of the dashboard's day list, and their row actions. */
public class ConflictsAndSuggestionsTest extends AppTest {

    /** Wednesday's only report, edited while the server approves it: its save comes back as a conflict row. */
    private void conflictOnWednesday() {
        signIn("mads", "secret1").click("on_boarding_skip_button_id").click("toolbar").pickDate(2026, 12, 9);
        app.click("Installation work").type("activity_workreport_remarks_edit_text", "Cable trays");
        backend.change(s -> s.edit("WorkReport", 103, Map.of("approved", true)));
        // action_save_mileage is the form's save action here too. The 5 000 ms idle lets the
        // save's answer arrive before the conflict icon is looked for.
        app.click("action_save_mileage").idle(5_000);
        assertNotNull(app.screen(), app.find("work_report_conflicts_imageView"));
        // Swipes the day list's first row open so its reveal_layout actions can be clicked.
        app.swipe("dashboard_work_report_recycler_view", 0, true);
    }

    @Test
    public void resolvingAConflictKeepsTheServersReport() {
        conflictOnWednesday();
        // On a conflict row the first revealed action resolves it.
        app.click("reveal_layout_action1");
        assertNull(app.screen(), app.find("work_report_conflicts_imageView"));
        assertShows("Installation work");
        // Resolving dropped the local edit: the server's report is listed without the remark typed
        // in the form.
        assertFalse(app.screen(), app.texts().contains("Cable trays"));
    }

    /** A new report on a project the server closed for new reports meanwhile: refused, it shows as a conflict to delete. */
    @Test
    public void deletingTheConflictOfANewReportTheServerRefusedRemovesIt() {
        signIn("mads", "secret1").click("on_boarding_skip_button_id").click("toolbar").pickDate(2026, 12, 12);
        app.click("Add a report").click("Time").click("2001 : New kitchen wiring");
        // The project is closed after the form was opened, so the form still accepts the project
        // but the server refuses the save.
        backend.change(s -> s.edit("Case", 1, Map.of("permit_new_workreports", false)));
        app.type("activity_workreport_remarks_edit_text", "Fitting lamps").click("action_save_mileage").idle(5_000);
        assertNotNull(app.screen(), app.find("work_report_conflicts_imageView"));
        // On this conflict row action1 deletes the refused report.
        app.swipe("dashboard_work_report_recycler_view", 0, true).click("reveal_layout_action1");
        assertFalse(app.screen(), app.texts().contains("Fitting lamps"));
        // A refresh from the server shows the deletion was not only local: the refused report does
        // not come back.
        app.click("action_main_refresh").idle(10_000);
        assertFalse(app.screen(), app.texts().contains("Fitting lamps"));
    }

    /** The address line of the suggestion row (project 2001's address). */
    private static final String SUGGESTED = "Banegaardspladsen 1, 8000, Aarhus C";

    /** Signs in with project 2001 geofenced and GPS tracking on, and arrives there: today's list suggests a report for it. */
    private void suggestionToday() {
        backend.change(s -> {
            s.edit("Case", 1, Map.of("geofenced", true));
            // The employee's existing features are copied into a mutable list so the two GPS
            // features are added to them rather than replacing them.
            List<Object> features = new ArrayList<>(BackendStandInKt.a(s.get("Employee", 1L), "_features"));
            features.addAll(List.of("gps_and_time_tracking", "geofenced_projects"));
            return s.edit("Employee", 1, Map.of("_features", features));
        });
        signIn("mads", "secret1").click("on_boarding_skip_button_id");
        // a sync still running after idle (a request it queues after the last one answered) collapses the menu as it ends: open it again then
        soon(() -> app.texts().contains("Start GPS and time tracking") || app.click("Add a report").texts().contains("Start GPS and time tracking"));
        app.click("Start GPS and time tracking").click("OK").allow().allow();
        // With the project geofenced and tracking started, reporting this position is what makes
        // today's list show the suggestion.
        app.location(56.1502, 10.2045);
        assertShows(SUGGESTED);
        app.swipe("dashboard_work_report_recycler_view", 0, true);
    }

    @Test
    public void rejectingASuggestionRemovesIt() {
        suggestionToday();
        // On a suggestion row action2 rejects it.
        app.click("reveal_layout_action2");
        assertFalse(app.screen(), app.texts().contains(SUGGESTED));
        // After a refresh from the server the rejected suggestion stays gone.
        app.click("action_main_refresh").idle(10_000);
        assertFalse(app.screen(), app.texts().contains(SUGGESTED));
    }

    @Test
    public void acceptingASuggestionMakesAReportOfItOnTheServer() {
        suggestionToday();
        // action3 accepts the suggestion and opens a report form already set to the suggested
        // project.
        app.click("reveal_layout_action3");
        assertShows("New kitchen wiring");
        app.click("workreport_start_time_textView").pickTime(7, 0).click("workreport_end_time_textview").pickTime(15, 0)
                .click("action_save_mileage").idle(10_000);
        assertFalse(app.screen(), app.texts().contains(SUGGESTED));
        // The suggestion belongs to today's list, so the report it creates must start today, in
        // the same yyyy-MM-dd form the server stores.
        String today = LocalDate.now().toString();
        // Searches every server report for one on case 1 that starts today at 07:00:00, the start
        // time picked above. The whole server state is the failure message.
        assertTrue(backend.getState().toString(), backend.change(s -> s.all("WorkReport").values().stream().anyMatch(r -> Long.valueOf(1).equals(BackendStandInKt.l(r, "case__pk"))
                && today.equals(BackendStandInKt.s(r, "start_date")) && "07:00:00".equals(BackendStandInKt.s(r, "start_time")))));
    }
}
