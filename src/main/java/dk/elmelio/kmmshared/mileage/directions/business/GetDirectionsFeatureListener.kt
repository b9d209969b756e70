/*
 * Callbacks through which GetDirectionsFeature reports a lookup, either with the built model or
 * with the news that none was found.
 */
package dk.elmelio.kmmshared.mileage.directions.business

import dk.elmelio.kmmshared.foundation.business.feature.FeatureCompletionListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError

abstract class GetDirectionsFeatureListener : FeatureCompletionListener {

    abstract fun onDirectionsNotFound()

    abstract fun onDirectionsReceived(directions: DirectionBusinessModel)

    /**
     * Left empty, so subclasses implement only the two directions callbacks.
     */
    override fun onFeatureCompletion(businessObjects: List<Any>, error: ConnectionError?) {}
}
