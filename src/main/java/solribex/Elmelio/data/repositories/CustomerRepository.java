/*
 * Keeps customers with a soft-delete flag: listings hide rows marked deleted and sort them by
 * name. Syncing an update response marks removed customers deleted instead of removing them and
 * returns the created or updated ones by primary key.
 */
package solribex.Elmelio.data.repositories;

import io.realm.Case;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.HashMap;
import java.util.Iterator;

import solribex.Elmelio.data.models.Customer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * CustomerRepository extends ElmelioRepository
 *
 */
public class CustomerRepository extends ElmelioRepository<Customer> {
    public CustomerRepository() {
        super(Customer.class);
    }

    @Override
    public RealmResults<Customer> queryForAll() {
        return query().equalTo("deleted", false).findAll().sort("name", Sort.ASCENDING);
    }

    /**
     * @param name
     * @return
     */
    public RealmResults<Customer> selectCustomersWithName(String name) {
        // The name is matched as a case-insensitive substring among non-deleted customers, so "ab"
        // matches both "xAbc" and "ABBA".
        return query().equalTo("deleted", false).and().contains("name", name, Case.INSENSITIVE).findAll().sort("name", Sort.ASCENDING);
    }

    /**
     * @param jsonObject
     * @throws JSONException
     */
    public HashMap<Long, Customer> syncCustomersFromUpdateResponse(JSONObject jsonObject) throws JSONException {
        HashMap<Long, Customer> customersMap = new HashMap<>();
        boolean firstSync = count() <= 0;
        Iterator<String> iter = jsonObject.keys();
        while (iter.hasNext()) {
            String key = iter.next();
            // A null entry only flags an existing customer as deleted. On a first sync, when
            // count() found no rows, it is ignored, and unknown keys are ignored as well.
            if (jsonObject.get(key).toString().equalsIgnoreCase("null")) {
                if (!firstSync) {
                    Customer customer = queryBySelfPK(Long.parseLong(key));
                    if (customer != null)
                        customer.realmSet$deleted(true);
                }
                continue;
            }
            if (jsonObject.get(key) instanceof JSONObject) {
                Customer customer;
                customer = firstSync ? createFromJSon(Long.parseLong(key), jsonObject.getJSONObject(key)) :
                        createOrUpdateFromJson(Long.parseLong(key), jsonObject.getJSONObject(key));
                // Clearing the flag revives a customer that an earlier sync had marked deleted.
                customer.realmSet$deleted(false);
                customersMap.put(Long.parseLong(key), customer);
            }
        }
        return customersMap;
    }
}
