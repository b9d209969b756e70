/*
 * Implements the shared Localizer for Android by answering locale, time zone, platform and
 * error-text questions from Android resources and Java defaults. Some methods read resources
 * through the context captured at construction. Others read them through
 * ElmelioApplication.getInstance() directly, and both paths reach the same application. Conflict
 * texts are delegated to a new AndroidConflictMessageLocalizer each time they are asked for. The
 * two postLocation methods build diagnostic lines for location uploads rather than user-facing
 * text.
 */
package solribex.Elmelio.foundation.android.business.stringlocalizer

import android.content.Context
import dk.elmelio.kmmshared.foundation.business.action.dependencies.ConflictingMessageLocalizer
import dk.elmelio.kmmshared.foundation.business.action.dependencies.Localizer
import dk.elmelio.kmmshared.mileage.geocoding.business.UserLocationBusinessModel
import solribex.Elmelio.R
import solribex.Elmelio.foundation.android.Globals
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication
import solribex.Elmelio.foundation.data.net.Network
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class AndroidLocalizer : Localizer {
    val context: Context = ElmelioApplication.getInstance().applicationContext

    override fun defaultLanguage(): String {
            // Takes the language from the JVM default locale, for example "da". defaultLocale
            // reads the resource configuration instead, so the two can disagree when they have
            // been set differently.
            return Locale.getDefault().language
    }

    /**
     * A getter, so every access creates a fresh AndroidConflictMessageLocalizer. Each instance
     * captures the application context again.
     */
    override val conflictMessageLocalizer: ConflictingMessageLocalizer get() {
        return AndroidConflictMessageLocalizer()
    }

    override fun genericHttpError(): String {
        return getString(R.string.httpError)
    }

    override fun genericError(): String {
        return getString(R.string.error)
    }

    override fun getString(id: Int): String {
        return context.getString(id)
    }

    /**
     * Reads the first entry of the application's configured locale list, which needs
     * Configuration.getLocales from API 24, and maps its language to a fixed language_REGION code.
     * For example, "sv" gives "sv_SE". Any language not listed, such as "de", falls back to
     * "da_DK".
     */
    override val defaultLocale: String get() {
        val locale: String? = ElmelioApplication.getInstance().getResources().getConfiguration().getLocales()
            .get(0).language
        return when (locale) {
            "nb" -> "nb_NO"
            "fr" -> "fr_FR"
            "en" -> "en_US"
            "sv" -> "sv_SE"
            "is" -> "is_IS"
            else -> "da_DK"
        }
    }

    override fun timeZoneID(): String {
        // Returns the device's IANA zone ID, for example "Europe/Copenhagen".
        return TimeZone.getDefault().id
    }

    override fun conflictGenericError(): String {
        return ElmelioApplication.getInstance().getString(R.string.conflict_generic_error)
    }

    override fun useTerminalInsteadError(): String {
        return ElmelioApplication.getInstance().getString(R.string.clockinout_use_terminal_error)
    }

    override fun changePasswordGenericError(): String {
        return ElmelioApplication.getInstance().getString(R.string.password_changing_error)
    }

    override fun appTokenValue(): String {
        return ElmelioApplication.getInstance().getString(R.string.app_token_value)
    }

    override fun signInError(): String {
        return ElmelioApplication.getInstance().getString(R.string.sign_in_unsuccessful)
    }

    override fun updateProfileError(): String {
        return ElmelioApplication.getInstance().getString(R.string.error_updating_profile)
    }

    override fun updateProjectError(): String {
        return ElmelioApplication.getInstance().getString(R.string.activity_case_information_error_updating_work_case)
    }

    override fun updateCustomerError(): String {
        return ElmelioApplication.getInstance().getString(R.string.activity_case_information_error_updating_customer)
    }

    /**
     * Produces one diagnostic line from the coordinates, the current time formatted with
     * Globals.simpleDateTimeFormat, the network state read at call time, and the failure cause.
     * Each value is appended directly after its label.
     */
    override fun postLocationError(
        error: String,
        userLocation: UserLocationBusinessModel,
    ): String {
        return "lat: " + userLocation.latitude +
                "lon: " + userLocation.longitude +
                "at: " + Globals.simpleDateTimeFormat.format(Date()) +
                " is online? " + Network.getInstance(ElmelioApplication.getInstance()).isOnline +
                " Failed to reach the server. Cause: " + error
    }

    /**
     * Similar to postLocationError, but with no network state or cause. It reports the location's
     * accuracy instead, so a maintainer can tell an exception from a failed server reply.
     */
    override fun postLocationException(userLocation: UserLocationBusinessModel): String {
        return "lat: " + userLocation.latitude +
                "lon: " + userLocation.longitude +
                "at: " + Globals.simpleDateTimeFormat.format(Date()) +
                "greatAccuracy =  " + userLocation.accuracy
    }

    override fun platform(): String {
        return "Android"
    }
}
