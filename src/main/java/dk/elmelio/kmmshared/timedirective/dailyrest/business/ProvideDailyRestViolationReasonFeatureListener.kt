/*
 * Adapts the generic feature completion callback so that only errors are forwarded to onError;
 * success reaches onSuccess directly from ProvideDailyRestViolationReasonFeature.
 */
package dk.elmelio.kmmshared.timedirective.dailyrest.business

import dk.elmelio.kmmshared.foundation.business.feature.FeatureCompletionListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError

abstract class ProvideDailyRestViolationReasonFeatureListener: FeatureCompletionListener {
    override fun onFeatureCompletion(
        businessObjects: List<Any>,
        error: ConnectionError?
    ) {
        error?.let { onError(it) }
    }

    abstract fun onSuccess(result: DailyRestViolationBusinessModel?)
    abstract fun onError(error: ConnectionError)
}
