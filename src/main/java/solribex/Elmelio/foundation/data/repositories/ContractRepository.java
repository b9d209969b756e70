/*
 * Applies server sync data for contracts to the local Realm store. It accepts two forms: a raw
 * JSONObject keyed by primary-key strings, or a map of shared endpoint models keyed by Long. A
 * null entry deletes the stored contract. Any other entry is created or updated and linked to its
 * work model, taken from the work models synced in the same pass or else looked up in the store.
 * The contract is then adjusted against an optional locked date, and both paths call
 * prepareTimeStamps before the dates are read and again after the start date string changes.
 */
package solribex.Elmelio.foundation.data.repositories;

import dk.elmelio.kmmshared.sync.data.ContractUpdateEndpointModel;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

import solribex.Elmelio.foundation.android.Globals;
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication;
import solribex.Elmelio.foundation.android.presentation.utils.Utility;
import solribex.Elmelio.foundation.data.models.Contract;
import solribex.Elmelio.foundation.data.models.WorkModel;

import org.json.JSONException;
import org.json.JSONObject;

public class ContractRepository extends ElmelioRepository<Contract> {

    public ContractRepository() {
        super(Contract.class);
    }

    /**
     * Gets the contract from the base repository's JSON create-or-update, then sets the work model
     * and applies the locked-date rule. If the locked date cannot be parsed, the error is recorded
     * and the contract is still returned unchanged by the rule.
     */
    private Contract createOrUpdateFromJson ( Long id, JSONObject json, WorkModel workModel) throws JSONException {
        Contract contract = super.createOrUpdateFromJson(id, json);
        contract.realmSet$workModel(workModel);

        try {
            // Runs before getStartDate and getEndDate are read below, so the checks use the dates
            // just written from the JSON.
            contract.prepareTimeStamps();

            String lockedDateString = null;
            // isNull is true both for a missing key and for a JSON null, so either case leaves the
            // string null and skips the locked-date rule.
            if (!json.isNull("locked_date"))
                lockedDateString = json.getString("locked_date");

            // A contract ending before the locked date is dropped; otherwise its start moves past the locked date
            if (lockedDateString != null) {
                // The date-only string gets a midnight time so the date-time format can parse it;
                // the locked date becomes the start of that day.
                Date lockedDate = Globals.simpleDateTimeFormat.parse(lockedDateString + " 00:00:00");

                if (lockedDate != null && contract.getEndDate() != null &&
                        contract.getEndDate().before(lockedDate)) {
                    this.deleteBySelfPK(id);
                } else {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(lockedDate);
                    // The candidate start is the day after the locked day, at midnight. For
                    // example, a contract locked through day D gets its start string rewritten to
                    // day D+1, but only when Utility.dateLiesWithin accepts that day for the
                    // contract's current start and end.
                    calendar.add(Calendar.DATE, 1);
                    Date startDateAfterLockedDate = calendar.getTime();
                    if (Utility.dateLiesWithin(startDateAfterLockedDate, contract.getStartDate(), contract.getEndDate())) {
                        contract.realmSet$start_date(Globals.apiDateFormat.format(startDateAfterLockedDate));
                        // Derives the dates again from the rewritten start string.
                        contract.prepareTimeStamps();
                    }
                }
            }

        } catch (ParseException e) {
            ElmelioApplication.recordException(e);
            e.printStackTrace();
        }

        return contract;
    }

    /**
     * A value whose text is "null" deletes the contract with that key, a JSON object is created or
     * updated, and any other value is skipped. Keys must parse as long, otherwise
     * NumberFormatException is thrown.
     */
    public void syncContractsFromUpdateResponse (JSONObject contracts, Map<Long, WorkModel> syncedWorkModels) throws JSONException {
        Iterator<String> iterator = contracts.keys();

        while (iterator.hasNext()) {
            String key = iterator.next();
            if (contracts.get(key).toString().equalsIgnoreCase("null")) {
                this.deleteBySelfPK(Long.valueOf(Long.parseLong(key)));
            } else if (contracts.get(key) instanceof JSONObject) {
                long workModelPK = ((JSONObject) contracts.get(key)).getLong("work_model__pk");
                WorkModel workModel = syncedWorkModels.get(workModelPK);

                // If neither the synced map nor the store holds the work model, the contract is
                // linked to null.
                if(workModel == null) {
                    workModel = workModelRepository().queryBySelfPK(workModelPK);
                }
                
                this.createOrUpdateFromJson(Long.parseLong(key), contracts.getJSONObject(key), workModel);
            }
        }
    }

    // A contract ending before the locked date is dropped; otherwise its start moves past the locked date
    private void lockedDateHack(Contract contract, String lockedDateString) {
        try {
            Date lockedDate;
            // Derives the dates from the start and end strings that the caller has just set.
            contract.prepareTimeStamps();
            if (lockedDateString != null) {
                lockedDate = Globals.simpleDateTimeFormat.parse(lockedDateString + " 00:00:00");

                if (lockedDate != null && contract.getEndDate() != null &&
                        contract.getEndDate().before(lockedDate)) {
                    // Deletes by the contract's own primary key, since no separate id is passed in
                    // here.
                    this.deleteBySelfPK(Long.valueOf(contract.realmGet$self__pk()));
                } else {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(lockedDate);
                    calendar.add(Calendar.DATE, 1);
                    Date startDateAfterLockedDate = calendar.getTime();
                    if (Utility.dateLiesWithin(startDateAfterLockedDate, contract.getStartDate(), contract.getEndDate())) {
                        contract.realmSet$start_date(Globals.apiDateFormat.format(startDateAfterLockedDate));
                        contract.prepareTimeStamps();
                    }
                }
            }
        } catch (ParseException e) {
            ElmelioApplication.recordException(e);
        }
    }

    /**
     * Copies only the work model, the start date and the end date onto the managed contract before
     * the locked-date rule runs. The dates are set first because lockedDateHack reads them through
     * prepareTimeStamps.
     */
    public void syncContractsFromUpdateResponse(Map<Long, ContractUpdateEndpointModel> contractEndpointModelHashMap, Map<Long, WorkModel> syncedWorkModels) {

        contractEndpointModelHashMap.forEach((selfPk, contractItemData) -> {
            if(contractItemData == null){
                this.deleteBySelfPK(selfPk);
            } else {
                Contract contract = createManagedObject(selfPk);
                WorkModel workModel = syncedWorkModels.get(contractItemData.getWork_model__pk());
                if(workModel == null){
                    workModel = workModelRepository().queryBySelfPK(contractItemData.getWork_model__pk());
                }
                contract.realmSet$workModel(workModel);
                contract.realmSet$end_date(contractItemData.getEnd_date());
                contract.realmSet$start_date(contractItemData.getStart_date());
                this.lockedDateHack(contract, contractItemData.getLocked_date());
            }
        });
    }

}
