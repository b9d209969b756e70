/*
 * Holds one balance for callers: the raw unit key with resolved singular and plural text, the
 * period dates, and the sums and value.
 */
package dk.elmelio.kmmshared.balance.business

class BalanceBusinessModel(
    val id: Long,
    val icon: String,
    val name: String,
    val unit: String,
    val unitSingular: String,
    val unitPlural: String,
    val allow_negative: Boolean,
    val start_date: String,
    val end_date: String? = null,
    val last_modified: String,
    val threshold: Double? = 0.0,
    val negative_sum: Double,
    val positive_sum: Double,
    val value: Double,
    val difference: Double
) {
}
