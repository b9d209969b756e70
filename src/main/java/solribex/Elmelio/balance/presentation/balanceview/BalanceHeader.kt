/*
 * Draws the balance screen's header: one full-width row with a bold label at the start and a
 * button at the end showing the given date text. The caller passes the date already formatted,
 * along with a callback. Tapping the button only runs that callback, so opening a picker and
 * changing the date are left to the caller. Both texts use the same font-size constant, so the
 * label and the date match in size.
 */
package solribex.Elmelio.balance.presentation.balanceview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import solribex.Elmelio.R
import solribex.Elmelio.balance.presentation.BalanceViewConstants

/**
 * Holds no state of its own, so a new date shows only when the caller recomposes it with a new
 * string.
 */
@Composable
fun BalanceHeader(
    date: String,
    showDatePicker: () -> Unit
) {
    // The padding is only vertical, so the row still spans the full width.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = dimensionResource(R.dimen.medium_gap),
                bottom = dimensionResource(R.dimen.medium_gap)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween keeps the label at the start and the button at the end; the background
        // colours only the row, not the column's padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(id = R.color.window_background)),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically) {

            Text(
                text = stringResource(R.string.balance_as_of_lbl),
                style = TextStyle(
                    fontSize = BalanceViewConstants.HEADER_TEXT_SIZE,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily.SansSerif
                )
            )
            BalanceDateButton(date, showDatePicker)
        }
    }
}

@Composable
fun BalanceDateButton(
    date: String,
    showDatePicker: () -> Unit
) {
    // The callback is passed straight through as onClick, and the date is shown as given; an empty
    // string still gives a button of fixed height.
    Button(
        onClick = showDatePicker,
        modifier = Modifier
            .height(BalanceViewConstants.BUTTON_HEIGHT),
        shape = ShapeDefaults.Small,
        colors = ButtonDefaults.buttonColors(colorResource(id = R.color.almost_white))
    ) { Text(
        text = date,
        color = colorResource(id = R.color.gray),
        style = TextStyle(
            fontSize = BalanceViewConstants.HEADER_TEXT_SIZE,
            fontFamily = FontFamily.SansSerif
        )
    ) }
}
