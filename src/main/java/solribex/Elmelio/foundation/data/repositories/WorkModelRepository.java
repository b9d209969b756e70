/*
 * Syncs work models from the server in either of two forms, a JSON object or a map of
 * WorkModelUpdateEndpointModel keyed by primary key. Entries whose value is null are deleted and
 * the rest are stored. The JSON form returns the stored models keyed by primary key, which is the
 * map type WorkCategoryRepository's sync accepts.
 */
package solribex.Elmelio.foundation.data.repositories;

import dk.elmelio.kmmshared.sync.data.WorkModelUpdateEndpointModel;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import solribex.Elmelio.foundation.data.models.WorkModel;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkModelRepository extends ElmelioRepository<WorkModel> {

    /**
     * JSON field holding a work model's key, which WorkCategoryRepository also reads when syncing
     * categories.
     */
    public final static String WORK_MODEL_JSON_KEY = "work_model__pk";


    public WorkModelRepository() {
        super(WorkModel.class);
    }

    public HashMap<Long, WorkModel> syncWorkModelsFromUpdateResponse(JSONObject workModelsArrayJson) throws JSONException {
        HashMap<Long, WorkModel> workModels = new HashMap<>();
        Iterator iter = workModelsArrayJson.keys();

        while (iter.hasNext()) {
            String key = (String) iter.next();
            // A null entry is always deleted, and values that are not objects are skipped.
            if (workModelsArrayJson.get(key).toString().equalsIgnoreCase("null")) {
                deleteBySelfPK(Long.parseLong(key));
            } else if (workModelsArrayJson.get(key) instanceof JSONObject) {
                WorkModel model = createOrUpdateFromJson(Long.parseLong(key), workModelsArrayJson.getJSONObject(key));
                workModels.put(Long.parseLong(key), model);
            }
        }
        return workModels;
    }

    public HashMap<Long, WorkModel> syncWorkModelsFromUpdateResponse(Map<Long, WorkModelUpdateEndpointModel> workModelsArrayJson) {
        HashMap<Long, WorkModel> workModels = new HashMap<>();

        workModelsArrayJson.forEach( (key, workModel) -> {
            if (workModel == null) {
                deleteBySelfPK(key);
            } else {
                // Only the name is copied, onto the object returned by createManagedObject for the
                // key.
                WorkModel workModelObject = createManagedObject(key);
                workModelObject.realmSet$name(workModel.getName());
            }
        });

        return workModels;
    }

}
