/*
 * Tests the dashboard's stopwatch by giving employee 1 extra features on the server, signing in
 * and using the "Add a report" menu, the timer's buttons, its notification and NFC intents.
 * Elapsed time is read from the text view inside the dashboard timer, and clock-in state is read
 * from the backend's employee record and timers table. Several tests recreate the activity or
 * close every screen to check that the timer keeps going.
 */
package solribex.Elmelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.BackendStandInKt;
import solribex.Elmelio.landing.LandingActivity;
import solribex.Elmelio.tracking.time.presentation.StopWatchService;

/** The dashboard's stopwatch (start, pause, resume, stop, restart prompt, recovery), clock in/out, NFC. */
public class StopwatchTest extends AppTest {

    private void signedIn(String... features) {
        backend.change(s -> {
            // The employee's current features are copied and the new ones appended, because the
            // edit replaces the whole list.
            List<Object> all = new ArrayList<>(BackendStandInKt.a(s.get("Employee", 1L), "_features"));
            all.addAll(List.of(features));
            s.edit("Employee", 1, Map.of("_features", all));
            return null;
        });
        signIn("mads", "secret1");
        // Onboarding is skipped only when it is shown.
        if (app.find("on_boarding_skip_button_id") != null) app.click("on_boarding_skip_button_id");
    }

    private String elapsed() {
        // The elapsed text is found inside the dashboard timer view, not anywhere on screen.
        return ((TextView) app.find("dashboard_timer").findViewById(R.id.start_stop_elapsed_time_text_view)).getText().toString();
    }

    private String elapsedAfterASecond() throws InterruptedException {
        // Sleeping a little over a second lets a running timer tick at least once; the idle runs
        // the queued display update.
        Thread.sleep(1_200);
        app.idle();
        return elapsed();
    }

    @Test
    public void timerStartsPausesResumesAndStopsIntoANewReport() throws InterruptedException {
        signedIn();
        app.click("Add a report").click("Start timer");
        assertShows("Timer running");
        app.click("pause_resume_button");
        String paused = elapsed();
        // A paused timer shows the same time after a second.
        assertEquals(paused, elapsedAfterASecond());
        app.click("pause_resume_button");
        assertNotEquals(paused, elapsedAfterASecond());
        app.click("stop_button");
        // Stopping opens the project list to file the new report.
        assertEquals("Activity_All_Cases", app.current().getClass().getSimpleName());
    }

    @Test
    public void theTimerNotificationShowsTheTimeAndItsStopActionStopsTheTimer() {
        signedIn();
        app.click("Add a report").click("Start timer");
        Context context = ApplicationProvider.getApplicationContext();
        Notification shown = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(StopWatchService.ONGOING_NOTIFICATION_ID);
        // The title is the elapsed time, so a timer just started reads under ten seconds.
        assertTrue(String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)).startsWith("00:00:0"));
        // The first action is the stop action; its saved intent is started directly, and an
        // application context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        context.startActivity(shadowOf(shown.actions[0].actionIntent).getSavedIntent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        app.idle();
        assertEquals("Activity_All_Cases", app.current().getClass().getSimpleName());
    }

    @Test
    public void stoppingOffersANewTimerWhenTheEmployeeHasTheRestartPrompt() {
        signedIn("prompt_restart_timer");
        // The second menu opening happens while the timer runs, so it offers Stop timer.
        app.click("Add a report").click("Start timer").click("Add a report").click("Stop timer");
        assertShows("Start a new timer?");
        app.click("Start new");
        assertEquals("Activity_All_Cases", app.current().getClass().getSimpleName());
        app.back();
        // Going back from the project list shows the new timer running on the dashboard.
        assertShows("Timer running");
    }

    @Test
    public void aStoppedTimerLeftWithoutAReportIsOfferedOnTheDashboard() {
        signedIn();
        app.click("Add a report").click("Start timer").click("stop_button");
        // Leaving the project list without a report leaves the stopped time unfiled.
        app.back();
        assertShows("A running timer was stopped. Create an entry for it?");
        app.click("Create entry");
        assertEquals("Activity_All_Cases", app.current().getClass().getSimpleName());
    }

    @Test
    public void aDiscardedTimerIsNotOfferedAgain() {
        signedIn();
        app.click("Add a report").click("Start timer").click("stop_button");
        app.back().click("Discard");
        // Opening and leaving a time entry brings the dashboard up again, where the discarded
        // timer must not return.
        app.click("Add a report").click("Time");
        app.back();
        assertFalse(app.texts(), app.texts().contains("Timer stopped"));
    }

    @Test
    public void theTimerClocksInAndOutOnTheServerWhenTheEmployeeClocksWithIt() {
        backend.change(s -> s.edit("Employee", 1, Map.of("may_log_into_terminal", false)));
        signedIn("persistent_start_stop_time");
        app.click("Add a report").click("Start timer");
        // Starting the timer sets the employee's clock-in time on the server.
        assertNotNull(backend.change(s -> BackendStandInKt.s(s.get("Employee", 1L), "clock_in_timestamp")));
        assertShows("Elmelio timer");
        app.click("stop_button");
        assertNull(backend.change(s -> BackendStandInKt.s(s.get("Employee", 1L), "clock_in_timestamp")));
        // Stopping clears the clock-in time and closes the first timer record with a stop time.
        assertNotNull(backend.change(s -> BackendStandInKt.s(s.table("timers").get(0), "stop")));
    }

    @Test
    public void aClockInMadeElsewhereStartsTheTimerFromItsTimeAtTheNextSync() {
        backend.change(s -> s.edit("Employee", 1, Map.of("may_log_into_terminal", false)));
        signedIn("persistent_start_stop_time");
        // Formats the time two hours ago in UTC with milliseconds and a +00:00 offset, so at 12:00
        // UTC it gives a value ending in T10:00:00.000+00:00.
        String twoHoursAgo = java.time.OffsetDateTime.now(java.time.ZoneOffset.UTC).minusHours(2)
                .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'+00:00'"));
        backend.change(s -> s.edit("Employee", 1, Map.of("clock_in_timestamp", twoHoursAgo)));
        app.click("action_main_refresh").idle(20_000);
        // the sync is a chain of requests, each queued by the one before, which can outlast the driver's quiet spell
        assertTrue(app.screen(), soon(() -> app.find("dashboard_timer") != null && elapsed().startsWith("02:00:")));
    }

    @Test
    public void anNfcTagStartsTheTimerAndTheNextScanStopsIt() {
        Context context = ApplicationProvider.getApplicationContext();
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        signedIn();
        // An NDEF intent of type text/plain aimed at the landing screen, started from the
        // application context and so marked as a new task.
        Intent tag = new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED).setClass(context, LandingActivity.class)
                .setType("text/plain").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(tag);
        app.idle();
        assertShows("Timer running");
        // The same tag a second time stops the timer, which opens the project list.
        context.startActivity(tag);
        app.idle();
        assertEquals("Activity_All_Cases", app.current().getClass().getSimpleName());
    }

    @Test
    public void aTimerStartedByAnNfcTagKeepsRunningWhenTheScreenTurns() {
        Context context = ApplicationProvider.getApplicationContext();
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        backend.change(s -> s.edit("Employee", 1, Map.of("may_log_into_terminal", false)));
        signedIn("persistent_start_stop_time");
        while (app.current() != null) app.back();
        context.startActivity(new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED).setClass(context, LandingActivity.class)
                .setType("text/plain").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        app.idle();
        assertShows("Elmelio timer");
        app.current().recreate();
        app.idle();
        // After the recreation the server still holds the clock-in time.
        assertNotNull(backend.change(s -> BackendStandInKt.s(s.get("Employee", 1L), "clock_in_timestamp")));
        assertShows("Elmelio timer");
    }

    @Test
    public void turningTheScreenWhileTheTimerRunsLeavesOneBindingToIt() {
        signedIn();
        app.click("Add a report").click("Start timer");
        android.app.Application application = ApplicationProvider.getApplicationContext();
        // The count of bound service connections before the rotation must equal the count after
        // it.
        int bound = shadowOf(application).getBoundServiceConnections().size();
        app.current().recreate();
        app.idle();
        assertShows("Timer running");
        // A higher count would mean the old activity's binding was left in place next to the new
        // one.
        assertEquals(bound, shadowOf(application).getBoundServiceConnections().size());
    }

    @Test
    public void anNfcTagStartsTheTimerWhenTheAppIsClosed() {
        Context context = ApplicationProvider.getApplicationContext();
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        signedIn();
        while (app.current() != null) app.back();
        context.startActivity(new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED).setClass(context, LandingActivity.class)
                .setType("text/plain").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        app.idle();
        assertShows("Timer running");
    }

    @Test
    public void theGpsTrackingItemStartsAndStopsALocationTrackingSession() {
        // Fine and background location are granted, or the tracking item cannot start.
        shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        signedIn("gps_tracking");
        app.click("Add a report").click("Start GPS tracking");
        assertShows("Location tracking");
        app.click("Add a report").click("Stop GPS tracking");
        // Stopping the session removes its label from the dashboard.
        assertFalse(app.texts(), app.texts().contains("Location tracking"));
    }
}
