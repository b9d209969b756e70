/*
 * Formats a Float with a fixed number of decimals in the default locale, e.g. 3.14159f with 2
 * gives "3.14".
 */
@file:JvmName("WeeklyWorkingTimeViewModelKt")

package solribex.Elmelio.timedirective.weeklyworkingtime.presentation

fun Float.toStringDecimals(decimalAmount: Int) = String.format("%." + decimalAmount + "f", this)
