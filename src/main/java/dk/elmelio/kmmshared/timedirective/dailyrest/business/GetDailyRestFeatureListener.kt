/*
 * Listener for GetDailyRestFeature that splits the outcome: success arrives through onSuccess,
 * while the default onFeatureCompletion ignores the business objects and passes only a non-null
 * error on to onError.
 */
package dk.elmelio.kmmshared.timedirective.dailyrest.business

import dk.elmelio.kmmshared.foundation.business.feature.FeatureCompletionListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError

interface GetDailyRestFeatureListener : FeatureCompletionListener {
    fun onSuccess(result: DailyRestBusinessModel)

    fun onError(error: ConnectionError)

    override fun onFeatureCompletion(
        businessObjects: List<Any>,
        error: ConnectionError?,
    ) {
        error?.let { onError(error) }
    }
}
