/*
 * Runs a logout as a business feature with one step: each run queues an UnauthenticateUseCase at
 * position 0 and then starts execution.
 */
package solribex.Elmelio.logout.business

import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeature
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener

class LogoutFeature(actionName: String) : BusinessFeature(actionName = actionName) {
    companion object {
        const val ACTION_LOGOUT = "LOGOUT"
    }

    override fun run(vararg objects: Any?) {
        super.run(*objects)

        // The use case gets this feature as its listener, so it can report to the feature whether
        // to continue or that an error occurred.
        businessActions.add(UnauthenticateUseCase(this as BusinessFeatureListener, 0, actionName))

        execute()
    }
}
