/*
 * Picks the state and session-id cookies out of a list of Set-Cookie header values.
 */
package dk.elmelio.kmmshared.login.data

class SetCookieStoreHelper {
    fun updateCookiesHelper(
        setCookieStore: SetCookieStore,
        setCookies: List<String>?
    ) {
        setCookies?.forEach { cookie ->
            val cookieBits = cookie.split(";")
            if (cookieBits.isNotEmpty()) {
                // Only the name=value part before the first ';' is stored, so "sessionid=abc;
                // Path=/" stores "sessionid=abc". State is tested first, and a null list does
                // nothing.
                if (cookieBits[0].contains("state")) {
                    setCookieStore.updateStateCookie(cookieBits[0])
                } else if (cookieBits[0].contains("sessionid")) {
                    setCookieStore.updateSessionIdCookie(cookieBits[0])
                }
            }
        }
    }
}
