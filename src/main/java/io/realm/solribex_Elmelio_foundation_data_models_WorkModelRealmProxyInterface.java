/*
 * Defines Realm accessors for the work model. It holds a name and default break times and
 * durations as strings, plus contracts, a read-only inverse list of the Contract objects that link
 * to a model.
 */
package io.realm;

import solribex.Elmelio.foundation.data.models.Contract;

public interface solribex_Elmelio_foundation_data_models_WorkModelRealmProxyInterface {
    public long realmGet$self__pk();
    public void realmSet$self__pk(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$default_break_times();
    public void realmSet$default_break_times(String value);
    public String realmGet$default_break_durations();
    public void realmSet$default_break_durations(String value);
    public RealmResults<Contract> realmGet$contracts();
}
