/*
 * Fetches the daily-rest result for one date and reports it through either a listener or a
 * completion block, depending on which constructor was used. run works out when the period ends,
 * queues a single GetDailyRestUseCase and executes it. continueExecution reads that use case's
 * result before handing on to the base class, and onError passes failures to the block.
 */
package dk.elmelio.kmmshared.timedirective.dailyrest.business

import dk.elmelio.kmmshared.foundation.business.action.BusinessAction
import dk.elmelio.kmmshared.foundation.business.action.BusinessActionAbstraction
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeature
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError

class GetDailyRestFeature : BusinessFeature {
    private var endOfPeriod = ""
    private var dailyRestFeatureListener: GetDailyRestFeatureListener? = null
    private val date: String
    private var dailyRestCompletionBlock: ((DailyRestBusinessModel?, ConnectionError?) -> Unit)? = null

    constructor(
        date: String,
        actionName: String,
        completionListener: GetDailyRestFeatureListener,
    ) : super(
        actionName = actionName,
        featureCompletionListener = completionListener,
    ) {
        dailyRestFeatureListener = completionListener
        this.date = date
    }

    constructor(
        date: String,
        completionBlock: ((DailyRestBusinessModel?, ConnectionError?) -> Unit),
    ) : super() {
        dailyRestCompletionBlock = completionBlock
        this.date = date
    }

    override fun run(vararg objects: Any?) {
        super.run(*objects)
        // For today the period ends at the current moment, and for any other date at the end of
        // that day; both are ISO 8601 strings.
        endOfPeriod = if (BusinessAction.dateTimeService.isToday(date)) {
            BusinessAction.dateTimeService.presentMomentAsISO8601Format()
        } else {
            BusinessAction.dateTimeService.endOfDateAsISO8601Format(date)
        }

        businessActions.add(
            GetDailyRestUseCase(
                endOfPeriod,
                this,
                businessActions.size,
                actionName,
            ),
        )

        execute()
    }

    override fun continueExecution(finishedAction: BusinessActionAbstraction) {
        // Only the daily-rest use case produces a result here; both callbacks fire before
        // super.continueExecution.
        if (finishedAction is GetDailyRestUseCase) {
            val response = finishedAction.getResult() as DailyRestBusinessModel
            dailyRestFeatureListener?.onSuccess(response)
            dailyRestCompletionBlock?.invoke(response, null)
        }
        super.continueExecution(finishedAction)
    }

    override fun onError(failedAction: BusinessActionAbstraction, error: ConnectionError) {
        super.onError(failedAction, error)
        // The completion block gets null data together with the error.
        dailyRestCompletionBlock?.invoke(null, error)
    }
}
