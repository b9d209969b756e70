/*
 * Runs a password change as a feature with a single step. Either constructor stores the old and
 * new passwords. The first constructor reports through a completion listener with an empty action
 * name, and the second through a callback that takes a result list and an optional
 * ConnectionError. run() adds one ChangePasswordUseCase carrying both passwords and then calls
 * execute().
 */
package dk.elmelio.kmmshared.employee.business

import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeature
import dk.elmelio.kmmshared.foundation.business.feature.FeatureCompletionListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError

class ChangePasswordFeature : BusinessFeature {

    private val oldPassword: String
    private val newPassword: String

    constructor(
        featureCompletionListener: FeatureCompletionListener,
        oldPassword: String,
        newPassword: String
    ) : super(
        actionName = "",
        featureCompletionListener = featureCompletionListener
    ) {
        this.oldPassword = oldPassword
        this.newPassword = newPassword
    }

    constructor(
        oldPassword: String,
        newPassword: String,
        completionBlock: ((businessModelOrNil: List<Any>, error: ConnectionError?) -> Unit)
    ) :
            super(completionBlock = completionBlock) {
        this.oldPassword = oldPassword
        this.newPassword = newPassword
    }

    override fun run(vararg objects: Any?) {
        super.run(*objects)
        // actionOrder takes the number of steps already in businessActions, so the step gets 0
        // when the list is empty at this point.
        businessActions.add(
            ChangePasswordUseCase(
                parentFeature = featureListener(),
                actionOrder = businessActions.size,
                actionName = actionName,
                oldPassword = oldPassword,
                newPassword = newPassword
            )
        )
        execute()
    }
}
