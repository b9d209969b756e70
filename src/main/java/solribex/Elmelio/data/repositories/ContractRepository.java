/*
 * Syncs contracts from an update response, linking each to its work model and trimming it against
 * the server's locked_date. The sync method looks up the work model first in the map of models
 * created earlier in the same sync and then in storage, so work models must be synced before
 * contracts. The private overload saves the contract and then moves its start or deletes it.
 */
package solribex.Elmelio.data.repositories;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import solribex.Elmelio.Globals;
import solribex.Elmelio.data.models.Contract;
import solribex.Elmelio.data.models.WorkModel;
import solribex.Elmelio.presentation.ElmelioApplication;
import solribex.Elmelio.presentation.helpers.Utility;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ContractRepository extends ElmelioRepository
 *
 */
public class ContractRepository extends ElmelioRepository<Contract> {
    public ContractRepository() {
        super(Contract.class);
    }

    /**
     * @param selfPK
     * @param jsonObject
     * @param workModel
     * @return
     * @throws JSONException
     */
    private Contract createOrUpdateFromJson(Long selfPK, JSONObject jsonObject, WorkModel workModel) throws JSONException {
        Contract contract = super.createOrUpdateFromJson(selfPK, jsonObject);
        contract.realmSet$workModel(workModel);
        try {
            contract.prepareTimeStamps();
            // isNull is true both for a missing key and for JSON null, and in either case no lock
            // is applied.
            String endDateString = jsonObject.isNull("locked_date") ? null : jsonObject.getString("locked_date");
            if (endDateString != null) {
                Date endDate = Globals.simpleDateTimeFormat.parse(endDateString + " 00:00:00");
                // A contract whose end lies before the lock date falls wholly in the locked period
                // and is deleted; the sync loop ignores the returned object.
                if (endDate != null && contract.getEndDate() != null && contract.getEndDate().before(endDate)) {
                    deleteBySelfPK(selfPK);
                    return contract;
                }
                // Otherwise the start moves to the day after the lock when Utility.dateLiesWithin
                // accepts that day for the contract's start and end. For a lock on day D, a
                // contract from D-3 to D+10 would then run from D+1, and its timestamps are
                // recomputed.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(endDate);
                calendar.add(Calendar.DATE, 1);
                Date startDate = calendar.getTime();
                if (Utility.dateLiesWithin(startDate, contract.getStartDate(), contract.getEndDate())) {
                    contract.realmSet$start_date(Globals.apiDateFormat.format(startDate));
                    contract.prepareTimeStamps();
                }
            }
        } catch (ParseException e) {
            ElmelioApplication.recordException(e);
            e.printStackTrace();
        }
        return contract;
    }

    public void syncContractsFromUpdateResponse(JSONObject jsonObject, HashMap<Long, WorkModel> createdWorkModels) throws JSONException {
        Iterator<String> iter = jsonObject.keys();
        while (iter.hasNext()) {
            String key = iter.next();
            if (jsonObject.get(key).toString().equalsIgnoreCase("null")) {
                deleteBySelfPK(Long.parseLong(key));
                continue;
            }
            if (jsonObject.get(key) instanceof JSONObject) {
                // getLong throws JSONException if work_model__pk is missing; a model found in
                // neither place is stored as a null link.
                long pk = ((JSONObject) jsonObject.get(key)).getLong("work_model__pk");
                WorkModel workModel = createdWorkModels.get(pk);
                if (workModel == null)
                    workModel = workModelRepository().queryBySelfPK(pk);
                createOrUpdateFromJson(Long.valueOf(Long.parseLong(key)), jsonObject.getJSONObject(key), workModel);
            }
        }
    }
}
