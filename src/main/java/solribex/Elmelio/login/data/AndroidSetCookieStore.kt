/*
 * Keeps the login state and session id as named cookies in CookieRepository, and reads back every
 * stored cookie value for the shared SetCookieStore interface.
 */
package solribex.Elmelio.login.data

import dk.elmelio.kmmshared.foundation.business.action.dependencies.StoreContext
import dk.elmelio.kmmshared.login.data.SetCookieStore
import solribex.Elmelio.foundation.data.net.connection.cookies.Cookie
import solribex.Elmelio.foundation.data.net.connection.cookies.CookieRepository

class AndroidSetCookieStore(override val storeContext: StoreContext) :
    SetCookieStore {
    override fun updateStateCookie(stateCookie: String) {
        // Each update inserts a Cookie under a fixed name.
        CookieRepository().use { it.insert(Cookie("state", stateCookie)) }
    }

    override fun updateSessionIdCookie(sessionCookie: String) {
        CookieRepository().use { it.insert(Cookie("sessionid", sessionCookie)) }
    }

    override fun getCookies(): List<String> {
        // Collects only the values, not the names, in the order queryForAll yields them; with no
        // cookies stored the list is empty.
        val cookies = ArrayList<String>()
        CookieRepository().use {
            for (cookie in it.queryForAll()) {
                cookies.add(cookie.value)
            }
        }
        return cookies
    }
}
