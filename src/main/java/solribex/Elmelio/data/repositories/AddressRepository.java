/*
 * Applies the address section of an update response to storage: each key is a primary key, and its
 * value either removes that address or creates or updates it from the nested JSON object.
 */
package solribex.Elmelio.data.repositories;

import java.util.Iterator;
import java.util.List;

import solribex.Elmelio.data.models.Address;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * AddressRepository extends ElmelioRepository
 *
 */
public class AddressRepository extends ElmelioRepository<Address> {

    public AddressRepository() {
        super(Address.class);
    }

    @Override
    public List<Address> queryForAllNonManaged() {
        return super.queryForAllNonManaged();
    }

    /**
     * @param jsonObject
     * @throws JSONException
     */
    public void syncAdressesFromUpdateResponse(JSONObject jsonObject) throws JSONException {
        Iterator<String> iter = jsonObject.keys();

        while (iter.hasNext()) {
            String key = iter.next();
            // JSONObject.NULL prints as null, and so does the string "null" in any letter case, so
            // both delete the row; a key that is not a decimal long makes parseLong throw
            // NumberFormatException and ends the sync.
            if (jsonObject.get(key).toString().equalsIgnoreCase("null")) {
                deleteBySelfPK(Long.parseLong(key));
                continue;
            }
            if (jsonObject.get(key) instanceof JSONObject) {
                JSONObject addressJson = jsonObject.getJSONObject(key);
                createOrUpdateFromJson(Long.parseLong(key), addressJson);
            }
        }
    }
}
