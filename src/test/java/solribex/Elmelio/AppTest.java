package solribex.Elmelio;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import backend.BackendStandIn;
import io.realm.Realm;

/**
 * Base of the job tests: a fresh backend stand-in (stubs/backend/example-data.json) and an empty local store for each
 * test, and the program run from its launcher by an AppDriver.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected BackendStandIn backend;
    protected AppDriver app;

    @Before
    public void startBackend() {
        AndroidHttpStack.install();
        backend = BackendStandIn.start(new File("stubs/backend/example-data.json"));
        app = new AppDriver();
    }

    @After
    public void stopBackend() {
        // the program's requests still queued are answered by this test's backend, not the next one's
        app.idle();
        backend.stop();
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
        app.idle(30_000);
        return app;
    }

    /** Opens the drawer, scrolls to its last rows (the screen is too short for all) and clicks the row with this text. */
    protected void openDrawerRow(String text) {
        app.drawer();
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) app.find("left_drawer_recycler_view");
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        app.idle().click(text);
    }

    protected void assertShows(String text) {
        assertTrue("'" + text + "' not on\n" + app.screen(), app.texts().contains(text));
    }
}
