/*
 * Renders a list of dashboard work reports as swipeable rows, each with a main area and up to four
 * hidden actions behind it. The constructor reads permission flags from the logged-in employee.
 * onBindViewHolder first resets every view it styles, then applies one styling branch: a
 * working-time violation, a conflict, or the report's state. ViewHolder.setRevealActions sets up
 * the hidden buttons and stores a string tag on each one, and the four action methods later pick
 * what to do by reading those tags. The report list is shared with the caller and is changed in
 * place when a row is removed.
 */
package solribex.Elmelio.dashboard.presentation;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.ViewBinderHelper;

import java.util.ArrayList;

import solribex.Elmelio.R;
import solribex.Elmelio.databinding.WorkReportRecyclerViewHolderBinding;
import solribex.Elmelio.foundation.android.Globals;
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication;
import solribex.Elmelio.foundation.android.presentation.utils.Utility;
import solribex.Elmelio.foundation.data.models.Employee;
import solribex.Elmelio.foundation.data.repositories.EmployeeRepository;
import solribex.Elmelio.work.report.presentation.WorkReportUtil;

public class DashboardWorkReportsAdapter extends RecyclerView.Adapter<DashboardWorkReportsAdapter.ViewHolder> {
    /**
     * Tag strings set in setRevealActions and compared in the action methods must match exactly;
     * only these two are constants, and the other tags are repeated as literals in both places.
     */
    private static final String COPY_REPORT_TAG = "copy";
    private static final String PROJECT_INFO_TAG = "projectInfo";
    /**
     * The constructor stores the caller's list itself, so removals in deleteItemFromAdapter also
     * change the caller's list.
     */
    final ArrayList<DashboardWorkReportPresentationModel> mWorkReports;
    DashboardRecyclerViewItemListener mItemListener;
    /**
     * These flags stay false when no employee is logged in, which hides every action they gate,
     * such as edit, add, copy and realize.
     */
    boolean allowManualTimeEntries;
    boolean allowEditingForPlans;
    boolean hidePlannedWorkReportsAmount;
    boolean hidePlannedWorkReportsStartEndTime;
    /**
     * Keeps each row's swipe open or closed state by key, so a recycled view does not show another
     * report's swipe state.
     */
    private final ViewBinderHelper viewBinderHelper = new ViewBinderHelper();


    public DashboardWorkReportsAdapter(ArrayList<DashboardWorkReportPresentationModel> data, DashboardRecyclerViewItemListener itemListener) {
        mWorkReports = data;
        mItemListener = itemListener;
        // Read only once here, so permission changes made later show up only in a newly built
        // adapter.
        Employee currentUser = EmployeeRepository.LoggedInEmployee();
        if (currentUser != null) {
            allowManualTimeEntries = currentUser.allowManualTimeEntries();
            allowEditingForPlans = currentUser.allowEditingPlans();
            hidePlannedWorkReportsAmount = currentUser.hidePlannedWorkReportsAmount();
            hidePlannedWorkReportsStartEndTime = currentUser.hidePlannedWorkReportsStartEndTime();
        }
    }

    @Override
    public DashboardWorkReportsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        WorkReportRecyclerViewHolderBinding itemBinding = WorkReportRecyclerViewHolderBinding.inflate(inflater);
        final ViewHolder holder = new ViewHolder(itemBinding);
        // Set once per holder. The listener reads currentWorkReport when the click happens, so it
        // always acts on the report that was bound last.
        holder.binding.revealMainLayout.setOnClickListener(view -> {
            // currentWorkReport is null only before the first bind. In that case the row shows an
            // error toast and asks the listener to refresh that position.
            if (holder.currentWorkReport != null) {
                mItemListener.onRecyclerViewItemClick(view, holder.getAdapterPosition(), holder.currentWorkReport);
            } else {
                Toast.makeText(ElmelioApplication.getInstance().getApplicationContext(), R.string.error, Toast.LENGTH_SHORT).show();
                mItemListener.onDataItemChanged(holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Uses getAdapterPosition instead of the position parameter. The same index is used again
        // on the next line for the swipe key.
        holder.currentWorkReport = mWorkReports.get(holder.getAdapterPosition());
        // The swipe state is keyed by selfPK, so two reports with the same selfPK would share open
        // or closed state.
        viewBinderHelper.bind(holder.binding.swipeRevealLayout, String.valueOf(mWorkReports.get(holder.getAdapterPosition()).selfPK));
        holder.binding.workTypeTextView.setText(holder.currentWorkReport.activityName);
        holder.binding.workCategoryColorImageView.setAlpha(1f);
        holder.binding.workCategoryColorImageView.setColorFilter(Utility.getColorWithAlpha(holder.currentWorkReport.workCategoryColor), PorterDuff.Mode.MULTIPLY);
        holder.binding.projectNameTextView.setText(holder.currentWorkReport.projectOrCategoryName);
        holder.binding.remarksTextView.setText(holder.currentWorkReport.remarks);

        // INVISIBLE keeps the amount's space in the row, while the hidden time interval below uses
        // GONE and gives up its space.
        if (holder.currentWorkReport.underPlanning && hidePlannedWorkReportsAmount) {
            holder.binding.workReportAmountTextView.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.workReportAmountTextView.setVisibility(View.VISIBLE);
            holder.binding.workReportAmountTextView.setText(holder.currentWorkReport.amountAndUnitStr);
        }

        // Holders are recycled, so these views are reset to hidden with no state icon. Each branch
        // below turns back on only the views it needs.
        holder.binding.workReportConflictsImageView.setVisibility(View.GONE);
        holder.binding.workCategoryColorImageView.setVisibility(View.GONE);
        holder.binding.workReportStateImageView.setVisibility(View.GONE);
        holder.binding.workReportStateImageView.setImageDrawable(null);

        // timesIntervalHHmm may return null, and a null interval hides the time view as the last
        // branch below shows.
        String timeInterval = holder.currentWorkReport.timesIntervalHHmm();
        if (holder.currentWorkReport.underPlanning && hidePlannedWorkReportsStartEndTime) {
            holder.binding.workReportTimeIntervalTextView.setVisibility(View.GONE);
        } else if (timeInterval != null) {
            holder.binding.workReportTimeIntervalTextView.setVisibility(View.VISIBLE);
            holder.binding.workReportTimeIntervalTextView.setText(timeInterval);
        } else {
            holder.binding.workReportTimeIntervalTextView.setVisibility(View.GONE);
        }

        // Resets text colours and alphas that the violation, anomaly, suggestion, planning and
        // deleted branches change. Without this, a recycled row would keep the last item's look.
        holder.binding.workTypeTextView.setTextColor(ContextCompat.getColor(ElmelioApplication.getInstance().getApplicationContext(), R.color.list_item_secondary_text_color));
        holder.binding.remarksTextView.setTextColor(ContextCompat.getColor(ElmelioApplication.getInstance().getApplicationContext(), R.color.list_item_secondary_text_color));
        holder.binding.workTypeTextView.setAlpha(1.0f);
        holder.binding.projectNameTextView.setAlpha(1.0f);
        holder.binding.remarksTextView.setAlpha(1.0f);
        holder.binding.workReportAmountTextView.setAlpha(1.0f);
        holder.binding.workReportTimeIntervalTextView.setAlpha(1.0f);
        holder.binding.workCategoryColorImageView.setAlpha(1.0f);

        // if there is a conflict
        boolean mHasConflict = holder.currentWorkReport.hasUnseenNotifications || mItemListener.hasConflict(holder.currentWorkReport);
        // Re-enabled on every bind because the deletion-pending branch disables the main layout.
        holder.binding.swipeRevealLayout.setEnabled(true);
        holder.binding.revealMainLayout.setEnabled(true);
        // Called before the styling branches. For anomaly and locally deleted reports it returns
        // early, and the branches below then hide the actions themselves.
        holder.setRevealActions(mHasConflict);
        // The branches are checked in order: violation first, then conflict, then state. For
        // example, a report with both a violation and a conflict gets only the violation styling,
        // but its actions are still the conflict ones.
        if (holder.currentWorkReport.violatesWorkingTimeDirectiveRule) {
            holder.binding.workCategoryColorImageView.setVisibility(View.VISIBLE);
            holder.binding.workReportStateImageView.setVisibility(View.VISIBLE);
            holder.binding.workTypeTextView.setTextColor(ContextCompat.getColor(ElmelioApplication.getInstance().getApplicationContext(), android.R.color.holo_red_dark));
            // "11h" and "48h" swap the activity name for a rule message. Any other violation type
            // keeps the activity name in red.
            if ("11h".equals(holder.currentWorkReport.violationType)) {
                holder.binding.workTypeTextView.setText(R.string.working_time_directive_breaks_11_hour_rule);
                // Without a stored reason, the remarks line asks for one in red.
                if (holder.currentWorkReport.violationReason != null) {
                    holder.binding.remarksTextView.setText(holder.currentWorkReport.violationReason);
                } else {
                    holder.binding.remarksTextView.setText(R.string.working_time_directive_please_add_reason);
                    holder.binding.remarksTextView.setTextColor(ContextCompat.getColor(ElmelioApplication.getInstance().getApplicationContext(), android.R.color.holo_red_dark));
                }
            } else if ("48h".equals(holder.currentWorkReport.violationType)) {
                holder.binding.workTypeTextView.setText(R.string.working_time_directive_breaks_48_hour_rule);
            }
        } else if (mHasConflict) {
            holder.binding.workReportConflictsImageView.setVisibility(View.VISIBLE);
            holder.binding.workCategoryColorImageView.setVisibility(View.INVISIBLE);  // invisible yet still occupy the space
            holder.binding.workReportStateImageView.setVisibility(View.INVISIBLE);

            // A valid conflictingWorkReport key shows a red error icon. Otherwise a non-product
            // report with unseen notifications shows an accent-coloured info icon.
            if (Globals.isValidPrimaryKey(holder.currentWorkReport.conflictingWorkReport)) { //conflict
                holder.binding.workReportConflictsImageView.setImageResource(R.drawable.ic_error_white_36dp);
                holder.binding.workReportConflictsImageView.setColorFilter(ContextCompat.getColor(ElmelioApplication.getInstance().getApplicationContext(), android.R.color.holo_red_dark), PorterDuff.Mode.MULTIPLY);
            } else if (!holder.currentWorkReport.isProductReport && holder.currentWorkReport.hasUnseenNotifications) { //info
                holder.binding.workReportConflictsImageView.setImageResource(R.drawable.ic_info_white_36dp);
                holder.binding.workReportConflictsImageView.setColorFilter(ContextCompat.getColor(ElmelioApplication.getInstance().getApplicationContext(), R.color.my_accent), PorterDuff.Mode.MULTIPLY);
            }

        } else {
            holder.binding.workCategoryColorImageView.setVisibility(View.VISIBLE);
            holder.binding.workReportStateImageView.setVisibility(View.VISIBLE);
            // State branches are checked in this order: anomaly, suggestion, planning, approved,
            // then unsynced. A synced report that is not approved keeps no state icon, because the
            // drawable was cleared above.
            if (holder.currentWorkReport.anomaly) {
                holder.binding.workReportStateImageView.setImageResource(R.drawable.circle);
                holder.binding.workCategoryColorImageView.setColorFilter(ContextCompat.getColor(ElmelioApplication.getInstance().getApplicationContext(), R.color.silver), PorterDuff.Mode.MULTIPLY);
                holder.binding.workCategoryColorImageView.setBackground(AppCompatResources.getDrawable(ElmelioApplication.getInstance().getApplicationContext(), R.drawable.circle));

                holder.binding.workTypeTextView.setAlpha(0.8f);
                holder.binding.projectNameTextView.setAlpha(0.8f);
                holder.binding.remarksTextView.setAlpha(0.8f);
                holder.binding.workReportAmountTextView.setAlpha(0.8f);

                // The italic typeface is loaded from assets on each bind that reaches this branch.
                // The same loading is repeated in the suggestion and planning branches.
                Typeface italicsWorkType = Typeface.createFromAsset(ElmelioApplication.getInstance().getAssets(), "font/Roboto-Italic.ttf");
                holder.binding.workReportAmountTextView.setTypeface(italicsWorkType);
                holder.binding.remarksTextView.setTypeface(italicsWorkType);
                holder.binding.projectNameTextView.setTypeface(italicsWorkType);
                holder.binding.workTypeTextView.setTypeface(italicsWorkType);

                // setRevealActions returned early for anomalies, so all four actions are hidden
                // here and a swipe shows nothing.
                holder.binding.revealLayoutAction1.setVisibility(View.GONE);
                holder.binding.revealLayoutAction2.setVisibility(View.GONE);
                holder.binding.revealLayoutAction3.setVisibility(View.GONE);
                holder.binding.revealLayoutAction4.setVisibility(View.GONE);
            } else if (holder.currentWorkReport.locallySuggested) {
                holder.binding.workReportStateImageView.setImageResource(R.drawable.ic_location_on_white_24dp);
                holder.binding.workCategoryColorImageView.setColorFilter(ContextCompat.getColor(ElmelioApplication.getInstance().getApplicationContext(), R.color.silver), PorterDuff.Mode.MULTIPLY);
                // Shows the suggested project address in place of the activity name, or a generic
                // label when there is none.
                if (holder.currentWorkReport.suggestedProjectAddress != null) {
                    holder.binding.workTypeTextView.setText(holder.currentWorkReport.suggestedProjectAddress);
                } else {
                    holder.binding.workTypeTextView.setText(R.string.SUGGESTED_LOCATION_FOUND);
                }

                holder.binding.workTypeTextView.setAlpha(0.8f);
                holder.binding.projectNameTextView.setAlpha(0.8f);
                holder.binding.remarksTextView.setAlpha(0.8f);
                // With no suggested end time (zero or less), alpha 0 hides the amount while
                // keeping its space in the row.
                if (holder.currentWorkReport.suggestedEndTime > 0) {
                    holder.binding.workReportAmountTextView.setAlpha(0.8f);
                } else {
                    holder.binding.workReportAmountTextView.setAlpha(0f);
                }

                Typeface italicsWorkType = Typeface.createFromAsset(ElmelioApplication.getInstance().getAssets(), "font/Roboto-Italic.ttf");
                holder.binding.workReportAmountTextView.setTypeface(italicsWorkType);
                holder.binding.remarksTextView.setTypeface(italicsWorkType);
                holder.binding.projectNameTextView.setTypeface(italicsWorkType);
                holder.binding.workTypeTextView.setTypeface(italicsWorkType);

            } else if (holder.currentWorkReport.underPlanning) {
                if (holder.currentWorkReport.isOutlookEvent) {
                    holder.binding.workReportStateImageView.setImageResource(R.drawable.ic_baseline_today_24);
                } else {
                    holder.binding.workReportStateImageView.setImageResource(R.drawable.ic_event_white_24dp);
                }
                holder.binding.workCategoryColorImageView.setColorFilter(ContextCompat.getColor(ElmelioApplication.getInstance().getApplicationContext(), R.color.silver), PorterDuff.Mode.MULTIPLY);

                holder.binding.workTypeTextView.setAlpha(0.8f);
                holder.binding.projectNameTextView.setAlpha(0.8f);
                holder.binding.remarksTextView.setAlpha(0.8f);
                holder.binding.workReportAmountTextView.setAlpha(0.8f);

                Typeface italicsWorkType = Typeface.createFromAsset(ElmelioApplication.getInstance().getAssets(), "font/Roboto-Italic.ttf");
                holder.binding.workReportAmountTextView.setTypeface(italicsWorkType);
                holder.binding.remarksTextView.setTypeface(italicsWorkType);
                holder.binding.projectNameTextView.setTypeface(italicsWorkType);
                holder.binding.workTypeTextView.setTypeface(italicsWorkType);
            } else if (holder.currentWorkReport.approved) {
                holder.binding.workReportStateImageView.setImageResource(R.drawable.ic_check_white_24dp);
            } else if (!holder.currentWorkReport.synced) {
                // A deletion that has not synced yet is dimmed to half alpha and labelled pending
                // in red. Row clicks and all actions are turned off until it syncs.
                if (holder.currentWorkReport.locallyDeleted) {
                    holder.binding.workReportStateImageView.setImageResource(R.drawable.ic_delete_white_24dp);
                    holder.binding.workTypeTextView.setAlpha(0.5f);
                    holder.binding.projectNameTextView.setAlpha(0.5f);
                    holder.binding.remarksTextView.setAlpha(0.5f);
                    holder.binding.workReportAmountTextView.setAlpha(0.5f);
                    holder.binding.workReportTimeIntervalTextView.setAlpha(0.5f);
                    holder.binding.workCategoryColorImageView.setAlpha(0.5f);

                    holder.binding.remarksTextView.setTextColor(ContextCompat.getColor(ElmelioApplication.getInstance(), R.color.red));
                    holder.binding.remarksTextView.setText(R.string.deletion_pending);

                    holder.binding.revealMainLayout.setEnabled(false);
                    holder.binding.revealLayoutAction1.setVisibility(View.GONE);
                    holder.binding.revealLayoutAction2.setVisibility(View.GONE);
                    holder.binding.revealLayoutAction3.setVisibility(View.GONE);
                    holder.binding.revealLayoutAction4.setVisibility(View.GONE);
                } else {
                    holder.binding.workReportStateImageView.setImageResource(R.drawable.ic_sync_disabled_white_36dp);
                }
            }
        }

        // Listeners are set again on each bind, but they only forward the call. The decision is
        // made later from each button's tag when it is clicked.
        holder.binding.revealLayoutAction1.setOnClickListener(view -> holder.firstAction());
        holder.binding.revealLayoutAction2.setOnClickListener(view -> holder.secondAction());
        holder.binding.revealLayoutAction3.setOnClickListener(view -> holder.thirdAction());
        holder.binding.revealLayoutAction4.setOnClickListener(view -> holder.fourthAction());
    }

    @Override
    public int getItemCount() {
        return mWorkReports.size();
    }

    /**
     * An inner class, so it can use the adapter's list, listener, permission flags and notify
     * methods. currentWorkReport is public and is read by the click listener set in
     * onCreateViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public DashboardWorkReportPresentationModel currentWorkReport;
        WorkReportRecyclerViewHolderBinding binding;
        private final Drawable defaultThirdBackground;

        ViewHolder(WorkReportRecyclerViewHolderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Saves action 3's background from the layout before setRevealActions replaces it with
            // solid colours, so the add action can restore it later.
            defaultThirdBackground = binding.revealLayoutAction3.getBackground();
        }

        /**
         * Runs the first action chosen by its tag. The tag must already be set by
         * setRevealActions, because getTag() returns null otherwise and the equals call would then
         * fail.
         */
        public void firstAction() {
            Context mContext = ElmelioApplication.getInstance().getApplicationContext();
            WorkReportUtil workReportUtil = new WorkReportUtil();

            if (binding.revealLayoutAction1.getTag().equals("timer")) {
                mItemListener.onStartTimerItemPressed(currentWorkReport);
            } else if (binding.revealLayoutAction1.getTag().equals("delete")) {
                // Deletion finishes in a callback. The row is removed and updates are posted only
                // when the error is null; otherwise the listener shows the error.
                new WorkReportUtil().deleteWorkReport(currentWorkReport, mItemListener.getActivity(), error -> {
                    if (error == null) {
                        deleteItemFromAdapter(mItemListener.getActivity());
                        mItemListener.postUpdates();
                    } else {
                        mItemListener.showError(error);
                    }
                });

            } else if (binding.revealLayoutAction1.getTag().equals("deleteConflict")) {
                // Unlike a plain delete, the row is removed right after deleteConflict returns,
                // with no error check.
                workReportUtil.deleteConflict(currentWorkReport, mContext);
                deleteItemFromAdapter(mContext);
            } else if (binding.revealLayoutAction1.getTag().equals("resolveConflict")) {
                workReportUtil.resolveConflict(currentWorkReport, mContext);

                // mark the adapter item as resolved
                currentWorkReport.conflictingWorkReport = 0;
                // Because the model is changed in place, the notifyItemChanged call below rebinds
                // the row with these new values.
                currentWorkReport.synced = true;
            } else if (binding.revealLayoutAction1.getTag().equals("projectInfo")) {
                mItemListener.gotoProjectInfo(currentWorkReport);
            } else if (binding.revealLayoutAction1.getTag().equals("discardPlan")) {
                mItemListener.discardPlan(currentWorkReport);
            }

            // Runs after every tag, including the asynchronous delete whose removal may come
            // later. Each click refreshes the position and closes the swipe.
            mItemListener.onDataItemChanged(getAdapterPosition());
            notifyItemChanged(getAdapterPosition());
            binding.swipeRevealLayout.close(true);
        }

        /**
         * Unlike firstAction, the other action methods neither refresh the row nor close the
         * swipe. That is left to the listener.
         */
        public void secondAction() {
            if (binding.revealLayoutAction2.getTag().equals("editItem")) {
                mItemListener.onEditPlannedItemButtonPressed(currentWorkReport);
            } else if (binding.revealLayoutAction2.getTag().equals(PROJECT_INFO_TAG)) {
                mItemListener.gotoProjectInfo(currentWorkReport);
            } else if (binding.revealLayoutAction2.getTag().equals(COPY_REPORT_TAG)) {
                mItemListener.onCopyItemButtonPressed(currentWorkReport);
            } else if (binding.revealLayoutAction2.getTag().equals("rejectSuggestion")) {
                // The row is removed before the listener is told. currentWorkReport still holds
                // the model, so it can be passed after removal.
                deleteItemFromAdapter(ElmelioApplication.getInstance().getApplicationContext());
                mItemListener.rejectSuggestion(currentWorkReport);
            }
        }

        public void thirdAction() {
            // "addItem" is set only for reports that are not suggestions or plans, and only when
            // manual entries are allowed.
            if (binding.revealLayoutAction3.getTag().equals("addItem")) {
                mItemListener.onAddItemButtonPressed(currentWorkReport);
            } else if (binding.revealLayoutAction3.getTag().equals(PROJECT_INFO_TAG)) {
                mItemListener.gotoProjectInfo(currentWorkReport);
            } else if (binding.revealLayoutAction3.getTag().equals("agreeOnSuggestion")) {
                mItemListener.acceptSuggestedWorkReport(currentWorkReport);
            }
        }

        public void fourthAction() {
            // Only planned reports marked ready to be realized get this tag.
            if (binding.revealLayoutAction4.getTag().equals("realize")) {
                mItemListener.realizePlannedWorkReport(currentWorkReport);
            }
        }

        /**
         * The context argument is not used here. The index is taken from the holder at call time.
         */
        private void deleteItemFromAdapter(Context context) {
            int adapterPositionToProcess = getAdapterPosition();
            // NO_POSITION or an index past the end (for example, after the list has already
            // shrunk) removes nothing. The listener is still told, with NO_POSITION.
            if (adapterPositionToProcess == RecyclerView.NO_POSITION || adapterPositionToProcess >= mWorkReports.size()) {
                mItemListener.onDataItemChanged(RecyclerView.NO_POSITION);
                return;
            }
            // For example, with 5 items and index 2: the list drops to 4, notifyItemRemoved(2)
            // animates the removal, and notifyItemRangeChanged(2, 4) rebinds the rows that moved
            // up.
            mWorkReports.remove(adapterPositionToProcess);
            notifyItemRemoved(adapterPositionToProcess);
            notifyItemRangeChanged(adapterPositionToProcess, getItemCount());
            mItemListener.onRecyclerViewItemRemoved(adapterPositionToProcess);
        }

        /**
         * Method to set the reveal layout action on right side of revealMainLayout
         *
         * @param mHasConflict boolean value specifying if work report has conflict
         */
        public void setRevealActions(boolean mHasConflict) {
            // For locally deleted entries, there haven't any actions
            if (currentWorkReport.locallyDeleted) {
                return;
            }
            // Anomalies return before any action is set up; onBindViewHolder then hides all four
            // actions for them.
            if (currentWorkReport.anomaly) {
                return;
            }
            // Hidden by default; only the planning branch may show action 4.
            binding.revealLayoutAction4.setVisibility(View.GONE);
            Context mContext = ElmelioApplication.getInstance().getApplicationContext();
            // A suggested report offers exactly three actions: project info, reject (which removes
            // the row) and accept.
            if (currentWorkReport.locallySuggested) {
                binding.revealLayoutAction1.setVisibility(View.VISIBLE);
                binding.revealLayoutAction1.setTag(PROJECT_INFO_TAG);
                binding.revealLayoutAction1.setImageResource(R.drawable.ic_info_white_24dp);
                binding.revealLayoutAction1.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray));

                binding.revealLayoutAction2.setVisibility(View.VISIBLE);
                binding.revealLayoutAction2.setTag("rejectSuggestion");
                binding.revealLayoutAction2.setImageResource(R.drawable.ic_delete_white_24dp);
                binding.revealLayoutAction2.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.holo_red_dark));

                binding.revealLayoutAction3.setVisibility(View.VISIBLE);
                binding.revealLayoutAction3.setImageResource(R.drawable.ic_done_white_24dp);
                binding.revealLayoutAction3.setTag("agreeOnSuggestion");
                binding.revealLayoutAction3.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.holo_green_dark));
                return;
            } else if (currentWorkReport.underPlanning) {
                // if report is under planning
                if (currentWorkReport.isOutlookEvent) {
                    // Calendar-imported plans show a discard action in place of the timer.
                    binding.revealLayoutAction1.setVisibility(View.VISIBLE);
                    binding.revealLayoutAction1.setTag("discardPlan");
                    binding.revealLayoutAction1.setImageResource(R.drawable.ic_delete_white_24dp);
                    binding.revealLayoutAction1.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.holo_red_dark));
                } else if (mItemListener.isToday() && mItemListener.canUseTimer()) {
                    // when it is today
                    binding.revealLayoutAction1.setVisibility(View.VISIBLE);
                    binding.revealLayoutAction1.setTag("timer");
                    binding.revealLayoutAction1.setImageResource(R.drawable.ic_play_arrow_white_24dp);
                    binding.revealLayoutAction1.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.holo_green_light));
                } else {
                    // otherwise
                    binding.revealLayoutAction1.setVisibility(View.GONE);
                }

                // Supplemental planned items never offer edit. Other plans offer it only when both
                // manual entries and plan editing are allowed.
                if (currentWorkReport.isSupplemental) {
                    binding.revealLayoutAction2.setVisibility(View.GONE);
                } else {
                    if (allowManualTimeEntries && allowEditingForPlans) {
                        binding.revealLayoutAction2.setVisibility(View.VISIBLE);
                        binding.revealLayoutAction2.setTag("editItem");
                        binding.revealLayoutAction2.setImageResource(R.drawable.ic_edit_white_24dp);
                        binding.revealLayoutAction2.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.holo_blue_dark));
                    } else {
                        binding.revealLayoutAction2.setVisibility(View.GONE);
                    }
                }

                // Project info needs a valid project key; without one, action 3 is hidden for
                // plans.
                if (Globals.isValidPrimaryKey(currentWorkReport.projectPk)) {
                    binding.revealLayoutAction3.setVisibility(View.VISIBLE);
                    binding.revealLayoutAction3.setTag(PROJECT_INFO_TAG);
                    binding.revealLayoutAction3.setImageResource(R.drawable.ic_info_white_24dp);
                    binding.revealLayoutAction3.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray));
                } else {
                    binding.revealLayoutAction3.setVisibility(View.GONE);
                }

                // Realizing a plan needs the report's ready flag and permission for manual time
                // entries.
                if (currentWorkReport.readyToBeRealized && allowManualTimeEntries) {
                    binding.revealLayoutAction4.setVisibility(View.VISIBLE);
                    binding.revealLayoutAction4.setTag("realize");
                    binding.revealLayoutAction4.setImageResource(R.drawable.ic_done_white_24dp);
                    binding.revealLayoutAction4.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.holo_green_dark));
                } else {
                    binding.revealLayoutAction4.setVisibility(View.GONE);
                }

                // Planned reports stop here, so the delete, copy and add setup below applies only
                // to reports that are not suggestions and not plans.
                return;
            }
            // Product reports and conflicting reports keep only action 1; actions 2 and 3 are
            // hidden.
            boolean isProductReportLimited = currentWorkReport.isProductReport || mHasConflict;
            binding.revealLayoutAction2.setVisibility(isProductReportLimited ? View.GONE : View.VISIBLE);
            binding.revealLayoutAction3.setVisibility(isProductReportLimited ? View.GONE : View.VISIBLE);

            //first action is delete report
            binding.revealLayoutAction1.setVisibility(View.VISIBLE);
            binding.revealLayoutAction1.setTag("delete");
            binding.revealLayoutAction1.setImageResource(R.drawable.ic_delete_white_24dp);
            binding.revealLayoutAction1.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.holo_red_dark));

            WorkReportUtil workReportUtil = new WorkReportUtil();
            // When a conflict points to a valid conflicting report, delete becomes either resolve
            // (green check) or deleteConflict, chosen by isConflictResolvable. deleteConflict
            // keeps the delete icon.
            if (mHasConflict && Globals.isValidPrimaryKey(currentWorkReport.conflictingWorkReport)) {
                if (workReportUtil.isConflictResolvable(currentWorkReport, mContext)) {
                    binding.revealLayoutAction1.setImageResource(R.drawable.ic_done_white_24dp);
                    binding.revealLayoutAction1.setTag("resolveConflict");
                    binding.revealLayoutAction1.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.holo_green_dark));
                } else {
                    binding.revealLayoutAction1.setTag("deleteConflict");
                    binding.revealLayoutAction1.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.holo_red_dark));
                }
            }

            //second action can be project info or copy
            if (Globals.isValidPrimaryKey(currentWorkReport.projectPk)) {
                binding.revealLayoutAction2.setImageResource(R.drawable.ic_info_white_24dp);
                binding.revealLayoutAction2.setTag(PROJECT_INFO_TAG);
            } else {
                binding.revealLayoutAction2.setImageResource(R.drawable.ic_content_copy_white_24dp);
                binding.revealLayoutAction2.setTag(COPY_REPORT_TAG);
            }
            binding.revealLayoutAction2.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray));

            //third action is add item
            binding.revealLayoutAction3.setTag("addItem");
            binding.revealLayoutAction3.setImageResource(R.drawable.ic_add_white_24dp);
            // Restores the layout's own background, since other branches may have set a solid
            // colour on this recycled view.
            binding.revealLayoutAction3.setBackground(defaultThirdBackground);

            // Applies only when action 3 is visible. Adding items then also requires manual time
            // entries to be allowed.
            if (binding.revealLayoutAction3.getTag().equals("addItem") && binding.revealLayoutAction3.getVisibility() == View.VISIBLE) {
                if (allowManualTimeEntries) {
                    binding.revealLayoutAction3.setVisibility(View.VISIBLE);
                } else {
                    binding.revealLayoutAction3.setVisibility(View.GONE);
                }
            }

            // Copy is gated by manual entries too, while project info is not. For example, if
            // manual entries are not allowed and the report has no project, only delete stays
            // visible.
            if (binding.revealLayoutAction2.getTag().equals(COPY_REPORT_TAG) && binding.revealLayoutAction2.getVisibility() == View.VISIBLE) {
                if (allowManualTimeEntries) {
                    binding.revealLayoutAction2.setVisibility(View.VISIBLE);
                } else {
                    binding.revealLayoutAction2.setVisibility(View.GONE);
                }
            }
        }
    }
}
