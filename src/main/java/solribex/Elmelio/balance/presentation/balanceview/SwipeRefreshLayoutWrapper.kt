package solribex.Elmelio.balance.presentation.balanceview

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

@Composable
fun SwipeRefreshLayoutListWrapper(
    listState: LazyListState,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    content: @Composable () -> Unit
) {
    // SwipeRefreshLayout is enabled only when the first row of the list is visible at the top
    val isAtTop by remember {
        // derivedStateOf makes the wrapper recompose only when the at-top flag flips, not on every
        // scroll pixel. Both index and offset must be zero, because row 0 can be partly scrolled
        // off.
        derivedStateOf {
            listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset == 0
        }
    }
    // When the list is not at the top, the layout is disabled so a downward drag scrolls the list
    // instead of starting a refresh.
    SwipeRefreshLayoutWrapper(isRefreshing, isAtTop, onRefresh, content)
}

@Composable
fun SwipeRefreshLayoutWrapper(
    isRefreshing: Boolean,
    isEnabled: Boolean,
    onRefresh: () -> Unit,
    content: @Composable () -> Unit
) {
    val modifier = Modifier.fillMaxSize()

    // The view factory is rebuilt only when the refresh callback or the content changes
    val factory = remember(onRefresh, content) {
        { context: Context ->
            val layout = SwipeRefreshLayout(context)

            // Function called when a refresh is requested
            layout.setOnRefreshListener {
                // The spinner stays shown until the caller passes isRefreshing = false.
                onRefresh()
            }

            layout.setClipChildren(true)

            // Content inflation
            val view = ComposeView(context).apply {
                setContent {
                    content()
                }
            }

            // Adds the inflated Composable view to the SwipeRefreshLayout
            layout.addView(view)

            layout
        }
    }

    // Applied to the existing view on recomposition, so enable and loading state follow the
    // current arguments without recreating the layout.
    val update = remember(isEnabled, isRefreshing) {
        { swipeRefreshLayout: SwipeRefreshLayout ->

            swipeRefreshLayout.isEnabled = isEnabled

            // Sets the actual "loading" state
            swipeRefreshLayout.isRefreshing = isRefreshing
        }
    }

    AndroidView(
        factory = factory,
        modifier = modifier,
        update = update
    )
}
