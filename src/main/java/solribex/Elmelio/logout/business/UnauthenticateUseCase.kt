/*
 * Performs logout as a connection use case. run only calls startDummyConnection; the local cleanup
 * happens in onRequestSuccess, through the companion's unAuthenticate. unAuthenticate wipes the
 * repository, removes the stored client secret, cleans the network pipe and unregisters push
 * notifications. A true result lets the parent feature continue, while false reports a
 * ConnectionError to it and records an exception. Because unAuthenticate is static,
 * WipeEmployeeHelper can also call it without a running feature.
 */
package solribex.Elmelio.logout.business

import dk.elmelio.kmmshared.foundation.business.action.BusinessActionAbstraction
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ElmelioConnectionUseCase

import solribex.Elmelio.file.deperecated.FileServerClientSecretManager
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication
import solribex.Elmelio.foundation.data.models.Model
import solribex.Elmelio.foundation.data.repositories.ElmelioRepository
import solribex.Elmelio.notifications.push.presentation.PushNotificationRegisterer

class UnauthenticateUseCase(feature: BusinessFeatureListener, orderInFeature: Int, actionName: String) : ElmelioConnectionUseCase(feature, orderInFeature, actionName) {

    override fun run(vararg objects: Any?) {
        super.run(*objects)

        // Nothing is cleared here; if the connection never succeeds, local data stays in place.
        startDummyConnection()
    }

    override fun onRequestSuccess(response: String) {
        super.onRequestSuccess(response)

        val unauthorized = unAuthenticate()

        if (unauthorized) {
            kmmParentFeature().kmmContinueExecution(this as BusinessActionAbstraction)
        } else {
            kmmParentFeature().kmmOnError(this as BusinessActionAbstraction, ConnectionError("Logout problem."))
            ElmelioApplication.recordException(java.lang.Exception("LogoutProblem"))
        }
    }

    companion object {
        @JvmStatic
        fun unAuthenticate(): Boolean {
            // Any exception from opening the repository or from a step inside the transaction
            // turns the result into false instead of propagating.
            var success = true
            try {
                ElmelioRepository<Model>(Model::class.java).use {
                    // The steps run in order inside the transaction block, so if one throws, the
                    // steps after it are skipped.
                    it.runTransaction {
                        it.wipe()
                        FileServerClientSecretManager.removeCurrentClientSecret()
                        ElmelioApplication.getInstance().cleanNetworkPipe()
                        PushNotificationRegisterer().unregisterPushNotification()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                success = false
            }
            return success
        }
    }
}
