/*
 * Loads the saved Outlook integration and tells the view which screen to show. present() shows
 * progress, then creates and runs the feature. The feature's listener chooses the connection or
 * connected view from the result, and on completion reports any error and hides progress. kill()
 * cancels that feature, so present() must have run before it.
 */
package solribex.Elmelio.outlook.integration.presentation

import android.os.Bundle

import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError
import dk.elmelio.kmmshared.outlook.integration.business.GetOutlookIntegrationFeature
import dk.elmelio.kmmshared.outlook.integration.business.GetOutlookIntegrationFeatureListener
import dk.elmelio.kmmshared.outlook.integration.business.OutlookIntegrationBusinessModel

import solribex.Elmelio.foundation.presentation.ElmelioPresenter

class OutlookIntegrationPresenter(override var mView: OutlookIntegrationView?) :
    ElmelioPresenter<OutlookIntegrationView> {

    /**
     * Assigned inside present(), and each call replaces the earlier instance; kill() reads it.
     */
    private lateinit var getOutlookIntegrationFeature: GetOutlookIntegrationFeature

    override fun restoreState(bundle: Bundle?) {
        super.restoreState(bundle)
    }

    override fun saveState(bundle: Bundle?) {
        super.saveState(bundle)
    }

    override fun present() {
        mView?.showProgress()
        getOutlookIntegrationFeature = GetOutlookIntegrationFeature(
            "",
            object : GetOutlookIntegrationFeatureListener {

                override fun onOutlookIntegrationReceived(integration: OutlookIntegrationBusinessModel) {
                    // An empty calendar list means nothing is linked yet, so the user is sent to
                    // connect. Otherwise the view's model is replaced before the connected view is
                    // shown.
                    if (integration.selectedCalendars.isEmpty()) {
                        mView?.showConnectionView()
                    } else {
                        mView?.integration = OutlookIntegrationPresentationModel.map(integration)
                        mView?.showConnectedView()
                    }
                }

                override fun onFeatureCompletion(
                    businessObjects: List<Any>,
                    error: ConnectionError?
                ) {
                    // Progress is hidden whether or not an error came back. A null error message
                    // falls back to a generic text.
                    if (error != null) {
                        mView?.showError(error.errorMessage ?: "Something went wrong")
                    }

                    mView?.hideProgress()
                }

            }

        )

        getOutlookIntegrationFeature.run()

    }

    override fun kill() {
        super.kill()
        getOutlookIntegrationFeature.cancel()
    }



}
