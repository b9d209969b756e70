/*
 * Describes the product search request: a POST to "api/search-product" with a 40-second timeout.
 */
package dk.elmelio.kmmshared.product.search.data

import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.Endpoint
import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.RequestMethod

class SearchProductsEndpoint : Endpoint(StringBuilder("api/search-product"), RequestMethod.POST) {

    /**
     * Runs after the Endpoint constructor, so these values replace any that the base class set.
     */
    init {
        timeOutInMilliSeconds = 40_000
        acceptsJSONPayload = false
    }
}
