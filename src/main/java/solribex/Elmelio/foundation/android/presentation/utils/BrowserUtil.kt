/*
 * Opens a URL by starting an ACTION_VIEW intent for the parsed string from the given activity.
 */
package solribex.Elmelio.foundation.android.presentation.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri

class BrowserUtil {
    companion object {
        fun openURL(activity: Activity, fullUrl: String) {
            val browse = Intent(Intent.ACTION_VIEW, Uri.parse(fullUrl))
            activity.startActivity(browse)
        }
    }
}
