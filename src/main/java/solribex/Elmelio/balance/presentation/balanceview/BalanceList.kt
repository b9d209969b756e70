/*
 * Renders the balance screen's scrollable list inside a Scaffold, always beginning with a
 * caller-supplied header. While refreshing, only the header shows; otherwise the balance rows
 * follow it, or the empty message does when there are none. Scroll position lives in the
 * caller-owned LazyListState.
 */
package solribex.Elmelio.balance.presentation.balanceview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import solribex.Elmelio.R
import solribex.Elmelio.balance.presentation.BalancePresentationModel

@Composable
fun BalanceList(
    isRefreshing: Boolean,
    balances: List<BalancePresentationModel>,
    listState: LazyListState,
    header: @Composable () -> Unit,
    emptyListMessage: @Composable () -> Unit,
) {

    // The Scaffold's inner padding is passed on as the LazyColumn's contentPadding, so the rows
    // are inset by whatever space the scaffold reserves.
    Scaffold(
        content = {
            LazyColumn(modifier = Modifier.fillMaxWidth(),
                state = listState, contentPadding = it,
                verticalArrangement = Arrangement.Center) {
                item {
                    header()
                }

                // When the list is empty and not refreshing, the empty message follows the header.
                if (balances.isEmpty() && !isRefreshing) item {
                    emptyListMessage()
                }

                // Refreshing hides every row even when balances still holds entries: with
                // isRefreshing true and three balances, only the header is drawn.
                if (!isRefreshing) items(balances) { model ->
                    BalanceListItem(
                        model,
                        title = model.name,
                        date = model.dates,
                        iconResource = model.iconURL
                    )
                    // The spacer sits inside each row's lazy item, so the last row also gets a
                    // trailing gap.
                    Spacer(Modifier.height(dimensionResource(R.dimen.small_gap)))
                }
            }
        }
    )
}
