/*
 * Follows the app from launch through sign-in and onboarding to the dashboard, identifying each
 * screen by the simple name of the current activity's class, and checks the wrong-password message
 * and the forgot-password link that leaves the app.
 */
package solribex.Elmelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Start, routing, onboarding, sign-in, forgot password. */
public class StartAndSignInTest extends AppTest {

    private String screenName() {
        return app.current().getClass().getSimpleName();
    }

    @Test
    public void signInLeadsThroughOnboardingToTheDashboardWithTheFirstSync() {
        signIn("mads", "secret1");
        assertEquals("OnBoardingActivity", screenName());
        app.click("on_boarding_skip_button_id");
        assertEquals("LandingActivity", screenName());
        // Moves the dashboard to 7 December 2026 through the toolbar's date picker; 8.5h is that
        // day's total in the data the backend serves.
        app.click("toolbar").pickDate(2026, 12, 7);
        assertShows("8.5h");
    }

    @Test
    public void startWhenSignedInGoesStraightToTheLandingScreen() {
        signIn("mads", "secret1").click("on_boarding_skip_button_id");
        // A relaunch with the session kept skips both sign-in and onboarding.
        app.launch();
        assertEquals("LandingActivity", screenName());
    }

    @Test
    public void wrongPasswordStaysOnSignInAndSaysSo() {
        signIn("mads", "wrong");
        assertEquals("Activity_SignIn", screenName());
        assertShows("Wrong username or password");
    }

    @Test
    public void forgotPasswordOpensTheWebPage() {
        app.launch().click("signin_forgot_button");
        // The first intent sent outside the app must be the web page; on failure the message lists
        // every such intent.
        assertTrue(app.outsideIntents.toString(), app.outsideIntents.get(0).getDataString().endsWith("web/forgot-password/"));
    }
}
