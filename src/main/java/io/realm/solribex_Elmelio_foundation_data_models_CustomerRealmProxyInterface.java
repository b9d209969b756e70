/*
 * Declares the Realm accessors for a customer record: name, number, contact and address text,
 * notes, a deleted flag and the customer group's name.
 */
package io.realm;

public interface solribex_Elmelio_foundation_data_models_CustomerRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public long realmGet$self__pk();
    public void realmSet$self__pk(long value);
    public String realmGet$number();
    public void realmSet$number(String value);
    public String realmGet$contact();
    public void realmSet$contact(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public String realmGet$street_address();
    public void realmSet$street_address(String value);
    public String realmGet$zip_code();
    public void realmSet$zip_code(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$country();
    public void realmSet$country(String value);
    public String realmGet$notes();
    public void realmSet$notes(String value);
    /**
     * deleted is a stored boolean column; setting it through this accessor does not remove the
     * object from Realm.
     */
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
    /**
     * Stores the group name as text instead of linking a group object.
     */
    public String realmGet$customer_group__name();
    public void realmSet$customer_group__name(String value);
}
