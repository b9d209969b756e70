/*
 * Pass this where a preview needs BalanceViewModelControls; calling changeDate or refresh changes
 * no state.
 */
package solribex.Elmelio.balance.presentation

import java.util.Date

/**
 * Controls for the Compose preview, which has no view model; the actions do nothing.
 */
class BalancePreviewControls : BalanceViewModelControls {
    override fun changeDate(date: Date) {}

    override fun refresh() {}
}
