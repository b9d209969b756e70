package dk.elmelio.kmmshared.foundation.business.usecase

import dk.elmelio.kmmshared.foundation.business.action.BusinessAction
import dk.elmelio.kmmshared.foundation.business.action.dependencies.CLIENT_SIDE_CONFLICT_ERROR_CODE
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureAbstraction
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ElmelioConnectionUseCase

/**
 * The feature is cast to BusinessFeatureAbstraction, so a listener of any other type fails with a
 * ClassCastException at construction.
 */
abstract class ModifyUseCase(feature: BusinessFeatureListener, orderInFeature: Int, actionName: String) :
        ElmelioConnectionUseCase(feature as BusinessFeatureAbstraction, orderInFeature, actionName) {

    /** Maps a client side conflict to a localized conflict error with code 409. */
    override fun prepareError(error: String): ConnectionError {
        // Matched case-insensitively; any other error string goes to the parent's mapping
        // unchanged.
        return if (error.equals("CLIENT_SIDE_CONFLICT", ignoreCase = true))
            // Code 409 is set here only; other errors keep whatever code the parent gives.
            ConnectionError(BusinessAction.localizer.conflictGenericError(), CLIENT_SIDE_CONFLICT_ERROR_CODE)
        else super.prepareError(error)
    }
}
