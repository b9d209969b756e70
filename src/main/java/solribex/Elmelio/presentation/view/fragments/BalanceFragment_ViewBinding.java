/*
 * Connects a BalanceFragment to the views of its layout: the constructor looks up three views by
 * id and stores them in the fragment's fields, and unbind clears those fields again. The binding
 * holds the fragment until unbind runs.
 */
package solribex.Elmelio.presentation.view.fragments;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import solribex.Elmelio.R;

public class BalanceFragment_ViewBinding implements Unbinder {
    private BalanceFragment target;

    public BalanceFragment_ViewBinding(BalanceFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the id is absent or the view has
        // another type, so a layout mismatch shows up at bind time.
        target.balanceRecyclerView = Utils.findRequiredViewAsType(source, R.id.balance_list, "field 'balanceRecyclerView'", RecyclerView.class);
        target.emptyView = Utils.findRequiredView(source, R.id.balance_empty, "field 'emptyView'");
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.balance_progress, "field 'progressBar'", ContentLoadingProgressBar.class);
    }

    @Override
    public void unbind() {
        BalanceFragment target = this.target;
        // Clearing target first means a second unbind throws instead of touching the fragment
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.balanceRecyclerView = null;
        target.emptyView = null;
        target.progressBar = null;
    }
}
