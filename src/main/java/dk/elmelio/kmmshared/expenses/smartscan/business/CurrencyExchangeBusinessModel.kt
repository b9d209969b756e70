/*
 * Pairs an amount in one currency with its converted amount.
 */
package dk.elmelio.kmmshared.expenses.smartscan.business

data class CurrencyExchangeBusinessModel(
    val baseCurrency: String,
    val desiredCurrency: String,
    val baseAmount: Double,
    val desiredAmount: Double
)
