/*
 * Queues a single request to ActivateTerminalEndpoint after the base run. modifyDatabase is not
 * overridden, so the empty one from ElmelioConnectionUseCase leaves local data unchanged on
 * success.
 */
package dk.elmelio.kmmshared.terminal.main.business

import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureAbstraction
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ElmelioConnectionUseCase
import dk.elmelio.kmmshared.terminal.main.data.ActivateTerminalEndpoint

/**
 * Sends an activation request with only the base service parameters, and no extra fields of its
 * own.
 */
class ActivateTerminalUseCase(feature: BusinessFeatureAbstraction, orderInFeature: Int, actionName: String) :
    ElmelioConnectionUseCase(feature, orderInFeature, actionName) {

    override fun run(vararg objects: Any?) {
        super.run(*objects)
        queueConnection(ActivateTerminalEndpoint())
    }
}
