package dk.elmelio.kmmshared.foundation.business.feature

import dk.elmelio.kmmshared.foundation.business.action.BusinessActionAbstraction
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError

interface BusinessFeatureAbstraction: BusinessActionAbstraction {
    fun kmmCancelBy(businessAction: BusinessActionAbstraction)

    // these are the two main methods used for passing results backward and forward in the chain
    fun kmmContinueExecution(finishedAction: BusinessActionAbstraction)
    /**
     * Both calls take the child that reported, so the feature can locate its position or stop the
     * chain.
     */
    fun kmmOnError(failedAction: BusinessActionAbstraction, error: ConnectionError)
}
