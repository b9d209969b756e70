/*
 * Builds a Compose screen for one project's address, with a map in the upper part and the project
 * name and address lines below it. SingleAddressView passes MapView a state holding just this
 * location and draws its text through Header and CustomText. Those two share one text size taken
 * from resources and differ only in colour. MapState is rebuilt on every recomposition, while the
 * camera position is remembered across them.
 */
package solribex.Elmelio.projects.address.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.rememberCameraPositionState
import solribex.Elmelio.R
import solribex.Elmelio.projects.address.map.presentation.AddressPresentationModel
import solribex.Elmelio.projects.address.map.presentation.MapState
import solribex.Elmelio.projects.address.map.presentation.MapView

@Composable
fun SingleAddressView(
    projectName: String,
    location: AddressPresentationModel,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // The weights split the column's height 40/60 between map and details, so a 1000 px tall
        // screen gives the map 400 px and the details 600 px.
        Box(modifier = Modifier
            .height(0.dp)
            .weight(0.4f)
            .fillMaxWidth()) {
            // The map gets a list holding only this location and a camera centred on it.
            MapView(
                state = MapState(locations = mutableStateListOf(location)),
                mapUiSettings = MapUiSettings(),
                onMarkerClick = {},
                cameraPositionState = rememberCameraPositionState {
                    // The initializer runs once because the state is remembered without keys, so a
                    // later change to location does not move the camera. Only the target is set,
                    // and the other camera fields keep the builder's defaults.
                    position = CameraPosition.Builder()
                        .target(LatLng(location.latitude, location.longitude))
                        .build()
                }
            )
        }
        // Takes the remaining 60% of the height on a white background, padded by the medium gap on
        // all sides.
        Column(
            modifier = Modifier
                .height(0.dp)
                .weight(0.6f).fillMaxWidth()
                .background(Color.White)
                .padding(dimensionResource(id = R.dimen.medium_gap))
        ) {
            // maxLines is 1 in Header, so a long project name is cut to a single line.
            Header(text = projectName)
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.medium_gap)))
            Row(
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.medium_gap))
            ) {
                Icon(
                    imageVector = Icons.Default.Home,
                    contentDescription = "Address",
                )
                Column(
                    verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.medium_gap))
                ) {
                    // The first line comes from getAddressOrCoordinates, and the next three show
                    // zip code, city and country.
                    CustomText(text = location.getAddressOrCoordinates())
                    // A null zip code, city or country becomes an empty line rather than a skipped
                    // one, so the column always has four rows.
                    CustomText(text = location.zipCode ?: "")
                    CustomText(text = location.city ?: "")
                    CustomText(text = location.country ?: "")
                }
            }
        }
    }
}

@Composable
fun Header(text: String) {
    // Takes the numeric value of the normal_textsize dimension and reads it as sp, so a dimension
    // of 16dp gives 16sp text. Uses the accent colour.
    Text(
        text = text,
        color = colorResource(id = R.color.my_accent),
        maxLines = 1,
        style = TextStyle(fontSize = TextUnit(dimensionResource(id = R.dimen.normal_textsize).value, TextUnitType.Sp))
    )
}

@Composable
fun CustomText(text: String) {
    // Same size and single-line limit as Header, but in the light primary colour.
    Text(
        text = text,
        color = colorResource(id = R.color.my_primary_light),
        maxLines = 1,
        style = TextStyle(fontSize = TextUnit(dimensionResource(id = R.dimen.normal_textsize).value, TextUnitType.Sp))
    )
}

/**
 * Renders the screen in the IDE preview only.
 */
@Preview
@Composable
fun PreviewSingleAddress() {
    // Sample data for the preview only.
    SingleAddressView(
        projectName = "Test project",
        location = AddressPresentationModel(
            latitude = 55.6761,
            longitude = 12.5683,
            address = "Rådhuspladsen 1, 1599 København V, Denmark",
            zipCode = "2720",
            city = "Copenhagen",
            country = "Denmark"
        )
    )
}
