/*
 * Fetches the average weekly working times for a date range and reports them either to a listener
 * or to a completion block, depending on which constructor built the feature. run queues the fetch
 * use case and, only on a forced refresh, a violation fetch for the same range, then starts
 * execution. As each action finishes, continueExecution forwards the fetched averages before
 * handing control back to the base feature. onError gives the completion block an empty model
 * together with the error.
 */
package dk.elmelio.kmmshared.timedirective.weeklyworkingtime.business

import dk.elmelio.kmmshared.foundation.business.action.BusinessActionAbstraction
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeature
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError

class GetAverageWeeklyWorkingTimeFeature : BusinessFeature {

    private val startDate: String
    private val endDate: String
    private val forceRefresh: Boolean
    /**
     * Each constructor sets only one of this field and the completion block below, and the other
     * stays null, so the safe calls below reach only the chosen caller.
     */
    private var averageTimesFeatureListener: GetAverageWeeklyWorkingTimeFeatureListener? = null
    private var averageTimesCompletionBlock: ((AverageWeeklyWorkingTimesBusinessModel, ConnectionError?) -> Unit)? = null

    constructor(
        startDate: String,
        endDate: String,
        forceRefresh: Boolean,
        actionName: String,
        completionListener: GetAverageWeeklyWorkingTimeFeatureListener
    ) : super(actionName, completionListener) {
        this.startDate = startDate
        this.endDate = endDate
        this.forceRefresh = forceRefresh
        this.averageTimesFeatureListener = completionListener
    }

    constructor(
        startDate: String,
        endDate: String,
        forceRefresh: Boolean,
        completionBlock: (AverageWeeklyWorkingTimesBusinessModel, ConnectionError?) -> Unit
    ) : super() {
        this.startDate = startDate
        this.endDate = endDate
        this.forceRefresh = forceRefresh
        this.averageTimesCompletionBlock = completionBlock
    }

    override fun run(vararg objects: Any?) {
        super.run(*objects)
        // actionOrder is the list size at the time of adding, so each action's order equals its
        // position. Starting from an empty list, the use case gets 0 and the violation feature 1.
        businessActions.add(
            GetAverageWeeklyWorkingTimeUseCase(
                startDate = startDate,
                endDate = endDate,
                forceRefresh = forceRefresh,
                parentFeature = this,
                actionOrder = businessActions.size,
                actionName = actionName
            )
        )

        // On a forced refresh, also fetch the violations for the same period
        if (forceRefresh) {
            businessActions.add(
                GetAverageWeeklyWorkingViolationFeature(
                    startDate = startDate,
                    endDate = endDate,
                    feature = this,
                    orderInFeature = businessActions.size,
                    "solribex.Elmelio.presentation.view.activities.SYNC"
                )
            )
        }

        execute()
    }

    override fun continueExecution(finishedAction: BusinessActionAbstraction) {
        if (finishedAction is GetAverageWeeklyWorkingTimeUseCase) {
            // The cast needs the use case to have decoded a response in onRequestSuccess, because
            // a null result would make it throw.
            val result = finishedAction.getResult() as AverageWeeklyWorkingTimesBusinessModel
            averageTimesFeatureListener?.onGetAverageWeeklyWorkingTimeSuccess(
                result = result
            )
            averageTimesCompletionBlock?.invoke(result, null)
        }
        super.continueExecution(finishedAction)
    }

    override fun onError(failedAction: BusinessActionAbstraction, error: ConnectionError) {
        super.onError(failedAction, error)
        averageTimesCompletionBlock?.invoke(AverageWeeklyWorkingTimesBusinessModel(), error)
    }
}
