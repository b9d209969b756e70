/*
 * Drives terminal check-in and check-out on the dashboard, answering the punctuality question each
 * one raises, then reads the backend's timers table to see rows opened, stopped or marked
 * intermediate. after clicks a button and idles until the next button or text appears. One
 * position is injected through Robolectric's LocationManager shadow to follow it into a
 * registration.
 */
package solribex.Elmelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.JsonObject;

/** Terminal mode on the dashboard (mads has terminal access): check in/out with the punctuality question. */
public class TerminalTest extends AppTest {

    private List<JsonObject> timers() {
        // Each call reads the table afresh, so calls after later clicks see the new or changed
        // rows.
        return backend.change(s -> s.table("timers"));
    }

    /** A terminal button starts requests and a sync in the background, which can outlast the driver's quiet spell: waits for what comes after. */
    private void after(String button, String next) {
        app.click(button);
        // At most 40 idle rounds; if next never appears it simply returns, and the following
        // assertion reports the failure.
        for (int i = 0; i < 40 && app.find(next) == null; i++) app.idle();
    }

    @Test
    public void checksInAndOutWithAPunctualityAnswer() {
        signIn("mads", "secret1").click("on_boarding_skip_button_id");
        after("Check in", "Agreed with manager");
        assertShows("Why are you outside your planned time?");
        after("Agreed with manager", "Check out");
        assertShows("Check out");
        // The answer is stored on the first row as a reference containing
        // "registration_prompt/3/".
        assertTrue(timers().toString(), timers().get(0).get("outside_threshold_reason").toString().contains("registration_prompt/3/"));
        after("Check out", "Agreed with manager");
        after("Agreed with manager", "Check in");
        assertShows("Check in");
        // Check-out closes the same row rather than adding one.
        assertEquals(timers().toString(), 1, timers().size());
        // toString of a JSON string keeps its quotes, so this checks that stop holds a string
        // starting with 20 rather than null.
        assertTrue(timers().toString(), timers().get(0).get("stop").toString().startsWith("\"20"));
    }

    /** An answer that marks an errand, at check-out, opens an intermediate timer; the next check-in (asked again) ends it. */
    @Test
    public void anErrandAtCheckOutIsAnIntermediateTimer() {
        signIn("mads", "secret1").click("on_boarding_skip_button_id");
        after("Check in", "Agreed with manager");
        after("Agreed with manager", "Check out");
        after("Check out", "Errand for work");
        after("Errand for work", "Check in");
        assertShows("Check in");
        // The errand answer at check-out adds a second row, index 1, flagged intermediate.
        assertEquals(timers().toString(), 2, timers().size());
        assertEquals("true", timers().get(1).get("intermediate").toString());
        after("Check in", "Agreed with manager");
        after("Agreed with manager", "Check out");
        // The next check-in, answered again, puts a stop on the intermediate row.
        assertTrue(timers().toString(), timers().get(1).get("stop").toString().startsWith("\"20"));
        assertShows("Check out");
    }

    /** Without terminal access the dashboard keeps the time directive views but offers no check-in. */
    @Test
    public void noCheckInWithoutTerminalAccess() {
        backend.change(s -> s.edit("Employee", 1L, Map.of("may_log_into_terminal", false)));
        signIn("mads", "secret1").click("on_boarding_skip_button_id");
        // The time directive view is still shown without terminal access.
        assertShows("Daily rest kept");
        assertNull(app.find("Check in"));
    }

    /** The check-in's GPS position is written when it comes and read by the registration sent after the answer. */
    @Test
    public void theCheckInPositionGoesWithTheRegistration() {
        backend.change(s -> {
            // Copies the flags so the new one is added to them rather than replacing them.
            List<Object> features = new ArrayList<>((List<?>) s.get("Employee", 1L).get("_features"));
            features.add("detect_location_for_workreport");
            return s.edit("Employee", 1L, Map.of("_features", features));
        });
        Application context = ApplicationProvider.getApplicationContext();
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // The provider must be enabled for the shadow to deliver the simulated fix.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        signIn("mads", "secret1").click("on_boarding_skip_button_id");
        after("Check in", "Agreed with manager");
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(56.1572);
        here.setLongitude(10.2107);
        here.setTime(System.currentTimeMillis());
        // The fix arrives between check-in and the answer, so it can reach the server only through
        // the registration sent with the answer.
        shadowOf(locations).simulateLocation(here);
        after("Agreed with manager", "Check out");
        assertTrue(timers().toString(), timers().get(0).get("registration").toString().contains("56.1572"));
    }
}
