/*
 * Applies the rules section of a server update response to the stored rules that pair a work
 * category with a case group, and finds a rule by that pair. Each key is a primary key. A null
 * value deletes the rule unless the table was empty. An object value creates or updates the rule,
 * then links its category and case group, taken from the maps built earlier in the sync or from
 * the database.
 */
package solribex.Elmelio.data.repositories;

import java.util.HashMap;
import java.util.Iterator;

import solribex.Elmelio.data.models.CaseGroup;
import solribex.Elmelio.data.models.WorkCategory;
import solribex.Elmelio.data.models.WorkCategoryCaseGroupRule;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkCategoryCaseGroupRuleRepository extends ElmelioRepository<WorkCategoryCaseGroupRule> {

    public WorkCategoryCaseGroupRuleRepository() {
        super(WorkCategoryCaseGroupRule.class);
    }

    public void syncRulesFromUpdateResponse(JSONObject object, HashMap<Long,CaseGroup> caseGroups,
                                            HashMap<Long,WorkCategory> workCategories)
            throws JSONException {

        Iterator<String> keys = object.keys();

        boolean databaseEmpty = (count()<=0);

        while(keys.hasNext()){
            String key = keys.next();
            long primaryKey = Long.valueOf(key);
            if(object.get(key).toString().equalsIgnoreCase("null")){
                if(!databaseEmpty) {
                    deleteBySelfPK(Long.parseLong(key));
                }
                continue;
            }
            if((object.get(key) instanceof JSONObject)){

                WorkCategoryCaseGroupRule categoryAssociationRule;

                // New rows, or every row when the table is empty, go through createFromJSon
                // without the update path.
                if(databaseEmpty || queryBySelfPK(primaryKey) == null) {
                    categoryAssociationRule = createFromJSon(Long.parseLong(key), object.getJSONObject(key));
                }else{
                    categoryAssociationRule = createOrUpdateFromJson(Long.parseLong(key), object.getJSONObject(key));
                }

                WorkCategory workCategory = workCategories.get(categoryAssociationRule.getWorkCategoryPk());
                if(workCategory ==null) workCategory = workCategoryRepository().queryBySelfPK(
                        categoryAssociationRule.getWorkCategoryPk());

                CaseGroup caseGroup = caseGroups.get(categoryAssociationRule.getCaseGroupPk());
                if(caseGroup == null) caseGroup = caseGroupRepository().queryBySelfPK(
                        categoryAssociationRule.getCaseGroupPk());

                // Both links are set only when both objects are found, so a rule missing either
                // keeps its earlier links and only the pk values read from the JSON.
                if(caseGroup != null && workCategory != null){
                    categoryAssociationRule.setCaseGroup(caseGroup);
                    categoryAssociationRule.setWorkCategory(workCategory);
                }
            }
        }
    }

    /**
     * Matches the stored pk fields rather than the linked objects, so it also finds rules whose
     * links could not be set during sync.
     */
    public WorkCategoryCaseGroupRule selectWorkCategoryCaseGroupRule(long caseGroupPK, long workCategoryPK){
        return query().equalTo("case_group__pk",caseGroupPK)
                .and().equalTo("work_category__pk",workCategoryPK)
                .findFirst();
    }
}
