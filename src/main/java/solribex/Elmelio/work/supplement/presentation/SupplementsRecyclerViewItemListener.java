/*
 * Row-click listener that also decides whether the adapter shows the unit-price piece-work line.
 */
package solribex.Elmelio.work.supplement.presentation;

import solribex.Elmelio.foundation.android.presentation.uiListeners.OnRecyclerViewItemClickListener;

public interface SupplementsRecyclerViewItemListener extends OnRecyclerViewItemClickListener
{
    boolean pieceWorkRulesEnabled();
}
