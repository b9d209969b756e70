/*
 * Renders a full-size Google map at zoom 5 with most UI controls turned off. The map is centred on
 * the last known device location, or on a fixed point when none is known.
 */
package solribex.Elmelio.projects.address.map.presentation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.rememberCameraPositionState
import solribex.Elmelio.tracking.location.presentation.LocationFinder

const val DEFAULT_MAP_VIEW_ZOOM = 5f

@Composable
fun DefaultMapView() {
    val denmark = LatLng(56.2639, 9.5018)
    // lastKnownLocation is read on each composition, and null falls back to the fixed point.
    val lastLocation = LocationFinder.lastKnownLocation?.let { LatLng(it.latitude, it.longitude) } ?: denmark

    // All map UI controls and gestures disabled, except the last setting which keeps its default
    val mapUiType =
        MapUiSettings(false, false, false, false, false, false, false, false, false)
    val cameraPosition =
        CameraPosition.Builder().target(lastLocation).zoom(DEFAULT_MAP_VIEW_ZOOM).build()
    // The initializer runs only when the state is first remembered, so later location changes do
    // not move the camera.
    val cameraPositionState = rememberCameraPositionState { position = cameraPosition }
    GoogleMap(modifier = Modifier.fillMaxSize(), cameraPositionState = cameraPositionState, uiSettings = mapUiType)

}
