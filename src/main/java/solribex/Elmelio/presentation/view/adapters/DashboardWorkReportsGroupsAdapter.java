/*
 * Shows work reports grouped into sections in a RecyclerView. Each group row displays a title and
 * a total amount string and holds its own vertical nested list of that group's work reports. Every
 * time a row is bound, onBindViewHolder builds a new DashboardWorkReportsAdapter for the nested
 * list. It passes the shared item listener to that adapter, so taps in any group reach the same
 * callback. The adapter reads the list it was given directly, so changes to that list show only
 * after the owner notifies the adapter.
 */
package solribex.Elmelio.presentation.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import solribex.Elmelio.R;
import solribex.Elmelio.presentation.model.DashboardWorkReportsGroupViewModel;
import solribex.Elmelio.presentation.view.uiListeners.DashboardRecyclerViewItemListener;

public class DashboardWorkReportsGroupsAdapter extends RecyclerView.Adapter<DashboardWorkReportsGroupsAdapter.GroupViewHolder> {

    ArrayList<DashboardWorkReportsGroupViewModel> groupsViewModels;
    Context context;
    DashboardRecyclerViewItemListener dashboardRecyclerViewItemListener;

    public DashboardWorkReportsGroupsAdapter(ArrayList<DashboardWorkReportsGroupViewModel> groupsViewModels, DashboardRecyclerViewItemListener dashboardRecyclerViewItemListener, Context context) {

        this.groupsViewModels = groupsViewModels;
        this.context = context;
        this.dashboardRecyclerViewItemListener = dashboardRecyclerViewItemListener;

    }

    @NonNull
    @Override
    public GroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.work_report_group_recycler_view_holder, null);

        return new GroupViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GroupViewHolder holder, int position) {
        // The group is kept on the holder so the nested adapter created below can read its
        // workReportViewModels.
        holder.currentGroup = groupsViewModels.get(holder.getAdapterPosition());

        holder.groupLabel.setText(holder.currentGroup.getTitle());
        holder.totalAmountLabel.setText(holder.currentGroup.getTotalAmountStr());

        // setHasFixedSize tells the nested list that its size does not depend on its adapter's
        // contents. Turning nested scrolling off lets drags scroll the outer list. A new layout
        // manager and adapter are set on every bind, so a recycled row never keeps another group's
        // reports.
        holder.workReportsRecyclerView.setHasFixedSize(true);
        holder.workReportsRecyclerView.setNestedScrollingEnabled(false);
        holder.workReportsRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));

        final DashboardWorkReportsAdapter workReportsAdapter = new DashboardWorkReportsAdapter(holder.currentGroup.workReportViewModels, dashboardRecyclerViewItemListener);
        holder.workReportsRecyclerView.setAdapter(workReportsAdapter);
    }

    @Override
    public int getItemCount() {
        return groupsViewModels.size();
    }

    class GroupViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.workreports_group_title_tv)
        public TextView groupLabel;
        @BindView(R.id.workreports_group_amount_tv)
        public TextView totalAmountLabel;
        @BindView(R.id.workreports_group_recycler_view)
        public RecyclerView workReportsRecyclerView;

        /**
         * Set in onBindViewHolder and null until the holder is first bound.
         */
        DashboardWorkReportsGroupViewModel currentGroup;

        public GroupViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the three annotated fields, and fails at construction if the inflated row
            // lacks any of their ids.
            ButterKnife.bind(this, itemView);
        }
    }
}
