/*
 * Actions the balance screen can ask of its view model.
 */
package solribex.Elmelio.balance.presentation

import java.util.Date

interface BalanceViewModelControls {

    fun changeDate(date: Date)

    fun refresh()
}
