/*
 * Holds the addresses shown on the map in a StateFlow and provides static helpers the map view
 * uses for bounds and marker icons. Callers add locations in batches, skipping any already held,
 * or clear the list. Each marker icon is a pin drawable with the location's priority number drawn
 * on top.
 */
package solribex.Elmelio.projects.address.map.presentation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import solribex.Elmelio.R

internal class ProjectMapViewModel : ViewModel() {

    /**
     * Starts empty, so the view shows its default map until addLocations supplies entries.
     */
    private val _state = MutableStateFlow(MapState(locations = mutableListOf()))
    val state = _state.asStateFlow()

    fun clearLocations() {
        _state.value = MapState(locations = mutableListOf())
    }

    fun addLocations(updateLocations: List<AddressPresentationModel>) {
        // Incoming entries that isSame matches to a held location are dropped, and held ones stay
        // first: with [A, B] held and [B, C] added, the result is [A, B, C]. Entries in the
        // incoming list are not compared with each other.
        _state.update { currentState ->
            val updatedLocations = updateLocations.filter { newLocation ->
                currentState.locations.none { currentLocation -> currentLocation.isSame(newLocation) }
            }
            val mutableLocations = mutableListOf<AddressPresentationModel>().apply {
                addAll(currentState.locations)
                addAll(updatedLocations)
            }
            currentState.copy(locations = mutableLocations)
        }
    }

    /**
     * Keeps stored order and drops entries whose priority is null.
     */
    fun getPrioritizedLocations() = _state.value.locations.filter { it.priority != null }

    companion object {

        const val MAP_PADDING_MULTIPLIER = 0.40f

        /**
         * The builder's build() throws if nothing was included, so callers must pass at least one
         * location.
         */
        fun calculateBounds(locations: List<AddressPresentationModel>) = LatLngBounds.builder()
            .apply {
                locations.forEach { location ->
                    this.include(LatLng(location.latitude, location.longitude))
                }
            }
            .build()

        fun createMarkerBitmap(
            context: Context,
            number: Int?
        ): BitmapDescriptor? {
            // A new, mutated copy keeps setBounds below from changing the shared drawable; a
            // missing drawable or constant state yields null.
            val background = ContextCompat.getDrawable(context, R.drawable.map_pin)
                ?.constantState
                ?.newDrawable()
                ?.mutate()
                ?: return null

            // With empty bounds the drawable would draw nothing on the canvas.
            background.setBounds(0, 0, background.intrinsicWidth, background.intrinsicHeight)
            val bitmap = Bitmap.createBitmap(
                background.intrinsicWidth,
                background.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            background.draw(canvas)
            number?.let {
                val textSize = context.resources.getDimension(R.dimen.large_textsize)
                val textPaint = Paint().apply {
                    color = Color.WHITE
                    this.textSize = textSize
                    textAlign = Paint.Align.CENTER
                    isAntiAlias = true
                }
                val textCenterX = bitmap.width / 2f
                // Places the text's middle at 46% of the height, above the center: for height 100,
                // ascent -30 and descent 8, the baseline is 46 + 11 = 57.
                val textCenterY =
                    (bitmap.height * .92f / 2f) - ((textPaint.descent() + textPaint.ascent()) / 2f)
                canvas.drawText(
                    it.toString(),
                    textCenterX,
                    textCenterY,
                    textPaint
                )
            }
            return BitmapDescriptorFactory.fromBitmap(bitmap)
        }

    }

}
