/*
 * Applies planner configuration updates from the server to Realm. There is one JSON entry per
 * configuration, keyed by its pk, and each goes through the base class's delete and
 * create-or-update helpers. The method returns nothing, and each change is written as its key is
 * reached.
 */
package solribex.Elmelio.foundation.data.repositories;

import java.util.Iterator;

import solribex.Elmelio.foundation.data.models.PlannerConfiguration;

import org.json.JSONException;
import org.json.JSONObject;

public class PlannerConfigurationRepository extends ElmelioRepository<PlannerConfiguration> {

    public PlannerConfigurationRepository() {
        super(PlannerConfiguration.class);
    }

    /**
     * A null value deletes the configuration with that key; an object creates or updates it.
     */
    public void syncPlannerConfigurationUpdateResponse(JSONObject jsonObject) throws JSONException {
        Iterator<String> keys = jsonObject.keys();

        while (keys.hasNext()) {
            String key = keys.next();
            // Values that are neither JSON null nor an object, such as a number, are skipped.
            if (jsonObject.get(key).toString().equalsIgnoreCase("null")) {
                deleteBySelfPK(Long.parseLong(key));
            } else if (jsonObject.get(key) instanceof JSONObject) {
                createOrUpdateFromJson(Long.parseLong(key), jsonObject.getJSONObject(key));
            }
        }
    }
}
