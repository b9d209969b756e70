// Stand-in for maps-compose (com.google.maps.android.compose): GoogleMap keeps its camera in a
// CameraPositionState and shows each MarkerInfoWindow as a tappable pin (content description
// "Marker <lat>,<lng>") placed by that camera (Web Mercator, see CameraUpdate) on a plain background,
// no map tiles.
package com.google.maps.android.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import kotlin.math.roundToInt

data class MapUiSettings(
    val compassEnabled: Boolean = true,
    val indoorLevelPickerEnabled: Boolean = true,
    val mapToolbarEnabled: Boolean = true,
    val myLocationButtonEnabled: Boolean = true,
    val rotationGesturesEnabled: Boolean = true,
    val scrollGesturesEnabled: Boolean = true,
    val scrollGesturesEnabledDuringRotateOrZoom: Boolean = true,
    val tiltGesturesEnabled: Boolean = true,
    val zoomControlsEnabled: Boolean = true,
    val zoomGesturesEnabled: Boolean = true,
)

data class MapProperties(
    val isBuildingEnabled: Boolean = false,
    val minZoomPreference: Float = 3f,
    val maxZoomPreference: Float = 21f,
)

class CameraPositionState(position: CameraPosition = CameraPosition.Builder().build()) {
    var position by mutableStateOf(position)
    internal var size by mutableStateOf(IntSize.Zero)

    /** Moves the camera on the map's current size. */
    fun move(update: CameraUpdate) {
        position = update.apply(position, size.width, size.height)
    }

    companion object {
        val Saver: Saver<CameraPositionState, DoubleArray> = Saver(
            save = { with(it.position) { doubleArrayOf(target.latitude, target.longitude, zoom.toDouble(), tilt.toDouble(), bearing.toDouble()) } },
            restore = { CameraPositionState(CameraPosition(LatLng(it[0], it[1]), it[2].toFloat(), it[3].toFloat(), it[4].toFloat())) }
        )
    }
}

@Composable
fun rememberCameraPositionState(init: CameraPositionState.() -> Unit = {}): CameraPositionState =
    rememberSaveable(saver = CameraPositionState.Saver) { CameraPositionState().apply(init) }

class MarkerState(position: LatLng = LatLng(0.0, 0.0)) {
    var position by mutableStateOf(position)
}

private val LocalCameraPositionState = staticCompositionLocalOf<CameraPositionState?> { null }

@Composable
fun GoogleMap(
    modifier: Modifier = Modifier,
    cameraPositionState: CameraPositionState = rememberCameraPositionState(),
    properties: MapProperties = MapProperties(),
    uiSettings: MapUiSettings = MapUiSettings(),
    content: @Composable () -> Unit = {},
) {
    // Properties and uiSettings are never read, so zoom limits, gestures and controls have no
    // effect, and no touch moves the camera; only CameraPositionState.move does.
    Box(
        modifier
            .onSizeChanged { cameraPositionState.size = it }
            .clipToBounds()
            .background(Color(0xFFE5E3DF))
            .semantics { contentDescription = "Map" }
    ) {
        CompositionLocalProvider(LocalCameraPositionState provides cameraPositionState, content = content)
    }
}

/** A pin whose bottom centre stands on the marker's position; a red dot when there is no icon. */
@Composable
fun MarkerInfoWindow(
    state: MarkerState = remember { MarkerState() },
    icon: BitmapDescriptor? = null,
    onClick: (Marker) -> Boolean = { false },
) {
    val camera = LocalCameraPositionState.current ?: return
    val image = remember(icon) { icon?.bitmap?.asImageBitmap() }
    Box(
        Modifier
            .layout { measurable, constraints ->
                val pin = measurable.measure(constraints)
                layout(pin.width, pin.height) {
                    val zoom = camera.position.zoom
                    val p = CameraUpdate.toPixels(state.position, zoom)
                    val c = CameraUpdate.toPixels(camera.position.target, zoom)
                    pin.place((p[0] - c[0] + (camera.size.width - pin.width) / 2.0).roundToInt(),
                              (p[1] - c[1] + camera.size.height / 2.0).roundToInt() - pin.height)
                }
            }
            .semantics { contentDescription = "Marker ${state.position.latitude},${state.position.longitude}" }
            .clickable { onClick(Marker(state.position)) }
    ) {
        if (image != null) Image(image, null) else Box(Modifier.size(16.dp).background(Color.Red, CircleShape))
    }
}
