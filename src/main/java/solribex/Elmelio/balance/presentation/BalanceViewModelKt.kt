/*
 * Formats a date as day, short month name and year in the default locale.
 */
package solribex.Elmelio.balance.presentation

import java.text.SimpleDateFormat
import java.util.Date

fun Date.formatDateDDNameYYYY(): String = SimpleDateFormat("dd MMM yyyy").format(this)
