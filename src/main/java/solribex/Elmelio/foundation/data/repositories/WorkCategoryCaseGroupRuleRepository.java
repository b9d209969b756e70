/*
 * Syncs the rules that pair a work category with a case group from a JSON object keyed by rule
 * primary key. It connects each rule to its category and group objects, looking them up first in
 * the maps from earlier syncs and then in their repositories. selectWorkCategoryCaseGroupRule
 * finds a rule by the two foreign keys.
 */
package solribex.Elmelio.foundation.data.repositories;

import java.util.Iterator;
import java.util.Map;

import solribex.Elmelio.foundation.data.models.CaseGroup;
import solribex.Elmelio.foundation.data.models.WorkCategory;
import solribex.Elmelio.foundation.data.models.WorkCategoryCaseGroupRule;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkCategoryCaseGroupRuleRepository extends ElmelioRepository<WorkCategoryCaseGroupRule> {

    public WorkCategoryCaseGroupRuleRepository() {
        super(WorkCategoryCaseGroupRule.class);
    }

    public void syncRulesFromUpdateResponse(JSONObject response, Map<Long, CaseGroup> caseGroups, Map<Long, WorkCategory> workCategories) throws JSONException {
        Iterator iter = response.keys();
        // True when no rules were stored as the call began; on that first sync, null entries are
        // skipped because nothing exists locally to delete.
        Boolean doFirstSync = count() <= 0;

        while (iter.hasNext()) {
            String pkKey = (String) iter.next();
            long pk = Long.valueOf(pkKey);
            // JSON null prints as "null". Values that are neither null nor an object fall through
            // both branches and are ignored.
            if (response.get(pkKey).toString().equalsIgnoreCase("null")) {
                if (!doFirstSync) {
                    deleteBySelfPK(Long.parseLong(pkKey));
                }
            }
            else if (response.get(pkKey) instanceof JSONObject) {
                WorkCategoryCaseGroupRule rule;
                // A rule absent from the store is built with createFromJSon, while an existing
                // rule is updated in place.
                if (doFirstSync || queryBySelfPK(pk) == null) {
                    rule = createFromJSon(Long.parseLong(pkKey), response.getJSONObject(pkKey));
                } else {
                    rule = createOrUpdateFromJson(Long.parseLong(pkKey), response.getJSONObject(pkKey));
                }

                WorkCategory workCategory = workCategories.get(rule.realmGet$work_category__pk());
                if (workCategory == null) {
                    workCategory = workCategoryRepository().queryBySelfPK(rule.realmGet$work_category__pk());
                }
                CaseGroup caseGroup = caseGroups.get(rule.realmGet$case_group__pk());
                if (caseGroup == null) {
                    caseGroup = caseGroupRepository().queryBySelfPK(rule.realmGet$case_group__pk());
                }
                // Both links are set only when both objects are found; if either is missing,
                // neither link is changed.
                if (caseGroup != null && workCategory != null) {
                    rule.realmSet$caseGroup(caseGroup);
                    rule.realmSet$workCategory(workCategory);
                }
            }
        }
    }

    public WorkCategoryCaseGroupRule selectWorkCategoryCaseGroupRule(long caseGroupID, long workCategoryID) {
        return query()
                .equalTo("case_group__pk", caseGroupID)
                .and()
                .equalTo("work_category__pk", workCategoryID)
                .findFirst();
    }
}
