/*
 * Fetches average weekly working-time violations for one date range by queuing a single use case
 * in the inherited businessActions list and then calling execute. When that use case finishes,
 * continueExecution casts its result and passes it to the listener's onViolationsReceived before
 * handing control back to the superclass. Only the first constructor keeps the typed listener;
 * with the other three, no violation callback is made from here.
 */
package dk.elmelio.kmmshared.timedirective.weeklyworkingtime.business

import dk.elmelio.kmmshared.foundation.business.action.BusinessAction
import dk.elmelio.kmmshared.foundation.business.action.BusinessActionAbstraction
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeature
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureAbstraction
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError

class GetAverageWeeklyWorkingViolationFeature : BusinessFeature {
    private val startDate: String
    private val endDate: String
    /**
     * Null unless the first constructor ran, so the safe call in continueExecution then skips the
     * callback.
     */
    private var featureCompletionListener: GetAverageWeeklyWorkingViolationFeatureListener? = null

    constructor(startDate: String, endDate: String, actionName: String, completionListener: GetAverageWeeklyWorkingViolationFeatureListener) : super(
        actionName,
        completionListener
    ) {
        this.startDate = startDate
        this.endDate = endDate
        featureCompletionListener = completionListener
    }

    constructor(startDate: String, endDate: String, feature: BusinessFeatureAbstraction, orderInFeature: Int, actionName: String) : super(feature, orderInFeature, actionName) {
        this.startDate = startDate
        this.endDate = endDate
    }

    constructor(startDate: String, endDate: String, completionBlock: (List<Any>, ConnectionError?) -> Unit) : super(completionBlock) {
        this.startDate = startDate
        this.endDate = endDate
    }

    // Defaults to the period from 120 days ago until today
    constructor(feature: BusinessFeatureAbstraction, orderInFeature: Int, actionName: String) : super(feature, orderInFeature, actionName) {
        this.startDate = BusinessAction.dateTimeService.dateToYYYYMMDD(-120)
        this.endDate = BusinessAction.dateTimeService.dateToYYYYMMDD()
    }

    override fun run(vararg objects: Any?) {
        super.run(*objects)

        // The order is read from businessActions.size before the add, so it equals the use case's
        // index in the list, e.g. 0 when the list is empty; the null filter means no deleted
        // parameter is sent.
        businessActions.add(
            GetAverageWeeklyWorkingViolationUseCase(
                startDate,
                endDate,
                null,
                featureListener(),
                businessActions.size,
                actionName
            )
        )

        execute()
    }

    override fun continueExecution(finishedAction: BusinessActionAbstraction) {
        if (finishedAction is GetAverageWeeklyWorkingViolationUseCase) {
            // Requires the use case to have stored a non-null result of this type, otherwise the
            // cast throws.
            val result = finishedAction.getResult() as AverageWeeklyWorkingViolationsBusinessModel
            featureCompletionListener?.onViolationsReceived(
                result = result)
        }
        super.continueExecution(finishedAction)
    }
}
