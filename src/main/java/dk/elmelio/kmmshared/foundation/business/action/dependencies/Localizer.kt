/*
 * Supplies localized error texts, platform and locale facts, and the conflict localizer, so shared
 * code can produce user-facing strings without touching platform resources.
 */
package dk.elmelio.kmmshared.foundation.business.action.dependencies

import dk.elmelio.kmmshared.mileage.geocoding.business.UserLocationBusinessModel

interface Localizer {
    fun appTokenValue(): String

    fun genericError(): String
    fun conflictGenericError(): String
    fun genericHttpError(): String
    fun changePasswordGenericError(): String
    fun signInError(): String
    fun updateProfileError(): String
    /**
     * Both location error texts take the affected location; the next one also takes the error
     * string.
     */
    fun postLocationException(userLocation: UserLocationBusinessModel): String
    fun postLocationError(error: String, userLocation: UserLocationBusinessModel): String
    fun updateProjectError(): String
    fun updateCustomerError(): String
    fun useTerminalInsteadError(): String

    /**
     * Looks up a text by numeric id, the generic alternative to the named methods.
     */
    fun getString(id: Int): String
    fun platform(): String
    fun timeZoneID(): String
    fun defaultLanguage(): String
    val defaultLocale: String

    val conflictMessageLocalizer: ConflictingMessageLocalizer

    companion object {
        const val PLATFORM_IOS = "iOS"
        const val PLATFORM_ANDROID = "Android"
    }
}
