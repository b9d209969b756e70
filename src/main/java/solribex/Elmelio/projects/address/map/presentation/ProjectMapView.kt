/*
 * Shows project addresses as markers on a Google map inside a ComposeView. setContentForMap
 * collects the view model's state and passes each new MapState to MapView. With no locations,
 * MapView shows DefaultMapView; otherwise it centers the camera on the bounds of all locations. A
 * single location gets a fixed zoom, while several are fitted to their bounds once the map has a
 * size. Each marker gets a numbered icon, and its clicks go to onMarkerClick.
 */
package solribex.Elmelio.projects.address.map.presentation

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.MarkerInfoWindow
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState

const val MIN_MAP_ZOOM_PREFERENCE = 0.0f
const val MAX_MAP_ZOOM_PREFERENCE = 20.0f
const val DEFAULT_SINGLE_MARKER_ZOOM = 14.0f

internal fun setContentForMap(
    hostView: ComposeView,
    viewModel: ProjectMapViewModel,
    mapUiSettings: MapUiSettings,
    onMarkerClick: (AddressPresentationModel) -> Unit
) {
    // collectAsState recomposes this content on each new state, while the remembered camera state
    // survives those recompositions.
    hostView.setContent {
        val state: MapState by viewModel.state.collectAsState()
        val cameraPositionState = rememberCameraPositionState()

        MapView(
            state = state,
            mapUiSettings = mapUiSettings,
            onMarkerClick = onMarkerClick,
            cameraPositionState = cameraPositionState,
        )
    }
}

@SuppressLint("MissingPermission")
@Composable
internal fun MapView(
    state: MapState,
    mapUiSettings: MapUiSettings,
    onMarkerClick: (AddressPresentationModel) -> Unit,
    cameraPositionState: CameraPositionState,
) {
    val locations = state.locations
    // Returning here means calculateBounds below always receives at least one location.
    if (locations.isEmpty()) {
        DefaultMapView()
        return
    }

    val properties = MapProperties(
        isBuildingEnabled = true,
        minZoomPreference = MIN_MAP_ZOOM_PREFERENCE,
        maxZoomPreference = MAX_MAP_ZOOM_PREFERENCE,
    )
    val context = LocalContext.current
    val calculatedBounds = ProjectMapViewModel.calculateBounds(locations)
    // One location gives bounds with no size, so a fixed zoom is used; with several, zoom stays
    // unset here and comes from the bounds move in onGloballyPositioned.
    val zoom = if (locations.size == 1) {
        DEFAULT_SINGLE_MARKER_ZOOM
    } else {
        null
    }
    val cameraPosition = CameraPosition.Builder()
        .apply {
            target(calculatedBounds.center)
            if (zoom != null) {
                zoom(zoom)
            }
        }
        .build()
    // Assigned on every composition, so each new state recenters the camera on the current bounds.
    cameraPositionState.position = cameraPosition

    // remember keeps the settings from the first composition; a different mapUiSettings passed
    // later is not applied.
    val uiSettings = remember { mutableStateOf(mapUiSettings) }
    GoogleMap(
        modifier = Modifier
            .fillMaxSize()
            .onGloballyPositioned { layout ->
                val padding = cameraPositionState.calculatePadding(
                    layout.size.width,
                    layout.size.height
                )
                // Padding is 40% of the smaller side, so a 1080×1920 layout leaves 432 px on each
                // edge; only maps with several locations are fitted to bounds.
                if (state.locations.size > 1) {
                    val update = CameraUpdateFactory.newLatLngBounds(calculatedBounds, padding)
                    cameraPositionState.move(update)
                }
            },
        cameraPositionState = cameraPositionState,
        properties = properties,
        uiSettings = uiSettings.value,
    ) {
        // When createMarkerBitmap returns null because the pin drawable can't be loaded, the
        // marker keeps its default icon.
        locations.forEach { location ->
            val icon = ProjectMapViewModel.createMarkerBitmap(
                context = context,
                number = location.priority,
            )
            val locationMarkerState = MarkerState(LatLng(location.latitude, location.longitude))
            // Returning true marks the click as handled, so the map skips its default marker
            // behaviour.
            MarkerInfoWindow(
                state = locationMarkerState,
                icon = icon,
                onClick = {
                    onMarkerClick(location)
                    return@MarkerInfoWindow true
                }
            )
        }
    }
}
