/*
 * Realm-stored address record keyed by self__pk, with free-text parts and with latitude and
 * longitude kept as strings.
 */
package solribex.Elmelio.data.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Address extends RealmObject {

    @PrimaryKey
    public long self__pk;

    public String name;
    public String street_address;
    public String city;
    public String zip_code;
    public String country;
    public String notes;
    public String latitude;
    public String longitude;


}
