/*
 * Declares paired get and set accessors for an address record: a long key plus eight text fields
 * for name, coordinates, notes, street, zip code, city and country. Each value is read and written
 * only through these methods.
 */
package io.realm;

public interface solribex_Elmelio_foundation_data_models_AddressRealmProxyInterface {
    /**
     * The key is a primitive long, so unlike the string fields it can never be null.
     */
    public long realmGet$self__pk();
    public void realmSet$self__pk(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * Coordinates are typed as strings, so any numeric parsing or range checks fall to callers.
     */
    public String realmGet$latitude();
    public void realmSet$latitude(String value);
    public String realmGet$longitude();
    public void realmSet$longitude(String value);
    public String realmGet$notes();
    public void realmSet$notes(String value);
    public String realmGet$street_address();
    public void realmSet$street_address(String value);
    public String realmGet$zip_code();
    public void realmSet$zip_code(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$country();
    public void realmSet$country(String value);
}
