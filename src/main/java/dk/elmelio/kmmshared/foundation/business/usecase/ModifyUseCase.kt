/*
 * Specializes error handling for use cases built on ElmelioConnectionUseCase. The
 * "CLIENT_SIDE_CONFLICT" error string becomes a localized conflict message carrying
 * CLIENT_SIDE_CONFLICT_ERROR_CODE, and every other error goes to the parent's prepareError.
 */
package dk.elmelio.kmmshared.foundation.business.usecase

import dk.elmelio.kmmshared.foundation.business.action.BusinessAction
import dk.elmelio.kmmshared.foundation.business.action.dependencies.CLIENT_SIDE_CONFLICT_ERROR_CODE
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ElmelioConnectionUseCase

abstract class ModifyUseCase(feature: BusinessFeatureListener, orderInFeature: Int, actionName: String) :
        ElmelioConnectionUseCase(feature, orderInFeature, actionName) {

    /** Maps a client side conflict to a localized conflict error with code 409. */
    override fun prepareError(error: String): ConnectionError {
        // The match ignores case, so "client_side_conflict" also takes this branch, while text
        // such as "CONNECTION_ERROR" falls through to super.
        return if (error.equals("CLIENT_SIDE_CONFLICT", ignoreCase = true))
            ConnectionError(BusinessAction.localizer.conflictGenericError(), CLIENT_SIDE_CONFLICT_ERROR_CODE)
        else super.prepareError(error)
    }
}
