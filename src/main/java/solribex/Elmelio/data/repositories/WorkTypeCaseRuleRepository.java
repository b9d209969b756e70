/*
 * Stores the server-sent rules that link a work type to a work case, and answers which cases, work
 * types and categories may be used for a new work report. Rules are synced from an update response
 * keyed by primary key and linked to work types and cases that the caller resolved earlier in the
 * same sync, with a fallback to stored rows. The legality checks combine a case that allows all
 * work types, per-case rules, case-group rules on a work category, and work types visible for all
 * cases. Active, supplement and unit filtering goes through
 * WorkTypeRepository.prepareWorkTypesQuery and its unit lists, so those lists shape these checks.
 */
package solribex.Elmelio.data.repositories;

import com.google.android.gms.common.util.ArrayUtils;

import io.realm.Case;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.annotation.Nullable;

import solribex.Elmelio.Globals;
import solribex.Elmelio.data.models.Contract;
import solribex.Elmelio.data.models.WorkCase;
import solribex.Elmelio.data.models.WorkCategory;
import solribex.Elmelio.data.models.WorkCategoryCaseGroupRule;
import solribex.Elmelio.data.models.WorkType;
import solribex.Elmelio.data.models.WorkTypeCaseRule;
import solribex.Elmelio.presentation.helpers.Utility;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkTypeCaseRuleRepository extends ElmelioRepository<WorkTypeCaseRule> {
    /**
     * Keys inside each rule object that name the linked work type and case by their server primary
     * keys; they are read after the rule row is created or updated.
     */
    static final String WORK_TYPE_PK_JSON_KEY = "worktype__pk";
    static final String CASE_PK_JSON_KEY = "case__pk";

    public WorkTypeCaseRuleRepository() {
        super(WorkTypeCaseRule.class);
    }

    /**
     * Matches both ends on self__pk and returns the first match, or null when no rule links this
     * work type and case.
     */
    public WorkTypeCaseRule selectWorkTypeCaseRule(long workTypePk, long caseSelfPK) {
        return query()
                .equalTo("workType.self__pk", workTypePk).and()
                .equalTo("workCase.self__pk", caseSelfPK).findFirst();
    }

    /**
     * Returns every stored rule attached to the given case, whatever its work type.
     */
    public List<WorkTypeCaseRule> selectWorkTypeCaseRules(long caseSelfPK) {
        return query()
                .equalTo("workCase.self__pk", caseSelfPK).findAll();
    }

    public List<WorkTypeCaseRule> selectWorkTypeCaseRulesByWorkTypePK(long workTypePK) {
        return query()
                .equalTo("workType.self__pk", workTypePK).findAll();
    }

    /**
     * Each key is a rule's primary key as text, and each value is either JSON null, which deletes
     * the rule, or a rule object. The two maps hold cases and work types resolved earlier in the
     * same sync, so a rule can link to rows created in this batch; misses fall back to the stored
     * rows.
     */
    public void syncRulesFromUpdateResponse(JSONObject workTypeCaseRulesJson,
                                            HashMap<Long, WorkCase> workCasesByPKs,
                                            HashMap<Long, WorkType> workTypesByPKs) throws JSONException {
        Iterator<String> keys = workTypeCaseRulesJson.keys();
        WorkTypeCaseRule workTypeCaseRule;
        // Computed once before the loop. When the table starts empty, every rule is a fresh
        // insert, so deletes are skipped and no per-key lookup is done. Rules created inside this
        // loop do not change it.
        boolean ruleWillBeInsertedNow = count() <= 0;
        while (keys.hasNext()) {
            String key = keys.next();
            // Long.valueOf throws NumberFormatException for a key that is not a decimal number,
            // and that stops the rest of the batch.
            long pk = Long.valueOf(key);
            // Matching is on the value's text, ignoring case, so JSONObject.NULL and a string
            // value "null" are both handled as a delete.
            if (workTypeCaseRulesJson.get(key).toString().equalsIgnoreCase("null")) {
                if (!ruleWillBeInsertedNow)
                    deleteBySelfPK(Long.parseLong(key));
                continue;
            }
            if (workTypeCaseRulesJson.get(key) instanceof JSONObject) {
                // An existing row is looked up by primary key only when the table was not empty at
                // the start; a found row goes through createOrUpdateFromJson instead of
                // createFromJSon.
                boolean ruleShouldBeInserted = ruleWillBeInsertedNow || queryBySelfPK(pk) == null;
                if (ruleShouldBeInserted)
                    workTypeCaseRule = createFromJSon(Long.parseLong(key), workTypeCaseRulesJson.getJSONObject(key));
                else
                    workTypeCaseRule = createOrUpdateFromJson(Long.parseLong(key), workTypeCaseRulesJson.getJSONObject(key));

                long workTypePK = ((JSONObject) workTypeCaseRulesJson.get(key)).getLong(WORK_TYPE_PK_JSON_KEY);
                WorkType workType = workTypesByPKs.get(workTypePK);
                if (workType == null)
                    workType = workTypeRepository().queryBySelfPK(workTypePK);

                long caseSelfPK = ((JSONObject) workTypeCaseRulesJson.get(key)).getLong(CASE_PK_JSON_KEY);
                WorkCase workCase = workCasesByPKs.get(caseSelfPK);
                if (workCase == null)
                    workCase = workCaseRepository().queryBySelfPK(caseSelfPK);

                // When either end cannot be resolved, the rule row from the step above stays, but
                // its links are not set here.
                if (workCase == null || workType == null) continue;

                workTypeCaseRule.realmSet$workType(workType);
                workTypeCaseRule.realmSet$workCase(workCase);
            }
        }
    }

    /**
     * Checks run in order, and the first one that decides returns. An inactive case, a case that
     * does not permit new reports, or an inactive case state gives false. A case that allows all
     * work types gives true. Otherwise the case's rules are tried, then work types visible for all
     * cases. A null supplement flag means no supplement filter, and null or empty units mean no
     * unit filter in the rule query.
     */
    public boolean isWorkCaseLegal(WorkCase workCase, Long selectedWorkCategoryPK, String[] workTypeFilteredUnits, Boolean workTypesAreSupplemental) {
        if (!workCase.realmGet$active() || !workCase.realmGet$permit_new_workreports()) return false;

        // if no state has assigned with the WorkCase, hence no validation to omit the legality.
        // it means this workCase is still valid unless it's not disabled from web, which we checked before
        if (workCase.realmGet$caseState() != null && !workCase.realmGet$caseState().realmGet$active())
            return false;

        if (workCase.realmGet$all_worktypes_may_used_in_work_reports())
            return true;

        // Starts from this case's own rules and keeps only those whose work type is active.
        RealmQuery<WorkTypeCaseRule> workTypeCaseRuleRealmQuery = workCase.getWorkTypeCaseRules().where()
                .equalTo("workType.active", true);

        // A pk that Globals.isValidPrimaryKey rejects, including null, widens the search to every
        // case-related category.
        if (Globals.isValidPrimaryKey(selectedWorkCategoryPK)) {
            workTypeCaseRuleRealmQuery.and().equalTo("workType.workCategory.self__pk", selectedWorkCategoryPK);
        } else {
            workTypeCaseRuleRealmQuery.and().equalTo("workType.workCategory.case_related", true);
        }
        if (workTypesAreSupplemental != null)
            workTypeCaseRuleRealmQuery.and().equalTo("workType.supplement", workTypesAreSupplemental);

        // Example: units {"hour"} share an hour unit and no mileage unit, so a rule matches only
        // an "hour" work type (ignoring case) with report_interval set. Units {"hour","km"} drop
        // the report_interval condition. Only the listed units match here, so "hour" does not
        // admit "sup_hour".
        if (workTypeFilteredUnits != null && workTypeFilteredUnits.length > 0) {
            workTypeCaseRuleRealmQuery.and().beginGroup().in("workType.unit", workTypeFilteredUnits, Case.INSENSITIVE);
            if (WorkTypeRepository.twoArraysHasCommonElement(workTypeFilteredUnits, WorkTypeRepository.hourUnits) && !WorkTypeRepository.twoArraysHasCommonElement(workTypeFilteredUnits, WorkTypeRepository.mileageUnits))
                workTypeCaseRuleRealmQuery.and().equalTo("workType.report_interval", true);
            workTypeCaseRuleRealmQuery.endGroup();
        }

        // One matching rule is enough. Otherwise the fallback looks for work types visible for all
        // cases.
        if (workTypeCaseRuleRealmQuery.count() > 0)
            return true;

        boolean defaultUnits = workCase == null;

        // With no valid category, the fallback searches every case-related category; with one, it
        // searches only that category. Both paths add the active, supplement and unit filters
        // through prepareWorkTypesQuery.
        if (!Globals.isValidPrimaryKey(selectedWorkCategoryPK)) {
            RealmQuery<WorkType> queryOfVisibleForAllCasesWorkTypesInCaseRelatedWorkCategories = workTypeRepository().query()
                    .equalTo("workCategory.case_related", true)
                    .equalTo("visible_for_all_cases", true);

            if (workTypeRepository().prepareWorkTypesQuery(queryOfVisibleForAllCasesWorkTypesInCaseRelatedWorkCategories, workTypeFilteredUnits, defaultUnits, workTypesAreSupplemental).count() > 0)
                return true;
            else
                return false;
        } else {
            RealmQuery<WorkType> queryOfVisibleForAllCasesWorkTypes = workTypeRepository().query()
                    .equalTo("workCategory.self__pk", selectedWorkCategoryPK)
                    .equalTo("visible_for_all_cases", true);
            if (workTypeRepository().prepareWorkTypesQuery(queryOfVisibleForAllCasesWorkTypes, workTypeFilteredUnits, defaultUnits, workTypesAreSupplemental).count() > 0)
                return true;
            else
                return false;
        }
    }

    // active work cases that have legal work types in the selected work category, filtered by unit
    public List<WorkCase> legalWorkCases(boolean onlyActiveCases, Long parentWorkCasePK, long selectedWorkCategoryPK, String[] workTypeFilteredUnits, Boolean workTypesAreSupplemental) {
        // Builds the base case list first. Only when a valid category pk is given and no
        // visible-for-all work type in it passes the filters does it keep just the cases that
        // reach a usable work type through a rule or a case-group rule.
        RealmQuery<WorkCase> allActiveCasesQuery = workCaseRepository().activeCasesQuery(onlyActiveCases);
        // A valid parent pk lists that parent's child cases. Otherwise, unless the employee uses a
        // flat project hierarchy, only top-level cases are listed: those with no server parent pk
        // and no parent link.
        if (Globals.isValidPrimaryKey(parentWorkCasePK))
            allActiveCasesQuery.and().equalTo("parentWorkCase.self__pk", parentWorkCasePK);
        else {
            boolean flatProjectsHierarchy = employeeRepository().LoggedInEmployee().flatProjectsHierarchy();
            if (!flatProjectsHierarchy) {
                allActiveCasesQuery.and().beginGroup()
                        .lessThanOrEqualTo("parentPkOnTheServer", 0).and().isNull("parentWorkCase")
                        .endGroup();
            }
        }
        // The most recently used cases come first, and the filtered list below keeps this order.
        List<WorkCase> allActiveWorkCases = allActiveCasesQuery.findAll().sort("recentUsageTimeStamp", Sort.DESCENDING);

        if (Globals.isValidPrimaryKey(selectedWorkCategoryPK)) {
            RealmQuery<WorkType> workTypesInternalQuery = workTypeRepository().query()
                    .equalTo("workCategory.self__pk", selectedWorkCategoryPK).and()
                    .equalTo("visible_for_all_cases", true);
            // A null unit array turns on the default-unit exclusion in prepareWorkTypesQuery. An
            // empty array leaves units unfiltered instead.
            boolean workTypesVisibleForAllExist = workTypeRepository().prepareWorkTypesQuery(workTypesInternalQuery, workTypeFilteredUnits, workTypeFilteredUnits == null, workTypesAreSupplemental).count() > 0;

            // If even one visible-for-all work type passes, every case can use it, so the case
            // list is returned unfiltered.
            if (!workTypesVisibleForAllExist) {
                List<WorkCase> filteredCaseList = new ArrayList<>();
                List<String> workTypeFilteredUnitsList = null;
                boolean hasHourUnit = false;
                // Example: with no units and an employee who reports expenses, the allowed list is
                // allUnits minus "km" and the five currency codes, which matches the exclusion
                // prepareWorkTypesQuery applies by default.
                if (workTypeFilteredUnits == null || workTypeFilteredUnits.length == 0) {
                    // when work type units are null, then default is all units except the incompatible units
                    String[] allowedUnits = ArrayUtils.removeAll(WorkTypeRepository.allUnits, WorkTypeRepository.mileageUnits);
                    allowedUnits = employeeRepository().LoggedInEmployee().reportExpenses() ? ArrayUtils.removeAll(allowedUnits, WorkTypeRepository.currencyUnits) : allowedUnits;
                    workTypeFilteredUnitsList = Arrays.asList(allowedUnits);
                } else {
                    // Same hour rule as isWorkCaseLegal: hour units without km require
                    // report_interval on the work type.
                    hasHourUnit = WorkTypeRepository.twoArraysHasCommonElement(workTypeFilteredUnits, WorkTypeRepository.hourUnits) && !WorkTypeRepository.twoArraysHasCommonElement(workTypeFilteredUnits, WorkTypeRepository.mileageUnits);
                    workTypeFilteredUnitsList = Arrays.asList(workTypeFilteredUnits);
                }

                for (WorkCase workCase : allActiveWorkCases) {
                    boolean available = false;
                    // A case that allows all work types is kept without checking its rules.
                    if (!workCase.realmGet$all_worktypes_may_used_in_work_reports()) {
                        for (WorkTypeCaseRule workTypeCaseRule : workCase.getWorkTypeCaseRules()) {
                            WorkCategory workCategory = workTypeCaseRule.realmGet$workType().getWorkCategory();
                            WorkType workType = workTypeCaseRule.realmGet$workType();
                            // A rule counts when its work type belongs to the selected category
                            // and has an allowed unit. List.contains compares unit strings
                            // exactly, so case matters here, unlike the Realm in() filters.
                            if (workCategory.realmGet$self__pk() == selectedWorkCategoryPK && workTypeFilteredUnitsList.contains(workType.realmGet$unit())) {
                                if (hasHourUnit && !workType.realmGet$report_interval())
                                    continue;
                                available = true;
                                break;
                            }
                        }
                        // if not available yet case group rules maybe?
                        if (!available && workCase.realmGet$caseGroup() != null)
                            for (WorkCategoryCaseGroupRule workCategoryCaseGroupRule : workCase.realmGet$caseGroup().realmGet$workCategoryCaseGroupRules()) {
                                // A case-group rule opens a whole category, so every work type of
                                // the selected category is scanned for an allowed unit, with the
                                // same hour condition.
                                WorkCategory workCategory = workCategoryCaseGroupRule.realmGet$workCategory();
                                if (workCategory.realmGet$self__pk() == selectedWorkCategoryPK)
                                    for (WorkType workType : workCategory.getWorkTypes())
                                        if (workTypeFilteredUnitsList.contains(workType.realmGet$unit())) {
                                            if (hasHourUnit && !workType.realmGet$report_interval())
                                                continue;
                                            available = true;
                                            break;
                                        }
                                // Stops scanning the group rules once one category has supplied a
                                // usable work type.
                                if (available)
                                    break;
                            }
                    } else {
                        available = true;
                    }
                    if (available)
                        filteredCaseList.add(workCase);
                }
                return filteredCaseList;
            } else {
                // we don't filter cases out if there are any visible for all work types
                return allActiveWorkCases;
            }
        }
        // Without a valid category pk, no work-type filtering is done and the sorted base list is
        // returned.
        return allActiveWorkCases;
    }

    /**
     * Lists a category's usable work types, sorted by name. The restriction to visible-for-all,
     * case-rule and case-group-rule work types applies only when the category is case-related, a
     * case is given, and that case does not allow all work types.
     */
    public List<WorkType> legalWorkTypes(WorkCategory workCategory, WorkCase workCase, String[] workTypeFilteredUnits, boolean defaultUnits, Boolean workTypesAreSupplemental) {
        RealmQuery<WorkType> query;
        if (workCategory.realmGet$case_related() && workCase != null && !workCase.realmGet$all_worktypes_may_used_in_work_reports()) {
            query = workCategory.getWorkTypes().where()
                    .beginGroup()
                    .equalTo("visible_for_all_cases", true).or()
                    .equalTo("workTypeCaseRules.workCase.self__pk", workCase.realmGet$self__pk());
            // This matches work types whose category carries a case-group rule for the case's
            // group, so the whole category is opened for that group.
            if (workCase.realmGet$caseGroup() != null)
                query.or()
                        .equalTo("workCategory.workCategoryCaseGroupRules.case_group__pk", workCase.realmGet$caseGroup().realmGet$self__pk());

            query.endGroup();
        } else {
            query = workCategory.getWorkTypes().where();
            // Outside the restricted branch, a non-null supplement filter becomes true when the
            // category itself is supplemental. So false stays false only for a non-supplemental
            // category, true stays true, and null still means no filter.
            if (workTypesAreSupplemental != null)
                workTypesAreSupplemental = workTypesAreSupplemental ? true : (workCategory.realmGet$supplement() ? true : false);
        }

        query = workTypeRepository().prepareWorkTypesQuery(query, workTypeFilteredUnits, defaultUnits, workTypesAreSupplemental);
        return query.findAll().sort("name", Sort.ASCENDING);
    }

    /**
     * Returns the unit cost from the rule linking this work type and case. It returns 0 when
     * either argument is null, no rule links them, or the rule has no cost set.
     */
    public double findUnitCost(WorkType workType, WorkCase workCase) {
        double ans = 0d;
        if (workType != null && workCase != null) {
            WorkTypeCaseRule workTypeCaseRule =
                    workType.getWorkTypeCaseRules().where()
                            .equalTo("workCase.self__pk", workCase.realmGet$self__pk())
                            .findFirst();
            if (workTypeCaseRule != null && workTypeCaseRule.realmGet$unit_cost() != null)
                ans = workTypeCaseRule.realmGet$unit_cost();
        }
        return ans;
    }

    /**
     * Collects the distinct categories that own at least one usable work type at startDateTime.
     * absenceType picks the kinds kept: null keeps ordinary categories, "all_in_all" and
     * "expenses" keep every one, and any other value keeps categories whose getType() equals it.
     */
    public List<WorkCategory> legalWorkCategories(Date startDateTime, @Nullable WorkCase selectedWorkCase, @Nullable Boolean forNonCaseRelated, String[] workTypeFilteredUnits, boolean defaultUnits, Boolean workTypesAreSupplemental, String absenceType) {
        RealmQuery<WorkType> workTypesQuery = workTypeRepository().query();

        // With a selected case, only case-related categories count. Without one, a non-null
        // forNonCaseRelated is matched directly against case_related.
        if (selectedWorkCase != null) {
            workTypesQuery.equalTo("workCategory.case_related", true);

            // restrict to work types visible for all cases or assigned to the case or its case group
            if (!selectedWorkCase.realmGet$all_worktypes_may_used_in_work_reports()) {
                workTypesQuery = workTypesQuery.and()
                        .beginGroup()
                        .equalTo("visible_for_all_cases", true).or()
                        .equalTo("workTypeCaseRules.workCase.self__pk", selectedWorkCase.realmGet$self__pk());

                if (selectedWorkCase.realmGet$caseGroup() != null)
                    workTypesQuery = workTypesQuery.or()
                            .equalTo("workCategory.workCategoryCaseGroupRules.case_group__pk", selectedWorkCase.realmGet$caseGroup().realmGet$self__pk());
                workTypesQuery.endGroup();
            }
        } else if (forNonCaseRelated != null)
            workTypesQuery.equalTo("workCategory.case_related", forNonCaseRelated);

        // prepareWorkTypesQuery adds its conditions to this same query object, so its return value
        // is not needed.
        workTypeRepository().prepareWorkTypesQuery(workTypesQuery, workTypeFilteredUnits, defaultUnits, workTypesAreSupplemental);


        HashMap<Long, WorkCategory> filteredWorkCategories = new HashMap<>();
        RealmResults<WorkType> workTypeResults = workTypesQuery.findAll();
        // Without a selected case, this is true if any stored case allows all work types, and that
        // turns off the rule-based exclusion below for every work type.
        boolean allCategoriesEnabledOnWorkCase = selectedWorkCase == null ? workCaseRepository().query().equalTo("all_worktypes_may_used_in_work_reports", true).count() > 0 : selectedWorkCase.realmGet$all_worktypes_may_used_in_work_reports();

        for (WorkType workType : workTypeResults) {
            boolean workTypeIsInAnyActiveContract = false;
            // A work type counts only if some contract of its category's work model covers
            // startDateTime.
            for (Contract contract : workType.getWorkCategory().realmGet$workModel().realmGet$contracts())
                if (Utility.dateLiesWithin(startDateTime, contract.getStartDate(), contract.getEndDate())) {

                    //if on case selected but worktype is not assigned to the case or to any of its case-groups exclude it.
                    if (workType.getWorkCategory().realmGet$case_related() &&
                            !allCategoriesEnabledOnWorkCase &&
                            !workType.realmGet$visible_for_all_cases() &&
                            workType.getWorkTypeCaseRules().isEmpty() &&
                            workType.getWorkCategory().realmGet$workCategoryCaseGroupRules().isEmpty())
                        continue;

                    // The exclusion above depends only on the work type, so when it holds, no
                    // contract can admit the type.
                    workTypeIsInAnyActiveContract = true;
                    break;
                }
            if (workTypeIsInAnyActiveContract)
                if (absenceType == null) {

                    // Without an absence type, absence, per-diem and expenses categories are left
                    // out. Internal categories are also left out when supplemental work types are
                    // requested.
                    if (!workType.getWorkCategory().isAbsence() &&
                            !workType.getWorkCategory().isPerDiem() &&
                            !workType.getWorkCategory().isExpenses() &&
                            !(workTypesAreSupplemental != null &&
                                    workTypesAreSupplemental &&
                                    workType.getWorkCategory().isInternal()))
                        filteredWorkCategories.put(workType.getWorkCategory().realmGet$self__pk(), workType.getWorkCategory());
                } else if (absenceType.equals("all_in_all")) {
                    filteredWorkCategories.put(workType.getWorkCategory().realmGet$self__pk(), workType.getWorkCategory());
                } else if (absenceType.equals("expenses")) {
                    filteredWorkCategories.put(workType.getWorkCategory().realmGet$self__pk(), workType.getWorkCategory());
                } else {
                    if (absenceType.equals((workType.getWorkCategory().getType())))
                        filteredWorkCategories.put(workType.getWorkCategory().realmGet$self__pk(), workType.getWorkCategory());
                }
        }
        // Keying by category pk removes duplicates, and the list order follows HashMap iteration.
        return new ArrayList<>(filteredWorkCategories.values());
    }

}
