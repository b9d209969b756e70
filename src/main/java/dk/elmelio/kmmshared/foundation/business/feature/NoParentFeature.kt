/*
 * Stands in for a missing parent, so a top-level feature or action always has a parent to call.
 * BusinessFeature detects it with an is-check and then notifies the finishing action itself
 * instead of passing control up. Its continuation and error paths both just mark the given action
 * done.
 */
package dk.elmelio.kmmshared.foundation.business.feature

import dk.elmelio.kmmshared.foundation.business.action.BusinessActionAbstraction
import dk.elmelio.kmmshared.foundation.business.action.dependencies.StoreContext
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError

class NoParentFeature(override val actionName: String = "NoParentInsteadOfUsingNull") : BusinessFeatureListener {
    /**
     * A new instance is returned on each call, so only type checks, not identity, can recognise
     * it.
     */
    override fun kmmParentFeature(): BusinessFeatureAbstraction = NoParentFeature()

    override var propagateResult: Boolean = true
    override val isCancelled: Boolean
        get() = throw NotImplementedError("An operation is not implemented: Not yet implemented")

    override fun cancelBy(businessAction: BusinessActionAbstraction) {
        // do nothing
    }

    /**
     * Success and failure are handled alike: both end with notifyActionDone on the given action.
     */
    override fun continueExecution(finishedAction: BusinessActionAbstraction) {
        finishedAction.notifyActionDone()
    }

    override fun onError(failedAction: BusinessActionAbstraction, error: ConnectionError) {
        failedAction.notifyActionDone()
    }

    override fun cancel() {
        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }

    override fun notifyActionDone() {
        // Do nothing
    }

    override fun kmmExecute() {
        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }

    override fun kmmStoreContext(): StoreContext {
        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }

    override fun incrementActionOrderByOne() {
        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }

    override fun incrementActionOrderByTwo() {
        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }
}
