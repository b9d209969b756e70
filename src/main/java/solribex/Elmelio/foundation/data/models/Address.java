/*
 * Realm-stored address record with a name, street, zip code, city, country, coordinates and notes,
 * all held as strings. Each realmGet$/realmSet$ pair implements the generated proxy interface by
 * reading or writing its backing field directly. The row is identified by self__pk.
 */
package solribex.Elmelio.foundation.data.models;

import io.realm.RealmObject;
import io.realm.solribex_Elmelio_foundation_data_models_AddressRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

public class Address extends RealmObject implements solribex_Elmelio_foundation_data_models_AddressRealmProxyInterface {

    public String city;
    public String country;
    /**
     * Coordinates are kept as text, so any numeric parsing falls to whoever reads them.
     */
    public String latitude;
    public String longitude;
    public String name;
    public String notes;
    /**
     * Realm requires this key to be unique among Address rows. Storing a second object with the
     * same value either fails or updates the existing row, depending on which insert call is used.
     */
    @PrimaryKey
    public long self__pk;
    public String street_address;
    public String zip_code;

    /**
     * Realm needs a public no-argument constructor to create instances.
     */
    public Address() {
    }

    @Override
    public long realmGet$self__pk() {
        return self__pk;
    }

    @Override
    public void realmSet$self__pk(long self__pk) {
        this.self__pk = self__pk;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$latitude() {
        return latitude;
    }

    @Override
    public void realmSet$latitude(String latitude) {
        this.latitude = latitude;
    }

    @Override
    public String realmGet$longitude() {
        return longitude;
    }

    @Override
    public void realmSet$longitude(String longitude) {
        this.longitude = longitude;
    }

    @Override
    public String realmGet$notes() {
        return notes;
    }

    @Override
    public void realmSet$notes(String notes) {
        this.notes = notes;
    }

    @Override
    public String realmGet$street_address() {
        return street_address;
    }

    @Override
    public void realmSet$street_address(String street_address) {
        this.street_address = street_address;
    }

    @Override
    public String realmGet$zip_code() {
        return zip_code;
    }

    @Override
    public void realmSet$zip_code(String zip_code) {
        this.zip_code = zip_code;
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public void realmSet$city(String city) {
        this.city = city;
    }

    @Override
    public String realmGet$country() {
        return country;
    }

    @Override
    public void realmSet$country(String country) {
        this.country = country;
    }
}
