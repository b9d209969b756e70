/*
 * Defines Realm accessors for the work category model: name, type and color strings, two primitive
 * booleans, and a settable link to its WorkModel.
 */
package io.realm;

import solribex.Elmelio.foundation.data.models.WorkCategoryCaseGroupRule;
import solribex.Elmelio.foundation.data.models.WorkModel;
import solribex.Elmelio.foundation.data.models.WorkType;

public interface solribex_Elmelio_foundation_data_models_WorkCategoryRealmProxyInterface {
    public long realmGet$self__pk();
    public void realmSet$self__pk(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$color();
    public void realmSet$color(String value);
    public boolean realmGet$supplement();
    public void realmSet$supplement(boolean value);
    public boolean realmGet$case_related();
    public void realmSet$case_related(boolean value);
    /**
     * workTypes and workCategoryCaseGroupRules have no setters because they are inverse lists that
     * Realm computes from objects linking to a category. They change only when those linking
     * objects change.
     */
    public RealmResults<WorkType> realmGet$workTypes();
    public RealmResults<WorkCategoryCaseGroupRule> realmGet$workCategoryCaseGroupRules();
    public WorkModel realmGet$workModel();
    public void realmSet$workModel(WorkModel value);
}
