/*
 * Callbacks an adapter can use to report item clicks, long clicks, removals and a changed item
 * count.
 */
package solribex.Elmelio.foundation.android.presentation.uiListeners;

import android.view.View;

public interface OnRecyclerViewItemClickListener {

    void onRecyclerViewItemClick(View view, int position, Object dataObject);

    void onRecyclerViewItemLongClick(View view, int position, Object dataObject);

    void onDataItemChanged(int newCount);

    void onRecyclerViewItemRemoved(int position);

}
