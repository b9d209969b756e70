/*
 * Sets up and tears down every test. Before each test it installs AndroidHttpStack, starts the
 * backend from the data file and builds a fresh AppDriver. After each test it lets the app's
 * queued work finish, stops the backend and empties the default Realm. Subclasses use the
 * protected backend and app fields directly, plus helpers that sign in, open the data week, open
 * drawer rows and poll for conditions. The polling helpers idle the driver between tries, so
 * background threads and the main looper move on while a condition is awaited.
 */
package solribex.Elmelio;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.function.BooleanSupplier;

import backend.BackendStandIn;
import backend.Store;
import io.realm.Realm;
import kotlin.jvm.functions.Function1;

/**
 * Base of the tests: a fresh backend stand-in (stubs/backend/example-data.json) and an empty local store for each
 * test, and the program run from its launcher by an AppDriver.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected BackendStandIn backend;
    protected AppDriver app;

    @Before
    public void startBackend() {
        AndroidHttpStack.install();
        // Each test gets a backend newly loaded from the same data file, so edits made through
        // backend.change in one test do not reach the next.
        backend = BackendStandIn.start(new File("stubs/backend/example-data.json"));
        app = new AppDriver();
    }

    @After
    public void stopBackend() {
        // the program's requests still queued are answered by this test's backend, not the next one's
        app.idle();
        backend.stop();
        // The local store is cleared in one transaction so the next test starts from an empty
        // database, and the instance is then closed on this thread.
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.deleteAll());
        realm.close();
    }

    /** Starts the program and signs in through the sign-in screen; returns on the screen that follows. */
    protected AppDriver signIn(String username, String password) {
        app.launch();
        app.type("signin_username_textfield", username);
        app.type("signin_password_textfield", password);
        app.click("signin_signin_button");
        // Sign-in and the loading it starts get up to 30 000 ms of idling before the driver is
        // handed back.
        app.idle(30_000);
        return app;
    }

    /** Signs mads in, past the onboarding, and opens the dashboard on 7 December 2026: the data file's reports are in its week. */
    protected void signedInOnTheDataWeek() {
        signIn("mads", "secret1");
        // The onboarding may or may not appear, so its skip button is clicked only when it is
        // found.
        if (app.find("on_boarding_skip_button_id") != null) app.click("on_boarding_skip_button_id");
        app.click("toolbar").pickDate(2026, 12, 7);
    }

    /** Whether the server's state passes the check within ten seconds (the app's requests run in the background). */
    protected boolean serverSoon(Function1<Store, Boolean> check) {
        // backend.change is used here only to read: it hands the check the server's store and
        // returns the check's Boolean.
        return soon(() -> backend.change(check));
    }

    /** Whether the check passes within ten seconds, idling the app between tries (work on background threads). */
    protected boolean soon(BooleanSupplier check) {
        // Checks, then idles 200 ms, until the check passes or ten seconds run out. The return
        // checks once more, so the answer reflects the state after the last idle even when time
        // ran out.
        for (long end = System.currentTimeMillis() + 10_000; !check.getAsBoolean() && System.currentTimeMillis() < end; ) app.idle(200);
        return check.getAsBoolean();
    }

    /** Opens the drawer, scrolls to its last rows (the screen is too short for all) and clicks the row with this text. */
    protected void openDrawerRow(String text) {
        app.drawer();
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) app.find("left_drawer_recycler_view");
        // Scrolling to the last adapter position brings the bottom rows into the layout. The idle
        // that follows lets the layout pass run before the click looks for the text.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        app.idle().click(text);
    }

    protected void assertShows(String text) {
        // texts() is one string with the screen's texts separated by newlines, so a text matches
        // as part of a longer one or across several views in order, as BalanceTest relies on.
        assertTrue("'" + text + "' not on\n" + app.screen(), app.texts().contains(text));
    }
}
