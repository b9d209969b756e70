/*
 * Holds one customer record as a Realm object and converts it to and from the shared
 * CustomerBusinessModel. The constructors and toCustomerBusinessModel read and write fields only
 * through the realmGet$/realmSet$ pairs of the Realm proxy interface. So the same code works on a
 * plain in-memory instance and, through a proxy's overrides, on Realm storage. Data comes in
 * through the copy or business-model constructor, or through the no-argument constructor followed
 * by setters, and goes out through toCustomerBusinessModel.
 */
package solribex.Elmelio.foundation.data.models;

import dk.elmelio.kmmshared.projects.customer.business.CustomerBusinessModel;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.solribex_Elmelio_foundation_data_models_CustomerRealmProxyInterface;

public class Customer extends RealmObject
        implements solribex_Elmelio_foundation_data_models_CustomerRealmProxyInterface {

    /**
     * Realm primary key, so at most one stored Customer has a given value; both copying
     * constructors carry it over from their source unchanged.
     */
    @PrimaryKey public long self__pk;

    public String city;
    public String contact;
    public String country;
    public String customer_group__name;
    /**
     * Neither copying constructor sets deleted, so a new Customer starts with Java's default
     * false; toCustomerBusinessModel is the only shown code that passes it outward.
     */
    public boolean deleted;
    public String email;
    public String name;
    public String notes;
    public String number;
    public String phone;
    public String street_address;
    public String zip_code;

    public Customer(Customer c) {
        // Injects the Realm object context when this constructor runs inside a managed proxy
        // subclass, before any realmSet$ call below reaches Realm storage; on a plain instance the
        // check is false and the setters write the public fields directly.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // String values are assigned by reference, which needs no deep copy because String is
        // immutable; a null in the source stays null here.
        realmSet$city(c.realmGet$city());
        realmSet$contact(c.realmGet$contact());
        realmSet$country(c.realmGet$country());
        realmSet$email(c.realmGet$email());
        realmSet$name(c.realmGet$name());
        realmSet$notes(c.realmGet$notes());
        realmSet$phone(c.realmGet$phone());
        realmSet$self__pk(c.realmGet$self__pk());
        realmSet$street_address(c.realmGet$street_address());
        realmSet$zip_code(c.realmGet$zip_code());
        realmSet$customer_group__name(c.realmGet$customer_group__name());
        realmSet$number(c.realmGet$number());
    }

    public Customer(CustomerBusinessModel c)
    {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$city(c.getCity());
        realmSet$contact(c.getContact());
        realmSet$country(c.getCountry());
        realmSet$email(c.getEmail());
        realmSet$name(c.getName());
        realmSet$notes(c.getNotes());
        realmSet$phone(c.getPhone());
        realmSet$self__pk(c.getSelf__pk());
        realmSet$street_address(c.getStreet_address());
        realmSet$zip_code(c.getZip_code());
        // The business model's getCustomer_group feeds customer_group__name here, and
        // toCustomerBusinessModel hands it back as the fifth constructor argument.
        realmSet$customer_group__name(c.getCustomer_group());
        realmSet$number(c.getNumber());
    }

    public CustomerBusinessModel toCustomerBusinessModel() {
        // The arguments are positional, so their order must match CustomerBusinessModel's
        // constructor; swapping two adjacent String arguments such as street_address and zip_code
        // would still compile but put each value in the wrong field.
        return new CustomerBusinessModel(
                realmGet$self__pk(),
                realmGet$name(),
                realmGet$street_address(),
                realmGet$zip_code(),
                realmGet$customer_group__name(),
                realmGet$country(),
                realmGet$contact(),
                realmGet$city(),
                realmGet$phone(),
                realmGet$notes(),
                realmGet$email(),
                realmGet$number(),
                realmGet$deleted());
    }

    public Customer() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Only this constructor defaults number to an empty string instead of null; the copying
        // constructors take whatever number their source holds.
        realmSet$number("");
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
    public String realmGet$contact() {
        return contact;
    }

    @Override
    public void realmSet$contact(String contact) {
        this.contact = contact;
    }

    @Override
    public String realmGet$country() {
        return country;
    }

    @Override
    public void realmSet$country(String country) {
        this.country = country;
    }

    @Override
    public String realmGet$customer_group__name() {
        return customer_group__name;
    }

    @Override
    public void realmSet$customer_group__name(String customer_group__name) {
        this.customer_group__name = customer_group__name;
    }

    @Override
    public boolean realmGet$deleted() {
        return deleted;
    }

    @Override
    public void realmSet$deleted(boolean deleted) {
        this.deleted = deleted;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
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
    public String realmGet$notes() {
        return notes;
    }

    @Override
    public void realmSet$notes(String notes) {
        this.notes = notes;
    }

    @Override
    public String realmGet$number() {
        return number;
    }

    @Override
    public void realmSet$number(String number) {
        this.number = number;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public void realmSet$phone(String phone) {
        this.phone = phone;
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
}
