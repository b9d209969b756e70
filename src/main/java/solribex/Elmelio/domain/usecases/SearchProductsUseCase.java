/*
 * Sends a product search built from a string map and turns the server's JSON reply into a
 * SearchResult. It first reads the paging flags, then reads each product entry keyed by primary
 * key. Accessible products are added to the result and stored locally. Products not stored before
 * are flagged remote before they are inserted. The result is posted on the application event bus
 * once the loop ends.
 */
package solribex.Elmelio.domain.usecases;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import solribex.Elmelio.data.models.Product;
import solribex.Elmelio.data.net.connection.ConnectionError;
import solribex.Elmelio.data.net.connection.ServiceParameter;
import solribex.Elmelio.data.net.endpoints.SearchProductsEndpoint;
import solribex.Elmelio.data.repositories.ProductRepository;
import solribex.Elmelio.domain.productsSearch.SearchResult;
import solribex.Elmelio.domain.usecases.eventBusParams.SearchProductsEvent;
import solribex.Elmelio.presentation.ElmelioApplication;

import org.json.JSONObject;

/**
 * SearchProductsUseCase searches products on the server, stores the accessible ones into realm
 * and posts the result on the event bus.
 */

public class SearchProductsUseCase extends ElmelioConnectionUseCase {

    public SearchProductsUseCase(String useCaseName) {
        super(useCaseName);
    }

    @Override
    public void run(Object... args) {
        super.run(args);
        // The first run argument must be a Map<String, String> of search fields. The cast is
        // unchecked, and an empty args array throws before any request is queued.
        Map<String, String> posted_data =
                (Map<String, String>) args[0];

        ArrayList<ServiceParameter> params = getServiceParams(posted_data);
        queueConnection(new SearchProductsEndpoint(), params);
    }

    @Override
    public void onRequestSuccess(String responseBody, Context context) throws Exception {
        super.onRequestSuccess(responseBody, context);

        JSONObject response = new JSONObject(responseBody);
        SearchResult searchResult = null;
        // "next" is read only when "more" is true. For example, {"more":false,"next":5} gives a
        // next of 0, and a missing "more" counts as false.
        final boolean more = response.has("more") ? response.getBoolean("more") : false;
        final int next = (more && response.has("next")) ? response.getInt("next") : 0;
        searchResult = SearchResult.resultWith(more, next);

        // The reply must hold an object named after Product's simple class name. Its keys are
        // product primary keys written as decimal strings, so "42" becomes 42L, while a
        // non-numeric key throws NumberFormatException out of onRequestSuccess.
        JSONObject result = response.getJSONObject(Product.class.getSimpleName());
        Iterator<String> it_result = result.keys();
        ProductRepository productElmelioRepository = new ProductRepository();
        while(it_result.hasNext()) {
            String p = it_result.next();
            Product p_object = Product.withPKFromJSON(Long.parseLong(p), result.getJSONObject(p));
            // Inaccessible products are neither returned in the result nor stored.
            if(p_object.realmGet$accessible()) {
                searchResult.remoteProducts.add(p_object);
                // products not yet known locally are marked as remote
                if(productElmelioRepository.queryBySelfPK(p_object.realmGet$self__pk())==null) {
                    p_object.realmSet$remote(true);
                }
                productElmelioRepository.insert(p_object);
            }
        }
        // The repository is closed only after every accessible product has been inserted.
        productElmelioRepository.close();

        // The event is posted only after all accessible products are stored, so it follows the
        // database writes.
        ElmelioApplication.getInstance().eventBus().post(new SearchProductsEvent(searchResult));
    }

    @Override
    public ConnectionError prepareError(String responseBody, Context context) {
        // Error handling is left entirely to the base class.
        return super.prepareError(responseBody, context);
    }
}
