/*
 * Applies product updates from the server to Realm. It hands back the products it touched, so
 * callers can link to them without querying again. It also lists the products that any work report
 * uses.
 */
package solribex.Elmelio.foundation.data.repositories;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import solribex.Elmelio.foundation.data.models.Product;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductRepository extends ElmelioRepository<Product> {

    public ProductRepository() {
        super(Product.class);
    }

    /**
     * Returns the created or updated products, keyed by their primary key; a null value deletes
     * the product.
     */
    public HashMap<Long, Product> syncProductsFromUpdateResponse(JSONObject jsonObject) throws JSONException {
        HashMap<Long, Product> result = new HashMap<>();
        Iterator<String> keys = jsonObject.keys();

        while (keys.hasNext()) {
            String key = keys.next();
            if (jsonObject.get(key).toString().equalsIgnoreCase("null")) {
                deleteBySelfPK(Long.parseLong(key));
            } else if (jsonObject.get(key) instanceof JSONObject) {
                // The map holds the managed objects that createOrUpdateFromJson returned. Deleted
                // keys are left out, so a lookup for them finds nothing.
                result.put(Long.parseLong(key), createOrUpdateFromJson(Long.parseLong(key), jsonObject.getJSONObject(key)));
            }
        }
        return result;
    }

    /**
     * Products that at least one work report uses.
     */
    public ArrayList<Product> usedProducts() {
        ArrayList<Product> products = new ArrayList<>();
        for (Product product : queryForAll()) {
            // The workReports list is read for every product, so every product is loaded; the
            // result keeps queryForAll's order.
            if (product.realmGet$workReports().size() > 0) {
                products.add(product);
            }
        }
        return products;
    }
}
