/*
 * Stores sign-in cookies. By default, updateCookies hands Set-Cookie values to
 * SetCookieStoreHelper, which routes them to the state and session-id setters.
 */
package dk.elmelio.kmmshared.login.data

import dk.elmelio.kmmshared.foundation.business.action.dependencies.EntityStore

interface SetCookieStore: EntityStore {
    fun getCookies(): List<String>
    fun updateCookies(setCookie: List<String>?) {
        SetCookieStoreHelper().updateCookiesHelper(this, setCookie)
    }
    fun updateSessionIdCookie(sessionCookie: String)
    fun updateStateCookie(stateCookie: String)
}
