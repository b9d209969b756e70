/*
 * A Realm object that binds one work type to one work case, with its own unit cost.
 */
package solribex.Elmelio.data.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class WorkTypeCaseRule extends RealmObject {
    @PrimaryKey
    public long self__pk;

    public WorkType workType;
    public WorkCase workCase;
    public Double unit_cost;
}
