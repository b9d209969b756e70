/*
 * Balance screen sizes: header text in sp, buttons in dp.
 */
package solribex.Elmelio.balance.presentation

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object BalanceViewConstants {
    val HEADER_TEXT_SIZE = 16.sp
    val BUTTON_HEIGHT = 36.dp
}
