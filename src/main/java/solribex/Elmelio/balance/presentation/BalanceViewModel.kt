/*
 * Holds the balance screen's state and loads employee balances for the selected date. Each load
 * turns progress on, cancels any running feature and starts a new GetEmployeeBalancesFeature with
 * the date formatted by Globals.apiDateFormat. The completion listener moves to the main
 * dispatcher. It maps results to sorted presentation models, or shows a toast and clears the list
 * on error, then turns progress off. Every state change copies the single BalanceState held in a
 * StateFlow, while one-off messages go through a SharedFlow, and loading starts as soon as the
 * view model is created.
 */
package solribex.Elmelio.balance.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dk.elmelio.kmmshared.balance.business.BalanceBusinessModel
import dk.elmelio.kmmshared.balance.business.GetEmployeeBalancesFeature
import dk.elmelio.kmmshared.foundation.business.feature.FeatureCompletionListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import solribex.Elmelio.foundation.android.Globals
import java.util.Date

class BalanceViewModel : ViewModel(), BalanceViewModelControls {

    /**
     * Holds the request in flight so the next load can cancel it; it is replaced on every load.
     */
    var feature: GetEmployeeBalancesFeature? = null
    /**
     * With no replay, a toast emitted while nothing collects is dropped rather than shown later.
     */
    private val _toastMessage = MutableSharedFlow<Event>()
    val toastMessage: SharedFlow<Event> = _toastMessage.asSharedFlow()
    /**
     * Starts on the current date; every update goes through copy so the other fields are kept.
     */
    private val _state = MutableStateFlow(BalanceState(currentDate = Date()))
    val state: StateFlow<BalanceState> = _state.asStateFlow()

    init {
        showProgress()
        getEmployeeBalances()
    }

    /**
     * Keeps the current list on screen while the new date loads, unlike refresh, which empties it
     * first.
     */
    override fun changeDate(date: Date) {
        _state.value = _state.value.copy(
            currentDate = date
        )
        getEmployeeBalances()
    }

    override fun refresh() {
        _state.value = _state.value.copy(
            presentationModels = listOf()
        )
        showProgress()
        getEmployeeBalances()
    }

    private fun showToast(message: String) {
        this@BalanceViewModel.runOnMainThread {
            _toastMessage.emit(Event(message = message))
        }
    }

    internal fun setState(presentationModels: List<BalancePresentationModel>) {
        _state.value = _state.value.copy(
            presentationModels = presentationModels
        )
    }

    private fun getEmployeeBalances() {
        showProgress()

        // Only the most recent request should deliver results
        feature?.cancel()

        val listener: FeatureCompletionListener = object : FeatureCompletionListener {
            override fun onFeatureCompletion(businessObjects: List<Any>, error: ConnectionError?) {
                // Launched in viewModelScope, so results are not applied once the view model is
                // cleared.
                this@BalanceViewModel.runOnMainThread {

                    if (error == null) {
                        // The first business object is expected to be the list of balances.
                        val balanceBusinessModels =
                            businessObjects[0] as List<BalanceBusinessModel>
                        // Uses the date in state at the moment the result arrives, and sorted
                        // relies on the natural ordering of BalancePresentationModel.
                        val balanceModels = balanceBusinessModels.map {
                            BalancePresentationModel(
                                balanceBusinessModel = it,
                                currentDate = state.value.currentDate
                            )
                        }.sorted()
                        setState(balanceModels)
                    } else {
                        showError(error)
                    }
                    // Runs after both success and error, so the loading flag always ends cleared.
                    hideProgress()
                }
            }
        }
        val userCPR = ""
        feature =
            GetEmployeeBalancesFeature(userCPR, listener, Globals.apiDateFormat.format(state.value.currentDate))
        feature?.run()
    }

    internal fun showError(error: ConnectionError) {
        showToast(error.errorMessage.toString())
        // Empties the list so balances from an earlier load are not shown next to the error.
        setState(listOf())
    }

    internal fun hideProgress() {
        _state.value = _state.value.copy(
            isLoading = false
        )
    }

    private fun showProgress() {
        _state.value = _state.value.copy(
            isLoading = true
        )
    }

    private fun runOnMainThread(runnable: suspend () -> Unit) {
        viewModelScope.launch(Dispatchers.Main) {
            runnable()
        }
    }

}
