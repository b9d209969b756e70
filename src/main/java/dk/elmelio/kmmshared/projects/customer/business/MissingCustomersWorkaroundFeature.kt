/*
 * Finds projects without a customer and runs one lookup use case per project as a single batch.
 * run reads the project IDs from the project store, adds a GetCustomerForProjectUseCase for each
 * ID, then calls execute. Each use case's order is the size of businessActions at the moment it is
 * added.
 */
package dk.elmelio.kmmshared.projects.customer.business

import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeature
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError

class MissingCustomersWorkaroundFeature : BusinessFeature {

    constructor(parentFeature: BusinessFeatureListener,
                        actionOrder: Int,
                        actionName : String)
            : super(parentFeature, actionOrder, actionName)

    /**
     * Top-level form: results and any ConnectionError are handed to completionBlock rather than to
     * a parent feature.
     */
    constructor(completionBlock: (List<Any>, ConnectionError?) -> Unit)
            : super(completionBlock)

    override fun run(vararg objects: Any?) {
        super.run(*objects)

        val projectPKs = store.getProjectStore(kmmStoreContext())
            .selectProjectsIDsWithMissingCustomer()

        // Queue a customer lookup per project, stopping once the batch exceeds 10 actions
        for (pk in projectPKs) {

            businessActions.add(GetCustomerForProjectUseCase(this, businessActions.size, actionName, pk))

            // The check runs after the add. Starting from an empty list, the 11th add makes the
            // size 11 and ends the loop, so at most 11 lookups are queued and any further IDs are
            // skipped in this run.
            if(businessActions.size > 10) break
        }

        execute()
    }
}
