/*
 * Keeps missing-report anomalies in step with server JSON keyed by primary-key strings, and lists
 * the anomalies whose "date" field matches a given day through queryByDate.
 */
package solribex.Elmelio.foundation.data.repositories;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

import solribex.Elmelio.foundation.data.models.MissingReportAnomaly;

import org.json.JSONException;
import org.json.JSONObject;

public class MissingReportAnomalyRepository extends ElmelioRepository<MissingReportAnomaly> {


    public MissingReportAnomalyRepository() {
        super(MissingReportAnomaly.class);
    }

    public List<MissingReportAnomaly> selectMissingReportAnomaliesForDate(Date date){
        return queryByDate(date,"date").findAll();
    }

    /**
     * A value whose text is "null" deletes the anomaly, a JSON object creates or updates it, and
     * any other value is skipped. A non-numeric key throws NumberFormatException.
     */
    public void syncMissingReportAnomalyUpdateResponse(JSONObject missingReportAnomalyData) throws JSONException {
        Iterator<String> keyIterator = missingReportAnomalyData.keys();

        while (keyIterator.hasNext()) {
            String key = keyIterator.next();
            if (missingReportAnomalyData.get(key).toString().equalsIgnoreCase("null")) {
                this.deleteBySelfPK(Long.valueOf(Long.parseLong(key)));
            } else if (missingReportAnomalyData.get(key) instanceof JSONObject) {
                JSONObject responseObject = missingReportAnomalyData.getJSONObject(key);
                this.createOrUpdateFromJson(Long.parseLong(key), responseObject);
            }
        }
    }
    
}
