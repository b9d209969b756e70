/*
 * Completion listener that ignores results and errors, so features can notify one unconditionally.
 */
package dk.elmelio.kmmshared.foundation.business.feature

import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError

class EmptyCompletionListener: FeatureCompletionListener {
    override fun onFeatureCompletion(businessObjects: List<Any>, error: ConnectionError?) {}
}
