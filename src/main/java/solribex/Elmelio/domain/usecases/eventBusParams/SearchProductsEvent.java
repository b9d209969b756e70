/*
 * Wraps a single SearchResult in a public field set by the constructor.
 */
package solribex.Elmelio.domain.usecases.eventBusParams;

import solribex.Elmelio.domain.productsSearch.SearchResult;

public class SearchProductsEvent {
    public SearchResult searchResult;

    public SearchProductsEvent(SearchResult searchResult) {
        this.searchResult = searchResult;
    }
}
