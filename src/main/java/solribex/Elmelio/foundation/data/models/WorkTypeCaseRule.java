/*
 * Persists a per-case override that ties one WorkType to one WorkCase with its own unit_cost, and
 * is the object WorkType.workTypeCaseRules links back to through its workType field.
 * toWorkTypeProjectRuleBusinessModel turns it into the shared project rule model.
 */
package solribex.Elmelio.foundation.data.models;

import dk.elmelio.kmmshared.work.type.business.WorkTypeProjectRuleBusinessModel;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.solribex_Elmelio_foundation_data_models_WorkTypeCaseRuleRealmProxyInterface;

public class WorkTypeCaseRule extends RealmObject
  implements solribex_Elmelio_foundation_data_models_WorkTypeCaseRuleRealmProxyInterface {

  @PrimaryKey
  public long self__pk;

  public WorkType workType;

  public WorkCase workCase;

  public Double unit_cost;

  public WorkTypeCaseRule() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  /**
   * Both links must be non-null. The case supplies its primary key and its project model, the work
   * type is converted in full with its supplementals, and unit_cost passes through and may be
   * null.
   */
  public WorkTypeProjectRuleBusinessModel toWorkTypeProjectRuleBusinessModel() {
    return new WorkTypeProjectRuleBusinessModel(
      realmGet$self__pk(),
      realmGet$workCase().realmGet$self__pk(),
      realmGet$workCase().toProjectBusinessModel(),
      realmGet$workType().toWorkTypeBusinessModel(),
      realmGet$unit_cost()
    );
  }

  @Override
  public long realmGet$self__pk() {
    return self__pk;
  }

  @Override
  public Double realmGet$unit_cost() {
    return unit_cost;
  }

  @Override
  public WorkCase realmGet$workCase() {
    return workCase;
  }

  @Override
  public WorkType realmGet$workType() {
    return workType;
  }

  @Override
  public void realmSet$self__pk(long self__pk) {
    this.self__pk = self__pk;
  }

  @Override
  public void realmSet$unit_cost(Double unit_cost) {
    this.unit_cost = unit_cost;
  }

  @Override
  public void realmSet$workCase(WorkCase workCase) {
    this.workCase = workCase;
  }

  @Override
  public void realmSet$workType(WorkType workType) {
    this.workType = workType;
  }
}
