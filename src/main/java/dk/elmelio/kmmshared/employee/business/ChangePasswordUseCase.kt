/*
 * Sends the old and new passwords to the server as form payload and turns failures into a
 * password-specific message. run() encodes both values, adds them as the payload and queues
 * ChangePasswordEndpoint. prepareError adds a localized generic message only when the base error
 * has none. The use case also answers false to wipeWhenUnauthorized.
 */
package dk.elmelio.kmmshared.employee.business

import dk.elmelio.kmmshared.employee.data.ChangePasswordEndpoint
import dk.elmelio.kmmshared.foundation.business.action.dependencies.WebConnectionService
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ElmelioConnectionUseCase

class ChangePasswordUseCase(
    parentFeature: BusinessFeatureListener,
    actionOrder: Int,
    actionName: String,
    private val oldPassword: String,
    private val newPassword: String
) : ElmelioConnectionUseCase(
    feature = parentFeature,
    orderInFeature = actionOrder,
    actionName = actionName
) {

    override fun run(vararg objects: Any?) {
        super.run(*objects)

        // The server reads the passwords under the keys "old" and "new". The form body is not
        // URL-encoded as a whole, so a password with '&', '=' or '+' is encoded here.
        val password = hashMapOf<String, String>().apply {
            put("old", webConnectionService.encodeURL(oldPassword, WebConnectionService.URLEncodingType.UTF8))
            put("new", webConnectionService.encodeURL(newPassword, WebConnectionService.URLEncodingType.UTF8))
        }
        addPayload(password)

        queueConnection(ChangePasswordEndpoint())
    }

    /**
     * A message already set by the base class is kept, and only a null errorMessage is replaced
     * with the generic change-password text.
     */
    override fun prepareError(error: String): ConnectionError {
        return super.prepareError(error).apply {
            if (this.errorMessage == null) {
                this.errorMessage = localizer.changePasswordGenericError()
            }
        }
    }

    /**
     * This use case answers false here instead of using the base class's answer, so the wipe tied
     * to unauthorized responses is switched off for this request.
     */
    override fun wipeWhenUnauthorized(): Boolean = false
}
