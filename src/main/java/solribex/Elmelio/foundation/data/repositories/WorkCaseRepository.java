/*
 * Keeps local WorkCase rows in step with the server. The sync method walks a JSON object keyed by
 * case primary key, flags removed cases as deleted, and creates or updates the rest. It links each
 * case to its customer, case state, case group and parent from maps built by earlier syncs,
 * falling back to the other repositories, and returns the cases it touched, parents included. A
 * parent that cannot be resolved is kept as a server key for linkParentObjectsWorkAround to link
 * later in one transaction.
 */
package solribex.Elmelio.foundation.data.repositories;

import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import solribex.Elmelio.foundation.android.Globals;
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication;
import solribex.Elmelio.foundation.data.models.CaseGroup;
import solribex.Elmelio.foundation.data.models.CaseState;
import solribex.Elmelio.foundation.data.models.Customer;
import solribex.Elmelio.foundation.data.models.WorkCase;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkCaseRepository extends ElmelioRepository<WorkCase> {

    final private String CUSTOMER__PK_ATTRIBUTE_JSON_KEY = "customer__pk";
    final private String CASE_STATE__PK_ATTRIBUTE_JSON_KEY = "case_state__pk";
    final private String PARENT_CASE__PK_ATTRIBUTE_JSON_KEY = "parent";
    final private String CASE_GROUP__PK_ATTRIBUTE_JSON_KEY = "case_group__pk";


    public WorkCaseRepository(){
        super(WorkCase.class);
    }

    protected RealmQuery<WorkCase> activeCasesQuery(boolean activeCaseStatesOnly){
        RealmQuery<WorkCase> query = query().equalTo("deleted", false).and().equalTo("active", true);

        // Cases with no case state pass this filter, as do cases whose state is active.
        if(activeCaseStatesOnly)
            query.and().beginGroup().isNull("caseState").or().equalTo("caseState.active", true).endGroup();

        return query;
    }

    public HashMap<Long, WorkCase> syncWorkCasesFromUpdateCallResponse(JSONObject workCasesArrayJson, Map<Long, Customer> customers, Map<Long, CaseState> caseStates, Map<Long, CaseGroup> caseGroups, String updateQueryURL) throws JSONException {
        HashMap<Long, WorkCase> workCases = new HashMap<>();
        // True when the store held no cases as this call began, and computed only once, so rows
        // created during the loop do not change it. On a first fetch nothing local can be removed,
        // and rows are built with createFromJSon instead of createOrUpdateFromJson.
        Boolean doFirstFetch = count() <= 0;
        Iterator iter = workCasesArrayJson.keys();

        while (iter.hasNext()) {
            String key = (String) iter.next();
            long workCasePK = Long.valueOf(key);
            JSONObject workCaseJson = workCasesArrayJson.optJSONObject(key);

            // optJSONObject yields null for JSON null and for any value that is not an object, so
            // either counts as a removal, and the case is flagged deleted and inactive rather than
            // removed from the store.
            if ((workCaseJson == null) || (workCaseJson.toString().equalsIgnoreCase("null"))) {
                if (!doFirstFetch) {
                    suggestedWorkReportRepository().deleteSuggestionsForProject(workCasePK);
                    WorkCase workCase = queryBySelfPK(workCasePK);
                    if (workCase != null) {
                        workCase.realmSet$deleted(true);
                        workCase.realmSet$active(false);
                    }
                }
            }
            else if (workCaseJson instanceof JSONObject) {
                WorkCase workCase;
                if (doFirstFetch){
                    // A case already built earlier in this loop as another case's parent is
                    // reused. If child 7 names parent 3 and comes first, key 3 later finds its
                    // object here instead of creating it again.
                    workCase = workCases.get(workCasePK);
                    if (workCase == null) {
                        workCase = createFromJSon(workCasePK, workCaseJson);
                    }
                }
                else{
                    workCase = createOrUpdateFromJson(workCasePK, workCaseJson);
                }
                workCase.realmSet$deleted(false);

                // getLong throws JSONException when the customer key is absent, which ends the
                // whole sync. customerIsMissing records that neither the map nor the repository
                // had the customer.
                workCase.realmSet$customer(customers.get(workCaseJson.getLong(CUSTOMER__PK_ATTRIBUTE_JSON_KEY)));
                if(workCase.realmGet$customer() == null)
                    workCase.realmSet$customer(customerRepository().queryBySelfPK(workCaseJson.getLong(CUSTOMER__PK_ATTRIBUTE_JSON_KEY)));

                workCase.realmSet$customerIsMissing(workCase.realmGet$customer() == null);

                // Case state and case group are reassigned only when the key holds a valid primary
                // key; otherwise an updated case keeps the link it already had.
                if(Globals.isValidPrimaryKey(workCaseJson.optLong(CASE_STATE__PK_ATTRIBUTE_JSON_KEY,  -1L))) {
                    workCase.realmSet$caseState(caseStates.get(workCaseJson.optLong(CASE_STATE__PK_ATTRIBUTE_JSON_KEY)));
                    if(workCase.realmGet$caseState() == null)
                        workCase.realmSet$caseState(caseStateRepository().queryBySelfPK(workCaseJson.optLong(CASE_STATE__PK_ATTRIBUTE_JSON_KEY)));
                }
                if(Globals.isValidPrimaryKey(workCaseJson.optLong(CASE_GROUP__PK_ATTRIBUTE_JSON_KEY, -1L))) {
                    workCase.realmSet$caseGroup(caseGroups.get(workCaseJson.optLong(CASE_GROUP__PK_ATTRIBUTE_JSON_KEY)));
                    if(workCase.realmGet$caseGroup() == null)
                        workCase.realmSet$caseGroup(caseGroupRepository().queryBySelfPK(workCaseJson.optLong(CASE_GROUP__PK_ATTRIBUTE_JSON_KEY)));
                }

                Long parentWorkCasePK = workCaseJson.optLong(PARENT_CASE__PK_ATTRIBUTE_JSON_KEY, -1L);
                if (Globals.isValidPrimaryKey(parentWorkCasePK)){
                    // The server key is stored even when no parent object is found, so the later
                    // link pass can still connect the two.
                    workCase.setParentPkOnTheServer(parentWorkCasePK);
                    WorkCase parentWorkCase = workCases.get(parentWorkCasePK);
                    // If the parent is in neither this call's results nor the store, it is created
                    // from its own entry in this response when that entry exists and is not null,
                    // ahead of its own turn in the loop.
                    if(parentWorkCase == null){
                        parentWorkCase = queryBySelfPK(parentWorkCasePK);
                    }
                    if(parentWorkCase == null){
                        if(workCasesArrayJson.has(parentWorkCasePK.toString()) && !workCasesArrayJson.isNull(parentWorkCasePK.toString())) {
                            JSONObject jsonParent = workCasesArrayJson.getJSONObject(parentWorkCasePK.toString());
                            if (doFirstFetch) {
                                parentWorkCase = createFromJSon(parentWorkCasePK, jsonParent);
                            } else {
                                parentWorkCase = createOrUpdateFromJson(parentWorkCasePK, jsonParent);
                            }
                        }
                    }
                    if(parentWorkCase != null){
                        workCase.realmSet$parentWorkCase(parentWorkCase);
                        // Adding the parent here puts it in the returned set and lets its own
                        // later iteration reuse it on a first fetch.
                        workCases.put(parentWorkCasePK, parentWorkCase);
                    }
                }
                workCases.put(workCasePK, workCase);
            }
        }
        return workCases;
    }

    public List<WorkCase> selectGeofencedWorkCases(){
        return query().equalTo("active", true).and().equalTo("geofenced", true).findAll();
    }

    public List<WorkCase> selectProjectsWithMissingCustomer(){
        RealmResults<WorkCase> cases = query().equalTo("active", true).and().equalTo("customerIsMissing", true).findAll();
        return cases.sort("recentUsageTimeStamp", Sort.DESCENDING);
    }


    public void linkParentObjectsWorkAround() {
        try {
            this.runTransaction(() -> {
                long startTime = System.currentTimeMillis();
                long iterations = 0;
                long linksFixed = 0;
                List<WorkCase> cases = queryForAll();
                for (WorkCase workCase: cases) {
                    iterations++;
                    // Cases whose parent key was saved during sync but whose link is still empty
                    // get the stored case with that key.
                    if(workCase.hasParentOnTheServer() && workCase.realmGet$parentWorkCase() == null){
                        workCase.realmSet$parentWorkCase(queryBySelfPK(workCase.getParentPkOnTheServer()));
                        linksFixed ++;
                    }
                }

                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                // Reported as a non-fatal so the run statistics show up in the crash reports
                String message = "Duration:" + duration + " " + "Iterations:" + iterations + " " + "Fixed links:" + linksFixed;
                ElmelioApplication.recordException(new Exception(message));

                return true;
            });
        }
        catch (Exception exception){
            // A failure of the transaction is only reported, not rethrown, so callers carry on
            // without the links.
            ElmelioApplication.recordException(new Exception(exception));
        }

    }
}
