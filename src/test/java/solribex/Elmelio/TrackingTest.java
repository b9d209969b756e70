/*
 * Covers tracking sessions started from the dashboard menu. startTracking adds the
 * gps_and_time_tracking flag, signs in and accepts the two location prompts. The tests then feed
 * positions through app.location and read what was posted from the backend's gps_locations table.
 * keepAwakeAlarms counts scheduled alarms aimed at KeepStopwatchWokeBroadcastReceiver, which shows
 * the alarm being set when the session starts and cancelled when it stops. Other tests change the
 * flags for a mileage trip or a geofenced project, switch the GPS provider off and on, or stop the
 * server.
 */
package solribex.Elmelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.location.LocationManager;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.BackendStandInKt;
import kotlinx.serialization.json.JsonObject;

/** GPS and time tracking from the dashboard's menu: positions posted while the device moves, keep-awake alarm, stop. */
public class TrackingTest extends AppTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    private void startTracking() {
        backend.change(s -> {
            List<Object> features = new ArrayList<>(BackendStandInKt.a(s.get("Employee", 1L), "_features"));
            features.add("gps_and_time_tracking");
            return s.edit("Employee", 1, Map.of("_features", features));
        });
        signIn("mads", "secret1").click("on_boarding_skip_button_id");
        // "Allow all the time": precise location, then background location
        app.click("Add a report").click("Start GPS and time tracking").click("OK").allow().allow();
    }

    private long keepAwakeAlarms() {
        // Alarms without a PendingIntent have no saved intent and are left out. endsWith matches
        // the receiver by simple class name, whatever its package.
        return shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().stream().filter(a -> a.operation != null
                && shadowOf(a.operation).getSavedIntent().getComponent().getClassName().endsWith("KeepStopwatchWokeBroadcastReceiver")).count();
    }

    @Test
    public void postsThePositionsWhileTheDeviceMovesAndStops() {
        startTracking();
        assertEquals("the keep-awake alarm", 1, keepAwakeAlarms());
        // Two positions in order, each expected as one posted row.
        app.location(56.1572, 10.2036).location(56.1502, 10.2045);
        app.click("Add a report").click("Stop GPS and time tracking");
        assertEquals(0, keepAwakeAlarms());
        List<JsonObject> posted = backend.change(s -> s.table("gps_locations"));
        assertEquals(posted.toString(), 2, posted.size());
        assertEquals("56.1502", BackendStandInKt.s(posted.get(1), "latitude"));
        String session = BackendStandInKt.s(posted.get(0), "location_tracking_session_id");
        // Both rows must carry the same non-empty session id, so they belong to one session.
        assertTrue(posted.toString(), session != null && !session.isEmpty() && session.equals(BackendStandInKt.s(posted.get(1), "location_tracking_session_id")));
        // the report of the session is made next, starting with its project
        assertEquals("Activity_All_Cases", app.current().getClass().getSimpleName());
    }

    @Test
    public void gpsTrackingWithDistanceOpensAMileageReportOfTheTrip() {
        backend.change(s -> {
            List<Object> features = new ArrayList<>(BackendStandInKt.a(s.get("Employee", 1L), "_features"));
            // Drops gps_and_time_tracking so the menu offers plain GPS tracking with distance
            // calculation.
            features.removeIf(f -> f.toString().contains("gps_and_time_tracking"));
            features.addAll(List.of("gps_tracking", "calculate_distance_after_gps_tracking"));
            return s.edit("Employee", 1, Map.of("_features", features));
        });
        signIn("mads", "secret1").click("on_boarding_skip_button_id");
        app.click("Add a report").click("Start GPS tracking").click("OK").allow().allow();
        app.location(56.1572, 10.2036).location(56.1502, 10.2045);
        // After stopping, picking a project opens its mileage report.
        app.click("Add a report").click("Stop GPS tracking").click("2001 : New kitchen wiring");
        // The two fixes are 0.0070° of latitude apart, about 0.78 km (0.0070 × 111 km), and the
        // longitude difference adds little.
        assertShows("0.78");
        assertShows("Vestergade 10, 8000 Aarhus, Denmark");
        assertShows("Banegaardspladsen 1, 8000 Aarhus C, Denmark");
    }

    @Test
    public void arrivingAtAGeofencedProjectSuggestsAReportForIt() {
        backend.change(s -> {
            // Case 1 becomes geofenced, and the later fix at 56.1502, 10.2045 must fall inside its
            // fence.
            s.edit("Case", 1, Map.of("geofenced", true));
            List<Object> features = new ArrayList<>(BackendStandInKt.a(s.get("Employee", 1L), "_features"));
            features.add("geofenced_projects");
            return s.edit("Employee", 1, Map.of("_features", features));
        });
        startTracking();
        app.location(56.1502, 10.2045);
        assertShows("2001: New kitchen wiring");
    }

    @Test
    public void theTimerRowShowsTheGpsStateTheSettingsReceiverReports() {
        startTracking();
        app.location(56.1572, 10.2036);
        // Good after a fix, None with the provider off, and Bad once it is back on without a new
        // position.
        assertShows("GPS signal: Good");
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        app.idle();
        assertShows("GPS signal: None");
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        app.idle();
        assertShows("GPS signal: Bad");
    }

    @Test
    public void positionsTheServerNeverGetsAreReportedAfterThreeRetries() {
        startTracking();
        // With the server stopped every post of the position fails, so it ends in the failure
        // message and notification.
        backend.stop();
        app.location(56.1572, 10.2036);
        assertShows("The locations could not be sent");
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(shadowOf(manager).getAllNotifications().stream()
                .anyMatch(n -> "The locations could not be sent".contentEquals(n.extras.getCharSequence("android.text"))));
    }
}
