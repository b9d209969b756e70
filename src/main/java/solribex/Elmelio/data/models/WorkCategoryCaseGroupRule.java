package solribex.Elmelio.data.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.solribex_Elmelio_data_models_WorkCategoryCaseGroupRuleRealmProxyInterface;

/**
 * Linking row between a work category and a case group; it keeps the raw keys and also the object
 * links so that queries can follow the path directly.
 */
public class WorkCategoryCaseGroupRule extends RealmObject
        implements solribex_Elmelio_data_models_WorkCategoryCaseGroupRuleRealmProxyInterface {

    //this represents the many to many midtable between work categories and case_groups

    @PrimaryKey
    long self__pk; //PK
    /**
     * These raw key fields and the object links below are set through separate setters; nothing
     * here keeps the two in step.
     */
    public long work_category__pk; //FK
    public long case_group__pk; //FK

    /**
     * This link and workCategory are what the backlinks on CaseGroup and WorkCategory are based
     * on; without them those backlink lists stay empty.
     */
    public CaseGroup caseGroup; // should have multiplicity 1, is necessary for queries to have an easy access path
    public WorkCategory workCategory; // should have multiplicity 1, is necessary for queries to have an easy access path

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
