/*
 * Connects a work report group row holder to its views. The constructor finds the title label, the
 * total amount label and the nested list by id in the source view and stores them on the holder.
 * unbind sets those fields back to null. The holder reference is dropped on the first unbind, so a
 * second call throws an IllegalStateException.
 */
package solribex.Elmelio.presentation.view.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import solribex.Elmelio.R;

public class DashboardWorkReportsGroupsAdapter$GroupViewHolder_ViewBinding implements Unbinder {
    private DashboardWorkReportsGroupsAdapter.GroupViewHolder target;

    @UiThread
    public DashboardWorkReportsGroupsAdapter$GroupViewHolder_ViewBinding(DashboardWorkReportsGroupsAdapter.GroupViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an error naming the field when the id is missing from
        // the source view or the view there has a different type.
        target.groupLabel = Utils.findRequiredViewAsType(source, R.id.workreports_group_title_tv, "field 'groupLabel'", TextView.class);
        target.totalAmountLabel = Utils.findRequiredViewAsType(source, R.id.workreports_group_amount_tv, "field 'totalAmountLabel'", TextView.class);
        target.workReportsRecyclerView = Utils.findRequiredViewAsType(source, R.id.workreports_group_recycler_view, "field 'workReportsRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DashboardWorkReportsGroupsAdapter.GroupViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.groupLabel = null;
        target.totalAmountLabel = null;
        target.workReportsRecyclerView = null;
    }
}
