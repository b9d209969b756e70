/*
 * Login screen activity whose whole content is the Compose LoginPage, drawn on a full-size surface
 * in the theme's background color.
 */
package solribex.Elmelio.login.presentation

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import com.google.accompanist.themeadapter.appcompat.AppCompatTheme
import solribex.Elmelio.foundation.android.presentation.activities.ElmelioActivity

class LoginActivity : ElmelioActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The base activity's onCreate has to run before setContent.
        super.onCreate(savedInstanceState)

        setContent {
            // AppCompatTheme builds a MaterialTheme from the activity's AppCompat theme, which is
            // where MaterialTheme.colors below gets its background.
            AppCompatTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colors.background
                ) {
                    // Passes the application context, not the activity, to LoginPage.
                    LoginPage(applicationContext)
                }
            }
        }
    }
}
