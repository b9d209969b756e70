package solribex.Elmelio;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.RemoteMessage;

import org.robolectric.Robolectric;

import org.junit.Test;

import java.util.Map;

import backend.BackendStandInKt;
import solribex.Elmelio.notifications.push.presentation.FCMService;

/** Jobs 10, 11, 13-16, 19: the landing screen's drawer, sync by the refresh menu, the dashboard's day list. */
public class MainScreenTest extends AppTest {

    private void signedIn() {
        signIn("mads", "secret1");
        if (app.find("on_boarding_skip_button_id") != null) app.click("on_boarding_skip_button_id");
        // the data file's reports are in the week of 7 December 2026
        app.click("toolbar").pickDate(2026, 12, 7);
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
        String today = "2026-12-13";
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

    private void openDrawerRow(String text) {
        app.drawer();
        RecyclerView list = (RecyclerView) app.find("left_drawer_recycler_view");
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        app.idle().click(text);
    }

    @Test
    public void profileShowsTheSignedInEmployee() {
        signedIn();
        openDrawerRow("Profile");
        assertShows("mads@nordlys.example");
    }

    @Test
    public void balanceEntryFollowsTheFeatureFlagAfterASync() {
        signedIn();
        backend.change(s -> s.edit("Employee", 1, Map.of("_features", java.util.List.of())));
        app.click("action_main_refresh").idle(20_000);
        app.drawer();
        assertFalse(app.texts(), app.texts().contains("Balance"));
    }

    @Test
    public void tappingAPushNotificationOpensTheDashboardAtItsDate() {
        signedIn();
        Robolectric.buildService(FCMService.class).create().get().onMessageReceived(new RemoteMessage(
                Map.of("push_notification_display_at", "2026-12-07"), new RemoteMessage.Notification("Plan", "New plan")));
        Context context = ApplicationProvider.getApplicationContext();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        android.content.Intent open = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();
        context.startActivity(open.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
        app.idle();
        assertShows("07 Dec 2026 (Wk50)");
    }

    @Test
    public void tappingAReportRowOpensTheReport() {
        signedIn();
        app.click("Mon").click("Installation work");
        assertTrue(app.screen(), app.current().getClass().getSimpleName().contains("Report"));
        assertTrue(app.screen(), app.screen().contains("Installation work"));
    }
}
