/*
 * Realm-stored customer record holding contact and address strings, notes, a deleted flag and a
 * flattened customer group name, with a copy constructor that builds a separate object from an
 * existing one.
 */
package solribex.Elmelio.data.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Customer extends RealmObject {

    // PK
    @PrimaryKey
    public long self__pk;

    // ATTRIBUTES
    public String number;
    public String phone;
    public String name;
    public String email;
    public String contact;
    public String street_address;
    public String zip_code;
    public String city;
    public String country;
    public boolean deleted;
    public String notes;

    public String customer_group__name;

    // CONSTRUCTORS

    public Customer() {
        // A new customer starts with an empty number rather than null, while every other string
        // field stays null.
        number = "";
    }

    /**
     * Copies every attribute except deleted, which stays false in the copy; the primary key is
     * kept, so the copy refers to the same stored customer.
     */
    public Customer(Customer customer) {
        this.city = customer.city;
        this.contact = customer.contact;
        this.country = customer.country;
        this.email = customer.email;
        this.name = customer.name;
        this.notes = customer.notes;
        this.phone = customer.phone;
        this.self__pk = customer.self__pk;
        this.street_address = customer.street_address;
        this.zip_code = customer.zip_code;
        this.customer_group__name = customer.customer_group__name;
        this.number = customer.number;
    }
}
