/*
 * Lists the dashboard's work reports in a RecyclerView, where each row is a swipe-reveal layout
 * with up to four action buttons behind its main content. onBindViewHolder fills the texts and
 * status icons from the view model and then calls setRevealActions. setRevealActions gives each
 * button a string tag, an icon and a colour, depending on whether the report is a local
 * suggestion, a planned report or a regular one with or without conflicts. The click methods
 * choose what to do by reading that tag back, and most of the work is passed to the item listener.
 * Three display flags are read from the logged-in employee once, when the adapter is constructed.
 */
package solribex.Elmelio.presentation.view.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.chauthai.swipereveallayout.ViewBinderHelper;

import java.util.ArrayList;

import solribex.Elmelio.Globals;
import solribex.Elmelio.R;
import solribex.Elmelio.data.models.Employee;
import solribex.Elmelio.data.repositories.EmployeeRepository;
import solribex.Elmelio.presentation.ElmelioApplication;
import solribex.Elmelio.presentation.helpers.Utility;
import solribex.Elmelio.presentation.model.DashboardWorkReportViewModel;
import solribex.Elmelio.presentation.utils.WorkReportUtil;
import solribex.Elmelio.presentation.view.uiListeners.AsyncTaskListener;
import solribex.Elmelio.presentation.view.uiListeners.DashboardRecyclerViewItemListener;

/**
 * An adapter for the work report list of the dashboard
 */
public class DashboardWorkReportsAdapter extends RecyclerView.Adapter<DashboardWorkReportsAdapter.ViewHolder> {
    /**
     * This is the caller's list itself, not a copy. deleteItemFromAdapter removes entries from it
     * directly, so the caller sees every removal.
     */
    final ArrayList<DashboardWorkReportViewModel> workReports;
    /**
     * Keeps the open or closed state of each swipe layout under the report's selfPK string, so a
     * recycled row does not show another report's state.
     */
    private final ViewBinderHelper viewBinderHelper = new ViewBinderHelper();
    DashboardRecyclerViewItemListener itemListener;
    /**
     * All three flags stay false when no employee is logged in at construction, and later changes
     * to the employee are not picked up.
     */
    boolean allowManualTimeEntries;
    boolean hidePlannedWorkReportsAmount;
    boolean hidePlannedWorkReportsStartEndTime;



    public DashboardWorkReportsAdapter(ArrayList<DashboardWorkReportViewModel> workReports, DashboardRecyclerViewItemListener itemListener) {
        this.workReports = workReports;
        this.itemListener = itemListener;
        Employee employee = EmployeeRepository.LoggedInEmployee();
        if (employee != null) {
            allowManualTimeEntries = employee.allowManualTimeEntries();
            hidePlannedWorkReportsAmount = employee.hidePlannedWorkReportsAmount();
            hidePlannedWorkReportsStartEndTime = employee.hidePlannedWorkReportsStartEndTime();
        }
    }

    /**
     * Non-static, so each holder can use the adapter's list, listener and flags and call its
     * notify methods.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.work_type_text_view)
        public TextView activityTextView;
        @BindView(R.id.project_name_text_view)
        public TextView projectTextView;
        @BindView(R.id.remarks_text_view)
        public TextView remarksTextView;
        @BindView(R.id.work_report_amount_text_view)
        TextView amountTextView;
        @BindView(R.id.work_report_time_interval_text_view)
        TextView timeIntervalTextView;
        @BindView(R.id.work_category_color_image_view)
        public ImageView categoryColorImageView;
        @BindView(R.id.work_report_state_image_view)
        public ImageView workReportStateImageView;
        @BindView(R.id.work_report_conflicts_imageView)
        public ImageView conflictImageView;
        @BindView(R.id.divider)
        public ImageView divider;
        @BindView(R.id.swipe_reveal_layout)
        public SwipeRevealLayout swipeRevealLayout;
        @BindView(R.id.reveal_layout_action1)
        public ImageButton firstActionBtn;
        @BindView(R.id.reveal_main_layout)
        ViewGroup revealMainLayout;
        @BindView(R.id.reveal_secondary_layout)
        ViewGroup revealSecondaryLayout;
        @BindView(R.id.reveal_layout_action2)
        public ImageButton secondActionBtn;
        @BindView(R.id.reveal_layout_action3)
        public ImageButton thirdActionBtn;
        @BindView(R.id.reveal_layout_action4)
        public ImageButton fourthActionBtn;

        /**
         * Set on every bind and read when a button is tapped, so each action works on the report
         * bound most recently.
         */
        public DashboardWorkReportViewModel currentWorkReport;
        /**
         * These hold the tag, icon and background that the layout gives buttons two and three. The
         * suggestion and planning branches overwrite them, and the regular branch of
         * setRevealActions puts them back.
         */
        private Object defaultSecondTag;
        private Object defaultThirdTag;
        private Drawable defaultSecondIcon;
        private Drawable defaultThirdIcon;
        private Drawable defaultSecondBackground;
        private Drawable defaultThirdBackground;

        public ViewHolder(View itemView) {
            super(itemView);
            // Must run before the defaults are captured, because the button fields stay null until
            // binding.
            ButterKnife.bind(this, itemView);
            defaultSecondTag = secondActionBtn.getTag();
            defaultThirdTag = thirdActionBtn.getTag();
            defaultSecondIcon = secondActionBtn.getDrawable();
            defaultThirdIcon = thirdActionBtn.getDrawable();
            defaultSecondBackground = secondActionBtn.getBackground();
            defaultThirdBackground = thirdActionBtn.getBackground();
        }

        /**
         * The tag written by setRevealActions picks the branch. Every branch, and also the case
         * where no tag matches, ends by reporting this position to the listener, rebinding the row
         * and closing the swipe layout with animation.
         */
        @OnClick(R.id.reveal_layout_action1)
        public void firstAction() {
            Context context = ElmelioApplication.getInstance().getApplicationContext();
            WorkReportUtil util = new WorkReportUtil();
            if (firstActionBtn.getTag().equals("timer")) {
                itemListener.onStartTimerItemPressed(currentWorkReport);
            } else if (firstActionBtn.getTag().equals("delete")) {
                // Deletion is asynchronous. The row is removed only when the callback gets a null
                // error, and then a sync is requested. The rebind and close below run at once,
                // before that callback.
                new WorkReportUtil().deleteWorkReport(currentWorkReport, itemListener.getActivity(), new AsyncTaskListener() {
                    @Override
                    public void onTaskComplete(String error) {
                        if (error == null) {
                            deleteItemFromAdapter(getAdapter().itemListener.getActivity());
                            itemListener.sync();
                        } else {
                            itemListener.showError(error);
                        }
                    }
                });
            } else if (firstActionBtn.getTag().equals("deleteConflict")) {
                // Deletion of a conflict is applied synchronously, so the row is removed at once.
                util.deleteConflict(currentWorkReport, context);
                deleteItemFromAdapter(context);
            } else if (firstActionBtn.getTag().equals("resolveConflict")) {
                util.resolveConflict(currentWorkReport, context);
                // Updates the local view model to match the applied resolution before the row is
                // rebound below.
                currentWorkReport.conflictingWorkReport = 0;
                currentWorkReport.synced = true;
            } else if (firstActionBtn.getTag().equals("acceptChange")) {
                util.acceptChange(currentWorkReport, context);
                currentWorkReport.changedWorkReport = 0;
                currentWorkReport.synced = true;
            } else if (firstActionBtn.getTag().equals("projectInfo")) {
                itemListener.gotoProjectInfo(currentWorkReport);
            }
            // After a removal in one of the branches above, this position may no longer point at
            // this item.
            itemListener.onDataItemChanged(getAdapterPosition());
            notifyItemChanged(getAdapterPosition());
            swipeRevealLayout.close(true);
        }

        @OnClick(R.id.reveal_layout_action2)
        public void secondAction() {
            // Unlike firstAction, this method neither closes the swipe layout nor rebinds the row.
            if (secondActionBtn.getTag().equals("editItem")) {
                itemListener.onEditPlannedItemButtonPressed(currentWorkReport);
            } else if (secondActionBtn.getTag().equals("copy")) {
                itemListener.onCopyItemButtonPressed(currentWorkReport);
            } else if (secondActionBtn.getTag().equals("rejectSuggestion")) {
                // The row is removed first, while its adapter position is still valid, and the
                // listener is told afterwards.
                deleteItemFromAdapter(ElmelioApplication.getInstance().getApplicationContext());
                itemListener.rejectSuggestion(currentWorkReport);
            }
        }

        @OnClick(R.id.reveal_layout_action3)
        public void thirdAction() {
            if (thirdActionBtn.getTag().equals("addItem")) {
                itemListener.onAddItemButtonPressed(currentWorkReport);
            } else if (thirdActionBtn.getTag().equals("projectInfo")) {
                itemListener.gotoProjectInfo(currentWorkReport);
            } else if (thirdActionBtn.getTag().equals("agreeOnSuggestion")) {
                itemListener.acceptSuggestedWorkReport(currentWorkReport);
            }

        }

        @OnClick(R.id.reveal_layout_action4)
        public void fourthAction() {
            if (fourthActionBtn.getTag().equals("realize")) {
                itemListener.realizePlannedWorkReport(currentWorkReport);
            }
        }

        // Removes this holder's item from the list, or asks for a refresh if the position is no longer valid
        private void deleteItemFromAdapter(Context context) {
            // getAdapterPosition returns NO_POSITION once the holder is detached, and the size
            // check guards against a list the caller has already shrunk. Example: with five items,
            // removing index 2 leaves four and rebinds from position 2 with a count of 4.
            int index = getAdapterPosition();
            if (index != RecyclerView.NO_POSITION && index < workReports.size()) {
                workReports.remove(index);
                notifyItemRemoved(index);
                notifyItemRangeChanged(index, getItemCount());
                itemListener.onRecyclerViewItemRemoved(index);
            } else {
                itemListener.onDataItemChanged(RecyclerView.NO_POSITION);
            }
        }

        /**
         * Three exclusive cases decide the buttons. A local suggestion gets info, reject and
         * accept. A planned report gets timer, edit, info and realize, each subject to its own
         * condition. Any other report gets delete or a conflict action, plus the layout's default
         * second and third buttons. The fourth button is hidden first and is shown only in the
         * planned case.
         */
        public void setRevealActions(boolean hasConflicts) {
            Context context = ElmelioApplication.getInstance().getApplicationContext();
            fourthActionBtn.setVisibility(View.GONE);
            // Checked before underPlanning, so a report that is both a suggestion and planned gets
            // the suggestion buttons.
            if (currentWorkReport.locallySuggested) {
                // project info
                firstActionBtn.setVisibility(View.VISIBLE);
                firstActionBtn.setTag("projectInfo");
                firstActionBtn.setImageResource(R.drawable.ic_info_white_24dp);
                firstActionBtn.setBackgroundColor(ContextCompat.getColor(context, R.color.gray));

                secondActionBtn.setVisibility(View.VISIBLE);
                secondActionBtn.setTag("rejectSuggestion");
                secondActionBtn.setImageResource(R.drawable.ic_delete_white_24dp);
                secondActionBtn.setBackgroundColor(ContextCompat.getColor(context, android.R.color.holo_red_dark));
                // accept suggestion

                thirdActionBtn.setVisibility(View.VISIBLE);
                thirdActionBtn.setImageResource(R.drawable.ic_done_white_24dp);
                thirdActionBtn.setTag("agreeOnSuggestion");
                thirdActionBtn.setBackgroundColor(ContextCompat.getColor(context, android.R.color.holo_green_dark));

            } else if (currentWorkReport.underPlanning) {
                // start timer if today
                if (itemListener.isToday() && itemListener.canUseTimer()) {
                    firstActionBtn.setVisibility(View.VISIBLE);
                    firstActionBtn.setTag("timer");
                    firstActionBtn.setImageResource(R.drawable.ic_play_arrow_white_24dp);
                    firstActionBtn.setBackgroundColor(ContextCompat.getColor(context, android.R.color.holo_green_light));
                } else {
                    firstActionBtn.setVisibility(View.GONE);
                }
                // edit planed work report
                if (currentWorkReport.isSupplemental) {
                    secondActionBtn.setVisibility(View.GONE);
                } else if (allowManualTimeEntries) {
                    secondActionBtn.setVisibility(View.VISIBLE);
                    secondActionBtn.setTag("editItem");
                    secondActionBtn.setImageResource(R.drawable.ic_edit_white_24dp);
                    secondActionBtn.setBackgroundColor(ContextCompat.getColor(context, android.R.color.holo_blue_dark));
                } else {
                    secondActionBtn.setVisibility(View.GONE);
                }
                // project info
                if (Globals.isValidPrimaryKey(currentWorkReport.projectPk)) {
                    thirdActionBtn.setVisibility(View.VISIBLE);
                    thirdActionBtn.setTag("projectInfo");
                    thirdActionBtn.setImageResource(R.drawable.ic_info_white_24dp);
                    thirdActionBtn.setBackgroundColor(ContextCompat.getColor(context, R.color.gray));
                } else {
                    thirdActionBtn.setVisibility(View.GONE);
                }
                // realize work report
                if (currentWorkReport.readyToBeRealized && allowManualTimeEntries) {
                    fourthActionBtn.setVisibility(View.VISIBLE);
                    fourthActionBtn.setTag("realize");
                    fourthActionBtn.setImageResource(R.drawable.ic_done_white_24dp);
                    fourthActionBtn.setBackgroundColor(ContextCompat.getColor(context, android.R.color.holo_green_dark));
                } else {
                    fourthActionBtn.setVisibility(View.GONE);
                }
            } else {
                // Product reports and reports with conflicts keep only the first button.
                boolean hideActions = currentWorkReport.isProductReport || hasConflicts;
                if (hideActions) {
                    secondActionBtn.setVisibility(View.GONE);
                } else {
                    secondActionBtn.setVisibility(View.VISIBLE);
                    secondActionBtn.setTag(defaultSecondTag);
                    secondActionBtn.setImageDrawable(defaultSecondIcon);
                    secondActionBtn.setBackground(defaultSecondBackground);
                }
                if (hideActions) {
                    thirdActionBtn.setVisibility(View.GONE);
                } else {
                    thirdActionBtn.setVisibility(View.VISIBLE);
                    thirdActionBtn.setTag(defaultThirdTag);
                    thirdActionBtn.setImageDrawable(defaultThirdIcon);
                    thirdActionBtn.setBackground(defaultThirdBackground);
                }
                // "delete" is the default tag, icon and colour. The conflict branches below
                // override them.
                firstActionBtn.setVisibility(View.VISIBLE);
                firstActionBtn.setTag("delete");
                firstActionBtn.setImageResource(R.drawable.ic_delete_white_24dp);
                firstActionBtn.setBackgroundColor(ContextCompat.getColor(context, android.R.color.holo_red_dark));
                WorkReportUtil util = new WorkReportUtil();
                // A conflicting report takes precedence over a changed one. When neither key is
                // valid, the first button stays as delete.
                if (hasConflicts) {
                    if (Globals.isValidPrimaryKey(currentWorkReport.conflictingWorkReport)) {
                        if (util.isConflictResolvable(currentWorkReport, context)) {
                            firstActionBtn.setImageResource(R.drawable.ic_done_white_24dp);
                            firstActionBtn.setTag("resolveConflict");
                            firstActionBtn.setBackgroundColor(ContextCompat.getColor(context, android.R.color.holo_green_dark));
                        } else {
                            // The delete icon set above is kept, and only the tag changes.
                            firstActionBtn.setTag("deleteConflict");
                            firstActionBtn.setBackgroundColor(ContextCompat.getColor(context, android.R.color.holo_red_dark));

                        }
                    } else if (Globals.isValidPrimaryKey(currentWorkReport.changedWorkReport)) {
                        firstActionBtn.setImageResource(R.drawable.ic_done_white_24dp);
                        firstActionBtn.setTag("acceptChange");
                        firstActionBtn.setBackgroundColor(ContextCompat.getColor(context, android.R.color.holo_green_dark));
                    }
                }
                // The existing tags come from the layout, and the visibility from this bind.
                // Copy and add are hidden unless manual time entries are allowed.
                if (thirdActionBtn.getTag().equals("addItem") && thirdActionBtn.getVisibility() == View.VISIBLE) {
                    if (allowManualTimeEntries) {
                        thirdActionBtn.setVisibility(View.VISIBLE);
                    } else {
                        thirdActionBtn.setVisibility(View.GONE);
                    }
                }
                if (secondActionBtn.getTag().equals("copy") && secondActionBtn.getVisibility() == View.VISIBLE) {
                    if (allowManualTimeEntries) {
                        secondActionBtn.setVisibility(View.VISIBLE);
                    } else {
                        secondActionBtn.setVisibility(View.GONE);
                    }
                }
            }
        }

       /**
        * Lets the anonymous delete callback reach the enclosing adapter instance.
        */
       final DashboardWorkReportsAdapter getAdapter() {
            return DashboardWorkReportsAdapter.this;
        }
    }

    @Override
    public DashboardWorkReportsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without a parent, so the layout parameters declared on the XML root
        // are not applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.work_report_recycler_view_holder, null);
        final ViewHolder vh = new ViewHolder(view);
        // This listener is attached once per holder rather than on every bind. It reads
        // currentWorkReport at tap time, and when nothing is bound yet it shows an error toast and
        // asks the listener to refresh that position.
        vh.revealMainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vh.currentWorkReport != null) {
                    itemListener.onRecyclerViewItemClick(v, vh.getAdapterPosition(), vh.currentWorkReport);
                } else {
                    Toast.makeText(ElmelioApplication.getInstance().getApplicationContext(), R.string.error, Toast.LENGTH_SHORT).show();
                    itemListener.onDataItemChanged(vh.getAdapterPosition());

                }
            }
        });
        return vh;
    }

    @Override
    public void onBindViewHolder(DashboardWorkReportsAdapter.ViewHolder holder, int position) {
        // The holder's adapter position is used here instead of the position parameter.
        holder.currentWorkReport = workReports.get(holder.getAdapterPosition());
        // Binding by selfPK restores this report's own open or closed state when the row is
        // reused.
        viewBinderHelper.bind(holder.swipeRevealLayout, String.valueOf(workReports.get(holder.getAdapterPosition()).selfPK));
        holder.activityTextView.setText(holder.currentWorkReport.activityName);
        holder.categoryColorImageView.setColorFilter(Utility.getColorWithAlpha(holder.currentWorkReport.workCategoryColor), PorterDuff.Mode.MULTIPLY);
        holder.projectTextView.setText(holder.currentWorkReport.projectOrCategoryName);
        holder.remarksTextView.setText(holder.currentWorkReport.remarks);
        // A hidden amount becomes INVISIBLE and keeps its space, while a hidden time interval
        // becomes GONE.
        if (holder.currentWorkReport.underPlanning && hidePlannedWorkReportsAmount) {
            holder.amountTextView.setVisibility(View.INVISIBLE);
        } else {
            holder.amountTextView.setVisibility(View.VISIBLE);
            holder.amountTextView.setText(holder.currentWorkReport.amount);
        }
        // Holders are reused, so the icons are reset before the branches below show only the ones
        // that apply. The state image is also cleared, because some reports match none of the
        // state branches.
        holder.conflictImageView.setVisibility(View.GONE);
        holder.categoryColorImageView.setVisibility(View.GONE);
        holder.workReportStateImageView.setVisibility(View.GONE);
        holder.workReportStateImageView.setImageDrawable(null);

        // start/end time
        String startEnd = holder.currentWorkReport.timesIntervalHHmm();
        if (holder.currentWorkReport.underPlanning && hidePlannedWorkReportsStartEndTime) {
            holder.timeIntervalTextView.setVisibility(View.GONE);
        } else if (startEnd != null) {
            holder.timeIntervalTextView.setVisibility(View.VISIBLE);
            holder.timeIntervalTextView.setText(startEnd);
        } else {
            holder.timeIntervalTextView.setVisibility(View.GONE);
        }

        // reset text opacity
        holder.activityTextView.setAlpha(1);
        holder.projectTextView.setAlpha(1);
        holder.remarksTextView.setAlpha(1);
        holder.amountTextView.setAlpha(1);

        // set Reveal actions:
        boolean hasConflicts = holder.currentWorkReport.hasUnseenNotifications || itemListener.hasConflictOrChange(holder.currentWorkReport);
        holder.setRevealActions(hasConflicts);
        // display conflicts, omit other stati
        // if has unseen conflicts/changes:
        // show conflict icon
        if (hasConflicts) {
            holder.conflictImageView.setVisibility(View.VISIBLE);
            holder.categoryColorImageView.setVisibility(View.INVISIBLE);
            holder.workReportStateImageView.setVisibility(View.INVISIBLE);
            // A conflicting report gets a red error icon, and a changed report or unseen
            // notification gets an info icon in the accent colour.
            if (Globals.isValidPrimaryKey(holder.currentWorkReport.conflictingWorkReport)) {
                holder.conflictImageView.setImageResource(R.drawable.ic_error_white_36dp);
                holder.conflictImageView.setColorFilter(ContextCompat.getColor(ElmelioApplication.getInstance().getApplicationContext(), android.R.color.holo_red_dark), PorterDuff.Mode.MULTIPLY);
            } else if (Globals.isValidPrimaryKey(holder.currentWorkReport.changedWorkReport) || holder.currentWorkReport.hasUnseenNotifications) {
                holder.conflictImageView.setImageResource(R.drawable.ic_info_white_36dp);
                holder.conflictImageView.setColorFilter(ContextCompat.getColor(ElmelioApplication.getInstance().getApplicationContext(), R.color.my_accent), PorterDuff.Mode.MULTIPLY);
            }
        } else {
            // no conflicts -> show state
            holder.categoryColorImageView.setVisibility(View.VISIBLE);
            holder.workReportStateImageView.setVisibility(View.VISIBLE);
            if (holder.currentWorkReport.locallySuggested) {
                holder.workReportStateImageView.setImageResource(R.drawable.ic_location_on_white_24dp);
                holder.categoryColorImageView.setColorFilter(ContextCompat.getColor(ElmelioApplication.getInstance().getApplicationContext(), R.color.silver), PorterDuff.Mode.MULTIPLY);

                // set the project address in info line
                if (holder.currentWorkReport.suggestedProjectAddress != null) {
                    holder.activityTextView.setText(holder.currentWorkReport.suggestedProjectAddress);
                } else {
                    holder.activityTextView.setText(R.string.SUGGESTED_LOCATION_FOUND);
                }
                holder.activityTextView.setAlpha(0.8f);
                holder.projectTextView.setAlpha(0.8f);
                holder.remarksTextView.setAlpha(0.8f);
                // do not show time if no endtime
                if (holder.currentWorkReport.suggestedEndTime > 0) {
                    holder.amountTextView.setAlpha(0.8f);
                } else {
                    holder.amountTextView.setAlpha(0);
                }
                // The italic font, loaded from the app's assets on each bind, marks suggested
                // rows, and the planned branch below does the same.
                Typeface font = Typeface.createFromAsset(ElmelioApplication.getInstance().getAssets(), "font/Roboto-Italic.ttf");
                holder.amountTextView.setTypeface(font);
                holder.remarksTextView.setTypeface(font);
                holder.projectTextView.setTypeface(font);
                holder.activityTextView.setTypeface(font);
            } else if (holder.currentWorkReport.underPlanning) {
                holder.workReportStateImageView.setImageResource(R.drawable.ic_event_white_24dp);
                holder.categoryColorImageView.setColorFilter(ContextCompat.getColor(ElmelioApplication.getInstance().getApplicationContext(), R.color.silver), PorterDuff.Mode.MULTIPLY);
                holder.activityTextView.setAlpha(0.8f);
                holder.projectTextView.setAlpha(0.8f);
                holder.remarksTextView.setAlpha(0.8f);
                holder.amountTextView.setAlpha(0.8f);
                Typeface font = Typeface.createFromAsset(ElmelioApplication.getInstance().getAssets(), "font/Roboto-Italic.ttf");
                holder.amountTextView.setTypeface(font);
                holder.remarksTextView.setTypeface(font);
                holder.projectTextView.setTypeface(font);
                holder.activityTextView.setTypeface(font);
            } else if (holder.currentWorkReport.approved) {
                holder.workReportStateImageView.setImageResource(R.drawable.ic_check_white_24dp);
            } else if (!holder.currentWorkReport.synced) {
                holder.workReportStateImageView.setImageResource(R.drawable.ic_sync_disabled_white_36dp);
            }
        }

    }

    @Override
    public int getItemCount() {
        // The count is the current size of the shared list, so removals made elsewhere in this
        // adapter are reflected here.
        return workReports.size();    }
}
