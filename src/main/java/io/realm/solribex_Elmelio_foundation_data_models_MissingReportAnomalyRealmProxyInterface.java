/*
 * Declares the Realm accessors for a missing-report anomaly: a primitive long key and a date held
 * as a String.
 */
package io.realm;

public interface solribex_Elmelio_foundation_data_models_MissingReportAnomalyRealmProxyInterface {
    public long realmGet$self__pk();
    public void realmSet$self__pk(long value);
    public String realmGet$date();
    public void realmSet$date(String date);
}
