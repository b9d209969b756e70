/*
 * Syncs case groups from an update response keyed by primary key and returns the groups it saved,
 * keyed the same way. Whether this is a first sync is decided once, before the loop, from count().
 */
package solribex.Elmelio.data.repositories;

import java.util.HashMap;
import java.util.Iterator;

import solribex.Elmelio.data.models.CaseGroup;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * CaseGroupRepository extends ElmelioRepository
 *
 */
public class CaseGroupRepository extends ElmelioRepository<CaseGroup> {
    public CaseGroupRepository() {
        super(CaseGroup.class);
    }

    /**
     * @param jsonObject
     * @throws JSONException
     */
    public HashMap<Long, CaseGroup> syncCaseGroupsFromUpdateCallResponse(JSONObject jsonObject) throws JSONException {
        HashMap<Long, CaseGroup> caseGroups = new HashMap<>();
        Iterator<String> iter = jsonObject.keys();
        boolean firstSync = count() <= 0;
        while (iter.hasNext()) {
            String key = iter.next();
            long selfPK = Long.valueOf(key);
            JSONObject caseGroupsJson = jsonObject.optJSONObject(key);
            // optJSONObject yields null for JSONObject.NULL and for any non-object value, so such
            // keys are deleted, except on a first sync, when count() found no rows; they never
            // enter the result map.
            if (caseGroupsJson == null || caseGroupsJson.toString().equalsIgnoreCase("null")) {
                if (!firstSync) {
                    deleteBySelfPK(selfPK);
                }
                continue;
            }
            if (caseGroupsJson instanceof JSONObject) {
                // createFromJSon is used on a first sync because count() found no stored rows to
                // update.
                CaseGroup caseGroup = firstSync ? createFromJSon(selfPK, caseGroupsJson) :
                        createOrUpdateFromJson(selfPK, caseGroupsJson);
                caseGroups.put(selfPK, caseGroup);
            }
        }
        return caseGroups;
    }
}
