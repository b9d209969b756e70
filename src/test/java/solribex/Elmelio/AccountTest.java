/*
 * Tests the account flows end to end by signing in or signing up through the app and checking the
 * current screen, shown texts and toasts, the backend's state text, or the log. The screen checks
 * compare the simple class name of the current activity. Server-side conditions such as ended
 * sessions, a wipe flag or a sign-in token are set through backend edits before the app makes its
 * next request.
 */
package solribex.Elmelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Map;

import backend.BackendStandInKt;

import org.robolectric.shadows.ShadowLog;

/** Microsoft sign-in, password change, sign up, logout and forced logout, profile edit, survey. */
public class AccountTest extends AppTest {

    private String screenName() {
        // Gives the simple class name of the foreground activity, which the tests compare with
        // literal activity names.
        return app.current().getClass().getSimpleName();
    }

    private void signedIn() {
        signIn("mads", "secret1");
        // The onboarding screen is skipped only when sign-in lands on it, so the helper works
        // whether or not it appears.
        if (screenName().equals("OnBoardingActivity")) app.click("on_boarding_skip_button_id");
    }

    @Test
    public void mustChangePasswordOpensThePasswordChangeAfterSignIn() {
        signIn("sofie", "welcome");
        assertEquals("ChangePasswordActivity", screenName());
    }

    @Test
    public void passwordChangeChecksTheRepeatThenSavesTheNewPassword() {
        signIn("sofie", "welcome");
        app.type("password_change_new_password_textfield", "nyt-kodeord");
        app.type("password_change_new_password_repeat_textfield", "andet-kodeord");
        // The two password fields differ, so this click must be refused with a toast; the short
        // idle lets that toast appear.
        app.click("OK").idle(5_000);
        assertEquals(app.current().getString(R.string.create_company_error_passwords_do_not_match),
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        app.type("password_change_new_password_repeat_textfield", "nyt-kodeord");
        app.click("OK").idle(20_000);
        // The new password is looked for anywhere in the server state text, which the assertion
        // prints when it fails.
        assertTrue(backend.getState().toString(), backend.getState().toString().contains("nyt-kodeord"));
    }

    @Test
    public void microsoftSignInSignsInTheEmployeeOfTheToken() {
        // Ties employee 1 to the token value, so the Microsoft sign-in resolves to that employee.
        backend.change(s -> s.edit("Employee", 1, Map.of("_sso_token", "msal-standin-token")));
        app.launch().click("signin_microsoft_button");
        app.idle(30_000);
        // Either screen counts as signed in, because onboarding appears only for some accounts.
        assertTrue(app.screen(), screenName().equals("OnBoardingActivity") || screenName().equals("LandingActivity"));
    }

    @Test
    public void signUpCreatesTheCompanyAndItsAdmin() {
        signUp("Byg ApS", "ole");
        
        assertTrue(backend.getState().toString(), backend.getState().toString().contains("Byg ApS"));
    }

    @Test
    public void signUpKeepsAnAmpersandInTheCompanyName() {
        // An ampersand separates fields in form-encoded bodies and query strings, so this checks
        // that the name reaches the server whole.
        signUp("Jensen & Co ApS", "ole");

        assertTrue(backend.getState().toString(), backend.getState().toString().contains("Jensen & Co ApS"));
    }

    @Test
    public void signUpWithATakenUsernameAndNoFreeSuggestionSaysItIsTaken() {
        backend.change(s -> {
            // Copies employee 2 into keys 3 to 5 and gives each the taken username plus a digit
            // from pk - 2: pk 3 gets 1, pk 5 gets 3, so every suggestion the app might offer is
            // taken as well.
            for (long pk = 3; pk <= 5; pk++) s.put("Employee", pk, BackendStandInKt.plus(s.get("Employee", 2L), Map.of("username", "mads" + (pk - 2))));
            return null;
        });
        signUp("Byg ApS", "mads");

        // The form stays open because the username was refused.
        assertEquals("Activity_Create_Company", screenName());
        assertShows("Username in use");
    }

    /** Fills the sign-up form with the company name and admin username given and creates the company. */
    private void signUp(String company, String username) {
        app.launch().click("signin_create_button");
        app.type("company_name_textfield", company);
        app.type("company_contact_textfield", "Ole");
        app.type("company_mail_textfield", "ole@byg.dk");
        app.type("company_phone_textfield", "12345678");
        app.type("company_username_textfield", username);
        app.type("company_password_textfield", "hemmelig1");
        app.type("company_password_repeat_textfield", "hemmelig1");
        // The long idle covers the create request and the screens that follow it.
        app.click("action_create_company").idle(30_000);
    }

    @Test
    public void logoutFromTheDrawerReturnsToSignIn() {
        signedIn();
        // This drawer row is the logout.
        openDrawerRow("Reset app");
        // The confirmation dialog is clicked only if one appears.
        if (app.find("Yes") != null) app.click("Yes");
        app.idle(20_000);
        assertEquals("Activity_SignIn", screenName());
    }

    @Test
    public void endedSessionForcesLogoutOnTheNextSync() {
        signedIn();
        // Ends the employee's sessions on the server, so the next sync is refused and the app has
        // to log out.
        backend.endSessions();
        app.click("action_main_refresh").idle(20_000);
        // The OK click comes before the screen check, which expects the sign-in screen only after
        // it.
        app.click("OK");
        assertEquals("Activity_SignIn", screenName());
    }

    @Test
    public void serverWipeForcesLogoutOnTheNextSync() {
        signedIn();
        // The wipe flag is set on employee 1 on the server and takes effect at the next sync.
        backend.change(s -> s.edit("Employee", 1, Map.of("_wipe", true)));
        app.click("action_main_refresh").idle(20_000);
        app.click("OK");
        assertEquals("Activity_SignIn", screenName());
    }

    @Test
    public void profileEditIsSavedOnTheServer() {
        signedIn();
        openDrawerRow("Profile");
        // The same action first opens the profile for editing; the second click at the next line
        // saves it.
        app.click("action_profile_edit").type("profil_phone_textfield", "11223344");
        app.click("action_profile_edit").idle(20_000);
        assertTrue(backend.getState().toString(), backend.getState().toString().contains("11223344"));
    }

    @Test
    public void surveyIsSetUpWithTheServersSurveyData() {
        signedIn();
        // The survey setup is checked through its log tag, which must show the company name from
        // the server data.
        assertTrue(ShadowLog.getLogsForTag("Wootric").toString(),
                ShadowLog.getLogsForTag("Wootric").toString().contains("company=Nordlys El ApS"));
    }
}
