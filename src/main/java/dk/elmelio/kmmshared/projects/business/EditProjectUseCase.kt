/*
 * Sends an edited project to EditProjectEndpoint for the project's self__pk, using the same
 * payload builder as project creation. When the server error has no message, it falls back to a
 * localized update-project error.
 */
package dk.elmelio.kmmshared.projects.business

import dk.elmelio.kmmshared.foundation.business.action.BusinessAction
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import dk.elmelio.kmmshared.foundation.business.usecase.ModifyUseCase
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError
import dk.elmelio.kmmshared.projects.data.EditProjectEndpoint

class EditProjectUseCase(
    feature: BusinessFeatureListener,
    orderInFeature : Int,
    actionName: String,
    val project: ProjectBusinessModel
) : ModifyUseCase(feature, orderInFeature, actionName) {

    override fun run(vararg objects: Any?) {
        super.run(*objects)

        this.addPayload(CreateProjectUseCase.convertProjectToPayLoadParameters(this.project))

        // The project's own key picks the record to update, while the payload carries the new
        // field values, customer__pk included.
        queueConnection(EditProjectEndpoint(this.project.self__pk))
    }

    override fun prepareError(error: String): ConnectionError {
        val ce = super.prepareError(error)

        if (ce.errorMessage == null) {
            // The message is filled in only when the base class left it null, so a message already
            // set is kept.
            ce.errorMessage = BusinessAction.localizer.updateProjectError()
        }

        return ce
    }

}
