/*
 * Realm-stored case group with a name and a number, plus a read-only backlink to the
 * WorkCategoryCaseGroupRule rows whose caseGroup field points here. The accessors read and write
 * the backing fields, and getName returns the same value as realmGet$name.
 */
package solribex.Elmelio.foundation.data.models;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.solribex_Elmelio_foundation_data_models_CaseGroupRealmProxyInterface;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;

public class CaseGroup extends RealmObject implements solribex_Elmelio_foundation_data_models_CaseGroupRealmProxyInterface {
    String name;
    String number;
    @PrimaryKey
    public long self__pk;

    /**
     * Realm fills this backlink on managed objects and it stays null on an unmanaged instance. It
     * has no setter because its contents come from the rules' caseGroup links.
     */
    @LinkingObjects("caseGroup")
    public final RealmResults<WorkCategoryCaseGroupRule> workCategoryCaseGroupRules = null;

    public CaseGroup() {
    }

    public String getName() {
        return name;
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
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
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
    public RealmResults<WorkCategoryCaseGroupRule> realmGet$workCategoryCaseGroupRules() {
        return workCategoryCaseGroupRules;
    }
}
