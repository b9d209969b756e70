/*
 * Shows one tappable row per supplement work category under a primary work report, and saves the
 * supplemental reports chosen for them. showSupplements builds a list of
 * SupplementPresentationModel for each category and stores it in the shared EntryDataHolder
 * selected-supplements map under the category key. It then adds a row and sets that row's count.
 * Tapping a row hands the current list from that map to the listener. validateAndSaveSupplements
 * later walks the same map, fills in each supplemental report from the primary report, validates
 * and inserts it, and removes each entry as it goes.
 */
package solribex.Elmelio.work.report.presentation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import de.hdodenhof.circleimageview.CircleImageView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import solribex.Elmelio.R;
import solribex.Elmelio.foundation.android.Globals;
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication;
import solribex.Elmelio.foundation.android.presentation.utils.Utility;
import solribex.Elmelio.foundation.data.models.WorkCase;
import solribex.Elmelio.foundation.data.models.WorkCategory;
import solribex.Elmelio.foundation.data.models.WorkReport;
import solribex.Elmelio.foundation.data.models.WorkType;
import solribex.Elmelio.foundation.data.repositories.WorkReportRepository;
import solribex.Elmelio.foundation.data.repositories.WorkTypeRepository;
import solribex.Elmelio.work.supplement.presentation.SupplementPresentationModel;
import solribex.Elmelio.work.supplement.presentation.SupplementsLayoutListener;

public class WorkReportSupplementsLayout extends LinearLayout {

    /**
     * Set by showSupplements; the row click handlers and
     * getPersistedSupplementalWorkReportsForWorkCategory dereference it, so it must be non-null
     * before either runs.
     */
    SupplementsLayoutListener supplementsLayoutListener;
    /**
     * Maps each category primary key to the count TextView of its row. constructSupplementLayout
     * fills it and setCountTvForCategory reads it, so a category gets no count text until its row
     * has been built.
     */
    HashMap<Long, TextView> supplementsCountsTextViews = new HashMap<>();

    public WorkReportSupplementsLayout(Context context) {
        super(context);
        init();
    }

    public WorkReportSupplementsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Inflates the container layout straight into this view (attachToRoot true), so its
        // children become children of this LinearLayout; the vertical orientation stacks the
        // category rows added later beneath it.
        LayoutInflater.from(getContext()).inflate(R.layout.work_report_supplements_container, this, true);
        setOrientation(LinearLayout.VERTICAL);
    }

    public WorkReportSupplementsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Builds the supplement rows. When worktypesHavingSameWorkCategoryAsPrimaryReport is empty,
     * the models come from supplemental reports already stored on the primary report. Otherwise
     * one new model is made per work type whose category matches, each with its work report set up
     * from savedInstanceState.
     */
    public void showSupplements(
            List<WorkType> worktypesHavingSameWorkCategoryAsPrimaryReport,
            List<WorkCategory> supplementsWorkCategoriesForPrimaryReport,
            Bundle savedInstanceState,
            SupplementsLayoutListener supplementsLayoutListener) {
        // Stored before anything else because getPersistedSupplementalWorkReportsForWorkCategory,
        // called in the loop below, asks this listener for the primary report.
        this.supplementsLayoutListener = supplementsLayoutListener;
        // With no categories no rows are added and the visibility is left as it was.
        if (!supplementsWorkCategoriesForPrimaryReport.isEmpty()) {
            setVisibility(VISIBLE);

            // Sorts the caller's list in place by category name, so rows appear alphabetically and
            // the caller's list order changes too.
            Collections.sort(supplementsWorkCategoriesForPrimaryReport, (workCategory, t1) -> workCategory.realmGet$name().compareTo(t1.realmGet$name()));

            for ( int i = 0; i < supplementsWorkCategoriesForPrimaryReport.size(); i++) {
                ArrayList<SupplementPresentationModel> supplementsPresentationModels = new ArrayList<>();
                if (worktypesHavingSameWorkCategoryAsPrimaryReport.isEmpty()) {
                    supplementsPresentationModels = getPersistedSupplementalWorkReportsForWorkCategory(supplementsWorkCategoriesForPrimaryReport.get(i).realmGet$self__pk());
                } else {
                    for (WorkType supplementalWt : worktypesHavingSameWorkCategoryAsPrimaryReport) {
                        if (supplementalWt.getWorkCategory().realmGet$self__pk() == supplementsWorkCategoriesForPrimaryReport.get(i).realmGet$self__pk()) {
                            SupplementPresentationModel supplementPresentationModel = new SupplementPresentationModel(supplementalWt);
                            supplementPresentationModel.initWorkReportIfNeeded(savedInstanceState);
                            supplementsPresentationModels.add(supplementPresentationModel);
                        }
                    }
                }

                // Each category's list replaces any earlier one under the same key in the shared
                // map; the row click handler and validateAndSaveSupplements read it from there.
                EntryDataHolder.getInstance().getSelectedSupplementsMap().put(supplementsWorkCategoriesForPrimaryReport.get(i).realmGet$self__pk(), supplementsPresentationModels);

                // Must run before setCountTvForCategory, because it registers this category's
                // count TextView in supplementsCountsTextViews.
                View supplementContainer = constructSupplementLayout(supplementsWorkCategoriesForPrimaryReport.get(i));
                // pick a view id that is not yet used in this layout
                int scID = (int) System.currentTimeMillis();
                while ( findViewById(scID) != null ) {
                    // Each collision adds 0 to 999 drawn from a new Random seeded with the current
                    // time, and the search repeats until findViewById finds no view with that id
                    // in this layout.
                    scID = scID + new Random(System.currentTimeMillis()).nextInt(1000);
                }
                supplementContainer.setId(scID);
                addView(supplementContainer);
                // Receives the full work type list; setCountTvForCategory filters it down to this
                // category itself.
                setCountTvForCategory(worktypesHavingSameWorkCategoryAsPrimaryReport, supplementsWorkCategoriesForPrimaryReport.get(i).realmGet$self__pk(), supplementsPresentationModels);
            }
        }
    }

    /**
     * Shows how many distinct work types are selected for one category: the union of the
     * category's work types that are not manually deselected and the work types of the given
     * models, deduplicated by primary key. For example, types A and B in the category with B
     * deselected, plus models for B and C, give {A, B, C} and a count of 3.
     */
    public void setCountTvForCategory(List<WorkType> worktypesHavingSameWorkCategoryAsPrimaryReport, long workCategoryPK, ArrayList<SupplementPresentationModel>supplementsPresentationModels) {
        // merge supplemental work types + added types
        Set<Long> pkSet = new HashSet<>();
        for (WorkType wt : worktypesHavingSameWorkCategoryAsPrimaryReport) {
            if (!EntryDataHolder.getInstance().isManuallyDeselected(wt.realmGet$self__pk()) && wt.getWorkCategory().realmGet$self__pk() == workCategoryPK) {
                pkSet.add(wt.realmGet$self__pk());
            }
        }

        for (SupplementPresentationModel spm : supplementsPresentationModels) {
            pkSet.add(spm.workTypePK);
        }

        // Null when no row for this category has been built, in which case only the map update
        // below happens.
        TextView countTV = supplementsCountsTextViews.get(workCategoryPK);
        if (countTV != null) {
            countTV.setText(pkSet.size() + "");
        }

        // Files the list under the category of its first model, relying on all models in the list
        // sharing that category; an empty list leaves the map untouched.
        if (!supplementsPresentationModels.isEmpty()) {
            EntryDataHolder.getInstance().getSelectedSupplementsMap().put(supplementsPresentationModels.get(0).workCategoryPK, supplementsPresentationModels);
        }
    }

    /**
     * Builds one category row: a circle filled with the category's color string, the category name
     * and a count starting at 0. Color.parseColor throws IllegalArgumentException if the stored
     * color is not in a format it accepts.
     */
    private RelativeLayout constructSupplementLayout(final WorkCategory workCategory) {

        RelativeLayout supplementContainer = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.workreport_supplement_layout, null);
        CircleImageView circleImageView = supplementContainer.findViewById(R.id.activity_work_rpeort_supplement_circle_color);
        circleImageView.setImageDrawable(new ColorDrawable(Color.parseColor(workCategory.realmGet$color())));

        // The list is looked up when the row is tapped, not when it is built, so later
        // replacements in the selected-supplements map are passed on; with no entry an empty list
        // is sent.
        supplementContainer.setOnClickListener((clickedView) -> {
            ArrayList<SupplementPresentationModel> supplementsPresentationModels = new ArrayList<>();
            if (EntryDataHolder.getInstance().getSelectedSupplementsMap() != null &&
                    EntryDataHolder.getInstance().getSelectedSupplementsMap().get(workCategory.realmGet$self__pk()) != null) {
                supplementsPresentationModels = EntryDataHolder.getInstance().getSelectedSupplementsMap().get(workCategory.realmGet$self__pk());
            }
            supplementsLayoutListener.onSupplementPressed(workCategory,supplementsPresentationModels);
        });

        TextView supplementCategoryNameTV = supplementContainer.findViewById(R.id.activity_work_report_permission_category_name);
        supplementCategoryNameTV.setText(workCategory.realmGet$name());

        TextView supplementCountsTV = supplementContainer.findViewById(R.id.activity_work_report_number_of_supplements_tv);
        supplementCountsTV.setText("0");
        // Building a row again for the same category key replaces the earlier TextView, so counts
        // go to the newest row.
        supplementsCountsTextViews.put(workCategory.realmGet$self__pk(), supplementCountsTV);

        return supplementContainer;
    }

    /**
     * Inserts the report only when validateForEditing reports no failure; either way a short toast
     * shows the success text or the failure description. Opens and closes its own repository on
     * each call.
     */
    public void validateSupplement(WorkReport supplementalWorkReport) {
        ErrorResponse responseFromWorkReportValidate = supplementalWorkReport.validateForEditing(getContext());
        if (!responseFromWorkReportValidate.didFail) {
            WorkReportRepository supplementalWorkReportRepository = new WorkReportRepository();
                supplementalWorkReportRepository.insert(supplementalWorkReport);
            supplementalWorkReportRepository.close();
            Toast.makeText(getContext(), getContext().getString(R.string.workreport_success), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getContext(), responseFromWorkReportValidate.failDescription, Toast.LENGTH_SHORT).show();
        }
    }

    public void validateAndSaveSupplements(WorkCase workCaseFromListener,
                                           WorkReport primaryWorkreport,
                                           BigDecimal travelledInDay
                                           ) {
        // A raw Iterator is used because entries are removed while the map is walked; it.remove()
        // at the end of each category empties the shared map as supplements are saved.
        Iterator it = EntryDataHolder.getInstance().getSelectedSupplementsMap().entrySet().iterator();
        WorkTypeRepository workTypeRepository = new WorkTypeRepository();
        WorkReportRepository workReportRepository = new WorkReportRepository();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            ArrayList<SupplementPresentationModel> supplementsPresentationModels = (ArrayList<SupplementPresentationModel> ) entry.getValue();

            for ( SupplementPresentationModel spm : supplementsPresentationModels) {
                // Reports already in the default or edited state are only marked edited. Anything
                // else is treated as new and receives a primary key if its current one is not
                // valid, a creation id if it has none, and a link to the primary report. It also
                // gets the created state, its work type loaded by primary key and, when given, the
                // work case.
                if ( spm.workReport.realmGet$state() == WorkReport.WORK_REPORT_STATE_EDITED || spm.workReport.realmGet$state() == WorkReport.WORK_REPORT_STATE_DEFAULT) {
                    spm.workReport.realmSet$state(WorkReport.WORK_REPORT_STATE_EDITED);
                } else {
                    if (!Globals.isValidPrimaryKey(spm.workReport.realmGet$self__pk())) {
                        spm.workReport.realmSet$self__pk(workReportRepository.randomUniquePKForWorkReport());
                    }

                    if ( Utility.stringIsEmpty(spm.workReport.realmGet$creation_id())) {
                        spm.workReport.realmSet$creation_id(workReportRepository.generateCreationID(ElmelioApplication.getInstance().getApplicationContext()));
                    }
                    spm.workReport.realmSet$primaryWorkReport(primaryWorkreport);
                    spm.workReport.realmSet$state(WorkReport.WORK_REPORT_STATE_CREATED);
                    spm.workReport.realmSet$workType(workTypeRepository.queryBySelfPK(spm.workTypePK));

                    if ( workCaseFromListener != null ) {
                        spm.workReport.setWorkCase(workCaseFromListener);
                    }
                }

                // A supplement without its own date interval takes the primary report's start and
                // end dates.
                if ( !spm.dateInterval ) {
                    spm.workReport.setStart_date(primaryWorkreport.getStart_date());
                    spm.workReport.setEnd_date(primaryWorkreport.getEnd_date());
                }


                // Hour-based supplements with a time interval get an amount computed from their
                // times; all others may copy the primary amount in the else branch.
                if ( spm.unitKindOfHour && spm.timeInterval) {
                    int startHour = spm.workReport.getStartHour();
                    int startMinute = spm.workReport.getStartMinute();
                    int startSecond = spm.workReport.getStartSecond();

                    int endHour = spm.workReport.getEndHour();
                    int endMinute = spm.workReport.getEndMinute();
                    int endSecond = spm.workReport.getEndSecond();

                    // With its own date interval the amount is the hour difference between the two
                    // full date-times, rounded to 20 decimals; travelledInDay is not subtracted on
                    // this path.
                    if (spm.dateInterval) {
                        Calendar start = Calendar.getInstance();
                        Calendar end = Calendar.getInstance();

                        try {
                            start.setTime(Globals.apiDateFormat.parse(spm.workReport.getStart_date()));
                            start.set(Calendar.HOUR_OF_DAY, startHour);
                            start.set(Calendar.MINUTE, startMinute);
                            start.set(Calendar.SECOND, startSecond);

                            end.setTime(Globals.apiDateFormat.parse(spm.workReport.getEnd_date()));
                            end.set(Calendar.HOUR_OF_DAY, endHour);
                            end.set(Calendar.MINUTE, endMinute);
                            end.set(Calendar.SECOND, endSecond);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        spm.workReport.setAmount(Utility.hoursDifference(start.getTime(), end.getTime()).setScale(20, BigDecimal.ROUND_HALF_UP));
                    } else {
                        // Same-day case: whole hours plus the minute difference as a fraction of
                        // an hour, then travelledInDay is subtracted. For 08:30 to 16:15 with 0.5
                        // travelled: 8 + (15 - 30)/60 = 7.75, minus 0.5 gives 7.25.
                        BigDecimal hours = new BigDecimal(endHour).subtract(new BigDecimal(startHour));
                        BigDecimal minutes = new BigDecimal(endMinute).subtract(new BigDecimal(startMinute)).divide(new BigDecimal(60), 20, RoundingMode.HALF_UP);
                        spm.workReport.setAmount(hours.add(minutes));
                        spm.workReport.setAmount(spm.workReport.getAmount().subtract(travelledInDay).setScale(20, RoundingMode.HALF_UP));

                        // A negative whole-hour part of the time difference, before travelledInDay
                        // is subtracted, means the end time is past midnight. 22:00 to
                        // 02:00 gives -20, so the end date moves to the next day and 24 is added,
                        // giving 4. intValue truncates toward zero, so a result between -1 and 0
                        // (for example -0.5) is not corrected.
                        if ( hours.add(minutes).intValue() < 0) {
                            Calendar dateCalendar = Calendar.getInstance();

                            try {
                                dateCalendar.setTime(Globals.apiDateFormat.parse(spm.workReport.getStart_date()));
                                dateCalendar.add(Calendar.DAY_OF_MONTH, 1);
                                spm.workReport.setEnd_date(Globals.apiDateFormat.format(dateCalendar.getTime()));
                                spm.workReport.setAmount(spm.workReport.getAmount().add(new BigDecimal(24)));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    // The primary amount is copied only when three things hold: the amount was not
                    // entered by hand, the units match ignoring case or both are hour kinds, and
                    // the supplement was newly created in the pass above. Edited reports keep
                    // their amount.
                    if (!spm.amountFilledManually && (spm.unit.equalsIgnoreCase(primaryWorkreport.realmGet$workType().realmGet$unit()) ||
                            (spm.unitKindOfHour && primaryWorkreport.realmGet$workType().isUnitKindOfHour()))) {
                        if ( spm.workReport.realmGet$state() == WorkReport.WORK_REPORT_STATE_CREATED) {
                            spm.workReport.setAmount(primaryWorkreport.getAmount());
                        }
                    }
                }

                // Each supplement is validated and inserted on its own, so one failure shows a
                // toast but does not stop the rest.
                validateSupplement(spm.workReport);
            }
            // Removes the category entry once all its supplements have been handled, whatever
            // their validation result.
            it.remove();
        }

        // Both repositories stay open across the whole loop and are closed only after every entry
        // has been processed.
        workReportRepository.close();
        workTypeRepository.close();
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // Wraps only the superclass state; the saved state carries no fields of this layout.
        Parcelable parcelable = super.onSaveInstanceState();
        return new SavedState(parcelable);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Casts unconditionally, so the state passed in must be the SavedState produced by
        // onSaveInstanceState.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
    }

    /**
     * Collects the primary report's undeleted active supplemental reports whose work type belongs
     * to the given category. Returns an empty list when the listener has no primary report.
     * categoryPK is unboxed for the comparison, so it must not be null.
     */
    public ArrayList<SupplementPresentationModel> getPersistedSupplementalWorkReportsForWorkCategory(Long categoryPK) {
        ArrayList<SupplementPresentationModel> supplementsPresentationModels = new ArrayList<>();

        if (supplementsLayoutListener.getPrimaryWorkReport() != null) {
            for (WorkReport wr : supplementsLayoutListener.getPrimaryWorkReport().undeletedActiveSupplementalWorkReports()) {
                SupplementPresentationModel supplementPresentationModel = new SupplementPresentationModel(wr);
                if (wr.realmGet$workType().getWorkCategory().realmGet$self__pk() == categoryPK) {
                    supplementsPresentationModels.add(supplementPresentationModel);
                }
            }
        }

        return supplementsPresentationModels;
    }

    /**
     * Parcels nothing beyond the base view state; CREATOR is what Parcelable needs to rebuild it
     * from a Parcel.
     */
    protected static class SavedState extends BaseSavedState {

        private SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
        }

        public static final Parcelable.Creator<SavedState> CREATOR
                = new Parcelable.Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
