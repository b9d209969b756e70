package solribex.Elmelio.foundation.data.repositories;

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
import java.util.Map;

import javax.annotation.Nullable;

import solribex.Elmelio.foundation.android.Globals;
import solribex.Elmelio.foundation.android.presentation.utils.Utility;
import solribex.Elmelio.foundation.data.models.CaseGroup;
import solribex.Elmelio.foundation.data.models.Contract;
import solribex.Elmelio.foundation.data.models.WorkCase;
import solribex.Elmelio.foundation.data.models.WorkCategory;
import solribex.Elmelio.foundation.data.models.WorkCategoryCaseGroupRule;
import solribex.Elmelio.foundation.data.models.WorkType;
import solribex.Elmelio.foundation.data.models.WorkTypeCaseRule;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores the rules linking work types to work cases, and answers which cases, work types and
 * categories may be used in work reports.
 */
public class WorkTypeCaseRuleRepository extends ElmelioRepository<WorkTypeCaseRule> {
  /**
   * Keys inside each rule's JSON object that hold the server pks of its work type and work case.
   */
  static final String WORK_TYPE_PK_JSON_KEY = "worktype__pk";
  static final String CASE_PK_JSON_KEY = "case__pk";


  public WorkTypeCaseRuleRepository() {
    super(WorkTypeCaseRule.class);
  }


  /**
   *
   * @param workTypePK
   * @param workCasePK
   * @return the workTypeCaseRule with the given workTypePK and workCasePK
   */
  public WorkTypeCaseRule selectWorkTypeCaseRule(long workTypePK, long workCasePK) {
    return query().equalTo("workType.self__pk", workTypePK).and()
        .equalTo("workCase.self__pk", workCasePK).findFirst();
  }

  /**
   *
   * @param workCasePK
   * @return a list of the workTypeCaseRules with the given workCasePK
   */
  public List<WorkTypeCaseRule> selectWorkTypeCaseRules(long workCasePK) {
    return query().equalTo("workCase.self__pk", workCasePK).findAll();
  }

  /**
   *
   * @param workTypePK
   * @return a list of the workTypeCaseRules with the given workTypePK
   */
  public List<WorkTypeCaseRule> selectWorkTypeCaseRulesByWorkTypePK(long workTypePK) {
    return query().equalTo("workType.self__pk", workTypePK).findAll();
  }

  /**
   * This method syncs the server updates for WorkTypeRules
   *
   * It Obtains a response from the server that contains WorkTypeCaseRule objects.
   * And then syncs this value with the WorkTypeCaseRule objects in the client-side
   *
   * These objects can have 2 kinds of values
   *   Null values:
   *     means these workTypeCaseRule objects on the server Database does not exists anymore
   *     so it should be removed from the client
   *
   *
   *   Server-database values
   *     These contains value to be synced on the client from the server.
   *
   *     Note
   *       a.)  if this is the initial sync, then its logically not possible to do any update only Insert of these same records
   *        so we create it from scratch in call it createFromJSon
   *
   *       b.) if it is not an initial-sync then we update, when we only need to update.
   *          and insert these records from scratch only when we need to insert them
   */
  public void syncRulesFromUpdateResponse(JSONObject updatesJSonObj, Map<Long, WorkCase> workCasesHashMap, Map<Long, WorkType> workTypeHashMap) throws JSONException {
    // iterate through rule values and update if exists or create if not
    Iterator<String> workTypeCaseRuleKeysIterator = updatesJSonObj.keys();


    // lets know if this is an initial_sync
    boolean isInitialSync = true;
    // An empty rule table counts as the initial sync. Null entries are then skipped, since there
    // is nothing local to delete, and every rule is inserted without a lookup.
    if (count() > 0) {
      isInitialSync = false;
    }


    // lets iterate over the Json objects now
    for ( ; workTypeCaseRuleKeysIterator.hasNext();) {
      // Each key is a rule's server pk as a decimal string. A non-numeric key throws
      // NumberFormatException from Long.valueOf and ends the sync.
      String workTypeCaseRulePkStr = workTypeCaseRuleKeysIterator.next();


      // lets get the self pk of the rule
      long self__pk = Long.valueOf(workTypeCaseRulePkStr);


      // lets delete all that is on the client Null Values
      if ( updatesJSonObj.get(workTypeCaseRulePkStr).toString().equalsIgnoreCase("null") ) {

        // On the initial sync no rule is stored yet, so a null entry has nothing to remove.
        if (!isInitialSync) {
          deleteBySelfPK(Long.parseLong(workTypeCaseRulePkStr));
        }


      } else {

        // lets sync it with the current database values. if there is any
        if(updatesJSonObj.get(workTypeCaseRulePkStr) instanceof JSONObject){


          // lets create or update, given on the value of the pk
          WorkTypeCaseRule workTypeCaseRuleToUpdate;


          // The initial sync skips the per-key lookup. Later syncs look up the pk and either
          // update the stored rule or insert a new one.
          if(isInitialSync){

            // lets insert a value in the table


            workTypeCaseRuleToUpdate = createFromJSon(Long.parseLong(workTypeCaseRulePkStr), updatesJSonObj.getJSONObject(workTypeCaseRulePkStr));



          } else if(queryBySelfPK(self__pk) != null){


            // lets update the value
            workTypeCaseRuleToUpdate = createOrUpdateFromJson(Long.parseLong(workTypeCaseRulePkStr), updatesJSonObj.getJSONObject(workTypeCaseRulePkStr));



          } else {


            // lets insert a value in the table
            workTypeCaseRuleToUpdate = createFromJSon(Long.parseLong(workTypeCaseRulePkStr), updatesJSonObj.getJSONObject(workTypeCaseRulePkStr));



          }




          // lets get the other 2-nested children of WorkTypeCaseRules
          // given we still haven't gotten it yet


          // lets get the server pk of what we will be using as the workType for this particular Rule
          long postgresID_WorkType = ((JSONObject)updatesJSonObj.get(workTypeCaseRulePkStr)).getLong(WORK_TYPE_PK_JSON_KEY);

          // The caller's map is checked before the stored records. This lets a rule point at a
          // work type that arrives in the same update batch.
          WorkType workTypeValue = null;

          // lets try getting this value from our hashMap first
          if ( workTypeHashMap.get(postgresID_WorkType) != null ) {
            workTypeValue = workTypeHashMap.get(postgresID_WorkType);

          } else {

            // lets get the workType from the client records in our case
            workTypeValue = workTypeRepository().queryBySelfPK(postgresID_WorkType);
          }

          // lets get the server pk of what we will be using as the workCase for this particular Rule
          long postgresID_WorkCase = ((JSONObject)updatesJSonObj.get(workTypeCaseRulePkStr)).getLong(CASE_PK_JSON_KEY);


          // lets find the workCase given its server pk
          WorkCase workCaseValue = null;


          // lets try getting this value from our hashMap first
          if ( workCasesHashMap.get(postgresID_WorkCase) != null ) {
            // As with the work type, the map from the same batch wins over the stored work case.
            workCaseValue = workCasesHashMap.get(postgresID_WorkCase);
          } else {


            // lets try getting it from the client records in our case
            workCaseValue = workCaseRepository().queryBySelfPK(postgresID_WorkCase);
          }


          // lets check if both components can be used for
          // the sync of this rule
          if ( workCaseValue != null && workTypeValue != null ) {

            // lets check the models to see if we should
            // set these values on them
            workTypeCaseRuleToUpdate.realmSet$workType(workTypeValue);
            // The links are only set when both the work type and the work case were found. If
            // either is missing, the rule keeps whatever links it had.
            workTypeCaseRuleToUpdate.realmSet$workCase(workCaseValue);

          }



        }
      }
    }


  }



  /**
   * Checks if work can be reported on the given work case
   * for the given workCategory, units and supplement flag
   *
   * @param workCase
   * @param workCategoryPK
   * @param unit
   * @param isSupplementWorktype
   */
  public boolean isWorkCaseLegal(WorkCase workCase, Long workCategoryPK, String[] unit, Boolean isSupplementWorktype) {

    // inactive cases, cases closed for new work reports and cases in an inactive state are not legal
    if (workCase.realmGet$active() && workCase.realmGet$permit_new_workreports()) {
      // A case without a caseState passes this check.
      if( workCase.realmGet$caseState() != null && !workCase.realmGet$caseState().realmGet$active())
        return false;
      // Such cases accept any work type, so the category, unit and supplement filters are not
      // applied.
      if (workCase.realmGet$all_worktypes_may_used_in_work_reports()) {
        return true;
      } else {

        // Only rules whose work type is active count.
        RealmQuery<WorkTypeCaseRule> workTypeCaseRuleQuery = workCase.getWorkTypeCaseRules().where().equalTo("workType.active", true);
        // Fragen:  hier wurde bedingt das category_pk ist null, dann wird die Kategory casege related
        if( Globals.isValidPrimaryKey(workCategoryPK) )
          workTypeCaseRuleQuery.and().equalTo("workType.workCategory.self__pk", workCategoryPK);
        else
          workTypeCaseRuleQuery.and().equalTo("workType.workCategory.case_related", true);
        // A null flag lets both supplement and non-supplement work types through.
        if(isSupplementWorktype != null)
          workTypeCaseRuleQuery.and().equalTo("workType.supplement", isSupplementWorktype);
        if(unit != null && unit.length > 0) {
          // Units match case-insensitively. The group keeps the report_interval condition tied to
          // the unit match. When the units hold an hour unit but neither "Outlook Hour" nor a
          // mileage unit, only interval work types count.
          workTypeCaseRuleQuery.and().beginGroup().in("workType.unit", unit, Case.INSENSITIVE);
          //eigfach nur filter für Stunden-bezogen Einheiten
          if( WorkTypeRepository.twoArraysHasCommonElement(unit, WorkTypeRepository.hourUnits) && !Arrays.asList(unit).contains("Outlook Hour") && !WorkTypeRepository.twoArraysHasCommonElement(unit, WorkTypeRepository.mileageUnits))
            workTypeCaseRuleQuery.and().equalTo("workType.report_interval", true);
          workTypeCaseRuleQuery.endGroup();
        }
        if(workTypeCaseRuleQuery.count() > 0)
          return true;

        else {
          // Fragen:  hier wir bedingt das category_pk ist null, dann wird die Kategory casege related
          boolean isAllowedWorkCategory = workCase == null;
          // No rule matched. Fall back to work types visible for all cases, either in the given
          // category or, without a valid pk, in any case-related category.
          if( Globals.isValidPrimaryKey(workCategoryPK) ){
            return workTypeRepository().prepareWorkTypesQuery(workTypeRepository().query().
                equalTo("workCategory.self__pk", workCategoryPK).
                equalTo("visible_for_all_cases", true), unit, isAllowedWorkCategory, isSupplementWorktype).count() > 0;
          } else {
            return workTypeRepository().prepareWorkTypesQuery(workTypeRepository().query().
                equalTo("workCategory.case_related", true).
                equalTo("visible_for_all_cases", true), unit, isAllowedWorkCategory, isSupplementWorktype).count() > 0;
          }
        }
      }
    } else
      return false;
  }

  /**
   * This is a very serious query check that
   * does a verification of what Cases are valid
   * and legal according to a spectrum of parameters.
   *
   * @param showDisabled
   * @param parentWorkCase if this one is valid, only return the children of this
   * @param workTypeCategoryPK
   * @param unit
   * @param isSupplementWorktype
   */
  public List<WorkCase> legalWorkCases(boolean showDisabled, Long parentWorkCase, long workTypeCategoryPK, String[] unit, Boolean isSupplementWorktype) {

    // lets get the query for the active cases
    final RealmQuery<WorkCase> activeCasesQuery = workCaseRepository().activeCasesQuery(showDisabled);

    // lets show the parentCases if the parentWorkCase is invalid
    // this parentCase let us show the children only if the parentCase is OKAY
    if(Globals.isValidPrimaryKey(parentWorkCase))
      activeCasesQuery.and().equalTo("parentWorkCase.self__pk", parentWorkCase);

    else if (!employeeRepository().LoggedInEmployee().flatProjectsHierarchy()) {
      // Unless the employee's hierarchy is flat, only top-level cases are listed. These have
      // parentPkOnTheServer <= 0 and no parentWorkCase link.
      activeCasesQuery.and().beginGroup().lessThanOrEqualTo("parentPkOnTheServer", 0).and().isNull("parentWorkCase").endGroup();
    }

    // lets query all possible since it would be hi-jacked so many times, that we might as well get it
    final RealmResults<WorkCase> possibleActiveCases = activeCasesQuery.findAll().sort("recentUsageTimeStamp", Sort.DESCENDING);

    final ArrayList<WorkCase> legalCases = new ArrayList<>();

    // only filter the cases when a valid workCategory is given
    if ( Globals.isValidPrimaryKey(workTypeCategoryPK) ) {
      // lets check if the selected workCategory has a direct and valid workType meaning its a case related one, has visible_for_all_cases set to true
      final RealmQuery<WorkType> workTypesQuery =  workTypeRepository().prepareWorkTypesQuery(
          workTypeRepository().query().
          equalTo("workCategory.self__pk", workTypeCategoryPK).
          and().equalTo("visible_for_all_cases", true), unit, unit==null, isSupplementWorktype);
      if (workTypesQuery.count() <= 0) {


        boolean intervalOnly = false;
        List<String> allowedUnits;
        // With no units given, every unit except mileage is allowed. Currency units are also
        // removed when the employee reports expenses.
        if(unit == null || unit.length == 0) {
          allowedUnits = Arrays.asList(employeeRepository().LoggedInEmployee().reportExpenses()? ArrayUtils.removeAll(ArrayUtils.removeAll(WorkTypeRepository.allUnits, WorkTypeRepository.mileageUnits), WorkTypeRepository.currencyUnits): ArrayUtils.removeAll(WorkTypeRepository.allUnits, WorkTypeRepository.mileageUnits));

        }else {
          allowedUnits = Arrays.asList(unit);
          // This is the same interval rule as in isWorkCaseLegal: hour units without "Outlook
          // Hour" or mileage units require report_interval.
          intervalOnly = WorkTypeRepository.twoArraysHasCommonElement(unit, WorkTypeRepository.hourUnits) && !Arrays.asList(unit).contains("Outlook Hour") && !WorkTypeRepository.twoArraysHasCommonElement(unit, WorkTypeRepository.mileageUnits);
        }

          final boolean showUnusableMainProjectsForSubProjectsWithAllowAllWorkTypes = EmployeeRepository.LoggedInEmployee().showUnusableMainProjectsForSubProjectsWithAllowAllWorkTypes();
        for (WorkCase possibleActiveCase : possibleActiveCases) {
          boolean case_ok = false;

          if (!possibleActiveCase.realmGet$all_worktypes_may_used_in_work_reports()) {

            // Get list of all possible WorkTypeCaseRules of this Case including hierarchical workTypeCaseRules
            List<WorkTypeCaseRule> workTypeCaseRules = new ArrayList<>();
            // Rules of active children count toward the parent, so a parent is listed when one of
            // its children can take the category.
            workTypeCaseRules.addAll(possibleActiveCase.getWorkTypeCaseRules());
            for (WorkCase childCase : possibleActiveCase.activeChildren())
              workTypeCaseRules.addAll(childCase.getWorkTypeCaseRules());

            for (WorkTypeCaseRule rule : workTypeCaseRules) {
              final WorkCategory workCategory = rule.realmGet$workType().getWorkCategory();
              final WorkType workType = rule.realmGet$workType();

              // A rule matches when its category pk equals the requested one, its unit is allowed,
              // its work type is active, and it reports intervals when intervalOnly is set.
              if (workCategory.realmGet$self__pk() == workTypeCategoryPK && allowedUnits.contains(workType.realmGet$unit())
                  && workType.realmGet$active() && (!intervalOnly || workType.realmGet$report_interval())) {
                case_ok = true;
                break;
              }
            }

            // continue if need be
            if (!case_ok) {

              // Get list of all possible relevant CaseGroups of this Case including hierarchical CaseGroups
              List<CaseGroup> caseGroups = new ArrayList<>();
              // Case groups of the case and of its active children are collected. Null groups are
              // skipped.
              if (possibleActiveCase.realmGet$caseGroup() != null) {
                caseGroups.add(possibleActiveCase.realmGet$caseGroup());
              }
              for (WorkCase childCase : possibleActiveCase.activeChildren()) {
                if (childCase.realmGet$caseGroup() != null)
                  caseGroups.add(childCase.realmGet$caseGroup());
              }

              for (CaseGroup caseGroup : caseGroups) {
                for (WorkCategoryCaseGroupRule caseGroupRule : caseGroup.realmGet$workCategoryCaseGroupRules()) {
                  final WorkCategory workCategory = caseGroupRule.realmGet$workCategory();
                  if (workCategory.realmGet$self__pk() == workTypeCategoryPK) {
                    for (WorkType workType : workCategory.getWorkTypes()) {
                      if (allowedUnits.contains(workType.realmGet$unit()) && (!intervalOnly || workType.realmGet$report_interval())) {
                        case_ok = true;
                        break;
                      }
                    }
                  }
                  if (case_ok)
                    break;
                }
              }
            }
          }else{
            case_ok = true;
          }

          // Fallback: the parent is still listed if any of its active children passes
          // isWorkCaseLegal on its own.
          if(!case_ok && showUnusableMainProjectsForSubProjectsWithAllowAllWorkTypes) {
            for (WorkCase childCase : possibleActiveCase.activeChildren()){
              if(isWorkCaseLegal(childCase, workTypeCategoryPK, unit, isSupplementWorktype)){
                case_ok = true;
                break;
              }
            }

          }
          // Cases are added in the recency order of possibleActiveCases.
          if (case_ok)
            legalCases.add(possibleActiveCase);
        }
      } else
        return possibleActiveCases;
    } else
      return possibleActiveCases;

    return legalCases;

  }

  /**
   * Returns the workTypes of the given workCategory that may be used
   * on the given workCase, sorted by name.
   *
   * @param workCategory
   * @param workCase
   * @param units
   * @param strictUnits
   * @param supplements
   */
  public List<WorkType> legalWorkTypes(WorkCategory workCategory, WorkCase workCase, String[] units, boolean strictUnits, Boolean supplements) {
    RealmQuery<WorkType> workTypesQuery;
    // Only case-related categories on restricted cases are narrowed. Allowed types are those
    // visible for all cases, those linked to this case by a rule, or those reached through the
    // case's group.
    if (workCategory.realmGet$case_related() && workCase != null && !workCase.realmGet$all_worktypes_may_used_in_work_reports()) {
      workTypesQuery = workCategory.getWorkTypes().where().
              beginGroup().
              equalTo("visible_for_all_cases", true).
              or().
              equalTo("workTypeCaseRules.workCase.self__pk", workCase.realmGet$self__pk());
      if (workCase.realmGet$caseGroup() != null)
        workTypesQuery.or().equalTo("workCategory.workCategoryCaseGroupRules.case_group__pk", workCase.realmGet$caseGroup().realmGet$self__pk());
      workTypesQuery.endGroup();
    } else {
      // A supplement category turns a given filter on. For example, false becomes true for such a
      // category, while null stays null and applies no supplement filter.
      workTypesQuery = workCategory.getWorkTypes().where();
      // a supplement category turns a given supplement filter on
      if (supplements != null)
        supplements = supplements || workCategory.realmGet$supplement();
    }
    // The result is sorted by name, ascending.
    return workTypeRepository().prepareWorkTypesQuery(workTypesQuery, units, strictUnits, supplements).findAll().sort("name", Sort.ASCENDING);
  }

  /**
   *
   * @param workType
   * @param workCase
   * @return the unit cost of the rule for the given workType and workCase, or 0 if there is none
   * */
  public double findUnitCost(WorkType workType, WorkCase workCase) {
    // The cost stays 0 for a null argument, for a missing rule, or for a rule without a unit_cost.
    double unit_cost = 0;
    if (workType != null && workCase != null) {
      // Only the first rule for this work type and case pair is used.
      WorkTypeCaseRule workTypeCaseRule = workType.getWorkTypeCaseRules().where().equalTo("workCase.self__pk", workCase.realmGet$self__pk()).findFirst();
      if(workTypeCaseRule != null && workTypeCaseRule.realmGet$unit_cost() != null)
        unit_cost = workTypeCaseRule.realmGet$unit_cost();
    }

    return unit_cost;

  }



  /**
   * This method takes in
   * + any checksNeeded and
   * + any restrictions required.
   *
   * Then it construct and return
   * a workCategory that is valid respectively
   *
   * @param inputDate the date in concern to do the query
   * @param workCase, if there is a workCase selected.
   * @param  case_related, if on the other hand there is no workCase, then this flag indicates if we want the appropriate workCategories related for those that have case_related equals true or false
   * @param units, this is a restriction param
   * @param strictUnits
   * @param supplements, passed on to the workType query; if true and no type is given, internal workCategories are left out
   * @param type
   */
  public List<WorkCategory> legalWorkCategories(Date inputDate, @Nullable WorkCase workCase, @Nullable Boolean case_related, String[] units, boolean strictUnits, Boolean supplements, String type) {

    // lets query all objects here and filter
    final RealmQuery<WorkType> allWorkTypes = workTypeRepository().query();
    // With a case given, only case-related categories are considered and case_related is ignored.
    // A null case_related without a case leaves the categories unfiltered.
    if (workCase != null) {
      allWorkTypes.equalTo("workCategory.case_related", true);
      // Cases that allow all work types skip the rule and group narrowing.
      if (!workCase.realmGet$all_worktypes_may_used_in_work_reports()) {

        allWorkTypes.and().
                beginGroup().
                equalTo("visible_for_all_cases", true).
                or().
                equalTo("workTypeCaseRules.workCase.self__pk", workCase.realmGet$self__pk());
        if (workCase.realmGet$caseGroup() != null)
          allWorkTypes.or().equalTo("workCategory.workCategoryCaseGroupRules.case_group__pk", workCase.realmGet$caseGroup().realmGet$self__pk());
          allWorkTypes.endGroup();
      }
    } else if(case_related!=null) {
      allWorkTypes.equalTo("workCategory.case_related", case_related);
    }
    workTypeRepository().prepareWorkTypesQuery(allWorkTypes, units, strictUnits, supplements);

    RealmResults<WorkType> allLegalResultsWorkTypes = allWorkTypes.findAll();

    // lets get the contract-legality
    final HashMap<Long, WorkCategory> legalCategories = new HashMap<>();

    boolean allWorkTypesMayUsedInCaseWorkReports;
    if(workCase == null)  {
      // Without a case, a single stored case that allows all work types makes every case-related
      // work type pass the rule check below.
      allWorkTypesMayUsedInCaseWorkReports = workCaseRepository().query().equalTo("all_worktypes_may_used_in_work_reports", true).count() > 0;
    } else {
      allWorkTypesMayUsedInCaseWorkReports = workCase.realmGet$all_worktypes_may_used_in_work_reports();
    }

    for (WorkType workType : allLegalResultsWorkTypes) {
      // A category qualifies when any contract of its work model covers inputDate.
      final List<Contract> contracts = workType.getWorkCategory().realmGet$workModel().realmGet$contracts();
      for (Contract contract : contracts) {
        if (Utility.dateLiesWithin(inputDate, contract.getStartDate(), contract.getEndDate()) &&
                (!workType.getWorkCategory().realmGet$case_related() || allWorkTypesMayUsedInCaseWorkReports || workType.realmGet$visible_for_all_cases() || !workType.getWorkTypeCaseRules().isEmpty() || !workType.getWorkCategory().realmGet$workCategoryCaseGroupRules().isEmpty())) {
          // A null type leaves out fuel, absence, per-diem and expense categories. Internal
          // categories are also left out when supplements is true.
          if (type == null) {
            if( !workType.getWorkCategory().isFuel() && !workType.getWorkCategory().isAbsence() && !workType.getWorkCategory().isPerDiem() && !workType.getWorkCategory().isExpenses() && (supplements == null || !supplements || !workType.getWorkCategory().isInternal()))
              legalCategories.put(workType.getWorkCategory().realmGet$self__pk(), workType.getWorkCategory());
          } else if (type.equals("all_in_all")) {
            legalCategories.put(workType.getWorkCategory().realmGet$self__pk(), workType.getWorkCategory());
          } else if (type.equals("expenses")) {
            legalCategories.put(workType.getWorkCategory().realmGet$self__pk(), workType.getWorkCategory());
          } else if (type.equals(workType.getWorkCategory().getType())) {
            legalCategories.put(workType.getWorkCategory().realmGet$self__pk(), workType.getWorkCategory());
          }
          // One covering contract is enough, so the remaining contracts of this work type are not
          // checked.
          break;
        }
      }
    }


    // Keying by category pk removes duplicates from categories with several work types. The order
    // of the returned list follows the HashMap and is unspecified.
    return new ArrayList<>(legalCategories.values());
  }

}
