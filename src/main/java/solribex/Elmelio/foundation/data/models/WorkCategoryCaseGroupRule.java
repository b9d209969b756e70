/*
 * Stores one rule that ties a work category to a case group, as a Realm object with its own
 * primary key. Each side is held twice: as a numeric key (work_category__pk, case_group__pk) and
 * as an object link (workCategory, caseGroup). The setters write each one independently, so
 * keeping a key and its link consistent is up to the caller.
 */
package solribex.Elmelio.foundation.data.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxyInterface;

public class WorkCategoryCaseGroupRule extends RealmObject
        implements solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxyInterface {
    @PrimaryKey
    long self__pk;

    public long work_category__pk;
    public long case_group__pk;

    public WorkCategory workCategory;
    public CaseGroup caseGroup;

    public WorkCategoryCaseGroupRule() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public CaseGroup realmGet$caseGroup() {
        return caseGroup;
    }

    @Override
    public long realmGet$case_group__pk() {
        return case_group__pk;
    }

    @Override
    public long realmGet$self__pk() {
        return self__pk;
    }

    @Override
    public WorkCategory realmGet$workCategory() {
        return workCategory;
    }

    @Override
    public long realmGet$work_category__pk() {
        return work_category__pk;
    }

    @Override
    public void realmSet$caseGroup(CaseGroup caseGroup) {
        this.caseGroup = caseGroup;
    }

    @Override
    public void realmSet$case_group__pk(long case_group__pk) {
        this.case_group__pk = case_group__pk;
    }

    @Override
    public void realmSet$self__pk(long self__pk) {
        this.self__pk = self__pk;
    }

    @Override
    public void realmSet$workCategory(WorkCategory workCategory) {
        this.workCategory = workCategory;
    }

    @Override
    public void realmSet$work_category__pk(long work_category__pk) {
        this.work_category__pk = work_category__pk;
    }
}
