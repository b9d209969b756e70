/*
 * Callback contract for GetOutlookIntegrationFeature, with a hook that receives the decoded
 * integration model.
 */
package dk.elmelio.kmmshared.outlook.integration.business

import dk.elmelio.kmmshared.foundation.business.feature.FeatureCompletionListener

interface GetOutlookIntegrationFeatureListener: FeatureCompletionListener {
    fun onOutlookIntegrationReceived(
        integration: OutlookIntegrationBusinessModel
    )
}
