/*
 * Callbacks for an interactive Microsoft login, which also supply the Activity that hosts the
 * prompt.
 */
package solribex.Elmelio.outlook.sso

import android.app.Activity

interface LoginWithMicrosoftListener {
    fun onSuccess(token: String, userPrincipalName: String, outlookUserId: String)
    fun onError(error: String)
    fun getActivity():Activity
    fun onCancel()
}
