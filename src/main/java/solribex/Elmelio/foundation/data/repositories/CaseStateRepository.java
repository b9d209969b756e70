/*
 * Syncs CaseState records from a JSON object keyed by primary key. Entries whose value is null are
 * deleted and the others are created or updated. It returns the created or updated states by key.
 */
package solribex.Elmelio.foundation.data.repositories;

import java.util.HashMap;
import java.util.Iterator;

import solribex.Elmelio.foundation.data.models.CaseState;

import org.json.JSONException;
import org.json.JSONObject;

public class CaseStateRepository extends ElmelioRepository<CaseState>
{
    public CaseStateRepository()
    {
        super(CaseState.class);
    }

    public HashMap<Long, CaseState> syncCaseStatesFromUpdateResponse( JSONObject jsonObject )
            throws JSONException
    {
        HashMap<Long, CaseState> result = new HashMap<>();

        Iterator<String> keys = jsonObject.keys();

        while ( keys.hasNext() )
        {
            String key = keys.next();

            // getJSONObject throws JSONException instead of returning null when the value is not
            // an object. So a string or number value here ends the whole sync with that exception.
            if (jsonObject.get(key).toString().equalsIgnoreCase("null")) {
                deleteBySelfPK(Long.parseLong(key));
            } else {
                if (jsonObject.getJSONObject(key) != null) {
                    CaseState caseState = createOrUpdateFromJson(Long.parseLong(key), jsonObject.getJSONObject(key));
                    result.put(Long.parseLong(key), caseState);
                }
            }
        }

        return result;
    }

}
