/*
 * Copies a Customer's fields into plain public, serializable fields and turns them into the shared
 * CustomerBusinessModel.
 */
package solribex.Elmelio.projects.customers.presentation;

import dk.elmelio.kmmshared.projects.customer.business.CustomerBusinessModel;

import java.io.Serializable;

import solribex.Elmelio.foundation.data.models.Customer;

public class CustomerPresentationModel implements Serializable {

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

    /**
     * Leaves every field at its default: a pk of 0 and all strings null.
     */
    public CustomerPresentationModel() {
        // empty constructor
    }

    public CustomerPresentationModel(Customer customer) {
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
        // A missing number becomes "", so a model built from a Customer never carries a null
        // number into toCustomerBusinessModel.
        this.number = customer.realmGet$number() == null ? "" : customer.realmGet$number();
    }

    public CustomerBusinessModel toCustomerBusinessModel() {
        // The arguments follow CustomerBusinessModel's constructor order, not this class's field
        // order. Since most are Strings, swapping two still compiles but stores data in the wrong
        // field. The trailing false is passed as a constant.
        return new CustomerBusinessModel(self__pk, name, street_address, zip_code, customer_group__name, country, contact, city, phone, notes, email, number, false);
    }
}
