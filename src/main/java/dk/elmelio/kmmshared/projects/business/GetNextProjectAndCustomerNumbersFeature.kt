/*
 * Runs both number lookups as one feature: run queues a work case lookup and then a customer
 * lookup, and only then starts execution.
 */
package dk.elmelio.kmmshared.projects.business

import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeature
import dk.elmelio.kmmshared.foundation.business.feature.FeatureCompletionListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError

class GetNextProjectAndCustomerNumbersFeature : BusinessFeature {

    constructor(actionName: String, completionListener: FeatureCompletionListener) : super(actionName, completionListener)


    constructor(completionBlock: ((response: List<Any>?, error: ConnectionError?) -> Unit)) : super(
        completionBlock
    )

    override fun run(vararg objects: Any?) {
        super.run(*objects)
        // The order comes from the list size when each lookup is added, so on an empty list the
        // work case lookup gets 0 and the customer lookup 1.
        businessActions.add(GetNextNumberUseCase(GetNextNumberUseCase.WORK_CASE_NAME, featureListener(), businessActions.size, actionName))
        businessActions.add(GetNextNumberUseCase(GetNextNumberUseCase.CUSTOMER_NAME, featureListener(), businessActions.size, actionName))

        execute()

    }

}
