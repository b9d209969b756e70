/*
 * Chooses the first real screen at launch: the sign-in screen when nobody is logged in, otherwise
 * onboarding until it has been completed, and then the landing screen. The activity shows the
 * splash screen, starts the chosen activity and finishes itself at once.
 */
package solribex.Elmelio.landing

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import solribex.Elmelio.login.data.LoginHelper
import solribex.Elmelio.login.presentation.Activity_SignIn

class RoutingActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen is installed before super.onCreate, as the splash screen library
        // requires.
        val screen = installSplashScreen()
        super.onCreate(savedInstanceState)
        screen.setKeepOnScreenCondition { true }

        startNextActivity()
        finish()
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DeprecatedCallableAddReplaceWith")
    override fun onBackPressed() {
        // Back presses are ignored while routing
    }

    private fun startNextActivity() {
        val nextActivity = if (isSignedIn()) {
            if (OnBoardingActivity.hasBoarded(this)) {
                LandingActivity::class.java
            } else {
                OnBoardingActivity::class.java
            }
        } else {
            Activity_SignIn::class.java
        }
        val landingIntent = Intent(this, nextActivity)
        // Only the push notification extra is copied to the next activity; any other extras on the
        // launch intent are dropped.
        intent.getStringExtra("push_notification_display_at")?.let { dateTimeString ->
            landingIntent.putExtra("push_notification_display_at", dateTimeString)
        }

        startActivity(landingIntent)
    }

    private fun isSignedIn(): Boolean {
        return LoginHelper.isLoggedIn()
    }
}
