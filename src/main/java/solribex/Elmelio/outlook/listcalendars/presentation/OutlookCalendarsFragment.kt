/*
 * Screen that shows the calendars the presenter supplies for a token and lets the user pick one.
 * The presenter is built once the view exists and calls showCalendars. The current selection is
 * kept in the host activity's integration model, which also decides whether the menu's pick action
 * is visible. Choosing that action hands the integration to the presenter. onIntegrationSuccess
 * then writes the resulting integration back to the host and switches the host to its connected
 * view.
 */
package solribex.Elmelio.outlook.listcalendars.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import solribex.Elmelio.R
import solribex.Elmelio.databinding.FragmentOutlookCalendarsBinding
import solribex.Elmelio.foundation.android.presentation.fragments.ElmelioFragment
import solribex.Elmelio.outlook.integration.presentation.OutlookIntegrationPresentationModel
import solribex.Elmelio.outlook.integration.presentation.OutlookIntegrationView

private const val ARG_TOKEN = "microsoft_Token_arg_key"

class OutlookCalendarsFragment :
    ElmelioFragment(), OutlookCalendarsView {
    /**
     * The activity is recast on every access, so the host must implement OutlookIntegrationView or
     * any use throws ClassCastException.
     */
    override val mainView get() = activity as OutlookIntegrationView
    private lateinit var binding: FragmentOutlookCalendarsBinding
    private lateinit var token: String
    private lateinit var presenter: OutlookCalendarsPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing token value throws here. If there are no arguments at all, token stays
            // uninitialized and onViewCreated fails. newInstance supplies the token.
            token = it.getString(ARG_TOKEN)!!
        }
        setHasOptionsMenu(true)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        binding = FragmentOutlookCalendarsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.outlookCalendarsList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        parentActivity.setActionBarTitle(R.string.outlook_import_from_calendar)
        // The presenter needs the token from onCreate and the inflated binding, because
        // showCalendars touches the list views.
        presenter =
            OutlookCalendarsPresenter(
                token,
                this
            )
        presenter.present()
    }



    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.fragment_outlook_calendars, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_pick_outlook_calendar -> {
                presenter.integrateOutlookCalendars(mainView.integration)
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        // The pick action is shown only when the host integration holds at least one selected
        // calendar.
        if (mainView.integration.selectedCalendars.isEmpty()) {
            menu.findItem(R.id.action_pick_outlook_calendar).isVisible = false
        } else {
            menu.findItem(R.id.action_pick_outlook_calendar).isVisible = true
        }
    }



    override fun showCalendars(calendars: MutableList<OutlookCalendarPresentationModel>) {
        // This rebuilds the menu so onPrepareOptionsMenu re-checks the selection. It comes before
        // the empty check, so it runs even when there is nothing to show.
        activity?.invalidateOptionsMenu()
        if (calendars.isEmpty()) {
            return
        }

        binding.outlookCalendarsList.visibility = View.VISIBLE
        binding.outlookCalendarsEmpty.visibility = View.GONE



        // This restores an earlier choice by flagging entries whose outlookId matches a stored
        // selection. For example, a stored A with the list [A, B] flags A, so the adapter keeps
        // it. If nothing matches, the adapter selects the first entry.
        calendars.forEach { entry ->
            mainView.integration.selectedCalendars.forEach { calendar ->
                if (entry.outlookId == calendar.outlookId) {
                    entry.selected = true
                }
            }
        }

        binding.outlookCalendarsList.adapter = OutlookCalendarsAdapter(calendars, object: OnCalendarSelectedListener {
            override fun onCalendarSelected(calendar: OutlookCalendarPresentationModel) {
                // Clearing first keeps selectedCalendars to a single calendar, matching the
                // adapter's one-selection clicks.
                mainView.integration.selectedCalendars.clear()
                mainView.integration.selectedCalendars.add(calendar)
            }
        })
    }

    override fun onIntegrationSuccess(integration: OutlookIntegrationPresentationModel) {
        this.mainView.integration = integration
        mainView.showConnectedView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is stopped together with the fragment.
        presenter.kill()
    }

    companion object {
        /**
         * The token goes through arguments; the view is the host activity, so it is not in the
         * bundle.
         */
        fun newInstance(token: String) =
            OutlookCalendarsFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TOKEN, token)
                }
            }
    }
}
