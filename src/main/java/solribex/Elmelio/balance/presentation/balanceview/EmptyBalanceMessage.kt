/*
 * Shows the empty-balance message as one line of accent-colored text, centered both ways in a
 * column that fills all the space it is given.
 */
package solribex.Elmelio.balance.presentation.balanceview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import solribex.Elmelio.R

@Composable
fun EmptyBalanceMessage(){
    // The font size comes from a dimension resource whose Dp value is reused as an sp number, so a
    // 20dp resource gives 20sp text.
    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) { Text(
            text = stringResource(R.string.empty_balance_message),
            style = TextStyle(
                color = colorResource(R.color.my_accent),
                fontSize = dimensionResource(R.dimen.large_textsize).value.sp
            )
        )}
}
