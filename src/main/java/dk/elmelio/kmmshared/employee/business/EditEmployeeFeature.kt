/*
 * Saves edited employee details in two ordered steps. run() queues an EditEmployeeUseCase at order
 * 0, which sends the employee fields, and then an update use case from businessActionFactory at
 * order 1. It then starts execution. One constructor takes an action name and the other a
 * completion callback.
 */
package dk.elmelio.kmmshared.employee.business

import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeature
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError

class EditEmployeeFeature : BusinessFeature {

    private val employee: EmployeeBusinessModel

    constructor(
        actionName: String,
        employee: EmployeeBusinessModel,
    ) : super(
        actionName = actionName
    ) {
        this.employee = employee
    }

    constructor(
        employee: EmployeeBusinessModel,
        completionBlock: ((businessModelOrNil: List<Any>, error: ConnectionError?) -> Unit)
    ) :
            super(completionBlock = completionBlock) {
        this.employee = employee
    }

    override fun run(vararg objects: Any?) {
        super.run(*objects)
        // The orders are fixed at 0 and 1 rather than taken from the list size, so they match only
        // if businessActions is empty here. The first step gets this feature as its listener,
        // while the second gets featureListener().
        businessActions.add(
            EditEmployeeUseCase(
                featureListener = this,
                orderInFeature = 0,
                actionName = actionName,
                employee = employee
            )
        )
        businessActions.add(
            businessActionFactory.updateUseCase(
                feature = featureListener(),
                orderInFeature = 1,
                actionName = actionName
            )
        )
        execute()
    }
}
