/*
 * Declares the Realm accessor pair for each stored field of a case group; field reads and writes
 * on a managed object are routed through these calls to its columns.
 */
package io.realm;

import solribex.Elmelio.foundation.data.models.WorkCategoryCaseGroupRule;

public interface solribex_Elmelio_foundation_data_models_CaseGroupRealmProxyInterface {
    public long realmGet$self__pk();
    public void realmSet$self__pk(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$number();
    public void realmSet$number(String value);
    /**
     * There is only a getter: Realm fills a RealmResults field by query from the objects that link
     * here, so callers read it but never assign it.
     */
    public RealmResults<WorkCategoryCaseGroupRule> realmGet$workCategoryCaseGroupRules();
}
