/*
 * Adapts the generic feature-completion callback to address-specific ones. onFeatureCompletion
 * forwards only a non-null error to onGetProjectAddressesError, while success arrives through
 * onGetProjectAddressesSuccess, which the feature calls directly.
 */
package dk.elmelio.kmmshared.projects.multipleAddresses.business

import dk.elmelio.kmmshared.foundation.business.feature.FeatureCompletionListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError

abstract class GetProjectAddressesFeatureListener : FeatureCompletionListener {

    override fun onFeatureCompletion(
        businessObjects: List<Any>,
        error: ConnectionError?,
    ) {
        if (error != null) {
            onGetProjectAddressesError(error)
        }
    }

    abstract fun onGetProjectAddressesSuccess(result: ProjectAddressesBusinessModel)
    abstract fun onGetProjectAddressesError(error: ConnectionError)
}
