/*
 * Shows the connected Outlook account. The user principal name and the first selected calendar are
 * read from the host OutlookIntegrationView's integration. Tapping the calendar opens the picker.
 * The unlink button passes the selected calendars to OutlookConnectedPresenter. When the presenter
 * reports success, the host switches back to the connection screen. The presenter is killed in
 * onDestroy so that a running unlink is cancelled.
 */
package solribex.Elmelio.outlook.integration.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import solribex.Elmelio.databinding.FragmentOutlookConnectedBinding
import solribex.Elmelio.foundation.android.presentation.fragments.BaseFragment

class OutlookConnectedFragment : BaseFragment(), OutlookConnectedView {
    /**
     * The cast throws if the host activity is not an OutlookIntegrationView, and it works only
     * while the fragment is attached.
     */
    override val mainView get() = activity as OutlookIntegrationView
    private lateinit var binding: FragmentOutlookConnectedBinding
    /**
     * The presenter is created with the fragment and reports back to it through
     * OutlookConnectedView.
     */
    private val presenter = OutlookConnectedPresenter(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOutlookConnectedBinding.inflate(inflater, container, false)
        binding.outlookUnlinkBtn.setOnClickListener {
            presenter.unlinkAccount(mainView.integration.selectedCalendars)
        }

        binding.outlookUpnValueTv.text = mainView.integration.userPrincipalName
        // Empty when the activity was recreated, until its presenter loads the integration and shows
        // a new connected screen.
        binding.outlookSelectedCalendarValueTv.text = mainView.integration.selectedCalendars.firstOrNull()?.name
        binding.outlookSelectedCalendarValueTv.setOnClickListener { mainView.showCalendarsPickerView() }

        return binding.root
    }

    override fun onAccountUnlinked() {
        mainView.showConnectionView()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.kill()
    }
}
