/*
 * Feeds the dashboard's outer list, with one row per work report group, each row holding a nested
 * list of that group's work reports. Binding a row reads the group at the holder's adapter
 * position and fills in its title and total. It then gives the nested list a new vertical layout
 * manager and a new DashboardWorkReportsAdapter over the group's rows. The same listener object
 * goes to every nested adapter, so row actions from all groups reach one handler.
 */
package solribex.Elmelio.dashboard.presentation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import solribex.Elmelio.databinding.WorkReportGroupRecyclerViewHolderBinding;

public class DashboardWorkReportsGroupsAdapter extends RecyclerView.Adapter<DashboardWorkReportsGroupsAdapter.GroupViewHolder> {

    Context context;
    ArrayList<DashboardWorkReportsGroupPresentationModel> groupsViewModels;
    DashboardRecyclerViewItemListener dashboardRecyclerViewItemListener;

    /**
     * Keeps a reference to the caller's list, not a copy, so changes to that list appear only
     * after a notify call on this adapter.
     */
    public DashboardWorkReportsGroupsAdapter(ArrayList<DashboardWorkReportsGroupPresentationModel> groupsViewModels, DashboardRecyclerViewItemListener dashboardRecyclerViewItemListener, Context context) {

        this.groupsViewModels = groupsViewModels;
        this.context = context;
        this.dashboardRecyclerViewItemListener = dashboardRecyclerViewItemListener;
    }

    @Override
    public GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with the single-argument form, so the row is not attached to the parent
        // RecyclerView here.
        WorkReportGroupRecyclerViewHolderBinding binding = WorkReportGroupRecyclerViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new GroupViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(GroupViewHolder myViewHolder, int position) {

        // Reads by the holder's adapter position rather than the position argument and keeps the
        // bound group on the holder.
        myViewHolder.currentGroup = groupsViewModels.get(myViewHolder.getAdapterPosition());

        myViewHolder.binding.workreportsGroupTitleTv.setText(myViewHolder.currentGroup.getTitle());
        myViewHolder.binding.workreportsGroupAmountTv.setText(myViewHolder.currentGroup.getTotalAmountStr());

        myViewHolder.binding.workreportsGroupRecyclerView.setHasFixedSize(true);
        // Nested scrolling is off, so the inner list does not scroll on its own and the outer list
        // handles scrolling.
        myViewHolder.binding.workreportsGroupRecyclerView.setNestedScrollingEnabled(false);
        myViewHolder.binding.workreportsGroupRecyclerView.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL, false));
        // A new child adapter and layout manager are built on every bind, so a recycled holder
        // shows only the rows of the group it is now bound to.
        DashboardWorkReportsAdapter workReportsAdapter = new DashboardWorkReportsAdapter(myViewHolder.currentGroup.workReportViewModels, dashboardRecyclerViewItemListener);
        myViewHolder.binding.workreportsGroupRecyclerView.setAdapter(workReportsAdapter);
    }

    @Override
    public int getItemCount() {

        return groupsViewModels.size();
    }

    /**
     * Keeps the inflated binding so bind calls can reach the title, amount and nested list views
     * without looking them up again.
     */
    class GroupViewHolder extends RecyclerView.ViewHolder {

        WorkReportGroupRecyclerViewHolderBinding binding;
        DashboardWorkReportsGroupPresentationModel currentGroup;

        public GroupViewHolder(WorkReportGroupRecyclerViewHolderBinding itemView) {
            super(itemView.getRoot());

            this.binding = itemView;
        }
    }
}
