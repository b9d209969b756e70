/*
 * Hosts the Outlook integration screen. It asks the presenter for the stored integration and swaps
 * one of three fragments into a single container: connecting, picking calendars, or showing the
 * connected state. Picking calendars needs a Microsoft token, which it gets through MSALHelper.
 * The activity keeps that token and the user identity returned with it, reuses them afterwards,
 * and kills the presenter when it is destroyed.
 */
package solribex.Elmelio.outlook.integration.presentation

import android.app.Activity
import android.os.Bundle
import android.view.View

import solribex.Elmelio.R
import solribex.Elmelio.databinding.ActivityOutlookIntegrationBinding
import solribex.Elmelio.foundation.android.presentation.activities.ElmelioActivity
import solribex.Elmelio.foundation.android.presentation.utils.SnackBarMaker
import solribex.Elmelio.outlook.listcalendars.presentation.OutlookCalendarsFragment
import solribex.Elmelio.outlook.sso.LoginWithMicrosoftListener
import solribex.Elmelio.outlook.sso.MSALHelper

class OutlookIntegrationActivity : ElmelioActivity(), OutlookIntegrationView {
    private lateinit var binding: ActivityOutlookIntegrationBinding

    private val presenter: OutlookIntegrationPresenter = OutlookIntegrationPresenter(this)
    /**
     * An empty string means no token has been acquired yet; showCalendarsPickerView checks this to
     * decide whether sign-in must run first.
     */
    private var microsoftToken: String = ""

    /**
     * Starts with blank identity fields. The presenter replaces it when a stored integration
     * exists, and a successful Microsoft sign-in fills its fields in place.
     */
    override var integration: OutlookIntegrationPresentationModel = OutlookIntegrationPresentationModel(
        outlookUserId = "",
        userPrincipalName = ""
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityOutlookIntegrationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(true, R.string.outlook_integration)

        // Loading starts only after the binding is set, because the presenter's callbacks use the
        // progress bar and fragment container.
        presenter.present()
    }


    override fun showConnectionView() {
        supportFragmentManager.beginTransaction().replace(
            binding.outlookFragmentContainer.id,
            OutlookConnectionFragment()
        ).commit()
    }

    override fun showCalendarsPickerView() {
        // With no token, sign-in runs first. Its success path calls back into this method, which
        // then finds the token set and shows the picker.
        if (microsoftToken.isEmpty()) {
            acquireMicrosoftToken()
        } else {
            val fragment = OutlookCalendarsFragment.newInstance(microsoftToken)
            supportFragmentManager.beginTransaction()
                .replace(binding.outlookFragmentContainer.id, fragment)
                .commit()
        }
    }


    override fun onMicrosoftTokenAcquired(token: String) {
        microsoftToken = token
        showCalendarsPickerView()
    }

    override fun showConnectedView() {
        val fragment = OutlookConnectedFragment()
        supportFragmentManager.beginTransaction()
            .replace(binding.outlookFragmentContainer.id, fragment)
            .commit()
    }


    /**
     * runOnUiThread lets the presenter call this from any thread. The container is hidden while
     * the bar shows, so no stale fragment appears under it.
     */
    override fun showProgress() {
        runOnUiThread {
            binding.outlookContentProgressBar.show()
            binding.outlookFragmentContainer.visibility = View.GONE
        }
    }

    override fun hideProgress() {
        runOnUiThread {
            binding.outlookContentProgressBar.hide()
            binding.outlookFragmentContainer.visibility = View.VISIBLE
        }
    }

    override fun showError(error: String) {
        runOnUiThread {
            SnackBarMaker.make(
                this,
                binding.root,
                error,
                0
            ).show()
        }
    }

    override fun acquireMicrosoftToken() {
        MSALHelper.acquireToken(object : LoginWithMicrosoftListener {
            override fun getActivity(): Activity = this@OutlookIntegrationActivity

            // The identity fields are stored before the token is passed on, so the integration
            // already holds them when the picker is shown.
            override fun onSuccess(token: String, userPrincipalName: String, outlookUserId: String) {
                integration.userPrincipalName = userPrincipalName
                integration.outlookUserId = outlookUserId
                onMicrosoftTokenAcquired(token)
            }

            override fun onError(error: String) {
                SnackBarMaker.make(
                    this@OutlookIntegrationActivity,
                    binding.root,
                    error
                ).show()
            }

            // Cancelling sign-in leaves the current fragment in place and shows no message.
            override fun onCancel() {
            }

        })
    }

    /**
     * After calendars are chosen, the container switches straight to the connected view; the
     * presenter is not involved.
     */
    override fun onCalendarsSelected() {
        showConnectedView()
    }


    /**
     * Killing the presenter also calls cancel on its integration-loading feature.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.kill()
    }
}
