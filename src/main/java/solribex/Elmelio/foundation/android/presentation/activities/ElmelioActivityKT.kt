/*
 * Serves as a base activity that lets subclasses start an in-app survey with one call.
 * setupInAppSurvey fetches survey properties through a shared business feature. It then moves to
 * the UI thread to configure and show a Wootric survey, or logs the error instead. The running
 * feature is kept in a field so that a repeat call or onDestroy can cancel it.
 */
package solribex.Elmelio.foundation.android.presentation.activities

import com.wootric.androidsdk.Wootric
import dk.elmelio.kmmshared.employee.business.GetInAppSurveyPropertiesBusinessFeature
import dk.elmelio.kmmshared.employee.business.InAppSurveyPropertiesBusinessModel
import dk.elmelio.kmmshared.foundation.business.action.BusinessAction
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError
import solribex.Elmelio.R

/**
 * The trick here is to have all the extra functions for all activities so they don't have to
 * maintain setting up these features.
 */
open class ElmelioActivityKT : ElmelioActivity() {
    private var getInAppSurveyPropertiesBusinessFeature: GetInAppSurveyPropertiesBusinessFeature? = null
    protected fun setupInAppSurvey() {
        // The whole feature is switched on or off by a boolean resource, so builds or
        // configurations with it set to false never make the request.
        if (resources.getBoolean(R.bool.show_in_app_survey)) {
            // Cancels any request left from an earlier call before replacing the field, so only
            // the latest request is referenced and can still be cancelled.
            getInAppSurveyPropertiesBusinessFeature?.cancel()
            getInAppSurveyPropertiesBusinessFeature =
                GetInAppSurveyPropertiesBusinessFeature { data: InAppSurveyPropertiesBusinessModel?, e: ConnectionError? ->

                    // Move any UI work from callbacks to main thread
                    this@ElmelioActivityKT.runOnUiThread(Runnable {
                        if (e == null) {
                            // An absent error together with null data is quietly ignored, and no
                            // survey is shown.
                            if (data != null) {
                                val wootric: Wootric = Wootric.init(
                                    this@ElmelioActivityKT,
                                    data.clientId(),
                                    data.accountToken
                                )
                                wootric.setEndUserEmail(data.email)
                                wootric.setEndUserCreatedAt(data.createdAtTimeStamp)
                                // The survey language comes from the shared localizer's JVM
                                // default language, for example "da", rather than from the survey
                                // data.
                                wootric.setLanguageCode(BusinessAction.localizer.defaultLanguage())
                                wootric.setProperties(
                                    HashMap(data.properties())
                                )
                                wootric.setSurveyColor(R.color.my_accent)
                                wootric.survey()
                            }
                        } else {
                            // On failure, only the error message is kept, wrapped in a new
                            // Exception, so the recorded stack trace points here rather than to
                            // where the request failed.
                            BusinessAction.logger.recordException(Exception(e.errorMessage))
                        }
                    })
                }
            // The feature is built first and only then executed, so the field already holds it and
            // cancel() can reach it while it runs.
            getInAppSurveyPropertiesBusinessFeature?.kmmExecute()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the pending request when the activity goes away, so its result is not applied to
        // a destroyed activity.
        getInAppSurveyPropertiesBusinessFeature?.cancel()
    }
}
