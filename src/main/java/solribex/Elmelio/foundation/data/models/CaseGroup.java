package solribex.Elmelio.foundation.data.models;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;

/**
 * Realm model for a case group.
 */
public class CaseGroup extends RealmObject {
    String name;
    String number;
    @PrimaryKey
    public long self__pk;

    /**
     * Realm fills this with the rules whose caseGroup field points here; it is not set in code.
     */
    @LinkingObjects("caseGroup")
    public final RealmResults<WorkCategoryCaseGroupRule> workCategoryCaseGroupRules = null;

    public CaseGroup() {
    }

    public String getName() {
        return name;
    }
}
