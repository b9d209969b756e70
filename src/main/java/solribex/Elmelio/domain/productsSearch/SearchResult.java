/*
 * Holds one page of product search results: the products, whether more pages exist, and the offset
 * to request next. resultWith starts with an empty product list for the caller to fill.
 */
package solribex.Elmelio.domain.productsSearch;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import solribex.Elmelio.data.models.Product;

public class SearchResult implements Serializable {

    public List<Product> remoteProducts;

    public boolean more;

    public int next;

    public SearchResult() {
        remoteProducts = new ArrayList<>();
    }

    public static SearchResult resultWith(boolean more, int next) {
        SearchResult obj = new SearchResult();
        obj.more = more;
        obj.next = next;

        return obj;
    }
    
}
