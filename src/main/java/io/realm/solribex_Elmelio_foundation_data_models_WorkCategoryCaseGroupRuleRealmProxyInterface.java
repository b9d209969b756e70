/*
 * Defines Realm accessors for a record that refers to a work category and a case group twice over:
 * as the primitive long fields work_category__pk and case_group__pk, and as nullable object links
 * to WorkCategory and CaseGroup.
 */
package io.realm;

import solribex.Elmelio.foundation.data.models.CaseGroup;
import solribex.Elmelio.foundation.data.models.WorkCategory;

public interface solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxyInterface {
    public long realmGet$work_category__pk();
    public void realmSet$work_category__pk(long value);
    public long realmGet$case_group__pk();
    public void realmSet$case_group__pk(long value);
    public WorkCategory realmGet$workCategory();
    public void realmSet$workCategory(WorkCategory value);
    public CaseGroup realmGet$caseGroup();
    public void realmSet$caseGroup(CaseGroup value);
    public long realmGet$self__pk();
    public void realmSet$self__pk(long value);
}
