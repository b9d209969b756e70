/*
 * Lets a feature implement the plain cancelBy, continueExecution and onError methods while callers
 * use the kmm-prefixed methods of BusinessFeatureAbstraction. Each default override just forwards
 * to its plain counterpart.
 */
package dk.elmelio.kmmshared.foundation.business.feature

import dk.elmelio.kmmshared.foundation.business.action.BusinessActionAbstraction
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError

interface BusinessFeatureListener: BusinessFeatureAbstraction {
    fun cancelBy(businessAction: BusinessActionAbstraction)
    fun continueExecution(finishedAction: BusinessActionAbstraction)
    fun onError(failedAction: BusinessActionAbstraction, error: ConnectionError)

    /**
     * Implementers override only the plain methods, and both entry points then behave the same.
     */
    override fun kmmCancelBy(businessAction: BusinessActionAbstraction) { this.cancelBy(businessAction) }

    override fun kmmContinueExecution(finishedAction: BusinessActionAbstraction) { this.continueExecution(finishedAction) }

    override fun kmmOnError(failedAction: BusinessActionAbstraction, error: ConnectionError) { this.onError(failedAction, error) }
}
