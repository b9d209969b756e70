/*
 * Reports the outcome of a Microsoft sign-out, with a message on failure.
 */
package solribex.Elmelio.outlook.sso

interface LogoutFromMicrosoftListener {
    fun onSuccess()
    fun onError(error: String)
}
