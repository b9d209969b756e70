/*
 * Runs a full sync, starting from a single update use case queued by run. When an update use case
 * finishes and an employee exists, follow-up actions are appended in this order: post-updates,
 * enabled features if the hot use cases flag is on, time directive violations, terminal state if
 * the employee has full terminal access, notifications, and a missing-customers workaround.
 * continueExecution also turns finished action types into SyncFeatureCompletionListener callbacks.
 */
package dk.elmelio.kmmshared.sync.business

import dk.elmelio.kmmshared.employee.business.GetEnabledFeaturesUseCase
import dk.elmelio.kmmshared.foundation.business.action.BusinessAction
import dk.elmelio.kmmshared.foundation.business.action.BusinessActionAbstraction
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeature
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError
import dk.elmelio.kmmshared.notifications.business.GetAllNotificationsUseCase
import dk.elmelio.kmmshared.projects.customer.business.MissingCustomersWorkaroundFeature
import dk.elmelio.kmmshared.sync.UpdateUseCaseAbstraction
import dk.elmelio.kmmshared.terminal.main.business.GetTerminalStateUseCase
import dk.elmelio.kmmshared.timedirective.business.GetWorkingTimeDirectiveViolationsFeature
import dk.elmelio.kmmshared.timedirective.weeklyworkingtime.business.GetAverageWeeklyWorkingViolationFeature

class SyncFeature : BusinessFeature {

    /**
     * Only set by the constructor that takes a SyncFeatureCompletionListener. With the other
     * constructors it stays null, so no sync callbacks fire.
     */
    private var completionListener: SyncFeatureCompletionListener? = null

    constructor(actionName: String) : super(actionName = actionName)

    constructor(parentFeature: BusinessFeatureListener, actionOrder: Int, actionName: String) : super(
        parentFeature,
        actionOrder,
        actionName
    )

    constructor(
        actionName: String = "",
        completionBlock: (businessObjects: List<Any?>, errors: ConnectionError?) -> Unit
    ) : super(actionName, completionBlock)

    constructor(actionName: String, completionListener: SyncFeatureCompletionListener) : super(
        actionName,
        completionListener
    ) {
        this.completionListener = completionListener
    }

    override fun run(vararg objects: Any?) {
        super.run(*objects)
        businessActions.add(
            BusinessAction.businessActionFactory.updateUseCase(this, businessActions.size, actionName)
        )
        execute()
    }

    override fun continueExecution(finishedAction: BusinessActionAbstraction) {
        // Runs for every finished update use case, so the follow-ups are appended again each time
        // one finishes.
        if (finishedAction is UpdateUseCaseAbstraction) {
            onUpdateFinished()
        }
        // At most one callback fires per finished action, chosen by its type. An action of any
        // other type gets no callback but still reaches super.continueExecution.
        completionListener?.let {
            if (finishedAction is PostUpdatesFeatureAbstraction) {
                it.onUpdatesSynced()
            } else if (finishedAction is GetAllNotificationsUseCase) {
                it.onUnseenNotificationsReceived()
            } else if (finishedAction is GetTerminalStateUseCase) {
                it.onTerminalStateSynced()
            } else if (finishedAction is GetAverageWeeklyWorkingViolationFeature) {
                it.onTimeDirectiveSynced()
            }
        }
        super.continueExecution(finishedAction)
    }

    private fun onUpdateFinished() {
        // Without an employee nothing is appended, so the sync ends after the update use case.
        if (hasEmployee()) {
            // Each appended action reads businessActions.size when it is created. For example,
            // with the update use case at order 0, post-updates gets 1 and the next appended
            // action gets 2.
            businessActions.add(
                BusinessAction.businessActionFactory.postUpdatesFeature(
                    this,
                    businessActions.size,
                    actionName
                )
            )
            addHotUseCasesForTheCurrentAppVersion()
            addTimeDirectiveFeatures()
            addTerminalFeatures()
            businessActions.add(
                GetAllNotificationsUseCase(
                    featureListener(), businessActions.size, actionName, true
                )
            )
            businessActions.add(
                MissingCustomersWorkaroundFeature(
                    featureListener(), businessActions.size, actionName
                )
            )
        }
    }

    private fun addHotUseCasesForTheCurrentAppVersion() {
        // The hot use cases flag is read when the update finishes, not when the sync starts.
        if (BusinessAction.store.getApiFlagStore(kmmStoreContext()).hotUseCasesFlag()) {
            businessActions.add(
                GetEnabledFeaturesUseCase(
                    featureListener(), businessActions.size, actionName
                )
            )
        }
    }

    private fun addTimeDirectiveFeatures() {
        businessActions.add(
            GetWorkingTimeDirectiveViolationsFeature(
                this, businessActions.size, actionName
            )
        )
    }

    private fun addTerminalFeatures() {
        // Employees without full terminal access skip this step, so the notifications use case
        // takes the order that would have gone to the terminal use case.
        if (loggedInEmployee().terminalFullAccess()) {
            businessActions.add(
                GetTerminalStateUseCase(
                    featureListener(), businessActions.size, actionName
                )
            )
        }
    }
}
