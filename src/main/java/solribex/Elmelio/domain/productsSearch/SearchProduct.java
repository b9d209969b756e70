/*
 * Builds the query map for a product search request, using enum constant names as the wire keys
 * and values, so renaming a constant changes what is sent.
 */
package solribex.Elmelio.domain.productsSearch;

import java.util.HashMap;
import java.util.Map;

public class SearchProduct {
    
    
    public enum SearchProductParameter {
        lookup,
        field,
        search,
        start,
        inaccessible
    }

    private enum SearchProductLookup {
        exact, iexact,
        contains, icontains,
        startswith, istartswith
    }

    public enum SearchProductField {
        pk,
        product_group__number,
        product_group__name,
        number,
        name,
        bar_code,
        description,
        sales_price,
        cost_price,
        recommended_price
    }

    /**
     * Always asks for a case-insensitive contains match. For example ("bolt", name, 20) gives
     * lookup=icontains, field=name, search=bolt, start=20, inaccessible=0. A null searchText is
     * stored as a null value.
     */
    public static Map<String, String> searchParametersFor(String searchText, SearchProductField field, int pageOffset) {
        Map<String, String> parameters = new HashMap<>();

        parameters.put(SearchProductParameter.lookup.name(), SearchProductLookup.icontains.name());
        parameters.put(SearchProductParameter.field.name(), field.name());
        parameters.put(SearchProductParameter.search.name(), searchText);
        parameters.put(SearchProductParameter.start.name(), Integer.toString(pageOffset));
        parameters.put(SearchProductParameter.inaccessible.name(), "0");

        return parameters;
    }
    
}
