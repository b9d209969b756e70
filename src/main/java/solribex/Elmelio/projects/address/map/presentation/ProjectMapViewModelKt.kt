@file:JvmName("ProjectMapViewModelKt")

package solribex.Elmelio.projects.address.map.presentation

import com.google.maps.android.compose.CameraPositionState
import kotlin.math.min

// Padding is a fixed fraction of the smaller container dimension.
internal fun CameraPositionState.calculatePadding(width: Int, height: Int): Int {
    // Using the smaller side keeps padding inside both axes. For example, 1080×1920 gives 1080 ×
    // 0.40 = 432 px.
    val size = min(width, height)
    return (size * ProjectMapViewModel.MAP_PADDING_MULTIPLIER).toInt()
}
