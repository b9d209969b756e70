/*
 * Runs a product search as a business feature. Either constructor stores the parameter map. After
 * the base setup, run appends one SearchProductsUseCase with those parameters and executes the
 * queued actions.
 */
package dk.elmelio.kmmshared.product.search.business

import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeature
import dk.elmelio.kmmshared.foundation.business.feature.FeatureCompletionListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError

class SearchProductsFeature : BusinessFeature {

    private val searchParams : Map<String, String>

    constructor(listener: FeatureCompletionListener, searchParams : Map<String, String>) : super("", listener) {
        this.searchParams = searchParams
    }

    constructor(completionBlock: (result: List<Any>?, error: ConnectionError?) -> Unit, searchParams : Map<String, String>) : super(completionBlock) {
        this.searchParams = searchParams
    }

    override fun run(vararg objects: Any?) {
        super.run(*objects)

        // The list size before adding is the action's order, so the search goes after any actions
        // already queued.
        businessActions.add(SearchProductsUseCase(this, businessActions.size, "", searchParams))

        execute()
    }
}
