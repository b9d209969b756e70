/*
 * Builds and runs a chain that edits a project, a customer, or both, followed by the factory's
 * update action, all under one action name. Each edit is added only when its model is non-null. If
 * neither model is given, nothing is queued and execute is not called. Errors from either edit are
 * routed to the matching callback on the listener before the base class handles them.
 */
package dk.elmelio.kmmshared.projects.business

import dk.elmelio.kmmshared.foundation.business.action.BusinessAction
import dk.elmelio.kmmshared.foundation.business.action.BusinessActionAbstraction
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeature
import dk.elmelio.kmmshared.foundation.business.feature.EmptyCompletionListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError
import dk.elmelio.kmmshared.projects.customer.business.CustomerBusinessModel
import dk.elmelio.kmmshared.projects.customer.business.EditCustomerUseCase

class EditProjectForCustomerFeature : BusinessFeature {

    /**
     * Either model may be null; a null model only drops its edit from the chain.
     */
    private val project : ProjectBusinessModel?
    private val customer : CustomerBusinessModel?

    private var completionListener : EditProjectForCustomerFeatureCompletionListener? = null

    constructor(
        actionName: String,
        project : ProjectBusinessModel?,
        customer : CustomerBusinessModel?
    ) : super(actionName, EmptyCompletionListener()) {
        this.project = project
        this.customer = customer
    }

    constructor(project: ProjectBusinessModel?, customer: CustomerBusinessModel?, completionBlock: (List<Any>, ConnectionError?) -> Unit)
            : super(completionBlock) {
        this.project = project
        this.customer = customer
    }

    /**
     * Only this constructor keeps the listener in completionListener, so the per-edit error
     * callbacks fire only when the feature is built this way.
     */
    constructor(project: ProjectBusinessModel?, customer: CustomerBusinessModel?, actionName: String, completionListener: EditProjectForCustomerFeatureCompletionListener)
            : super(actionName, completionListener) {
        this.project = project
        this.customer = customer
        this.completionListener = completionListener
    }

    override fun run(vararg objects: Any?) {
        super.run(*objects)

        // Orders follow the list size: with a project only, the edit gets 0 and the update gets 1;
        // with both models the edits get 0 and 1 and the update gets 2.
        this.project?.let {
            businessActions.add(
                EditProjectUseCase(
                    feature = this,
                    orderInFeature = businessActions.size,
                    actionName = this.actionName,
                    project = this.project
                )
            )
        }

        this.customer?.let {
            businessActions.add(
                EditCustomerUseCase(
                    feature = this,
                    orderInFeature = businessActions.size,
                    actionName = this.actionName,
                    customer = this.customer
                )
            )
        }

        // When both models are null the list stays empty, and the feature returns without running
        // anything.
        if (businessActions.size > 0) {
            businessActions.add(
                BusinessAction.businessActionFactory.updateUseCase(
                    feature = this.featureListener(),
                    orderInFeature = businessActions.size,
                    actionName = this.actionName
                )
            )

            execute()
        }

    }

    /**
     * The callback is picked by the failed action's type; other failed actions, such as the
     * update, reach only the base class.
     */
    override fun onError(failedAction: BusinessActionAbstraction, error: ConnectionError) {
        if (failedAction is EditProjectUseCase) {
            this.completionListener?.onProjectError(error)
        } else if (failedAction is EditCustomerUseCase) {
            this.completionListener?.onCustomerError(error)
        }

        // The base class handling runs after the specific callback, whichever action failed.
        super.onError(failedAction, error)
    }
}
