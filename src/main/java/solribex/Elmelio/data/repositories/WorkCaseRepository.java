/*
 * Keeps stored work cases in step with a server update response and answers a few case queries.
 * The sync walks the response, whose keys are primary-key strings. It flags a case deleted and
 * inactive when its payload is null, and creates or updates the rest. It links each case to its
 * customer, case state, case group and parent, looking first in the maps built earlier in the same
 * sync and then in the database. It returns the cases it created or updated, plus the parents it
 * linked, keyed by primary key, so later sync steps can link to them without querying.
 */
package solribex.Elmelio.data.repositories;

import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import solribex.Elmelio.Globals;
import solribex.Elmelio.data.models.CaseGroup;
import solribex.Elmelio.data.models.CaseState;
import solribex.Elmelio.data.models.Customer;
import solribex.Elmelio.data.models.WorkCase;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkCaseRepository extends ElmelioRepository<WorkCase> {

    private final String CUSTOMER__PK_ATTRIBUTE_JSON_KEY  = "customer__pk";
    private final String CASE_STATE__PK_ATTRIBUTE_JSON_KEY  = "case_state__pk";
    private final String PARENT_CASE__PK_ATTRIBUTE_JSON_KEY  = "parent";
    private final String CASE_GROUP__PK_ATTRIBUTE_JSON_KEY  = "case_group__pk";

    public WorkCaseRepository() {
        super(WorkCase.class);
    }

    /**
     * Returns an unexecuted query for cases that are not deleted and are active, so callers can
     * add conditions; with exclude_non_billable it also keeps only cases with no case state or an
     * active one.
     */
    protected RealmQuery<WorkCase> activeCasesQuery(boolean exclude_non_billable){
        RealmQuery<WorkCase> realmQuery = query().equalTo("deleted",false).and().equalTo("active",true);

        if(exclude_non_billable){
            realmQuery.and().beginGroup()
                    .isNull("caseState").or().equalTo("caseState.active",true)
                .endGroup();
        }

        return realmQuery;
    }

    public HashMap<Long,WorkCase> syncWorkCasesFromUpdateCallResponse(
            JSONObject workCaseObjects, HashMap<Long,Customer> customers,
            HashMap<Long,CaseState> caseStates, HashMap<Long,CaseGroup> caseGroups, String token) throws JSONException {

        HashMap<Long,WorkCase> workCases = new HashMap<>();
        Iterator<String> objectKeys = workCaseObjects.keys();

        // Checked once before the loop: with an empty table nothing can be deleted, and cases are
        // created directly instead of being looked up first.
        boolean emptyDatabase =  (count()<=0);

        while(objectKeys.hasNext()) {
            String key = objectKeys.next();

            long primaryKey = Long.valueOf(key);
            JSONObject workCaseObject = workCaseObjects.optJSONObject(key);

            // optJSONObject returns null when the value is JSON null or not an object, and that is
            // handled as the server removing the case.
            if(workCaseObject== null || workCaseObject.toString().equalsIgnoreCase("null")){

                if(!emptyDatabase){

                    // The case row is kept and only flagged deleted and inactive, while the
                    // project's suggestions are deleted outright.
                    suggestedWorkReportRepository().deleteSuggestionsForProject(primaryKey);

                    WorkCase workCase = queryBySelfPK(primaryKey);
                    if(workCase != null){
                        workCase.setDeleted(true);
                        workCase.setActive(false);
                    }
                }

                continue;
            }

            if((workCaseObject instanceof JSONObject)){

                WorkCase workCase = null;

                if(emptyDatabase) {
                    // A case may already have been created here as the parent of an earlier case
                    workCase = workCases.get(primaryKey);
                    if(workCase == null) workCase = createFromJSon(primaryKey,workCaseObject);

                }else{
                    // With existing data the case may already be stored, so createOrUpdateFromJson
                    // merges the payload into it.
                    workCase = createOrUpdateFromJson(primaryKey,workCaseObject);
                }

                // Clears a deleted flag left by an earlier sync, so a case the server sends again
                // passes the deleted test in activeCasesQuery.
                workCase.setDeleted(false);
                // getLong throws JSONException if customer__pk is absent, which ends the whole
                // sync.
                long customerPK = workCaseObject.getLong(CUSTOMER__PK_ATTRIBUTE_JSON_KEY);
                Customer customer = customers.get(customerPK);
                workCase.setCustomer(customer);

                if(workCase.getCustomer() == null)workCase.setCustomer(customerRepository().queryBySelfPK(customerPK));
                // The flag marks a customer found neither in this sync's map nor in the database;
                // selectProjectsWithMissingCustomer lists those cases.
                if(workCase.getCustomer() == null) workCase.setCustomerIsMissing(true);
                else workCase.setCustomerIsMissing(false);

                // optLong with default -1 makes an absent key fail Globals.isValidPrimaryKey, so
                // the stored case state is left as it was; the case group check below works the
                // same way.
                if(Globals.isValidPrimaryKey(workCaseObject.optLong(CASE_STATE__PK_ATTRIBUTE_JSON_KEY, -1))){

                    long caseStatePK = workCaseObject.optLong(CASE_STATE__PK_ATTRIBUTE_JSON_KEY);

                    CaseState caseState = caseStates.get(caseStatePK);
                    workCase.setCaseState(caseState);

                    if(workCase.getCaseState() == null) workCase.setCaseState(caseStateRepository().queryBySelfPK(caseStatePK));
                }

                if(Globals.isValidPrimaryKey(workCaseObject.optLong(CASE_GROUP__PK_ATTRIBUTE_JSON_KEY, -1))){
                    long caseGroupPK = workCaseObject.optLong(CASE_GROUP__PK_ATTRIBUTE_JSON_KEY);

                    CaseGroup caseGroup = caseGroups.get(caseGroupPK);
                    workCase.setCaseGroup(caseGroup);

                    if(workCase.getCaseGroup() == null) workCase.setCaseGroup(caseGroupRepository().queryBySelfPK(caseGroupPK));
                }

                // The parent is looked for in this sync's map, then in the database, then in its
                // own entry in this response. This lets a parent whose key comes later in the
                // response be created early.
                Long parentCasePK = workCaseObject.optLong(PARENT_CASE__PK_ATTRIBUTE_JSON_KEY, -1);

                if(Globals.isValidPrimaryKey(parentCasePK)){

                    workCase.setParentPkOnTheServer(parentCasePK);
                    WorkCase parentWorkCase = workCases.get(parentCasePK);

                    if(parentWorkCase == null) parentWorkCase = queryBySelfPK(parentCasePK);

                    if(parentWorkCase == null && workCaseObjects.has(parentCasePK.toString())
                            && !workCaseObjects.isNull(parentCasePK.toString())){

                        JSONObject parentWorkCaseObject = workCaseObjects.getJSONObject(parentCasePK.toString());

                        // A parent created here goes into workCases. When the loop later reaches
                        // the parent's own key in an empty database, the map lookup above reuses
                        // it instead of creating a second copy.
                        if(emptyDatabase) {
                            parentWorkCase = createFromJSon(parentCasePK,parentWorkCaseObject);
                        }else{
                            parentWorkCase = createOrUpdateFromJson(parentCasePK,parentWorkCaseObject);
                        }
                    }

                    // When the parent is found nowhere, parentPkOnTheServer still records its key,
                    // but no parent link is set in this pass.
                    if(parentWorkCase != null){
                        workCase.setParentWorkCase(parentWorkCase);
                        workCases.put(parentCasePK,parentWorkCase);
                    }
                }
                workCases.put(primaryKey,workCase);
            }
        }
        return  workCases;
    }

    public List<WorkCase> selectGeofencedWorkCases(){

        return query().equalTo("active",true).and()
                    .equalTo("geofenced",true).findAll();

    }

    /**
     * Lists active cases that the sync flagged customerIsMissing, most recently used first.
     */
    public List<WorkCase> selectProjectsWithMissingCustomer(){

        return query().equalTo("active",true).and()
                .equalTo("customerIsMissing",true).findAll()
                .sort("recentUsageTimeStamp", Sort.DESCENDING);

    }
}
