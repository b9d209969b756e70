/*
 * Hosts the project address screen: it inflates a layout, sets up the toolbar and hands a
 * ComposeView the view model, the shared map settings and a callback that opens the chosen address
 * in Google Maps. The view model comes from ViewModelProvider, so it outlives configuration
 * changes. The companion's key constants are the saved-state keys MultipleAddressViewModel reads.
 */
package solribex.Elmelio.projects.address.presentation

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import com.google.maps.android.compose.MapUiSettings
import solribex.Elmelio.R
import solribex.Elmelio.foundation.android.presentation.activities.ElmelioActivity

class ProjectAddressesActivity : ElmelioActivity() {

    private lateinit var composeView: ComposeView
    private lateinit var multipleAddressViewModel: MultipleAddressViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_project_addresses)

        setupToolbar(true, R.string.project_addresses)

        composeView = findViewById(R.id.multiple_addresses_compose_view)
        multipleAddressViewModel = ViewModelProvider(this)[MultipleAddressViewModel::class.java]

        composeView.setContentForMultipleAddress(
            viewModel = multipleAddressViewModel,
            uiSettings = mapUISettings,
            navigateToGoogleMaps = { address ->
                address.navigateToGoogleMaps(baseContext)
            },
        )
    }

    companion object {

        const val SAVE_STATE_KEY_PROJECT_NUMBER = "PROJECT_NUMBER"
        const val SAVE_STATE_KEY_PROJECT_NAME = "PROJECT_NAME"

        /**
         * One instance is shared by every launch of the screen. It turns off the compass, map
         * toolbar and my-location button, and turns on zoom controls and all gestures.
         */
        val mapUISettings =
            MapUiSettings(
                scrollGesturesEnabledDuringRotateOrZoom = true,
                compassEnabled = false,
                indoorLevelPickerEnabled = false,
                scrollGesturesEnabled = true,
                rotationGesturesEnabled = true,
                tiltGesturesEnabled = true,
                zoomControlsEnabled = true,
                mapToolbarEnabled = false,
                myLocationButtonEnabled = false,
                zoomGesturesEnabled = true,
            )
    }
}
