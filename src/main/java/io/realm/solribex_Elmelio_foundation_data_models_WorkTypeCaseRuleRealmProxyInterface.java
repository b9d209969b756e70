package io.realm;

import solribex.Elmelio.foundation.data.models.WorkCase;
import solribex.Elmelio.foundation.data.models.WorkType;

/**
 * Defines Realm accessors for a record that links one WorkCase to one WorkType and carries its own
 * unit_cost. Because unit_cost is a nullable Double, it reads null when no cost was stored.
 */
public interface solribex_Elmelio_foundation_data_models_WorkTypeCaseRuleRealmProxyInterface {
    public Double realmGet$unit_cost();
    public void realmSet$unit_cost(Double value);
    public long realmGet$self__pk();
    public void realmSet$self__pk(long value);
    public WorkCase realmGet$workCase();
    public void realmSet$workCase(WorkCase value);
    public WorkType realmGet$workType();
    public void realmSet$workType(WorkType value);
}
