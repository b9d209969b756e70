// Stand-in for MSAL's PublicClientApplication: a local sign-in service with one fixed account,
// sso.user@example.com, whose access token "msal-standin-token" the backend stand-in accepts as
// ssotoken. It reads the configuration resource as the real client does; no one is asked online.
package com.microsoft.identity.client;

import android.app.Activity;
import android.content.Context;

import com.microsoft.identity.client.exception.MsalException;

import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

public class PublicClientApplication implements ISingleAccountPublicClientApplication {
    public static final String ACCESS_TOKEN = "msal-standin-token";
    public static final String USERNAME = "sso.user@example.com";
    public static final String OBJECT_ID = "00000000-0000-0000-0000-000000000001";

    private static IAccount signedIn;

    public static void createSingleAccountPublicClientApplication(Context context, int configFileResourceId,
                                                                  ISingleAccountApplicationCreatedListener listener) {
        // The resource only has to open; its contents are never parsed, and the listener is called
        // before this method returns.
        try (InputStream config = context.getResources().openRawResource(configFileResourceId)) {
            config.read();
        } catch (Exception e) {
            listener.onError(new MsalException("Cannot read the configuration", e));
            return;
        }
        listener.onCreated(new PublicClientApplication());
    }

    @Override
    public void signIn(Activity activity, String loginHint, String[] scopes, AuthenticationCallback callback) {
        if (signedIn != null) {
            callback.onError(new MsalException("An account is already signed in", null));
            return;
        }
        IAccount account = new IAccount() {
            public String getUsername() {
                return USERNAME;
            }

            public Map<String, ?> getClaims() {
                return Collections.singletonMap("oid", OBJECT_ID);
            }
        };
        signedIn = account;
        callback.onSuccess(new IAuthenticationResult() {
            public String getAccessToken() {
                return ACCESS_TOKEN;
            }

            public IAccount getAccount() {
                return account;
            }
        });
    }

    @Override
    public void signOut(SignOutCallback callback) {
        signedIn = null;
        callback.onSignOut();
    }
}
