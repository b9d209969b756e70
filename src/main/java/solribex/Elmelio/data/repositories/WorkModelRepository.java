/*
 * Syncs stored work models from a server update response whose keys are primary-key strings. A
 * null value deletes the model, and an object value creates or updates it. The returned map of
 * synced models lets later steps, such as the work category sync, link to them without querying
 * the database.
 */
package solribex.Elmelio.data.repositories;

import java.util.HashMap;
import java.util.Iterator;

import solribex.Elmelio.data.models.WorkModel;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkModelRepository extends ElmelioRepository<WorkModel> {

    /**
     * The key under which other payloads carry a work model's primary key; the category sync reads
     * the same literal.
     */
    public static final String WORK_MODEL_JSON_KEY = "work_model__pk";

    public WorkModelRepository() {
        super(WorkModel.class);
    }

    public HashMap<Long, WorkModel> syncWorkModelsFromUpdateResponse(JSONObject objects) throws JSONException {

        HashMap<Long,WorkModel> workModels = new HashMap<>();

        Iterator<String> keys = objects.keys();
        while(keys.hasNext()){
            String key = keys.next();
            if(objects.get(key).toString().equalsIgnoreCase("null")){
                deleteBySelfPK(Long.parseLong(key));
                continue;
            }
            if((objects.get(key) instanceof JSONObject)){
                WorkModel workModel = createOrUpdateFromJson(Long.parseLong(key),objects.getJSONObject(key));
                workModels.put(Long.parseLong(key),workModel);
            }
        }
        return workModels;
    }
}
