/*
 * Serializable view-side snapshot of a Customer. The no-argument constructor leaves every field at
 * its default, while the mapping constructor copies each customer field through the Realm
 * accessors.
 */
package solribex.Elmelio.presentation.model;

import java.io.Serializable;

import solribex.Elmelio.data.models.Customer;

public class CustomerViewModel implements Serializable {

    public long self__pk;
    public String name;
    public String city;
    public String country;
    public String zip_code;
    public String street_address;
    public String notes;
    public String email;
    public String contact;
    public String phone;
    public String customer_group__name;
    public String number;

    public CustomerViewModel(){ }

    /**
     * Dereferences customer without a check, so a null argument throws NullPointerException.
     */
    public CustomerViewModel(Customer customer){
        this.self__pk = customer.realmGet$self__pk();
        this.name = customer.realmGet$name();
        this.city = customer.realmGet$city();
        this.country = customer.realmGet$country();
        this.zip_code = customer.realmGet$zip_code();
        this.street_address = customer.realmGet$street_address();
        this.notes = customer.realmGet$notes();
        this.email = customer.realmGet$email();
        this.contact = customer.realmGet$contact();
        this.phone = customer.realmGet$phone();
        this.customer_group__name = customer.realmGet$customer_group__name();
        // A null customer number becomes an empty string, so callers can read number without a
        // null check; every other copied field may still be null.
        this.number = customer.realmGet$number() ==  null ? "" : customer.realmGet$number() ;

    }


}
