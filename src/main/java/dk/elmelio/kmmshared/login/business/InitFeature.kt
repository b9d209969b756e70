/*
 * Runs the sign-in sequence: authentication first, then an update sync, then follow-up actions
 * chosen by the signed-in employee's permissions. Each action is appended to businessActions with
 * the list's current size as its index, so the index equals its position in the list. execute
 * starts the work once the first two actions are queued. continueExecution reports the sign-in
 * result to the completion listener, and after the sync it appends the follow-ups before handing
 * the finished action to the base class. onError reports only authentication failures, with their
 * message.
 */
package dk.elmelio.kmmshared.login.business

import dk.elmelio.kmmshared.expenses.smartscan.business.GetSmartScanValetKeyUseCase
import dk.elmelio.kmmshared.foundation.business.action.BusinessAction
import dk.elmelio.kmmshared.foundation.business.action.BusinessActionAbstraction
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeature
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError
import dk.elmelio.kmmshared.notifications.business.GetAllNotificationsUseCase
import dk.elmelio.kmmshared.sync.GetUpdatesFeature
import dk.elmelio.kmmshared.terminal.main.business.ActivateTerminalUseCase
import dk.elmelio.kmmshared.terminal.main.business.GetTerminalStateUseCase
import dk.elmelio.kmmshared.timedirective.business.GetWorkingTimeDirectiveViolationsFeature

class InitFeature: BusinessFeature {

    private lateinit var username: String
    private lateinit var password: String
    /**
     * Copied from the finished AuthenticationUseCase and passed on to the listener.
     */
    private var passwordNeedsChanging = false
    private var isSingleSignOn = false
    private lateinit var token: String
    /**
     * Kept with its InitFeatureCompletionListener type so the sign-in callbacks declared there can
     * be called.
     */
    private val featureCompletionListener: InitFeatureCompletionListener

    constructor(
        actionName: String,
        featureCompletionListener: InitFeatureCompletionListener,
        username: String,
        password: String,
    ) : super(actionName, featureCompletionListener) {
        this.username = username
        this.password = password
        this.featureCompletionListener = featureCompletionListener
    }

    constructor(
        actionName: String,
        featureCompletionListener: InitFeatureCompletionListener,
        token: String,
    ) : super(actionName, featureCompletionListener) {
        this.token = token
        isSingleSignOn = true
        this.featureCompletionListener = featureCompletionListener
    }

    override fun run(vararg objects: Any?) {
        super.run(*objects)
        // The constructor that was used decides the mode: the token constructor gives an SSO
        // login, and the other passes the username and password on.
        if (isSingleSignOn) {
            businessActions.add(
                AuthenticationUseCase(
                    this,
                    businessActions.size,
                    actionName,
                    token
                )
            )
        } else {
            businessActions.add(
                AuthenticationUseCase(
                    this,
                    businessActions.size,
                    actionName,
                    username,
                    password,
                )
            )
        }
        // Queued second, so the sync follows authentication. The indices are 0 for
        // AuthenticationUseCase and 1 for GetUpdatesFeature.
        businessActions.add(
            GetUpdatesFeature(
                this,
                businessActions.size,
                actionName,
            )
        )
        execute()
    }

    override fun continueExecution(finishedAction: BusinessActionAbstraction) {
        // On success the listener gets the password-change flag and a null error. Failures reach
        // it only through onError.
        if (finishedAction is AuthenticationUseCase) {
            passwordNeedsChanging = finishedAction.shouldChangePassword()
            featureCompletionListener.onAuthenticate(passwordNeedsChanging, null)
            // The SSO event is recorded after the listener has been told.
            if (isSingleSignOn) {
                BusinessAction.logger.recordEvent("azure_sso_login")
            }
        } else if (finishedAction is GetUpdatesFeature) {
            // The follow-ups are appended before super.continueExecution is called with the
            // finished sync.
            onUpdateFinished()
        }
        super.continueExecution(finishedAction)
    }

    private fun onUpdateFinished() {
        // Without an employee, no follow-up action is appended and onEmployeeDataReady is not
        // called.
        if (hasEmployee()) {
            featureCompletionListener.onEmployeeDataReady()
            businessActions.add(
                GetAllNotificationsUseCase(
                    this,
                    businessActions.size,
                    actionName,
                    true
                )
            )
            // Example: an employee with full terminal access and expense rights gets notifications
            // at index 2, terminal activation at 3, terminal state at 4, the valet key at 5 and
            // violations at 6. Without terminal access, the valet key takes index 2 and violations
            // 3.
            if (loggedInEmployee().terminalFullAccess()) {
                businessActions.add(
                    ActivateTerminalUseCase(
                        this,
                        businessActions.size,
                        actionName
                    )
                )
                businessActions.add(
                    GetTerminalStateUseCase(
                        this,
                        businessActions.size,
                        actionName
                    )
                )
            }
            if (loggedInEmployee().canReportExpenses()) {
                businessActions.add(
                    GetSmartScanValetKeyUseCase(
                        this,
                        businessActions.size,
                        actionName
                    )
                )
            }
            // Unlike the others, this one reports to featureListener() rather than this.
            businessActions.add(
                GetWorkingTimeDirectiveViolationsFeature(
                    featureListener(),
                    businessActions.size,
                    actionName
                )
            )
        }
    }

    override fun onError(failedAction: BusinessActionAbstraction, error: ConnectionError) {
        if (failedAction is AuthenticationUseCase) {
            // Reports false for the password change, together with the error message, before the
            // base class handles the failure.
            featureCompletionListener.onAuthenticate(false, error.errorMessage)
        }
        super.onError(failedAction, error)
    }


}
