/*
 * Realm-stored case group whose workCategoryCaseGroupRules are filled by Realm from every
 * WorkCategoryCaseGroupRule whose caseGroup field points at this group.
 */
package solribex.Elmelio.data.models;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;

public class CaseGroup extends RealmObject {

   String name;
   String number;
   @PrimaryKey
   public long self__pk;
    @LinkingObjects("caseGroup")
    public RealmResults<WorkCategoryCaseGroupRule> workCategoryCaseGroupRules;

    public String getName(){
        return name;
    }
}
