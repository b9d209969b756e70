/*
 * Drives the signed-in landing screen and checks both what it shows and what reaches the server.
 * Most tests start from signedInOnTheDataWeek and then change server records through
 * backend.change. Its lambda edits the server tables, and its return value is what the test
 * asserts on. A change made after sign-in shows up only after a sync, which these tests start with
 * the refresh menu item, a pull on the day list or a plan action.
 */
package solribex.Elmelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import org.robolectric.Robolectric;

import org.junit.Test;

import java.util.Map;

import backend.BackendStandInKt;
import solribex.Elmelio.notifications.push.presentation.FCMService;

/** The landing screen's drawer, sync by the refresh menu, the dashboard's day list, the floating menu. */
public class MainScreenTest extends AppTest {

    @Test
    public void drawerListsTheSections() {
        signedInOnTheDataWeek();
        app.drawer();
        assertShows("Dashboard");
        assertShows("Week report");
    }

    @Test
    public void refreshFetchesAReportAddedOnTheServer() {
        signedInOnTheDataWeek();
        String today = "2026-12-13";
        // Report 200 copies report 101 and replaces only its dates and creation id, so it carries
        // 101's hours onto the Sunday under a creation id of its own.
        backend.change(s -> { s.put("WorkReport", 200L, BackendStandInKt.plus(s.get("WorkReport", 101L),
                Map.of("start_date", today, "end_date", today, "creation_id", "seed-200"))); return null; });
        // The report was added after sign-in, so it appears only once the refresh item has synced
        // with the server, and the day strip then labels Sunday with the copied hours.
        app.click("action_main_refresh").idle(20_000);
        assertTrue(app.screen(), app.texts().contains("Sun\n8.5h"));
    }

    @Test
    public void pullingTheDayListDownFetchesAReportAddedOnTheServer() {
        signedInOnTheDataWeek();
        backend.change(s -> { s.put("WorkReport", 200L, BackendStandInKt.plus(s.get("WorkReport", 101L),
                Map.of("start_date", "2026-12-13", "end_date", "2026-12-13", "creation_id", "seed-200"))); return null; });
        // This makes the same server change as the refresh test, but the pull gesture on the day
        // list starts the sync instead of the menu item.
        app.pull("dashboard_work_report_recycler_view").idle(20_000);
        assertTrue(app.screen(), app.texts().contains("Sun\n8.5h"));
    }

    @Test
    public void choosingADayInTheWeekStripListsItsReports() {
        signedInOnTheDataWeek();
        // Picking a day in the week strip replaces the list with that day's reports.
        app.click("Mon");
        assertShows("Installation work");
    }

    @Test
    public void groupingByCustomerHeadsTheDayListWithTheCustomers() {
        signedInOnTheDataWeek();
        app.click("Tue");
        // Under the default sort the customer name is no heading, so its absence before the switch
        // shows that the grouping is what adds it.
        assertFalse(app.texts(), app.texts().contains("Aarhus Bolig A/S"));
        app.click("action_dashboard_sort").click("Group by customer");
        assertShows("Aarhus Bolig A/S");
        // the choice is kept for the process (a static field): back to the default for the next tests
        app.click("action_dashboard_sort").click("Sort by time");
    }

    @Test
    public void profileShowsTheSignedInEmployee() {
        signedInOnTheDataWeek();
        openDrawerRow("Profile");
        assertShows("mads@nordlys.example");
    }

    @Test
    public void balanceEntryFollowsTheFeatureFlagAfterASync() {
        signedInOnTheDataWeek();
        // Emptying the employee's feature list on the server drops every flag, and the assertion
        // shows this removes the balance entry, though only after the sync below.
        backend.change(s -> s.edit("Employee", 1, Map.of("_features", java.util.List.of())));
        app.click("action_main_refresh").idle(20_000);
        app.drawer();
        assertFalse(app.texts(), app.texts().contains("Balance"));
    }

    @Test
    public void theLandingScreenRegistersThePushTokenWithTheServer() {
        // The push feature is granted on the server before signing in, so the employee record the
        // app loads already carries it.
        backend.change(s -> s.edit("Employee", 1, Map.of("_features", java.util.List.of("push_notification"))));
        signIn("mads", "secret1").click("on_boarding_skip_button_id");
        // The token the app got from Firebase must equal the one stored on the employee's server
        // record.
        assertEquals(FirebaseMessaging.getInstance().getToken().getResult(),
                backend.change(s -> BackendStandInKt.s(s.get("Employee", 1L), "_push_token")));
    }

    @Test
    public void tappingAPushNotificationOpensTheDashboardAtItsDate() {
        signedInOnTheDataWeek();
        // The message goes straight to a newly created FCMService. Its data payload carries the
        // display date, and its title is what the lookup below matches on.
        Robolectric.buildService(FCMService.class).create().get().onMessageReceived(new RemoteMessage(
                Map.of("push_notification_display_at", "2026-12-07"), new RemoteMessage.Notification("Plan", "New plan")));
        Context context = ApplicationProvider.getApplicationContext();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // the push's own notification: the list is in no set order and holds the stopwatch service's too
        android.app.Notification push = shadowOf(manager).getAllNotifications().stream()
                .filter(n -> "Plan".equals(String.valueOf(n.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)))).findFirst().get();
        android.content.Intent open = shadowOf(push.contentIntent).getSavedIntent();
        // The saved intent is started from the application context, which Android allows only with
        // FLAG_ACTIVITY_NEW_TASK.
        context.startActivity(open.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
        app.idle();
        // The dashboard opens on the pushed date, and its header gives the day and the week
        // number.
        assertShows("07 Dec 2026 (Wk50)");
    }

    @Test
    public void tappingAReportRowOpensTheReport() {
        signedInOnTheDataWeek();
        app.click("Mon").click("Installation work");
        // The class name is matched by substring so any report screen passes, and the next check
        // confirms it shows the tapped report.
        assertTrue(app.screen(), app.current().getClass().getSimpleName().contains("Report"));
        assertTrue(app.screen(), app.screen().contains("Installation work"));
    }

    /** A work category of this kind ("fuel", "per_diem", "expenses") with one work type, on the server. */
    private void addCategory(long pk, String kind, String type, String unit) {
        backend.change(s -> {
            // The new category and its work type copy records 2 and share one primary key. The
            // type points back to the category through work_category__pk, and the category's type
            // field holds the kind.
            s.put("WorkCategory", pk, BackendStandInKt.plus(s.get("WorkCategory", 2L), Map.of("name", kind, "type", kind)));
            s.put("WorkType", pk, BackendStandInKt.plus(s.get("WorkType", 2L), Map.of("name", type, "work_category__pk", pk, "unit", unit)));
            return null;
        });
    }

    @Test
    public void floatingMenuOffersTheKindsOfEntryTheDayHasCategoriesFor() {
        addCategory(601, "fuel", "Diesel", "day");
        addCategory(602, "per_diem", "Full day", "day");
        // Putting null under key 900 removes that work type and category before sign-in, and the
        // assertion below shows this leaves no Expenses item.
        backend.change(s -> { s.put("WorkType", 900L, null); s.put("WorkCategory", 900L, null); return null; });
        signedInOnTheDataWeek();
        app.click("Add a report");
        assertFalse(app.texts(), app.texts().contains("Expenses"));
        for (String[] item : new String[][] {{"Fuel", "Diesel"}, {"Per diem", "Full day"}, {"Absence", "Sick day"}}) {
            // Going back may leave the floating menu closed, so it is reopened whenever the next
            // item's label is not on screen.
            if (!app.texts().contains(item[0])) app.click("Add a report");
            app.click(item[0]);
            assertShows(item[1]);
            // Each entry screen shows the date it will be filed under, which is the same for all
            // three kinds.
            assertShows("07-12-2026");
            app.back();
        }
    }

    @Test
    public void expensesItemTakesAReceiptPhotoAndACancelledPhotoStillOpensTheExpenseEntry() {
        signedInOnTheDataWeek();
        app.click("Add a report").click("Expenses");
        // The driver keeps outgoing intents in outsideIntents, and the first one raised by the
        // Expenses item is the camera request.
        Intent photo = app.outsideIntents.get(0);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, photo.getAction());
        // Returning RESULT_CANCELED with no data is the camera closing without a photo, and the
        // expense entry must still open.
        shadowOf(app.current()).receiveResult(photo, Activity.RESULT_CANCELED, null);
        app.idle();
        assertShows("Materials");
    }

    @Test
    public void copyPreviousDayCopiesItsReportsToTheServer() {
        signedInOnTheDataWeek();
        // Copying on Saturday posts the previous day's reports onto Saturday, and the day strip
        // then shows Saturday's hours.
        app.click("Sat").click("Add a report").click("Copy previous day").idle(20_000);
        assertTrue(app.screen(), app.texts().contains("Sat\n8.5h"));
        // The server must now hold a report whose start date is that Saturday.
        assertTrue(backend.change(s -> s.all("WorkReport").values().stream()
                .anyMatch(r -> "2026-12-12".equals(BackendStandInKt.s(r, "start_date")))));
    }

    /** Signs in with the data file's plan moved to today, the day the dashboard opens on. */
    private void signedInWithAPlanToday() {
        // The dashboard opens on the current date, so plan 201 is moved to it; otherwise its row
        // would sit on another day and the reveal actions below would not be found.
        backend.change(s -> s.edit("PlannedWorkReport", 201, Map.of("start_date", java.time.LocalDate.now().toString())));
        signIn("mads", "secret1").click("on_boarding_skip_button_id");
    }

    @Test
    public void aPlanRowStartsATimerThatStopsIntoTheReportOfThePlan() {
        signedInWithAPlanToday();
        // The plan row's first reveal action starts a stopwatch for the plan.
        app.click("reveal_layout_action1");
        assertShows("Timer running");
        app.click("stop_button");
        // Stopping the timer opens the work report screen for the plan.
        assertEquals("Activity_Work_Report", app.current().getClass().getSimpleName());
        assertShows("Normal hours");
    }

    @Test
    public void editingAPlanOpensTheChoiceOfCategory() {
        signedInWithAPlanToday();
        // The second reveal action starts an edit by asking for a category.
        app.click("reveal_layout_action2");
        assertShows("Project work");
    }

    @Test
    public void realizingAPlanTurnsItIntoAReportOnTheServer() {
        signedInWithAPlanToday();
        app.click("reveal_layout_action4").idle(20_000);
        // Realizing the plan must both empty the plan table and leave a report that carries the
        // plan's remarks.
        assertTrue(backend.change(s -> s.all("PlannedWorkReport").isEmpty() && s.all("WorkReport").values().stream()
                .anyMatch(r -> "Replace fuses".equals(BackendStandInKt.s(r, "remarks")))));
    }
}
