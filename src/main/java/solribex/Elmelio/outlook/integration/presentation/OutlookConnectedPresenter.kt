/*
 * Runs the Outlook unlink for the connected screen. It shows progress and starts
 * UnlinkOutlookIntegrationFeature with the id of the first selected calendar. On completion it
 * either tells the view the account is unlinked or shows the error text. If the error message is
 * null, it falls back to the generic error string. The running feature is stored so that kill can
 * cancel it, and every view callback goes through mView with safe calls.
 */
package solribex.Elmelio.outlook.integration.presentation

import android.os.Bundle
import dk.elmelio.kmmshared.foundation.business.feature.FeatureCompletionListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError
import dk.elmelio.kmmshared.outlook.unlink.business.UnlinkOutlookIntegrationFeature
import solribex.Elmelio.R
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication
import solribex.Elmelio.foundation.presentation.ElmelioPresenter
import solribex.Elmelio.outlook.listcalendars.presentation.OutlookCalendarPresentationModel

class OutlookConnectedPresenter(override var mView: OutlookConnectedView?) : ElmelioPresenter<OutlookConnectedView> {
    private var unlinkOutlookIntegrationFeature: UnlinkOutlookIntegrationFeature? = null

    fun unlinkAccount(selectedCalendars: List<OutlookCalendarPresentationModel>) {
        mView?.showProgress()
        // The calendar id passed as the last argument comes from the first selected calendar only,
        // and the other calendars in the list are not used. Each call replaces the stored feature,
        // so kill cancels only the latest unlink.
        unlinkOutlookIntegrationFeature = UnlinkOutlookIntegrationFeature("", object : FeatureCompletionListener {
            override fun onFeatureCompletion(businessObjects: List<Any>, error: ConnectionError?) {
                if (error == null) {
                    mView?.onAccountUnlinked()
                }
                else {
                    mView?.showError(error.errorMessage ?: ElmelioApplication.getInstance().getString(R.string.error))
                }

                // Progress is hidden after both success and error.
                mView?.hideProgress()
            }

        }, selectedCalendars.first().id)
        unlinkOutlookIntegrationFeature?.run()
    }

    /**
     * The presenter saves and restores no state.
     */
    override fun saveState(outState: Bundle?) {

    }

    override fun restoreState(savedInstanceState: Bundle?) {

    }

    override fun kill() {
        super.kill()
        unlinkOutlookIntegrationFeature?.cancel()
    }
}
