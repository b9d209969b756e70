/*
 * Declares get and set accessors for two string fields, name and value, on a Realm-backed record.
 */
package io.realm;

public interface solribex_Elmelio_foundation_data_net_connection_cookies_CookieRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$value();
    public void realmSet$value(String value);
}
