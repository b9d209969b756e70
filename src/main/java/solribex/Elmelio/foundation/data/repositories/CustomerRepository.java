/*
 * Stores customers and answers list queries over them. Both queries exclude customers flagged
 * deleted and sort by name ascending. Sync applies a JSON map from primary-key strings to customer
 * objects or nulls, soft-deleting instead of removing, and returns the customers written in that
 * pass keyed by id.
 */
package solribex.Elmelio.foundation.data.repositories;

import io.realm.Case;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.HashMap;
import java.util.Iterator;

import solribex.Elmelio.foundation.data.models.Customer;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomerRepository extends ElmelioRepository<Customer> {

    public CustomerRepository() {
        super(Customer.class);
    }

    @Override
    public RealmResults<Customer> queryForAll() {
        return this.query().equalTo("deleted", false).findAll().sort("name", Sort.ASCENDING);
    }

    public RealmResults<Customer> selectCustomersWithName(String searchName) {
        // Matches customers whose name contains searchName anywhere, ignoring case.
        return this.query().equalTo("deleted", false).and().contains("name", searchName, Case.INSENSITIVE).findAll().sort("name", Sort.ASCENDING);
    }

    public HashMap<Long, Customer> syncCustomersFromUpdateResponse(JSONObject customers) throws JSONException {

        HashMap<Long, Customer> customerHashMap = new HashMap<>();

        // An empty store counts as an initial sync. Records are then created without an update
        // path, and null entries are ignored because nothing exists yet to flag.
        boolean isInitialSync = this.count() <= 0;
        Customer customer;
        Iterator<String> iterator = customers.keys();

        while (iterator.hasNext()) {
            String key = iterator.next();

            if (customers.get(key).toString().equalsIgnoreCase("null")) {
                if (!isInitialSync) {
                    customer = queryBySelfPK(Long.parseLong(key));
                    // Only flags the customer, so it drops out of both queries but stays stored
                    // for references.
                    if (customer != null)
                        customer.deleted = true;
                }
            } else if (customers.get(key) instanceof JSONObject) {
                if (isInitialSync) {
                    customer = this.createFromJSon(Long.parseLong(key), customers.getJSONObject(key));
                } else {
                    customer = this.createOrUpdateFromJson(Long.parseLong(key), customers.getJSONObject(key));
                }

                // Clearing the flag makes a customer that was removed earlier visible again when
                // the server sends it back.
                customer.deleted = false;
                customerHashMap.put(Long.parseLong(key), customer);
            }

        }

        return customerHashMap;
    }
}
