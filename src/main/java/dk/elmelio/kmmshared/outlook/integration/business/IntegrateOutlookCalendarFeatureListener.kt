/*
 * Callbacks for IntegrateOutlookCalendarFeature, with completion split into an error case and a
 * success case.
 */
package dk.elmelio.kmmshared.outlook.integration.business

import dk.elmelio.kmmshared.foundation.business.feature.FeatureCompletionListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError

interface IntegrateOutlookCalendarFeatureListener: FeatureCompletionListener {
    fun onIntegrationError(error: ConnectionError)
    fun onIntegrationSuccess(integration: OutlookIntegrationBusinessModel)
    /**
     * By default only a non-null error is forwarded; success arrives separately through
     * onIntegrationSuccess.
     */
    override fun onFeatureCompletion(businessObjects: List<Any>, error: ConnectionError?) {
        if(error != null) {
            onIntegrationError(error)
        }
    }
}
