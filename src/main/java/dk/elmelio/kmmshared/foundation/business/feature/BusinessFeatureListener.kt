package dk.elmelio.kmmshared.foundation.business.feature

import dk.elmelio.kmmshared.foundation.business.action.BusinessActionAbstraction
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError

interface BusinessFeatureListener: BusinessFeatureAbstraction {
    fun cancelBy(businessAction: BusinessActionAbstraction)
    fun continueExecution(coolBusinessAction: BusinessActionAbstraction)
    fun onError(badBusinessAction: BusinessActionAbstraction, error: ConnectionError)

    /**
     * Default bridges let implementors override only the short-named methods; the kmm-prefixed
     * ones forward to them.
     */
    override fun kmmCancelBy(businessAction: BusinessActionAbstraction) { this.cancelBy(businessAction) }

    override fun kmmContinueExecution(coolBusinessAction: BusinessActionAbstraction) { this.continueExecution(coolBusinessAction) }

    override fun kmmOnError(badBusinessAction: BusinessActionAbstraction, error: ConnectionError) { this.onError(badBusinessAction, error) }
}
