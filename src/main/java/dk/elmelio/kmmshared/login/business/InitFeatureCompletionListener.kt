/*
 * Callbacks through which the sign-in feature reports the authentication outcome and that employee
 * data is ready.
 */
package dk.elmelio.kmmshared.login.business

import dk.elmelio.kmmshared.foundation.business.feature.FeatureCompletionListener

interface InitFeatureCompletionListener: FeatureCompletionListener {
    fun onAuthenticate(changePassword: Boolean, error: String?)
    fun onEmployeeDataReady()
}
