// Stand-in for MSAL's IAccount: the signed-in account.
package com.microsoft.identity.client;

import java.util.Map;

/**
 * Only the username and claims are given here; MSAL's IAccount also gives the id, tenant and
 * authority.
 */
public interface IAccount {
    String getUsername();

    Map<String, ?> getClaims();
}
