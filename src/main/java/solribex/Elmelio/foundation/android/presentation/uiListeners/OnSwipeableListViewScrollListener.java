/*
 * Lets pull-to-refresh work only while the list rests at its very top, so a downward drag inside a
 * scrolled list scrolls it instead of refreshing.
 */
package solribex.Elmelio.foundation.android.presentation.uiListeners;

import android.widget.AbsListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class OnSwipeableListViewScrollListener implements AbsListView.OnScrollListener {

    private final SwipeRefreshLayout swipeRefreshLayout;

    public OnSwipeableListViewScrollListener(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Refresh stays enabled when the view is null or has no child rows.
        boolean enable = true;
        if(view != null && view.getChildCount() > 0) {
            boolean firstItemVisible = view.getFirstVisiblePosition() == 0;
            // Position 0 alone is not enough. If the first row is partly scrolled off, for example
            // with its top at -30, refresh is disabled.
            boolean topOfFirstItemVisible = view.getChildAt(0).getTop() == 0;
            enable = firstItemVisible && topOfFirstItemVisible;
        }
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(enable);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
