package solribex.Elmelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.BackendStandInKt;

/** Job 18: the dashboard's stopwatch (start, pause, resume, stop, restart prompt, recovery), clock in/out, NFC. */
public class StopwatchTest extends AppTest {

    private void signedIn(String... features) {
        backend.change(s -> {
            List<Object> all = new ArrayList<>(BackendStandInKt.a(s.get("Employee", 1L), "_features"));
            all.addAll(List.of(features));
            s.edit("Employee", 1, Map.of("_features", all));
            return null;
        });
        signIn("mads", "secret1");
        if (app.find("on_boarding_skip_button_id") != null) app.click("on_boarding_skip_button_id");
    }

    private String elapsed() {
        return ((TextView) app.find("dashboard_timer").findViewById(R.id.start_stop_elapsed_time_text_view)).getText().toString();
    }

    private String elapsedAfterASecond() throws InterruptedException {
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
        assertEquals(paused, elapsedAfterASecond());
        app.click("pause_resume_button");
        assertNotEquals(paused, elapsedAfterASecond());
        app.click("stop_button");
        assertEquals("Activity_All_Cases", app.current().getClass().getSimpleName());
    }
}
