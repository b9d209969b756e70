package solribex.Elmelio.balance.presentation

import java.util.Date

/**
 * What the balance screen shows: the chosen date, its balances and whether they are loading.
 */
data class BalanceState(
    val currentDate: Date,
    val presentationModels: List<BalancePresentationModel> = listOf(),
    val isLoading: Boolean = false
)
