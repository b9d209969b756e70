// Stand-in for Realm's generated-proxy interface. The in-memory store makes no proxies, so no model
// object implements it and models read their own fields.
package io.realm.internal;

/**
 * Unlike Realm's interface, lacks realm$getProxyState.
 */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
