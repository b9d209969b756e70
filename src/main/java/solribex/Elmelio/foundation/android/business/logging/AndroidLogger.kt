/*
 * Implements the shared library's Logger. Log calls pass straight to android.util.Log. Exceptions
 * and events go to the static record methods of ElmelioApplication, and the user agent is rebuilt
 * on each read.
 */
package solribex.Elmelio.foundation.android.business.logging

import android.util.Log
import dk.elmelio.kmmshared.foundation.business.action.dependencies.Logger
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import solribex.Elmelio.BuildConfig
import solribex.Elmelio.R
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication

/**
 * Logs to logcat and hands exceptions and events to the application's crash and analytics
 * reporting.
 */
class AndroidLogger : Logger {

    /**
     * The system's http agent followed by the app name, its version and its build date, for example
     * "Dalvik/2.1.0 (Linux; ...) Elmelio/7.1.8 buildDate/2024-09-12".
     */
    override val userAgent: String
        get() = System.getProperty("http.agent") + " " +
                ElmelioApplication.getInstance().getString(R.string.app_name) + "/" + BuildConfig.VERSION_NAME +
                " buildDate/" + SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date(BuildConfig.BUILDTIMESTAMP))

    override fun recordException(e: Throwable) {
        // Passes the throwable on unchanged; nothing is written to logcat here.
        ElmelioApplication.recordException(e)
    }

    override fun recordEvent(e: String) {
        // Only the event name is passed; the second argument is always null here.
        ElmelioApplication.recordEvent(e, null)
    }

    override fun logWarning(tag: String, message: String) {
        Log.w(tag, message)
    }

    override fun logInfo(tag: String, message: String) {
        Log.i(tag, message)
    }

    override fun logError(tag: String, message: String, e: Throwable?) {
        // e may be null, and then only the message is logged.
        Log.e(tag, message, e)
    }
}
