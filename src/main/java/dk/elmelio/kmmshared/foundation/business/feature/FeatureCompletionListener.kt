package dk.elmelio.kmmshared.foundation.business.feature

import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError

/**
 * Allows for an out-of-feature way of determining if a standalone feature is complete or not
 * */

interface FeatureCompletionListener {
    /**
     * Receives the results gathered so far and a null error on success, or the error that ended
     * the feature.
     */
    fun onFeatureCompletion(businessObjects: List<Any>, error: ConnectionError?)
}
