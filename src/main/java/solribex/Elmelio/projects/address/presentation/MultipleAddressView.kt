/*
 * Renders a project's addresses as a map above a tappable list, both drawn from one
 * ProjectAddressesState. setContentForMultipleAddress binds a ComposeView to the view model's
 * state, and MultipleAddressView splits the height between MapView and one AddressRow per
 * location. Tapping a map marker or a list row passes that AddressPresentationModel to the same
 * navigateToGoogleMaps callback.
 */
package solribex.Elmelio.projects.address.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.MapUiSettings

import solribex.Elmelio.R
import solribex.Elmelio.projects.address.map.presentation.AddressPresentationModel
import solribex.Elmelio.projects.address.map.presentation.MapState
import solribex.Elmelio.projects.address.map.presentation.MapView

fun ComposeView.setContentForMultipleAddress(
    viewModel: MultipleAddressViewModel,
    uiSettings: MapUiSettings,
    navigateToGoogleMaps: (AddressPresentationModel) -> Unit,
) {
    // collectAsState subscribes to the view model's state, so each new state value recomposes the
    // whole screen with the latest locations.
    setContent {
        MultipleAddressView(
            state = viewModel.state.collectAsState().value,
            mapUISettings = uiSettings,
            navigateToGoogleMaps = navigateToGoogleMaps
        )
    }
}


@Composable
fun MultipleAddressView(
    state: ProjectAddressesState,
    mapUISettings: MapUiSettings,
    navigateToGoogleMaps: (AddressPresentationModel) -> Unit
) {
    val locations = state.locations
    // The saver lets the camera's position and zoom survive recreation, so the map does not jump
    // back to its default view when the screen is rebuilt.
    val cameraPositionState = rememberSaveable(
        saver = CameraPositionState.Saver
    ) { CameraPositionState() }

    // Both children use height(0.dp) with a weight, so the weights alone divide the column's
    // height between map and list.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Map takes the upper 40% of the screen
        Box(
            modifier = Modifier
                .height(0.dp)
                .weight(0.4f)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // MapState is rebuilt on each recomposition from a mutable copy of the list, so the
            // map always shows the current locations.
            val mapState = MapState(locations.toMutableList())
            MapView(
                state = mapState,
                mapUiSettings = mapUISettings,
                onMarkerClick = {navigateToGoogleMaps(it)},
                cameraPositionState = cameraPositionState
            )
        }
        // Address list takes the remaining 60%
        Column(
            modifier = Modifier
                .height(0.dp)
                .weight(0.6f)
                .fillMaxWidth()
                .background(Color.White)
                .padding(dimensionResource(id = R.dimen.medium_gap)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // For example, number 12 and name "Depot" give the header "12, Depot".
            Header(text = "${state.projectNumber}, ${state.projectName}")
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.medium_gap)))
            // The Scaffold's inner padding goes to the list as content padding rather than as an
            // outer margin, so rows scroll under any reserved space.
            Scaffold { innerPadding ->
                LazyColumn(contentPadding = innerPadding) {
                    // Each location gets one row, and a tap on the row hands that same location to
                    // the callback a marker tap would use.
                    items(locations) { location ->
                        AddressRow(location = location){
                            navigateToGoogleMaps(location)
                        }

                    }
                }
            }
        }
    }
}


@Composable
fun AddressRow(
    location: AddressPresentationModel,
    onClickAction: () -> Unit
) {
    // The whole fixed-height row is the click target, not only its text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .clickable { onClickAction() },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both icons have no content description because they are decorative and the row's text
        // carries the meaning.
        Icon(
            imageVector = Icons.Default.LocationOn,
            contentDescription = null,
            tint = Color.Gray
        )

        // A null priority becomes a single space. Together with the fixed-width cell, this keeps
        // every address starting at the same x position; priority 3 shows as "3".
        val readablePriority = location.priority?.toString() ?: " "
        Text(
            text = readablePriority,
            modifier = Modifier
                .padding(end = dimensionResource(R.dimen.small_gap))
                .width(dimensionResource(R.dimen.large_gap)),
            color = Color.Black,
            textAlign = TextAlign.Center,
            maxLines = 1
        )
        // Weight 1f gives the address all the width left between the priority cell and the
        // trailing arrow.
        CustomAddressText(
            modifier = Modifier
                .weight(1f),
            text = location.getReadableAddress()
        )
        Icon(
            imageVector = Icons.Default.KeyboardArrowRight,
            contentDescription = null,
            tint = Color.Gray
        )
    }
}


@Composable
fun CustomAddressText(modifier: Modifier, text: String = "") {
    // The font size reads a dimension resource's number and reuses it as sp. For example, 16dp
    // becomes 16.sp, so the text follows the user's font scale.
    Text(
        text = text,
        modifier = modifier,
        color = colorResource(id = R.color.my_primary_light),
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = TextStyle(fontSize = dimensionResource(R.dimen.normal_textsize).value.sp)
    )
}
