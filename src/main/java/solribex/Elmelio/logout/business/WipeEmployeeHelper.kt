/*
 * Keeps a lasting "wipe" flag in private shared preferences named after AuthenticationUseCase's
 * class name. wipeUser sets the flag and clears the session through
 * UnauthenticateUseCase.unAuthenticate. isWiped reads the flag and is false when the key is
 * absent. resetWipeState removes the key, so isWiped goes back to false.
 */
package solribex.Elmelio.logout.business

import dk.elmelio.kmmshared.login.business.AuthenticationUseCase

import solribex.Elmelio.foundation.android.presentation.ElmelioApplication

object WipeEmployeeHelper {

    const val WIPED_BROADCAST_ACTION = "USER_IS_UNAUTHORIZED"

    @JvmStatic
    val isWiped: Boolean
        get() {
            val preferences = ElmelioApplication.getInstance().applicationContext.getSharedPreferences(
                AuthenticationUseCase::class.java.name,
                0
            )
            return preferences.getBoolean("wipe", false)
        }

    @JvmStatic
    fun wipeUser() {
        val preferences = ElmelioApplication.getInstance().applicationContext.getSharedPreferences(
            AuthenticationUseCase::class.java.name,
            0
        )
        val editor = preferences.edit()
        editor.putBoolean("wipe", true)
        // commit writes synchronously, so the flag is on disk before the wipe starts.
        editor.commit()
        // The Boolean result is ignored, so the flag stays set even if the cleanup fails.
        UnauthenticateUseCase.unAuthenticate()
    }

    @JvmStatic
    fun resetWipeState() {
        val preferences = ElmelioApplication.getInstance().applicationContext.getSharedPreferences(
            AuthenticationUseCase::class.java.name,
            0
        )
        val editor = preferences.edit()
        editor.remove("wipe")
        editor.commit()
    }
}
