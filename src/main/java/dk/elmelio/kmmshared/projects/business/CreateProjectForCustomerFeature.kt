/*
 * Builds and runs a chain of actions under one action name: an optional customer creation, then a
 * project creation, then the factory's update action. run fills businessActions in that order and
 * calls execute. continueExecution hooks in after each finished action, so that once the customer
 * exists its new key is written onto the project. The project and customer objects are handed to
 * the use cases by reference, so changes made there show up in this feature's own fields.
 */
package dk.elmelio.kmmshared.projects.business

import dk.elmelio.kmmshared.foundation.business.action.BusinessAction
import dk.elmelio.kmmshared.foundation.business.action.BusinessActionAbstraction
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeature
import dk.elmelio.kmmshared.foundation.business.feature.EmptyCompletionListener
import dk.elmelio.kmmshared.foundation.business.feature.FeatureCompletionListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError
import dk.elmelio.kmmshared.projects.customer.business.CreateCustomerUseCase
import dk.elmelio.kmmshared.projects.customer.business.CustomerBusinessModel

class CreateProjectForCustomerFeature : BusinessFeature {

    /**
     * Passed by reference into CreateProjectUseCase, so the customer key written in
     * continueExecution lands on this same object.
     */
    private val project : ProjectBusinessModel
    /**
     * Null means no customer is created, and the chain starts with the project.
     */
    private var customer : CustomerBusinessModel? = null

    constructor(actionName: String, project : ProjectBusinessModel, customer : CustomerBusinessModel?)
            : super(actionName, EmptyCompletionListener()) {
        this.customer = customer
        this.project = project
    }

    /**
     * Takes a completion block that receives a list and an optional ConnectionError in place of a
     * named listener.
     */
    constructor(project: ProjectBusinessModel, customer: CustomerBusinessModel?, completionBlock: (List<Any>, ConnectionError?) -> Unit)
            : super(completionBlock) {
        this.project = project
        this.customer = customer
    }

    constructor(actionName: String, project : ProjectBusinessModel, customer : CustomerBusinessModel?, completionListener: FeatureCompletionListener)
            : super(actionName, completionListener) {
        this.customer = customer
        this.project = project
    }

    override fun run(vararg objects: Any?) {
        super.run(*objects)

        // With a customer the orders come out as 0, 1, 2 (customer, project, update); without one
        // they come out as 0, 1 (project, update).
        this.customer?.let {
            businessActions.add(
                CreateCustomerUseCase(
                    feature = this,
                    orderInFeature = 0,
                    actionName = this.actionName,
                    customer = it
                )
            )
        }

        // orderInFeature is read from the list size at this point, so it matches the project's
        // index whether or not a customer action was added.
        businessActions.add(
            CreateProjectUseCase(
                feature = this,
                orderInFeature = businessActions.size,
                actionName = this.actionName,
                project = this.project
            )
        )

        // The update action is added last in every case.
        businessActions.add(
            BusinessAction.businessActionFactory.updateUseCase(
                feature = this,
                orderInFeature = businessActions.size,
                actionName = this.actionName
            )
        )


        execute()
    }

    /**
     * Only a finished CreateCustomerUseCase triggers the key copy; every other finished action
     * goes straight to the base class.
     */
    override fun continueExecution(finishedAction: BusinessActionAbstraction) {
        if (finishedAction is CreateCustomerUseCase) {
            // The project is created right after the customer, so it gets the new customer's key
            val cpu : CreateProjectUseCase = businessActions[1] as CreateProjectUseCase

            // cpu.project is the same object as this.project, so this assignment also changes the
            // project the feature holds.
            cpu.project.customer__pk = finishedAction.customer.self__pk

            this.customer?.self__pk = finishedAction.customer.self__pk
        }

        // The key is written before the base class is told that the action finished.
        super.continueExecution(finishedAction)
    }
}
