/*
 * Syncs case states from an update response keyed by primary key, deleting entries whose value
 * prints as null and creating or updating the rest; returns the saved states keyed by primary key.
 */
package solribex.Elmelio.data.repositories;

import java.util.HashMap;
import java.util.Iterator;

import solribex.Elmelio.data.models.CaseState;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * CaseStateRepository extends ElmelioRepository
 *
 */
public class CaseStateRepository extends ElmelioRepository<CaseState> {


    public CaseStateRepository() {
        super(CaseState.class);
    }

    /**
     * @param jsonObject
     * @throws JSONException
     */
    public HashMap<Long, CaseState> syncCaseStatesFromUpdateResponse(JSONObject jsonObject) throws JSONException {
        HashMap<Long, CaseState> caseStateHashMap = new HashMap<>();

        Iterator<String> iter = jsonObject.keys();
        while (iter.hasNext()) {
            String key = iter.next();
            if (jsonObject.get(key).toString().equalsIgnoreCase("null")) {
                deleteBySelfPK(Long.parseLong(key));
                continue;
            }
            // getJSONObject throws JSONException for any remaining value that is not an object,
            // which ends the sync with the earlier keys already applied.
            if (jsonObject.getJSONObject(key) != null) {
                CaseState caseState = createOrUpdateFromJson(Long.parseLong(key), jsonObject.getJSONObject(key));
                caseStateHashMap.put(Long.parseLong(key), caseState);
            }
        }
        return caseStateHashMap;
    }
}
