package solribex.Elmelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.JsonObject;

import backend.BackendStandInKt;

/** A report created, opened, deleted, its history; a planned report discarded. */
public class WorkReportTest extends AppTest {

    private void signedInAt(int day) {
        signIn("mads", "secret1").click("on_boarding_skip_button_id").click("toolbar").pickDate(2026, 12, day);
    }

    /**
     * The weekday named here must hold a seeded report titled Installation work.
     */
    private void openReportOf(String day) {
        signedInAt(7);
        app.click(day).click("Installation work");
    }

    /** From the floating menu to the report form of project 2001 on Saturday 12 December (no reports yet). */
    private void newReport() {
        signedInAt(12);
        app.click("Add a report").click("Time").click("2001 : New kitchen wiring");
    }

    /**
     * Counts every WorkReport row, whoever owns it; tests compare the count before and after to
     * show that nothing was saved.
     */
    private long reportsOnServer() {
        return backend.change(s -> (long) s.all("WorkReport").size());
    }

    @Test
    public void createsAReportThroughCategoryAndWorkType() {
        newReport();
        app.type("activity_workreport_remarks_edit_text", "Fitting lamps").click("action_save_mileage");
        app.idleUntilShown("Fitting lamps", 10_000);
        // The test set no times, so these are the times the form filled in itself.
        assertShows("07:00 - 15:00");
        // Matching by remarks and date keeps the test independent of the key the report gets; the
        // backend state is printed if it fails.
        assertTrue(backend.getState().toString(), serverSoon(s -> s.all("WorkReport").values().stream().anyMatch(r ->
                "Fitting lamps".equals(BackendStandInKt.s(r, "remarks")) && "2026-12-12".equals(BackendStandInKt.s(r, "start_date")))));
    }

    @Test
    public void editsTheTimesOfAReport() {
        openReportOf("Tue");
        app.click("workreport_end_time_textview").pickTime(16, 15).click("action_save_mileage");
        // The picked 16:15 must reach the server with seconds, as 16:15:00.
        assertTrue(serverSoon(s -> "16:15:00".equals(BackendStandInKt.s(s.get("WorkReport", 102L), "end_time"))));
    }

    @Test
    public void deletesAReport() {
        openReportOf("Tue");
        app.click("action_delete_mileage");
        // button1 is Android's positive dialog button; it is clicked only if a confirmation dialog
        // appears.
        if (app.find("button1") != null) app.click("button1");
        assertTrue(backend.getState().toString(), serverSoon(s -> s.get("WorkReport", 102L) == null));
    }

    @Test
    public void showsTheHistoryAndMarksItsNotificationSeen() {
        openReportOf("Mon");
        app.click("historyTabViewId").idleUntilShown("CHANGED BY KAREN", 10_000);
        assertShows("CHANGED BY KAREN");
        // Opening the history must flag the first notifications row as seen on the server.
        assertTrue(serverSoon(s -> BackendStandInKt.b(s.table("notifications").get(0), "seen")));
    }

    @Test
    public void discardsAnOutlookPlan() {
        // Plan 201 is marked as coming from Outlook before sign-in; swiping the first dashboard
        // row on 14 December must then remove it from the server.
        backend.change(s -> s.edit("PlannedWorkReport", 201, Map.of("calendar_integration", "outlook")));
        signedInAt(14);
        app.swipe("dashboard_work_report_recycler_view", 0, true).click("reveal_layout_action1");
        assertTrue(serverSoon(s -> s.get("PlannedWorkReport", 201L) == null));
    }

    /** Remarks required, an emptied amount (the form once saved the report anyway), an end before the start. */
    @Test
    public void formChecksShowTheirMessagesAndSaveNothing() {
        long before = reportsOnServer();
        // Work type 1 is made to require remarks, so the first save fails on that check alone.
        backend.change(s -> s.edit("WorkType", 1, Map.of("remarks_required", true, "report_interval", false, "date_interval", true)));
        newReport();
        app.click("action_save_mileage");
        assertEquals("Please enter remarks", ShadowToast.getTextOfLatestToast());
        // Remarks are now filled but the amount is emptied, so only the amount check can fail.
        app.type("workreport_amount_edit_text", "").type("activity_workreport_remarks_edit_text", "Fitting lamps").click("action_save_mileage");
        assertEquals("Error, check amount.", ShadowToast.getTextOfLatestToast());
        // With amount 6 back, the only fault left is the 13 December start after the 12 December
        // end.
        app.type("workreport_amount_edit_text", "6").click("start_date_textView").pickDate(2026, 12, 13).click("action_save_mileage");
        assertEquals("an activity can't end before it begins", ShadowToast.getTextOfLatestToast());
        // Idling lets any pending upload finish before the count is compared, so a save that
        // slipped through would still show.
        app.idle();
        assertEquals(before, reportsOnServer());
    }

    /** The trip of a GPS tracking session with its distance emptied (the form once crashed saving it). */
    @Test
    public void anEmptiedDistanceOfATrackedTripSavesNothing() {
        backend.change(s -> {
            // Swaps the combined gps_and_time_tracking feature for separate GPS tracking with
            // distance calculation; removeIf matches on each element's text.
            List<Object> features = new ArrayList<>(BackendStandInKt.a(s.get("Employee", 1L), "_features"));
            features.removeIf(f -> f.toString().contains("gps_and_time_tracking"));
            features.addAll(List.of("gps_tracking", "calculate_distance_after_gps_tracking"));
            return s.edit("Employee", 1, Map.of("_features", features));
        });
        long before = reportsOnServer();
        signIn("mads", "secret1").click("on_boarding_skip_button_id");
        app.click("Add a report").click("Start GPS tracking").click("OK").allow().allow();
        // Two fixes about 0.8 km apart give the tracked trip a distance that the test then
        // empties.
        app.location(56.1572, 10.2036).location(56.1502, 10.2045);
        app.click("Add a report").click("Stop GPS tracking").click("2001 : New kitchen wiring");
        app.type("workreport_amount_edit_text", "").click("action_save_mileage");
        assertEquals("Error, check amount.", ShadowToast.getTextOfLatestToast());
        app.idle();
        assertEquals(before, reportsOnServer());
    }

    @Test
    public void aSupplementIsSavedAndDeletedWithItsReport() {
        newReport();
        app.click("Supplements").click("supplement_toggleButton").click("action_done_supplements").click("action_save_mileage");
        // Nine rows means both the report and its supplement reached the server; the supplement is
        // then found by its work type 700.
        serverSoon(s -> s.all("WorkReport").size() == 9);
        JsonObject supplement = backend.change(s -> s.all("WorkReport").values().stream().filter(r -> "700".equals(BackendStandInKt.s(r, "work_type__pk"))).findFirst().orElse(null));
        assertNotNull(backend.getState().toString(), supplement);
        // The supplement points at its primary report, which must vanish along with it.
        long primary = BackendStandInKt.l(supplement, "primary_work_report__pk");
        app.click("Normal hours").click("action_delete_mileage");
        assertShows("This entry has 1 supplemental entries. They will be deleted too.");
        app.click("button1");
        assertTrue(serverSoon(s -> s.get("WorkReport", primary) == null && s.all("WorkReport").values().stream()
                .noneMatch(r -> "700".equals(BackendStandInKt.s(r, "work_type__pk")))));
    }

    @Test
    public void aReportApprovedMeanwhileOpensReadOnlyAsAConflict() {
        openReportOf("Tue");
        app.type("activity_workreport_remarks_edit_text", "Cable trays");
        backend.change(s -> s.edit("WorkReport", 102, Map.of("approved", true)));
        app.click("action_save_mileage").idle(5_000);
        // Reopening the report by its remarks must show it read-only with the server's refusal
        // message.
        app.click("Cable trays");
        assertShows("The work report is approved and can no longer be changed");
        assertFalse(app.find("activity_workreport_remarks_edit_text").isEnabled());
    }

    @Test
    public void sendsTheReasonOfAnElevenHourRuleViolation() {
        signedInAt(7);
        app.click("Thu").click("Breaks the 11 hour rule");
        assertShows("This entry breaks the 11 hour rule");
        app.type("work_report_violation_reason_edit_text", "Storm damage").click("action_save_mileage");
        // The reason must land on the first daily_rest_violation row on the server.
        assertTrue(serverSoon(s -> "Storm damage".equals(BackendStandInKt.s(s.table("daily_rest_violation").get(0), "reason"))));
    }
}
