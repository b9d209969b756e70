/*
 * Binds a list of ProjectPresentationModel rows to swipeable RecyclerView items, with one view
 * binding per holder. The constructor reads the logged-in employee's settings once.
 * onBindViewHolder then combines those settings with each row's flags and the item listener's
 * answers to decide which swipe actions, labels and status icon appear. Taps, long presses and the
 * two swipe actions all go to the ProjectsRecyclerViewItemListener, carrying the project last
 * bound to that holder. Swipe open/closed state lives in one ViewBinderHelper keyed by project
 * selfPK.
 */
package solribex.Elmelio.projects.presentation;

import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.ViewBinderHelper;

import java.util.ArrayList;

import solribex.Elmelio.R;
import solribex.Elmelio.databinding.ProjectRecyclerViewHolderBinding;
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication;
import solribex.Elmelio.foundation.android.presentation.utils.Utility;
import solribex.Elmelio.foundation.data.models.Employee;
import solribex.Elmelio.foundation.data.repositories.EmployeeRepository;

public class AllCaseAdapter extends RecyclerView.Adapter<AllCaseAdapter.ViewHolder> {
    /**
     * Stored as given rather than copied, so changes to the caller's list show up only after the
     * adapter is notified.
     */
    private final ArrayList<ProjectPresentationModel> projects;
    ProjectsRecyclerViewItemListener itemListener;
    /**
     * One helper serves the whole adapter, so swipe state is tracked by key across recycled views.
     */
    private final ViewBinderHelper viewBinderHelper = new ViewBinderHelper();
    /**
     * Colour string that Utility.getColorWithAlpha turns into a multiply filter on every row's
     * avatar.
     */
    String avatarColor;
    int recentProjectsCount;
    boolean showCaseState;
    boolean canAddWorkReports;

    public AllCaseAdapter(ArrayList<ProjectPresentationModel> projects, ProjectsRecyclerViewItemListener itemListener, String avatarColor) {
        this.projects = projects;
        this.itemListener = itemListener;
        this.avatarColor = avatarColor;
        // If the employee lookup or any getter throws, the exception is recorded and the settings
        // keep their Java defaults: 0, and false for both flags. The state label and the add-entry
        // action then stay hidden.
        try {
            Employee employee = EmployeeRepository.LoggedInEmployee();
            recentProjectsCount = employee.realmGet$recent_cases_count();
            showCaseState = employee.showProjectStateOnProjectsList();
            canAddWorkReports = employee.allowManualTimeEntries();
        } catch (Exception e) {
            ElmelioApplication.recordException(e);
            e.printStackTrace();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Listeners are attached once per holder, not per bind. They read vh.currentProject at
        // event time, so each event carries whatever project onBindViewHolder last assigned.
        ProjectRecyclerViewHolderBinding binding = ProjectRecyclerViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()));

        final ViewHolder vh = new ViewHolder(binding);
        vh.binding.revealMainLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                itemListener.onRecyclerViewItemClick(view, vh.getAdapterPosition(), vh.currentProject);
            }
        });

        vh.binding.revealMainLayout.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View view) {
                itemListener.onRecyclerViewItemLongClick(view, vh.getAdapterPosition(), vh.currentProject);
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                return true;
            }
        });
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // currentProject is set before anything else because the click listeners and the swipe
        // actions read it.
        holder.currentProject = projects.get(holder.getAdapterPosition());

        // Keying by selfPK makes the helper remember which project's row was swiped open, not
        // which recycled view was.
        viewBinderHelper.bind(holder.binding.swipeRevealLayout, String.valueOf(projects.get(holder.getAdapterPosition()).selfPK));

        // Both swipe actions are hidden unless the listener allows actions. When it does, action1
        // follows the employee's manual time entry setting and action2 follows the listener's
        // timer check.
        if (itemListener.shouldShowActions()) {
            if (canAddWorkReports) {
                holder.binding.revealLayoutAction1.setVisibility(View.VISIBLE);
            } else {
                holder.binding.revealLayoutAction1.setVisibility(View.GONE);
            }

            if (itemListener.canUseTimer(ElmelioApplication.getInstance().getApplicationContext())) {
                holder.binding.revealLayoutAction2.setVisibility(View.VISIBLE);
            } else {
                holder.binding.revealLayoutAction2.setVisibility(View.GONE);
            }
        } else {
            holder.binding.revealLayoutAction1.setVisibility(View.GONE);
            holder.binding.revealLayoutAction2.setVisibility(View.GONE);
        }

        if (showCaseState && holder.currentProject.caseStateName != null) {
            holder.binding.projectCasestateTextView.setVisibility(View.VISIBLE);
            holder.binding.projectCasestateTextView.setText(holder.currentProject.caseStateName);
        } else {
            holder.binding.projectCasestateTextView.setVisibility(View.GONE);
        }

        holder.binding.customerNameTextView.setText(holder.currentProject.customerName);

        // An empty description is treated like null, so the remarks line is hidden in both cases.
        if (holder.currentProject.projectDescription != null && !holder.currentProject.projectDescription.isEmpty()) {
            holder.binding.remarksTextView.setVisibility(View.VISIBLE);
            holder.binding.remarksTextView.setText(holder.currentProject.projectDescription);
        } else {
            holder.binding.remarksTextView.setVisibility(View.GONE);
        }

        holder.binding.avatarImageView.setVisibility(View.VISIBLE);
        holder.binding.avatarImageView.setColorFilter(Utility.getColorWithAlpha(avatarColor), PorterDuff.Mode.MULTIPLY);

        // Reset to INVISIBLE first so a recycled row does not keep an earlier project's icon.
        // INVISIBLE keeps the icon's space, unlike GONE.
        holder.binding.projectStateImageView.setVisibility(View.INVISIBLE);

        // At most one icon shows, picked in this priority: nearby, parent placeholder, running
        // timer, most recent. For example, a project with a running timer that is also most recent
        // shows the timer icon.
        if (holder.currentProject.withinOneKiloMeterRange) {
            holder.binding.projectStateImageView.setVisibility(View.VISIBLE);
            holder.binding.projectStateImageView.setImageResource(R.drawable.ic_location_on_white_24dp);
        } else if (holder.currentProject.usedAsParentPlaceHolder) {
            holder.binding.projectStateImageView.setVisibility(View.VISIBLE);
            holder.binding.projectStateImageView.setImageResource(R.drawable.ic_folder_white_24dp);
        } else if (holder.currentProject.isTimerOn) {
            holder.binding.projectStateImageView.setVisibility(View.VISIBLE);
            holder.binding.projectStateImageView.setImageResource(R.drawable.ic_timer_white_24dp);
        } else if (holder.currentProject.mostRecent) {
            holder.binding.projectStateImageView.setVisibility(View.VISIBLE);
            holder.binding.projectStateImageView.setImageResource(R.drawable.ic_star_white_24dp);
        }

        // Number and name are joined by " : ", so number 42 and name Roof display as "42 : Roof".
        holder.binding.projectNameTextView.setText(holder.currentProject.projectNumber + " : " + holder.currentProject.projectName);
        // NORMAL is set explicitly for other rows because a recycled view would otherwise keep the
        // bold style.
        if (holder.currentProject.usedAsParentPlaceHolder) {
            holder.binding.projectNameTextView.setTypeface(holder.binding.projectNameTextView.getTypeface(), Typeface.BOLD);
        } else {
            holder.binding.projectNameTextView.setTypeface(holder.binding.projectNameTextView.getTypeface(), Typeface.NORMAL);
        }

        // Rebound on every bind; the holder methods hand their currentProject to the listener.
        holder.binding.revealLayoutAction1.setOnClickListener(view -> holder.firstAction());
        holder.binding.revealLayoutAction2.setOnClickListener(view -> holder.secondAction());
    }

    @Override
    public int getItemCount() {
        return projects.size();
    }


    /**
     * A non-static inner class, so its action methods reach the adapter's itemListener directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ProjectPresentationModel currentProject;
        ProjectRecyclerViewHolderBinding binding;

        public ViewHolder(ProjectRecyclerViewHolderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void firstAction() {
            itemListener.onAddToWorkCaseButtonPressed(currentProject);
        }

        public void secondAction() {
            itemListener.onStartTimerForProjectButtonPressed(currentProject);
        }

    }

}
