/*
 * Loads the in-app survey properties and hands them to a callback. run() queues a
 * LoggedInUserPropertiesUseCase only when an employee is logged in and the startup flag is not
 * set; otherwise it queues a DummyUseCase. continueExecution passes the fetched model to the
 * callback, and onError passes null together with the error.
 */
package dk.elmelio.kmmshared.employee.business

import dk.elmelio.kmmshared.foundation.business.action.BusinessActionAbstraction
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeature
import dk.elmelio.kmmshared.foundation.business.usecase.DummyUseCase
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError

class GetInAppSurveyPropertiesBusinessFeature(private val completionBlock: (model: InAppSurveyPropertiesBusinessModel?, error: ConnectionError?) -> Unit) :
    BusinessFeature() {

    override fun run(vararg objects: Any?) {
        super.run(*objects)

        // A false startupFlag is read as "nothing fetched yet".
        val noPropertiesFetchedYet = !store.getApiFlagStore(kmmStoreContext()).startupFlag()

        if (loggedInEmployee().isLoggedIn() && noPropertiesFetchedYet) {
            businessActions.add(
                LoggedInUserPropertiesUseCase(
                    feature = this,
                    orderInFeature = businessActions.size,
                    actionName = actionName
                )
            )
        } else {
            businessActions.add(
                DummyUseCase(
                    this,
                    actionName = actionName,
                    actionOrder = businessActions.size
                )
            )
        }
        execute()
    }

    /**
     * The callback fires only when the finished step is the properties use case. When the
     * DummyUseCase finishes, this method passes nothing to completionBlock. The callback runs
     * before the base class continues.
     */
    override fun continueExecution(finishedAction: BusinessActionAbstraction) {
        if (finishedAction is LoggedInUserPropertiesUseCase) {
            completionBlock.invoke((finishedAction as LoggedInUserPropertiesUseCase).getResult(), null)
        }
        super.continueExecution(finishedAction)

    }

    /**
     * The callback gets a null model and the error before the base class handles the failure.
     */
    override fun onError(failedAction: BusinessActionAbstraction, error: ConnectionError) {
        completionBlock.invoke(null, error)
        super.onError(failedAction, error)
    }

}
