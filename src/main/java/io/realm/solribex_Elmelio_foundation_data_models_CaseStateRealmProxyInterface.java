/*
 * Declares the Realm get and set accessors for a case state's stored fields: primary key, name,
 * number, active flag and notes.
 */
package io.realm;

public interface solribex_Elmelio_foundation_data_models_CaseStateRealmProxyInterface {
    public long realmGet$self__pk();
    public void realmSet$self__pk(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$number();
    public void realmSet$number(String value);
    /**
     * active is a primitive boolean, so it can never be null and an unset value reads as false.
     */
    public boolean realmGet$active();
    public void realmSet$active(boolean value);
    public String realmGet$notes();
    public void realmSet$notes(String value);
}
