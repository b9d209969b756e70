/*
 * Callback contract for the average weekly working-time feature. Completion is translated only for
 * failures: a non-null error goes to onGetAverageWeeklyWorkingTimeError. Success arrives
 * separately through onGetAverageWeeklyWorkingTimeSuccess, which the feature calls when its use
 * case finishes.
 */
package dk.elmelio.kmmshared.timedirective.weeklyworkingtime.business

import dk.elmelio.kmmshared.foundation.business.feature.FeatureCompletionListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError

interface GetAverageWeeklyWorkingTimeFeatureListener : FeatureCompletionListener {

    fun onGetAverageWeeklyWorkingTimeSuccess(result: AverageWeeklyWorkingTimesBusinessModel)

    fun onGetAverageWeeklyWorkingTimeError(error: ConnectionError)

    override fun onFeatureCompletion(businessObjects: List<Any>, error: ConnectionError?) {
        if (error != null) {
            onGetAverageWeeklyWorkingTimeError(
                error = error
            )
        }
    }
}
