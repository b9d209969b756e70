/*
 * Callbacks for the violations feature: data arrives through onViolationsReceived, while the
 * default onFeatureCompletion ignores the business objects and forwards only a non-null error to
 * onViolationsError.
 */
package dk.elmelio.kmmshared.timedirective.weeklyworkingtime.business

import dk.elmelio.kmmshared.foundation.business.feature.FeatureCompletionListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError

interface GetAverageWeeklyWorkingViolationFeatureListener : FeatureCompletionListener {
    fun onViolationsReceived(result: AverageWeeklyWorkingViolationsBusinessModel)
    fun onViolationsError(error: ConnectionError)
    override fun onFeatureCompletion(businessObjects: List<Any>, error: ConnectionError?) {
        error?.let {
            onViolationsError(error)
        }
    }
}
