/*
 * Treats the user as logged in whenever the cookie repository holds at least one cookie.
 */
package solribex.Elmelio.login.data

import kotlin.jvm.JvmStatic
import solribex.Elmelio.foundation.data.net.connection.cookies.CookieRepository

object LoginHelper {

    @JvmStatic
    fun isLoggedIn(): Boolean {
        CookieRepository().use {
            return it.count() > 0
        }
    }

}
