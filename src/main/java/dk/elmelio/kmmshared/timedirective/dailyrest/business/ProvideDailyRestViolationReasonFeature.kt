/*
 * Edits a daily rest violation and then reports the updated version back to the caller. run queues
 * two actions: the edit, then a fetch of all violations on the violation's own date. When the
 * fetch finishes, continueExecution picks out the violation with the same pk and passes it to
 * either a listener or a completion block, depending on which constructor was used. If no matching
 * pk comes back, a generic error is reported instead. Failures of either action arrive through
 * onError.
 */
package dk.elmelio.kmmshared.timedirective.dailyrest.business

import dk.elmelio.kmmshared.foundation.business.action.BusinessAction
import dk.elmelio.kmmshared.foundation.business.action.BusinessActionAbstraction
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeature
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError

class ProvideDailyRestViolationReasonFeature : BusinessFeature {

    /**
     * Both constructors set this, so it is initialized before run can use it.
     */
    private lateinit var dailyRestViolationBusinessModel: DailyRestViolationBusinessModel

    private var provideDailyRestViolationReasonFeatureListener: ProvideDailyRestViolationReasonFeatureListener? = null
    private var provideDailyRestViolationReasonFeatureCompletionBlock: ((DailyRestViolationBusinessModel, ConnectionError?) -> Unit)? =
        null

    constructor(
        dailyRestViolationBusinessModel: DailyRestViolationBusinessModel,
        actionName: String,
        completionListener: ProvideDailyRestViolationReasonFeatureListener
    ) : super(actionName, completionListener) {
        this.dailyRestViolationBusinessModel = dailyRestViolationBusinessModel
        provideDailyRestViolationReasonFeatureListener = completionListener
    }

    constructor(
        dailyRestViolationBusinessModel: DailyRestViolationBusinessModel,
        actionName: String,
        completionBlock: (DailyRestViolationBusinessModel, ConnectionError?) -> Unit
    ) : super(actionName = actionName) {
        this.dailyRestViolationBusinessModel = dailyRestViolationBusinessModel
        provideDailyRestViolationReasonFeatureCompletionBlock = completionBlock
    }

    override fun run(vararg objects: Any?) {
        super.run(*objects)
        // Each action's order is the list's current size at the moment it is added, e.g. 0 for the
        // edit and 1 for the fetch when the list starts empty.
        this.businessActions.add(EditDailyRestViolationUseCase(this.dailyRestViolationBusinessModel, this, this.businessActions.size, this.actionName))
        // Re-fetch the violations of the same date to find the edited one
        this.businessActions.add(GetDailyRestViolationUseCase(this.dailyRestViolationBusinessModel.date, this.dailyRestViolationBusinessModel.date, null, this, this.businessActions.size, this.actionName))

        // The fetch is queued after the edit, so it should return the violation's state after the
        // edit.
        this.execute()
    }

    override fun continueExecution(finishedAction: BusinessActionAbstraction) {
        if (finishedAction is GetDailyRestViolationUseCase) {
            val resultList: List<DailyRestViolationBusinessModel> = finishedAction.getResult()
            // For example, editing pk 7 and getting back pks 5 and 7 for that date yields the pk 7
            // entry with its new reason.
            val dailyRestViolationBusinessModel: DailyRestViolationBusinessModel? = resultList.find { it.pk == this.dailyRestViolationBusinessModel.pk }
            if (dailyRestViolationBusinessModel != null) {
                provideDailyRestViolationReasonFeatureListener?.onSuccess(dailyRestViolationBusinessModel)
                provideDailyRestViolationReasonFeatureCompletionBlock?.invoke(dailyRestViolationBusinessModel, null)
            } else {
                provideDailyRestViolationReasonFeatureListener?.onError(ConnectionError(BusinessAction.localizer.genericError()))
                provideDailyRestViolationReasonFeatureCompletionBlock?.invoke(
                    this.dailyRestViolationBusinessModel,
                    ConnectionError(BusinessAction.localizer.genericError())
                )
            }
        }
        // Called for every finished action, including the edit, after any result has been
        // delivered.
        super.continueExecution(finishedAction)
    }

    override fun onError(failedAction: BusinessActionAbstraction, error: ConnectionError) {
        super.onError(failedAction, error)
        // Only the completion block is invoked here, with the model as it was before the edit and
        // the action's error.
        provideDailyRestViolationReasonFeatureCompletionBlock?.invoke(this.dailyRestViolationBusinessModel, error)
    }

}
