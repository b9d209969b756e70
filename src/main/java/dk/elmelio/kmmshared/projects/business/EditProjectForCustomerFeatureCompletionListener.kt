/*
 * Completion listener for EditProjectForCustomerFeature that adds a separate error callback for
 * the project edit and for the customer edit.
 */
package dk.elmelio.kmmshared.projects.business

import dk.elmelio.kmmshared.foundation.business.feature.FeatureCompletionListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError

interface EditProjectForCustomerFeatureCompletionListener : FeatureCompletionListener {
    fun onProjectError(error : ConnectionError?)
    fun onCustomerError(error : ConnectionError?)
}
