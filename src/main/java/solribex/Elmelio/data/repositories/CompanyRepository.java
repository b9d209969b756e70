/*
 * Reads and syncs company rows: selectFirstCompany returns a copy of the first stored company, and
 * syncUpdateCallResponse creates or updates one company for each key whose value is a JSON object.
 */
package solribex.Elmelio.data.repositories;

import java.util.Iterator;

import solribex.Elmelio.data.models.Company;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * CompanyRepository extends ElmelioRepository
 *
 */
public class CompanyRepository extends ElmelioRepository<Company> {
    public CompanyRepository() {
        super(Company.class);
    }

    public Company selectFirstCompany() {
        return copyToNonManagedObject(query().findFirst());
    }

    /**
     * @param jsonObject
     * @throws JSONException
     */
    public void syncUpdateCallResponse(JSONObject jsonObject) throws JSONException {
        Iterator<String> iter = jsonObject.keys();
        while (iter.hasNext()) {
            String key = iter.next();
            // Null and non-object entries are skipped, so this sync never deletes a company.
            if (jsonObject.get(key) instanceof JSONObject) {
                createOrUpdateFromJson(Long.parseLong(key), jsonObject.getJSONObject(key));
            }
        }
    }
}
