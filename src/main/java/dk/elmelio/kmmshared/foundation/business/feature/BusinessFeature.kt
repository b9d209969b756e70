/*
 * Runs a feature as an ordered chain of child actions. execute starts the first child, and each
 * finished child calls back into continueExecution, which stores its result and starts the next
 * child by index until the last one completes. Failures arrive through onError, which copies the
 * error into broadcastContent and ends the feature. A feature with a real parent hands completion
 * or failure upward; without one it notifies the finishing action directly. A map shared by every
 * instance, keyed by class name, stops a second parentless feature of the same class from starting
 * while one is running.
 */
package dk.elmelio.kmmshared.foundation.business.feature

import dk.elmelio.kmmshared.foundation.business.action.BusinessAction
import dk.elmelio.kmmshared.foundation.business.action.BusinessActionAbstraction
import dk.elmelio.kmmshared.foundation.business.action.className
import dk.elmelio.kmmshared.foundation.business.usecase.DummyUseCase
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError
import kotlin.jvm.JvmStatic

// normal constructor
abstract class BusinessFeature(
    parentFeature: BusinessFeatureAbstraction = NoParentFeature(),
    actionOrder: Int = -1,
    actionName: String = ""
) : BusinessAction(parentFeature, actionOrder, actionName), BusinessFeatureAbstraction, BusinessFeatureListener {

    /**
     * Children are looked up by their orderInFeature value, so each action's order must equal its
     * index in this list.
     */
    protected val businessActions = mutableListOf<BusinessActionAbstraction>()

    /**
     * A cancelled feature ignores the callback entirely, so no result is stored and nothing
     * further runs.
     */
    override fun continueExecution(finishedAction: BusinessActionAbstraction) {
        if (isCancelled) {
            // never perform anything if this particular action has been cancelled..

        } else {
            // Only actions with propagateResult set add to the results, and a null result is
            // skipped.
            if (finishedAction.propagateResult) {
                finishedAction.getResult()?.let {
                    addResultToBusinessObjects(it)
                }
            }

            // if feature contains more actions, proceed with execution of the next
            if (finishedAction.orderInFeature() < businessActions.size - 1) {
                // With three actions, finishing order 1 passes 1 < 2 and starts index 2; finishing
                // order 2 fails 2 < 2 and ends the feature.
                val nextAction = businessActions[finishedAction.orderInFeature() + 1]

                if (nextAction.isCancelled) {
                    // never perform anything if this particular action has been cancelled..

                } else {
                    nextAction.kmmExecute()
                }

            } else { // feature is over
                // The parent gets control before featureDidComplete runs, so the parent chain
                // moves on before this feature's listener, block and running flag are updated.
                if (kmmParentFeature() is NoParentFeature) {
                    finishedAction.notifyActionDone()
                } else {
                    kmmParentFeature().kmmContinueExecution(this)
                }

                featureDidComplete(null)
            }
        }
    }

    override fun onError(failedAction: BusinessActionAbstraction, error: ConnectionError) {
        // The error is recorded before any parent or action is notified.
        broadcastContent.error = error.errorMessage
        broadcastContent.additionalData = error.data

        if (kmmParentFeature() is NoParentFeature) {
            // Although the overall feature has failed, the ACTION has succeeded. Important!
            failedAction.notifyActionDone()
        } else {
            // Reports this feature, not the failed child, so the parent sees its own direct child
            // as the failure.
            kmmParentFeature().kmmOnError(this, error)
        }

        featureDidComplete(error)
    }

    /**
     * Any cancel request cancels the whole feature; the requesting action is not used.
     */
    override fun cancelBy(businessAction: BusinessActionAbstraction) {
        cancel()
    }

    protected open fun execute() {
        BusinessAction.logger.logInfo(className(this), "xyz" + "kmmExecute " + className(kmmParentFeature()) + className(this))

        // An empty feature gets a DummyUseCase at order 0, so there is always a first action to
        // run and a callback to complete the feature.
        if (businessActions.isEmpty()) {
            businessActions.add(DummyUseCase(this, actionName, 0))
        }

        // If a parentless instance of the same class is marked running, execute returns without
        // running anything, and no completion callback fires.
        if (!anotherInstanceIsRunningAsStandalone()) { // don't execute an instance if another instance of the exact same class is already running
            runningFeatures.put(className(this), true)

            businessActions[0].kmmExecute()
        }
    }

    /**
     * Notifies the listener first, then the completion block, both with the same collected
     * results; the running flag is cleared last.
     */
    open fun featureDidComplete(err: ConnectionError?) {
        BusinessAction.logger.logInfo(className(this), "xyz" + "FeatureDidComplete " + className(kmmParentFeature()) + className(this))
        featureCompletionListener.onFeatureCompletion(businessResults, err)
        completionBlock.invoke(businessResults, err)

        runningFeatures.put(className(this), false)
    }

    /**
     * Also clears the running flag, so a cancelled standalone feature does not block a later
     * instance of the same class.
     */
    override fun cancel() {
        super.cancel()
        runningFeatures.put(className(this), false)
    }

    private fun addResultToBusinessObjects(result: Any) {
        businessResults.add(result)
    }

    private fun anotherInstanceIsRunningAsStandalone(): Boolean {
        // Keyed by class name, so two separate instances of one class block each other; a missing
        // entry counts as not running.
        if (kmmParentFeature() is NoParentFeature) { // if it has a parent object, then it is part of a bigger feature, and should be allowed to continue
            return (runningFeatures.get(className(this)) != null) && (runningFeatures.get(className(this)) == true)
        }

        return false
    }

    protected fun isLastAction(businessAction: BusinessActionAbstraction) = businessAction.orderInFeature() == businessActions.size - 1

    private var businessResults = mutableListOf<Any>()
    private var featureCompletionListener: FeatureCompletionListener = EmptyCompletionListener()
    /**
     * Defaults to an empty block so featureDidComplete can invoke it unconditionally.
     */
    private var completionBlock: (List<Any>, ConnectionError?) -> Unit = { _, _ -> }

    protected fun featureListener(): BusinessFeatureListener = this

    /**
     * These secondary constructors keep the default NoParentFeature parent, so features built this
     * way run standalone.
     */
    constructor(actionName: String, featureCompletionListener: FeatureCompletionListener) : this(actionName = actionName) {
        this.featureCompletionListener = featureCompletionListener
    }

    constructor(completionBlock: (List<Any>, ConnectionError?) -> Unit) : this() {
        this.completionBlock = completionBlock
    }

    constructor(actionName: String, completionBlock: (List<Any>, ConnectionError?) -> Unit) : this(actionName = actionName) {
        this.completionBlock = completionBlock
    }

    fun actionsCount() = businessActions.size

    fun actionAtIndex(index: Int) = businessActions[index]


    companion object {
        /**
         * Shared by all BusinessFeature subclasses and instances; clearRunningFeatures resets
         * every entry at once.
         */
        private val runningFeatures = mutableMapOf<String, Boolean>()

        @JvmStatic
        fun clearRunningFeatures() = runningFeatures.clear()
    }
}
