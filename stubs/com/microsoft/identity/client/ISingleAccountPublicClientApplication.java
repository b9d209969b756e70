// Stand-in for MSAL's ISingleAccountPublicClientApplication.
package com.microsoft.identity.client;

import android.app.Activity;

import com.microsoft.identity.client.exception.MsalException;

/**
 * There is no getCurrentAccount or token call here, only sign-in and sign-out.
 */
public interface ISingleAccountPublicClientApplication extends IPublicClientApplication {
    void signIn(Activity activity, String loginHint, String[] scopes, AuthenticationCallback callback);

    void signOut(SignOutCallback callback);

    interface SignOutCallback {
        void onSignOut();

        void onError(MsalException exception);
    }
}
