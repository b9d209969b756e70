/*
 * Creates a folder by queuing a folder-creation use case at order 0 and an update use case at
 * order 1, then executing them through the base feature.
 */
package dk.elmelio.kmmshared.file.folder.business

import dk.elmelio.kmmshared.foundation.business.action.BusinessAction
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeature
import dk.elmelio.kmmshared.foundation.business.feature.FeatureCompletionListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError

class CreateFolderFeature : BusinessFeature {
    private val folder: FolderBusinessModel

    constructor(folder: FolderBusinessModel, actionName: String, featureCompletionListener: FeatureCompletionListener) : super(
            actionName,
            featureCompletionListener
    ) {
        this.folder = folder
    }

    /**
     * Completion-block variant: unlike the listener constructor, it passes no action name to the
     * base class.
     */
    constructor(folder: FolderBusinessModel, completionBlock: (List<Any>, ConnectionError?) -> Unit) : super(completionBlock) {
        this.folder = folder
    }

    override fun run(vararg objects: Any?) {
        super.run(*objects)

        // Both actions must be added before execute is called, and they are added in the same
        // sequence as their order numbers.
        businessActions.add(CreateFolderUseCase(
                folder = folder,
                parentFeature = this,
                actionOrder = 0,
                actionName = actionName
        ))

        businessActions.add(BusinessAction.businessActionFactory.updateUseCase(
                this,
                1,
                actionName
        ))

        execute()
    }
}
