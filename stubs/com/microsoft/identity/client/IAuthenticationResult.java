// Stand-in for MSAL's IAuthenticationResult.
package com.microsoft.identity.client;

/**
 * Only the token and account are given here; MSAL's result also gives the expiry, scopes and
 * tenant.
 */
public interface IAuthenticationResult {
    String getAccessToken();

    IAccount getAccount();
}
