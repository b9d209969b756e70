package solribex.Elmelio.foundation.data.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm model for an address; latitude and longitude are kept as strings.
 */
public class Address extends RealmObject {

    public String city;
    public String country;
    public String latitude;
    public String longitude;
    public String name;
    public String notes;
    /**
     * Realm primary key, so self__pk must be unique among addresses.
     */
    @PrimaryKey
    public long self__pk;
    public String street_address;
    public String zip_code;

    public Address() {
    }

}
