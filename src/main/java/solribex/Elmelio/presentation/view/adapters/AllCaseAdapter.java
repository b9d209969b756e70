/*
 * Shows projects in a RecyclerView, one swipeable row each. The constructor reads per-employee
 * display settings once, and onCreateViewHolder wires the row clicks. onBindViewHolder fills a row
 * from the ProjectViewModel at its position and stores that model on the holder, so the click
 * handlers and the two reveal actions report the project the row currently shows. A
 * ViewBinderHelper shared by all rows keeps each project's swipe state across recycling, and every
 * user action goes to the ProjectsRecyclerViewItemListener given at construction.
 */
package solribex.Elmelio.presentation.view.adapters;

import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.chauthai.swipereveallayout.ViewBinderHelper;

import java.util.ArrayList;

import solribex.Elmelio.R;
import solribex.Elmelio.data.models.Employee;
import solribex.Elmelio.data.repositories.EmployeeRepository;
import solribex.Elmelio.presentation.ElmelioApplication;
import solribex.Elmelio.presentation.helpers.Utility;
import solribex.Elmelio.presentation.model.ProjectViewModel;
import solribex.Elmelio.presentation.view.uiListeners.ProjectsRecyclerViewItemListener;

public class AllCaseAdapter extends RecyclerView.Adapter<AllCaseAdapter.ViewHolder> {

    /**
     * Backing list kept by reference; changes to it reach the rows only after the adapter is
     * notified.
     */
    private ArrayList<ProjectViewModel> projects;
    ProjectsRecyclerViewItemListener itemListener;
    /**
     * Read from the logged-in employee in the constructor; it stays 0 if that read fails.
     */
    int recentProjectsCount;
    /**
     * When false, rows hide the case-state text even if a project has a state name.
     */
    boolean showCaseState;
    /**
     * One helper for the whole list, so swipe state is remembered per project key rather than per
     * recycled view.
     */
    private final ViewBinderHelper viewBinderHelper = new ViewBinderHelper();
    String avatarColor = "#888888";
    /**
     * Controls whether the add-work-report action is shown; it stays false unless the employee
     * lookup succeeds and allows manual entries.
     */
    boolean canAddWorkReports;


    public AllCaseAdapter(ArrayList<ProjectViewModel> projectsList, ProjectsRecyclerViewItemListener caseListener, String string) {
        projects = projectsList;
        itemListener = caseListener;
        avatarColor = string;
        // A failure reading the employee is recorded and printed, not thrown. The flags then keep
        // their defaults, so the case state and the first action stay hidden.
        try {
            Employee employee = EmployeeRepository.LoggedInEmployee();
            recentProjectsCount = employee.realmGet$recent_cases_count();
            showCaseState = employee.showProjectStateOnProjectsList();
            canAddWorkReports = employee.allowManualTimeEntries();
        } catch (Exception exception) {
            ElmelioApplication.recordException(exception);
            exception.printStackTrace();
        }
    }


    @Override
    public AllCaseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.project_recycler_view_holder, null);
        final ViewHolder vh = new ViewHolder(view);

        // Listeners are attached once per holder and read vh.currentProject and the adapter
        // position at click time, so a recycled holder reports the project it shows now, not the
        // one it was created for.
        vh.revealMainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemListener.onRecyclerViewItemClick(view, vh.getAdapterPosition(), vh.currentProject);
            }
        });

        vh.revealMainLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                itemListener.onRecyclerViewItemLongClick(view, vh.getAdapterPosition(), vh.currentProject);
                // Returning true consumes the long press, so no normal click follows it.
                return true;
            }
        });

        return vh;
    }

    @Override
    public void onBindViewHolder(final AllCaseAdapter.ViewHolder holder, int position) {
        // The model is stored on the holder first because the click listeners and the reveal
        // actions read it.
        holder.currentProject = projects.get(holder.getAdapterPosition());

        //bind the item to the swipe reveal layout
        viewBinderHelper.bind(holder.swipeRevealLayout, String.valueOf(projects.get(holder.getAdapterPosition()).selfPK));

        // Both action buttons are hidden when the listener says actions are not shown. Otherwise
        // each has its own condition: the first uses the employee setting and the second uses the
        // listener's timer check.
        if(itemListener.shouldShowActions()) {
            if (canAddWorkReports) {
                holder.firstActionBtn.setVisibility(View.VISIBLE);
            } else {
                holder.firstActionBtn.setVisibility(View.GONE);
            }
            if(itemListener.canUseTimer(ElmelioApplication.getInstance().getApplicationContext())) {
                holder.secondActionBtn.setVisibility(View.VISIBLE);
            } else {
                holder.secondActionBtn.setVisibility(View.GONE);
            }
        } else {
            holder.firstActionBtn.setVisibility(View.GONE);
            holder.secondActionBtn.setVisibility(View.GONE);
        }

        if (showCaseState && holder.currentProject.caseStateName != null) {
            holder.caseStateTextView.setVisibility(View.VISIBLE);
            holder.caseStateTextView.setText(holder.currentProject.caseStateName);
        } else {
            holder.caseStateTextView.setVisibility(View.GONE);
        }

        // bind customer name
        holder.customerTextView.setText(holder.currentProject.customerName);

        if (holder.currentProject.projectDescription != null && !holder.currentProject.projectDescription.isEmpty()) {
            holder.remarksTextView.setVisibility(View.VISIBLE);
            holder.remarksTextView.setText(holder.currentProject.projectDescription);
        } else {
            holder.remarksTextView.setVisibility(View.GONE);
        }

        // The avatar is tinted by multiplying the adapter's color into its pixels, so a white icon
        // takes that color.
        holder.avatarImageView.setVisibility(View.VISIBLE);
        holder.avatarImageView.setColorFilter(Utility.getColorWithAlpha(avatarColor), PorterDuff.Mode.MULTIPLY );
        //bind image
        holder.projectStateImageView.setVisibility(View.INVISIBLE);

        // At most one state icon is shown, chosen in this order: within range, parent placeholder,
        // timer running, most recent. A project with a running timer that is also most recent
        // shows the timer icon. If none holds, the icon stays invisible from the reset above,
        // which also clears an icon left by a previous bind of a recycled row.
        if (holder.currentProject.withinOneKiloMeterRange) {
            holder.projectStateImageView.setVisibility(View.VISIBLE);
            holder.projectStateImageView.setImageResource(R.drawable.ic_location_on_white_24dp);
        } else if (holder.currentProject.usedAsParentPlaceHolder) {
            holder.projectStateImageView.setVisibility(View.VISIBLE);
            holder.projectStateImageView.setImageResource(R.drawable.ic_folder_white_24dp);
        } else if (holder.currentProject.isTimerOn) {
            holder.projectStateImageView.setVisibility(View.VISIBLE);
            holder.projectStateImageView.setImageResource(R.drawable.ic_timer_white_24dp);
        } else if (holder.currentProject.mostRecent) {
            holder.projectStateImageView.setVisibility(View.VISIBLE);
            holder.projectStateImageView.setImageResource(R.drawable.ic_star_white_24dp);
        }

        String caseNumber = holder.currentProject.projectNumber;
        String caseName = holder.currentProject.projectName;
        // Built as number, " : ", name, e.g. "1042 : Kitchen".
        holder.projectTextView.setText(caseNumber + " : " + caseName);

        // Parent placeholders are drawn in bold to set them apart from ordinary projects.
        if (holder.currentProject.usedAsParentPlaceHolder) {
            holder.projectTextView.setTypeface(holder.projectTextView.getTypeface(), Typeface.BOLD);
        } else {
            holder.projectTextView.setTypeface(holder.projectTextView.getTypeface(), Typeface.NORMAL);
        }

        holder.setRevealActions();

    }


    @Override
    public int getItemCount() {
        return projects.size();
    }

    /**
     * Inner rather than static so its action handlers can reach the adapter's itemListener; the
     * annotated fields are filled by the ButterKnife bind in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.customer_name_text_view) public TextView customerTextView;
        @BindView(R.id.project_name_text_view) public TextView projectTextView;
        @BindView(R.id.remarks_text_view) public TextView remarksTextView;
        @BindView(R.id.work_report_amount_text_view) TextView amountTextView;
        @BindView(R.id.project_casestate_text_view) TextView caseStateTextView;
        @BindView(R.id.avatar_image_view) public ImageView avatarImageView;
        @BindView(R.id.project_state_image_view) public ImageView projectStateImageView;
        @BindView(R.id.work_report_conflicts_imageView) public ImageView conflictImageView;
        @BindView(R.id.divider) public ImageView divider;
        @BindView(R.id.swipe_reveal_layout) public SwipeRevealLayout swipeRevealLayout;
        @BindView(R.id.reveal_layout_action1) public ImageButton firstActionBtn;
        @BindView(R.id.reveal_main_layout) ViewGroup revealMainLayout;
        @BindView(R.id.reveal_secondary_layout) ViewGroup revealSecondaryLayout;
        @BindView(R.id.reveal_layout_action2) public ImageButton secondActionBtn;
        /**
         * Set on every bind and passed to the listener by the click handlers and actions; it is
         * null until the holder's first bind.
         */
        public ProjectViewModel currentProject;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Runs from the binding's click listener on the first reveal button and hands the row's
         * project to the listener for adding to a work case.
         */
        @OnClick(R.id.reveal_layout_action1)
        public void firstAction() {
            itemListener.onAddToWorkCaseButtonPressed(currentProject);
        }

        @OnClick(R.id.reveal_layout_action2)
        public void secondAction() {
            itemListener.onStartTimerForProjectButtonPressed(currentProject);
        }

        public void setRevealActions() {
        }
    }
}
