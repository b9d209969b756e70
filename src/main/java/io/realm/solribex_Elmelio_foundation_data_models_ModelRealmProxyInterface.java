/*
 * Realm reads and writes the model's only field, dummy, through this getter and setter pair.
 */
package io.realm;

/**
 * Accessor contract that Realm implements on the persisted Model model; names must match the
 * model's field names.
 */
public interface solribex_Elmelio_foundation_data_models_ModelRealmProxyInterface {
    public String realmGet$dummy();
    public void realmSet$dummy(String dummy);
}
