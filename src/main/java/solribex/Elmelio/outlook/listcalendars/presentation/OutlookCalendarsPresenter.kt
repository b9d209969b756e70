/*
 * Drives the Outlook calendar picker. present shows progress, starts a calendar-list feature with
 * the Microsoft token, and pushes the mapped calendars to the view, hiding progress when that
 * feature completes. integrateOutlookCalendars later turns the user's chosen calendars into a
 * business integration model and runs an integration feature, whose success or error goes back to
 * the view. Both features are kept in fields so kill can cancel them, and because the view
 * reference is nullable, every view call is null-safe.
 */
package solribex.Elmelio.outlook.listcalendars.presentation

import android.os.Bundle

import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError
import dk.elmelio.kmmshared.outlook.integration.business.IntegrateOutlookCalendarFeature
import dk.elmelio.kmmshared.outlook.integration.business.IntegrateOutlookCalendarFeatureListener
import dk.elmelio.kmmshared.outlook.integration.business.OutlookCalendarBusinessModel
import dk.elmelio.kmmshared.outlook.integration.business.OutlookIntegrationBusinessModel
import dk.elmelio.kmmshared.outlook.listcalendars.business.GetOutlookCalendarsFeature
import dk.elmelio.kmmshared.outlook.listcalendars.business.GetOutlookCalendarsFeatureListener
import dk.elmelio.kmmshared.outlook.listcalendars.business.MicrosoftGraphCalendarBusinessModel

import solribex.Elmelio.R
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication
import solribex.Elmelio.foundation.presentation.ElmelioPresenter
import solribex.Elmelio.outlook.integration.presentation.OutlookIntegrationPresentationModel

class OutlookCalendarsPresenter(
    private val microsoftToken: String,
    override var mView: OutlookCalendarsView?
) :
    ElmelioPresenter<OutlookCalendarsView> {
    /**
     * This is lateinit and assigned only in present, so kill and any other reader require present
     * to have run first.
     */
    private lateinit var getOutlookCalendarsFeature: GetOutlookCalendarsFeature
    /**
     * Null until integrateOutlookCalendars runs; each call replaces it, so kill cancels only the
     * most recent integration.
     */
    private var integrateOutlookCalendarFeature: IntegrateOutlookCalendarFeature? = null
    override fun present() {
        mView?.showProgress()
        getOutlookCalendarsFeature = GetOutlookCalendarsFeature(
            "outlookCalendars",
            object : GetOutlookCalendarsFeatureListener {
                override fun onCalendarsReceived(calendars: List<MicrosoftGraphCalendarBusinessModel>) {
                    // Calendars reach the view through runOnUiThread, after map builds one
                    // presentation model per business model in the same order.
                    mView?.runOnUiThread { mView?.showCalendars(map(calendars)) }
                }

                override fun onFeatureCompletion(
                    businessObjects: List<Any>,
                    error: ConnectionError?
                ) {
                    // showError runs only when there is an error, and it falls back to the app's
                    // generic errorMessage string when the error carries no message.
                    error?.let {
                        mView?.showError(
                            it.errorMessage ?: ElmelioApplication.getInstance()
                                .getString(R.string.errorMessage)
                        )
                    }
                    // Progress is hidden whether or not the feature failed.
                    mView?.hideProgress()
                }
            },
            microsoftToken
        )

        getOutlookCalendarsFeature.run()
    }

    /**
     * This is the public overload for calendar lists; the private map below takes an integration
     * model instead, and Kotlin chooses between them by argument type. Empty input yields an empty
     * list.
     */
    fun map (businessModels: List<MicrosoftGraphCalendarBusinessModel>): MutableList<OutlookCalendarPresentationModel> {
        val presentationModels = mutableListOf<OutlookCalendarPresentationModel>()

        for (businessModel in businessModels){
            presentationModels.add(
                OutlookCalendarPresentationModel(
                    businessModel.outlookId,
                    businessModel.name
                )
            )
        }

        return presentationModels
    }

    override fun kill() {
        super.kill()
        getOutlookCalendarsFeature.cancel()
        integrateOutlookCalendarFeature?.cancel()
    }

    /**
     * Both state hooks are empty, so nothing beyond the constructor arguments survives a save and
     * restore.
     */
    override fun saveState(outState: Bundle?) {
    }

    override fun restoreState(savedInstanceState: Bundle?) {
    }

    fun integrateOutlookCalendars(outlookIntegrationPresentationModel: OutlookIntegrationPresentationModel) {
        mView?.showProgress()
        integrateOutlookCalendarFeature =
            IntegrateOutlookCalendarFeature("", map(outlookIntegrationPresentationModel), object : IntegrateOutlookCalendarFeatureListener{
                override fun onFeatureCompletion(
                    list: List<Any>,
                    e: ConnectionError?
                ) {
                    super.onFeatureCompletion(list, e)
                }

                override fun onIntegrationError(error: ConnectionError) {
                    // Unlike the calendar listing, a missing error message becomes an empty string
                    // here rather than the generic text.
                    mView?.showError(error.errorMessage.orEmpty())
                    mView?.hideProgress()
                }

                override fun onIntegrationSuccess(integration: OutlookIntegrationBusinessModel) {
                    mView?.apply {
                        // Inside apply, onIntegrationSuccess resolves to the view's method, which
                        // receives the business result mapped back to a presentation model.
                        onIntegrationSuccess(OutlookIntegrationPresentationModel.map(integration))
                    }
                    mView?.hideProgress()
                }
            })
        integrateOutlookCalendarFeature?.run()
    }

    /**
     * Every selected calendar gets id -1L plus the integration's outlookUserId and
     * userPrincipalName, so all of them carry the same account. The order follows
     * selectedCalendars.
     */
    private fun map(integration: OutlookIntegrationPresentationModel): OutlookIntegrationBusinessModel {
        val outlookCalendars =
            integration.selectedCalendars.map { outlookCalendarPresentationModel ->
                OutlookCalendarBusinessModel(
                    -1L,
                    outlookCalendarPresentationModel.outlookId,
                    outlookCalendarPresentationModel.name,
                    integration.outlookUserId,
                    integration.userPrincipalName
                )
            }
        return OutlookIntegrationBusinessModel(outlookCalendars)
    }
}
