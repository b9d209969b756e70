/*
 * Formats a balance for display: the sums and the value become two-decimal strings with the plural
 * unit, the dates a dd.MM.yy range, and inActivePeriod records whether the chosen date falls in
 * that range.
 */
package solribex.Elmelio.balance.presentation

import dk.elmelio.kmmshared.balance.business.BalanceBusinessModel
import solribex.Elmelio.R
import solribex.Elmelio.foundation.android.Globals
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication
import solribex.Elmelio.foundation.android.presentation.utils.Utility
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Display-ready balance for the chosen date; balances active on that date sort first, then by name.
 * An end date containing "9999" counts as open-ended.
 */
class BalancePresentationModel(balanceBusinessModel: BalanceBusinessModel, currentDate: Date) :
    Comparable<BalancePresentationModel> {
    val name: String = balanceBusinessModel.name
    /**
     * substring(1) drops the icon path's first character before joining, so "/icons/a.png" becomes
     * the base URL followed by "icons/a.png".
     */
    val iconURL: String = ElmelioApplication.getInstance().getString(R.string.web_apis_base_url) +
            balanceBusinessModel.icon.substring(1)
    val earnedBalance: String
    val spentBalance: String
    val remainingBalance: String
    val dates: String
    val inActivePeriod: Boolean

    init {
        val df = DecimalFormat("0.00")
        val unit = " " + balanceBusinessModel.unitPlural
        // DecimalFormat("0.00") formats 7.5 as "7.50" and 12 as "12.00", using the default
        // locale's decimal separator.
        earnedBalance = df.format(balanceBusinessModel.positive_sum) + unit
        spentBalance = df.format(balanceBusinessModel.negative_sum) + unit
        remainingBalance = df.format(balanceBusinessModel.value) + unit
        val dateFormat = SimpleDateFormat("dd.MM.yy")
        val start = Globals.apiDateFormat.parse(balanceBusinessModel.start_date)
        // A null or empty end date also counts as open; end then stays null, dates shows only the
        // start, and dateLiesWithin receives a null end.
        val end = balanceBusinessModel.end_date?.takeIf { it.isNotEmpty() && !it.contains("9999") }
            ?.let { Globals.apiDateFormat.parse(it) }
        dates = dateFormat.format(start) + (end?.let { " - " + dateFormat.format(it) } ?: "")
        inActivePeriod = Utility.dateLiesWithin(currentDate, start, end)
    }

    /**
     * false sorts before true, so negating inActivePeriod puts active balances first; names then
     * compare as case-sensitive strings.
     */
    override fun compareTo(other: BalancePresentationModel): Int =
        compareBy<BalancePresentationModel>({ !it.inActivePeriod }, { it.name }).compare(this, other)
}
