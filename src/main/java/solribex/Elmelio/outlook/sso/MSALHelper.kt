/*
 * Wraps the MSAL single-account client for interactive Microsoft sign-in and sign-out. Every
 * sign-out first builds a fresh client from the raw auth config, stores it in mSingleAccountApp,
 * and then signs out. acquireToken chains that sign-out before an interactive signIn, so each
 * login starts from a new client with no signed-in account. Results flow back through
 * LoginWithMicrosoftListener and LogoutFromMicrosoftListener, with MSAL exceptions turned into
 * their localized messages.
 */
package solribex.Elmelio.outlook.sso

import android.util.Log

import com.microsoft.identity.client.AuthenticationCallback
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import com.microsoft.identity.client.PublicClientApplication
import com.microsoft.identity.client.exception.MsalException

import solribex.Elmelio.R
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication

object MSALHelper {

    /**
     * Only the user.read permission is requested at sign-in.
     */
    private val scope = arrayOf("user.read")
    /**
     * Replaced on each successful client creation; the sign-in and sign-out helpers read it, and
     * reading it before any creation has finished throws.
     */
    internal lateinit var mSingleAccountApp: ISingleAccountPublicClientApplication

    fun acquireToken(
        listener: LoginWithMicrosoftListener
    ) {
        // Sign out any cached account first; sign in whether or not that succeeded, once a client exists
        signOut(object : LogoutFromMicrosoftListener {
            override fun onSuccess() {
                acquireTokenHelper(listener)
            }

            override fun onError(error: String) {
                // The field may also hold a client from an earlier call, in which case that older
                // client is used for signIn after a creation failure.
                if (::mSingleAccountApp.isInitialized) acquireTokenHelper(listener) else listener.onError(error)
            }
        })
    }

    internal fun acquireTokenHelper(
        listener: LoginWithMicrosoftListener
    ) {
        // The null second argument leaves the login hint empty, so the user picks the account in
        // the interactive prompt.
        mSingleAccountApp.signIn(
            listener.getActivity(),
            null,
            scope,
            getAuthInteractiveCallback(listener)
        )
    }

    private fun getAuthInteractiveCallback(listener: LoginWithMicrosoftListener): AuthenticationCallback {
        return object : AuthenticationCallback {
            override fun onSuccess(authenticationResult: IAuthenticationResult) {
                val accessToken = authenticationResult.accessToken
                val username = authenticationResult.account.username
                // outlookUserId comes from the account's oid claim, and the account username is
                // passed as the userPrincipalName.
                val outlookUserId = authenticationResult.account.claims?.get("oid") as String

                listener.onSuccess(accessToken, username, outlookUserId)
            }

            override fun onError(exception: MsalException) {
                listener.onError(exception.localizedMessage)
            }

            override fun onCancel() {
                // Cancellation is forwarded before logging, and no error is reported for it.
                listener.onCancel()
                Log.d("MSAL", "User cancelled login.")
            }
        }
    }

    /**
     * Builds the client asynchronously from the raw auth_config_single_account resource; a
     * creation error is recorded through ElmelioApplication before the listener receives its
     * message.
     */
    private fun createSingleAccountClient(clientCreationListener: MicrosoftClientCreationListener) {
        PublicClientApplication.createSingleAccountPublicClientApplication(
            ElmelioApplication.getInstance().applicationContext,
            R.raw.auth_config_single_account,
            object : IPublicClientApplication.ISingleAccountApplicationCreatedListener{
                override fun onCreated(application: ISingleAccountPublicClientApplication) {
                    // Stored before onCreated so that the listener's follow-up step uses the new
                    // client.
                    mSingleAccountApp = application
                    clientCreationListener.onCreated()
                }

                override fun onError(exception: MsalException) {
                    ElmelioApplication.recordException(exception)
                    clientCreationListener.onError(exception.localizedMessage)
                }
            }
        )
    }

    /**
     * This always creates a new client before signing out, so it needs no prior setup; a creation
     * failure goes straight to listener.onError.
     */
    fun signOut(listener: LogoutFromMicrosoftListener) {
        createSingleAccountClient(object : MicrosoftClientCreationListener{
            override fun onCreated() {
                signOutHelper(listener)
            }

            override fun onError(error: String) {
                listener.onError(error)
            }

        })
    }

    /**
     * Requires mSingleAccountApp to be set; a successful sign-out and an MSAL error map to the
     * listener's two callbacks.
     */
    internal fun signOutHelper(listener: LogoutFromMicrosoftListener) {
        mSingleAccountApp.signOut(object : ISingleAccountPublicClientApplication.SignOutCallback {
            override fun onSignOut() {
                listener.onSuccess()
            }

            override fun onError(exception: MsalException) {
                listener.onError(exception.localizedMessage)
            }
        })
    }
}
