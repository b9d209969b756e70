/*
 * Signals whether building the MSAL client succeeded, with a message on failure.
 */
package solribex.Elmelio.outlook.sso

internal interface MicrosoftClientCreationListener {
    fun onCreated()
    fun onError(error: String)
}
