/*
 * Shows the Outlook connect screen. Its button starts the Microsoft sign-in by asking the host
 * OutlookIntegrationView to acquire a token.
 */
package solribex.Elmelio.outlook.integration.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import solribex.Elmelio.databinding.FragmentOutlookConnectionBinding
import solribex.Elmelio.foundation.android.presentation.fragments.ElmelioFragment

class OutlookConnectionFragment : ElmelioFragment(), OutlookConnectionView {
    /**
     * The cast throws if the host activity is not an OutlookIntegrationView.
     */
    override val mainView get() = activity as OutlookIntegrationView
    private lateinit var binding: FragmentOutlookConnectionBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOutlookConnectionBinding.inflate(inflater, container, false)

        binding.outlookConnectBtn.setOnClickListener {
            connectToOutlook()
        }

        return binding.root
    }

    /**
     * The fragment only forwards the request, and the token and its result are handled by the host
     * activity.
     */
    override fun connectToOutlook() {
        mainView.acquireMicrosoftToken()
    }
}
