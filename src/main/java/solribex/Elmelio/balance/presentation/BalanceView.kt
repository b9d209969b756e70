/*
 * Renders a balance screen in Jetpack Compose from a BalanceState and sends user actions to a
 * BalanceViewModelControls. The ComposeView extension collects the view model's state flow, so
 * each new state recomposes the screen. The screen puts the balance list inside a swipe-to-refresh
 * wrapper whose pull calls refresh(). The list header shows the current date, and tapping it opens
 * a date picker whose result goes to changeDate. The preview builds the screen from a fresh state
 * and preview controls, with no view model.
 */
package solribex.Elmelio.balance.presentation

import android.app.Activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview

import java.util.Date

import solribex.Elmelio.R
import solribex.Elmelio.foundation.android.presentation.utils.datepickerutil.DatePickerUtil
import solribex.Elmelio.balance.presentation.balanceview.BalanceHeader
import solribex.Elmelio.balance.presentation.balanceview.BalanceList
import solribex.Elmelio.balance.presentation.balanceview.EmptyBalanceMessage
import solribex.Elmelio.balance.presentation.balanceview.SwipeRefreshLayoutListWrapper

fun ComposeView.setContent(balanceViewModel: BalanceViewModel) {
    // The view model must also implement BalanceViewModelControls; otherwise this cast throws at
    // composition.
    this.setContent { BalanceView(balanceViewModel.state.collectAsState().value, balanceViewModel as BalanceViewModelControls) }
}
@Composable
fun BalanceView(state: BalanceState, balanceViewModelControls: BalanceViewModelControls){
    // One remembered list state is shared by the refresh wrapper and the list, so both act on the
    // same scroll position across recompositions.
    val listState = rememberLazyListState()
    // The safe cast yields null when the context is not an Activity, and that value is passed to
    // the date picker unchanged.
    val activity = LocalContext.current as? Activity
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                dimensionResource(id = R.dimen.medium_gap)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The refresh indicator follows state.isLoading, and a pull gesture calls refresh().
        SwipeRefreshLayoutListWrapper(listState = listState,
            isRefreshing = state.isLoading,
            onRefresh = {
                balanceViewModelControls.refresh()
            }) {
                Column(modifier = Modifier.background(colorResource(id = R.color.window_background))) {
                    BalanceList(isRefreshing = state.isLoading,
                        balances = state.presentationModels,
                        listState = listState,
                        header = {
                            BalanceHeader(
                                date = state.currentDate.formatDateDDNameYYYY(),
                                showDatePicker = {
                                    DatePickerUtil.showDatePicker(activity) {
                                        // The picked date is forced non-null before it becomes the
                                        // new date.
                                        balanceViewModelControls.changeDate(date = it!!)
                                    }
                                },
                            )
                        },
                        emptyListMessage = {
                        EmptyBalanceMessage()
                    })
            }
        }
    }
}

/**
 * The preview uses the current time and BalancePreviewControls.
 */
@Suppress("FunctionName")
@Preview
@Composable
fun BalanceComposePreview() = BalanceView(state = BalanceState(Date()), BalancePreviewControls())
