/*
 * Fetches a project's addresses by running a single GetProjectAddressesUseCase for the stored
 * project key and reporting the outcome to the caller. The caller supplies either a
 * GetProjectAddressesFeatureListener, which is also given to the base feature as its completion
 * listener, or a plain callback; only the one supplied is set, and the other stays null. run
 * queues the use case and starts execution. When the use case finishes, continueExecution casts
 * its result, delivers it and then hands control back to the base class. On failure, the callback
 * receives an empty model together with the error.
 */
package dk.elmelio.kmmshared.projects.multipleAddresses.business

import dk.elmelio.kmmshared.foundation.business.action.BusinessActionAbstraction
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeature
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError

class GetProjectAddressesFeature : BusinessFeature {

    private val projectPK: Long
    private var getProjectAddressesCompletionBlock: ((ProjectAddressesBusinessModel, ConnectionError?) -> Unit)? =
        null
    private var getProjectAddressesFeatureListener: GetProjectAddressesFeatureListener? = null

    constructor(
        projectPK: Long,
        actionName: String,
        completionListener: GetProjectAddressesFeatureListener,
    ) : super(actionName, completionListener) {
        this.projectPK = projectPK
        getProjectAddressesFeatureListener = completionListener
    }

    constructor(projectPK: Long, completionBlock: (ProjectAddressesBusinessModel, ConnectionError?) -> Unit) : super() {
        this.projectPK = projectPK
        getProjectAddressesCompletionBlock = completionBlock
    }

    override fun run(vararg objects: Any?) {
        super.run(*objects)
        // The action order is the current size of businessActions, so with an empty list the use
        // case gets order 0.
        val getProjectAddressesUseCase = GetProjectAddressesUseCase(
            projectPK,
            featureListener(),
            businessActions.size,
            actionName,
        )
        businessActions.add(getProjectAddressesUseCase)
        execute()
    }

    override fun continueExecution(finishedAction: BusinessActionAbstraction) {
        if (finishedAction is GetProjectAddressesUseCase) {
            val addresses = finishedAction.getResult() as ProjectAddressesBusinessModel
            getProjectAddressesFeatureListener?.onGetProjectAddressesSuccess(addresses)
            getProjectAddressesCompletionBlock?.invoke(addresses, null)
        }
        super.continueExecution(finishedAction)
    }

    override fun onError(failedAction: BusinessActionAbstraction, error: ConnectionError) {
        super.onError(failedAction, error)
        getProjectAddressesCompletionBlock?.invoke(ProjectAddressesBusinessModel(), error)
    }
}
