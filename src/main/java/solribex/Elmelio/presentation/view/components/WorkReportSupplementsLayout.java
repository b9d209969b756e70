/*
 * Builds a vertical list of rows, one per work category, each showing a colored circle, the
 * category name and a count of selected supplements. The selected supplement view models for each
 * category are kept in the shared EntryDataHolder map, keyed by category primary key.
 * showSupplements has to run first: it fills that map, adds the rows and registers each row's
 * count TextView so that setCountTvForCategory and updateSelectedSupplementsCount can refresh the
 * counts later. Tapping a row passes the category and its current selections to the
 * SupplementsLayoutListener. validateAndSaveSupplements then walks the shared map, sets state,
 * dates and hour amounts on each supplement's work report, saves each one that validates, and
 * removes every category entry it finishes.
 */
package solribex.Elmelio.presentation.view.components;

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
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import solribex.Elmelio.Globals;
import solribex.Elmelio.R;
import solribex.Elmelio.data.models.WorkCase;
import solribex.Elmelio.data.models.WorkCategory;
import solribex.Elmelio.data.models.WorkReport;
import solribex.Elmelio.data.models.WorkType;
import solribex.Elmelio.data.repositories.WorkReportRepository;
import solribex.Elmelio.data.repositories.WorkTypeRepository;
import solribex.Elmelio.presentation.ElmelioApplication;
import solribex.Elmelio.presentation.helpers.ErrorResponse;
import solribex.Elmelio.presentation.helpers.Utility;
import solribex.Elmelio.presentation.model.SupplementViewModel;
import solribex.Elmelio.presentation.view.activities.entries.EntryDataHolder;
import solribex.Elmelio.presentation.view.uiListeners.SupplementsLayoutListener;

public class WorkReportSupplementsLayout extends LinearLayout {

    /**
     * Maps a category primary key to the count TextView of that category's row.
     * constructSupplementLayout fills it, and the count methods read it; when a key has no entry
     * here, the count is simply not updated.
     */
    HashMap<Long, TextView> supplementsCountsTextViews = new HashMap<>();

    /**
     * Replaced on every showSupplements call. The row click handler and
     * getPersistedSupplementalWorkReportsForWorkCategory dereference it without a check, so it has
     * to be set before either runs.
     */
    SupplementsLayoutListener supplementsLayoutListener;

    public WorkReportSupplementsLayout(Context context) {
        super(context);
        init();
    }

    public WorkReportSupplementsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Inflates the container with attachToRoot true, so its views become children of this
     * LinearLayout. Every constructor calls this.
     */
    private void init() {

        LayoutInflater.from(getContext()).inflate(R.layout.work_report_supplements_container, this, true);
        setOrientation(VERTICAL);
    }

    public WorkReportSupplementsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * With an empty workCategories list nothing happens, and visibility stays as it was. Otherwise
     * the caller's list is sorted in place, and for each category the selections are stored in the
     * shared map, a row is appended and its count is set.
     */
    public void showSupplements(final List<WorkType> workTypes, final List<WorkCategory> workCategories, final Bundle bundle,
                                SupplementsLayoutListener supplementsLayoutListener){

        this.supplementsLayoutListener = supplementsLayoutListener;

        if(!workCategories.isEmpty()){

            setVisibility(View.VISIBLE);

            // Sorts the caller's own list by name using String.compareTo, which is case-sensitive;
            // upper-case names sort before lower-case ones.
            Collections.sort(workCategories, new Comparator<WorkCategory>() {
                @Override
                public int compare(WorkCategory lhs, WorkCategory rhs) {
                    return lhs.realmGet$name().compareTo(rhs.realmGet$name());
                }
            });

            for(int supplementCounter = 0; supplementCounter<workCategories.size();supplementCounter++){

                ArrayList<SupplementViewModel> savedSupplementsForThisCategory = new ArrayList<>();

                //Ako nismo primili workTypes, inicijalizuj iz perzistovanih
                if (workTypes.isEmpty()) {
                    // With no work types passed in, the selections come from the primary report's
                    // persisted supplements. Otherwise each work type in this category is wrapped
                    // and given a work report from the bundle. Either list then replaces any
                    // earlier map entry for the category, even when it is empty.
                    ArrayList<SupplementViewModel> supplementViewModelsFromDB = getPersistedSupplementalWorkReportsForWorkCategory(workCategories.get(supplementCounter).realmGet$self__pk());

                    savedSupplementsForThisCategory = supplementViewModelsFromDB;
                } else {
                    for (WorkType type : workTypes) {
                        if (type.getWorkCategory().realmGet$self__pk() == workCategories.get(supplementCounter).realmGet$self__pk()) {

                            SupplementViewModel vm = new SupplementViewModel(type);
                            vm.initWorkReportIfNeeded(bundle);

                            savedSupplementsForThisCategory.add(vm);
                        }
                    }
                }

                // Za svaku kateogiru sacuvaj ovih supStuf sta si nasao
                EntryDataHolder.getInstance().getSelectedSupplementsMap().put(workCategories.get(supplementCounter).realmGet$self__pk(), savedSupplementsForThisCategory);

                // Building the row also registers its count TextView, which has to happen before
                // setCountTvForCategory below looks that view up.
                RelativeLayout relativeLayout = constructSupplementLayout(workCategories.get(supplementCounter));

                if (relativeLayout != null){
                    // Starts from the current time cast to int. While a view under this layout
                    // already has that id, it adds a random offset from 0 to 999 and tries again;
                    // for example, if 5000 is taken and nextInt returns 37, it tries 5037. The
                    // Random is reseeded from the clock on each pass.
                    int randomId = (int) System.currentTimeMillis();
                    while (this.findViewById(randomId) != null) {
                        // the id is taken, try another
                        randomId = randomId + new Random(System.currentTimeMillis()).nextInt(1000);
                    }
                    relativeLayout.setId(randomId);
                    this.addView(relativeLayout);
                }

                setCountTvForCategory(workTypes,workCategories.get(supplementCounter).realmGet$self__pk(),savedSupplementsForThisCategory);
            }

            if(EntryDataHolder.getInstance().getSelectedSupplementsMap() != null){
                for(Long key: EntryDataHolder.getInstance().getSelectedSupplementsMap().keySet()){
                    ArrayList<SupplementViewModel> selectedSupp = EntryDataHolder.getInstance().getSelectedSupplementsMap().get(key);
                }
            }
        }
    }

    /**
     * The count is the number of distinct work type keys in the union of two sets: the types in
     * this category that were not manually deselected, and the types in selectedSupp. Example:
     * types 10 and 11 belong to the category, 11 is deselected, and selectedSupp holds types 10
     * and 12. The set is {10, 12}, so the row shows "2".
     */
    public void setCountTvForCategory(List<WorkType> workTypes, long workCategoryPK, ArrayList<SupplementViewModel> selectedSupp){

        //Provjeri sve iz blanket report kategorije cija je ovo i odredi njihov broj
        //dodajemo u set i iterating kroz selektovane supp kojim se upravlja ima li u ovom layoutu
        Set<Long> setOfPK= new HashSet<Long>();

        for(WorkType workType : workTypes) {
            // The deselection check runs before the category filter, so a deselected type is
            // skipped whatever its category.
            if(!EntryDataHolder.getInstance().isManuallyDeselected(workType.realmGet$self__pk())) {
                if (workType.getWorkCategory().realmGet$self__pk() != workCategoryPK) {
                    continue;
                } else {
                    setOfPK.add(workType.realmGet$self__pk());
                }
            }
        }

        for(SupplementViewModel vm : selectedSupp){
            // Types from the selections count even if they were deselected or are missing from
            // workTypes; the set keeps each key only once.
            setOfPK.add(vm.workTypePK);
        }

        TextView numberOfSupplementsForCategoryTextView = supplementsCountsTextViews.get(workCategoryPK);

        if (numberOfSupplementsForCategoryTextView != null) {
            numberOfSupplementsForCategoryTextView.setText(setOfPK.size() + "");
        }

        // A non-empty list is stored under the category of its first element, not under
        // workCategoryPK. An empty list leaves the map unchanged.
        if(!selectedSupp.isEmpty()){
            EntryDataHolder.getInstance().getSelectedSupplementsMap().put(selectedSupp.get(0).workCategoryPK, selectedSupp);
        }
    }

    /**
     * Inflated with a null parent, so the row is not attached here; showSupplements adds it with
     * addView.
     */
    private RelativeLayout constructSupplementLayout(final WorkCategory workCategory){
        final RelativeLayout supplementLayout =
                (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.workreport_supplement_layout, null);

        CircleImageView categoryColor = (CircleImageView) supplementLayout.findViewById(R.id.activity_work_rpeort_supplement_circle_color);

        // Color.parseColor throws IllegalArgumentException for a string it cannot read, such as a
        // blank one, so every category needs a color string that parses.
        ColorDrawable drawable = new ColorDrawable(Color.parseColor(workCategory.realmGet$color()));
        categoryColor.setImageDrawable(drawable);

        // The map is read when the row is clicked, not when it is built, so the listener gets
        // whatever later count updates stored. If there is no entry, it gets a new empty list.
        supplementLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<SupplementViewModel> selectedSupplementsForThisCategory = new ArrayList<>();

                if(EntryDataHolder.getInstance().getSelectedSupplementsMap()!=null &&
                        EntryDataHolder.getInstance().getSelectedSupplementsMap().get(workCategory.realmGet$self__pk()) != null){

                    selectedSupplementsForThisCategory = EntryDataHolder.getInstance().getSelectedSupplementsMap().
                            get(workCategory.realmGet$self__pk());
                }

                supplementsLayoutListener.onSupplementPressed(workCategory, selectedSupplementsForThisCategory);
            }
        });

        TextView categoryNameTextView = (TextView) supplementLayout.findViewById(R.id.activity_work_report_permission_category_name);
        categoryNameTextView.setText(workCategory.realmGet$name());

        TextView countOfSupplementsInWorkCategory = (TextView) supplementLayout.
                findViewById(R.id.activity_work_report_number_of_supplements_tv);
        // Every row starts at "0" until a count method overwrites it through the map below.
        countOfSupplementsInWorkCategory.setText("0");

        supplementsCountsTextViews.put(workCategory.realmGet$self__pk(), countOfSupplementsInWorkCategory);

        return supplementLayout;
    }

    /**
     * Unlike setCountTvForCategory, this counts every key in workTypes, with no category or
     * deselection filter, together with the keys in supp. A non-empty supp updates the row of its
     * first element's category and is stored in the shared map. An empty supp updates the last
     * pressed category's row and leaves the map unchanged.
     */
    public void updateSelectedSupplementsCount(List<WorkType> workTypes, ArrayList<SupplementViewModel> supp){

        Set<Long> setOfPK= new HashSet<Long>();

        TextView numberOfSupplementsForCategoryTextView = null;

        for(WorkType workType : workTypes){
            setOfPK.add(workType.realmGet$self__pk());
        }

        for(SupplementViewModel vm : supp){
            setOfPK.add(vm.workTypePK);
        }

        if(supp != null && !supp.isEmpty()){
            numberOfSupplementsForCategoryTextView = supplementsCountsTextViews.get(supp.get(0).workCategoryPK);

            EntryDataHolder.getInstance().getSelectedSupplementsMap().put(supp.get(0).workCategoryPK, supp);
        }else {
            numberOfSupplementsForCategoryTextView= supplementsCountsTextViews.get(EntryDataHolder.getInstance().getLastPressedSupplementalCategoryPK());
        }

        if (numberOfSupplementsForCategoryTextView != null){
            numberOfSupplementsForCategoryTextView.setText(setOfPK.size() + "");
        }
    }

    /**
     * Inserts the report only when validateForEditing does not fail, using a repository opened and
     * closed just for this call. Either outcome is shown only as a toast; nothing is returned to
     * the caller.
     */
    public void validateSupplement(WorkReport supplementalWorkReport){
        //Provjeri validnost prvo
        ErrorResponse errorResponse = supplementalWorkReport.validateForEditing(getContext());
        if (!errorResponse.didFail) {

            WorkReportRepository workReportRepository = new WorkReportRepository();
            workReportRepository.insert(supplementalWorkReport);

            workReportRepository.close();

            Toast.makeText(getContext(), getContext().getString(R.string.workreport_success), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getContext(), errorResponse.failDescription, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Walks every category entry in the shared map. Each supplement's work report goes through
     * these steps in order: state and identity, dates, then the hour amount. Each report is passed
     * to validateSupplement.
     */
    public void validateAndSaveSupplements(WorkCase workCase, WorkReport savedPrimaryWorkReportModel, BigDecimal breakTimeInHours){

        ArrayList<SupplementViewModel> selectedSupplementsViewModels;

        Iterator it = EntryDataHolder.getInstance().getSelectedSupplementsMap().entrySet().iterator();

        WorkTypeRepository workTypeRepository = new WorkTypeRepository();
        WorkReportRepository workReportRepository = new WorkReportRepository();

        while (it.hasNext()) {
            Map.Entry pair = (Map.Entry)it.next();
            selectedSupplementsViewModels = (ArrayList<SupplementViewModel>) pair.getValue();

            for(SupplementViewModel supplementViewModel : selectedSupplementsViewModels){

                //Ovdje odluci jel dijete dirty

                // state 3 = obrisan, state 1 = inicijalizovan
                if(supplementViewModel.workReport.realmGet$state() == 3 ||
                        supplementViewModel.workReport.realmGet$state() == 1){

                    // Reports that were deleted or only initialized end up in state 3. They skip
                    // the key, creation id, primary link and work type steps, but the date and
                    // amount steps below still apply to them.
                    supplementViewModel.workReport.realmSet$state(3);

                }else { //Ako nije obrisan ono je user added i ostalo

                    // A supplement added during this entry can still carry an invalid key. It gets
                    // a unique random key, and a blank creation id gets a newly generated one,
                    // before the report is linked to the saved primary report.
                    if(!Globals.isValidPrimaryKey(supplementViewModel.workReport.realmGet$self__pk())){ //moze biti nevalidan ako je dodan
                        supplementViewModel.workReport.realmSet$self__pk(workReportRepository.randomUniquePKForWorkReport());
                    }

                    if(Utility.stringIsEmpty(supplementViewModel.workReport.realmGet$creation_id())){
                        supplementViewModel.workReport.realmSet$creation_id(
                                workReportRepository.generateCreationID(ElmelioApplication.getInstance().getApplicationContext()));
                    }

                    supplementViewModel.workReport.realmSet$primaryWorkReport(savedPrimaryWorkReportModel);
                    // state 2 = dirty
                    supplementViewModel.workReport.realmSet$state(2);
                    // The work type is looked up again by its stored key through this method's
                    // repository. A null workCase leaves the report's existing work case
                    // unchanged.
                    supplementViewModel.workReport.realmSet$workType(workTypeRepository.queryBySelfPK(supplementViewModel.workTypePK));


                    if (workCase != null) {
                        supplementViewModel.workReport.setWorkCase(workCase);
                    }
                }


                // A supplement without its own date interval takes the primary report's start and
                // end dates.
                if(!supplementViewModel.dateInterval){
                    supplementViewModel.workReport.setStart_date(savedPrimaryWorkReportModel.getStart_date());
                    supplementViewModel.workReport.setEnd_date(savedPrimaryWorkReportModel.getEnd_date());
                }

                // The amount is recomputed only for hour-based units that have a time interval;
                // any other supplement keeps the amount it already has.
                if(supplementViewModel.unitKindOfHour && supplementViewModel.timeInterval) {

                    int startHour = supplementViewModel.workReport.getStartHour();
                    int startMinute = supplementViewModel.workReport.getStartMinute();
                    int startSecond = supplementViewModel.workReport.getStartSecond();

                    int endHour = supplementViewModel.workReport.getEndHour();
                    int endMinute = supplementViewModel.workReport.getEndMinute();
                    int endSecond = supplementViewModel.workReport.getEndSecond();

                    // With a date interval, each date is combined with its time and the amount is
                    // the hours between them, at scale 20; breakTimeInHours is not subtracted in
                    // this branch. If a date fails to parse, the stack trace is printed. That
                    // calendar, and any not yet reached, keeps the current time, and the amount is
                    // computed anyway.
                    if(supplementViewModel.dateInterval) {
                        Calendar startDate = Calendar.getInstance();
                        Calendar endDate = Calendar.getInstance();

                        try {
                            startDate.setTime(Globals.apiDateFormat.parse(supplementViewModel.workReport.getStart_date()));
                            startDate.set(Calendar.HOUR_OF_DAY, startHour);
                            startDate.set(Calendar.MINUTE, startMinute);
                            startDate.set(Calendar.SECOND, startSecond);

                            endDate.setTime(Globals.apiDateFormat.parse(supplementViewModel.workReport.getEnd_date()));
                            endDate.set(Calendar.HOUR_OF_DAY, endHour);
                            endDate.set(Calendar.MINUTE, endMinute);
                            endDate.set(Calendar.SECOND, endSecond);

                        } catch (ParseException e) {

                            e.printStackTrace();
                        }

                        supplementViewModel.workReport.setAmount( Utility.hoursDifference(startDate.getTime(), endDate.getTime()).setScale(20, BigDecimal.ROUND_HALF_UP));

                    }else {

                        /**
                         * Nema date interval ali hours su sa decimalama !
                         */

                        // - when the hours are regular
                        supplementViewModel.workReport.setAmount(new BigDecimal(endHour).subtract(new BigDecimal(startHour))
                                .add(new BigDecimal(endMinute).subtract(new BigDecimal(startMinute))
                                        .divide(new BigDecimal(60), 20, BigDecimal.ROUND_HALF_UP)));

                        // Amount before the break is (endHour - startHour) + (endMinute -
                        // startMinute) / 60 at 20 decimals; seconds are ignored. Example: 08:30 to
                        // 17:15 gives 9 - 0.25 = 8.75, and a 0.5 break leaves 8.25.
                        supplementViewModel.workReport.setAmount(supplementViewModel.workReport.getAmount().subtract(breakTimeInHours)
                                .setScale(20, BigDecimal.ROUND_HALF_UP));


                        // intValue truncates toward zero, so only a span, taken before the break, of at least one full
                        // negative hour takes this branch; for example -0.5 gives intValue 0 and
                        // stays negative, while 22:00 to 05:00 gives 5 - 22 = -17, which becomes 7
                        // after adding 24.
                        if (supplementViewModel.workReport.getAmount().add(breakTimeInHours).intValue() < 0) {
                            //report goes past midnight, move end date to the next day [ex. report from 10pm to 5am]

                            Calendar end = Calendar.getInstance();

                            // The end date becomes the start date plus one day, and 24 hours are
                            // added. Example: 23:30 to 01:15 with a 0.25 break gives -22.25 - 0.25
                            // = -22.5. Adding the break back gives -22.25, whose intValue is -22,
                            // so this branch runs and the amount becomes 1.5.
                            try {
                                end.setTime(Globals.apiDateFormat.parse(supplementViewModel.workReport.getStart_date()));

                                end.add(Calendar.DATE, 1);

                                supplementViewModel.workReport.setEnd_date(Globals.apiDateFormat.format(end.getTime()));
                                supplementViewModel.workReport.setAmount(supplementViewModel.workReport.getAmount().add(new BigDecimal(24)));

                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                }

                // Each report is sent to validation and insertion, whatever its state, including
                // reports marked as deleted.
                validateSupplement(supplementViewModel.workReport);

            }

            // Removes the category entry once all its supplements are handled. After a full pass
            // the shared map is empty, so a later row click passes an empty list.
            it.remove(); // avoids a ConcurrentModificationException

        }



        // Both repositories stay open for the whole pass and are closed only after the loop ends.
        workReportRepository.close();
        workTypeRepository.close();
    }

    /**
     * Only the superclass state is saved. The rows, counts and selections are not restored from
     * it; they come from showSupplements and the shared map.
     */
    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        return new WorkReportSupplementsLayout.SavedState(superState);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        WorkReportSupplementsLayout.SavedState ss = (WorkReportSupplementsLayout.SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
    }

    /**
     * Adds no fields of its own; the parcel constructor and writeToParcel only delegate to
     * BaseSavedState, and CREATOR lets the framework rebuild it from a Parcel.
     */
    protected static class SavedState extends BaseSavedState {

        public static final Parcelable.Creator<WorkReportSupplementsLayout.SavedState> CREATOR =
                new Parcelable.Creator<WorkReportSupplementsLayout.SavedState>(){
                    @Override
                    public WorkReportSupplementsLayout.SavedState createFromParcel(Parcel source) {
                        return new WorkReportSupplementsLayout.SavedState(source);
                    }

                    @Override
                    public WorkReportSupplementsLayout.SavedState[] newArray(int size) {
                        return new WorkReportSupplementsLayout.SavedState[size];
                    }
                };


        private SavedState(Parcelable superState)
        {
            super(superState);

        }

        private SavedState(Parcel in)
        {
            super(in);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
        }
    }

    /**
     * Returns view models for the primary report's undeleted active supplemental reports whose
     * work type belongs to the given category. The list is empty when the listener has no primary
     * report. A view model is built for every report, including those then filtered out.
     */
    public ArrayList<SupplementViewModel> getPersistedSupplementalWorkReportsForWorkCategory(Long workCategoryPK){
        ArrayList<SupplementViewModel> supplementViewModels = new ArrayList<>();

        if(supplementsLayoutListener.getPrimaryWorkReport() != null) {
            for (WorkReport workReport : supplementsLayoutListener.getPrimaryWorkReport().undeletedActiveSupplementalWorkReports()) {
                SupplementViewModel supplementViewModel = new SupplementViewModel(workReport);

                if (workReport.realmGet$workType().getWorkCategory().realmGet$self__pk() == workCategoryPK.longValue()) {
                    supplementViewModels.add(supplementViewModel);
                }
            }
        }

        return supplementViewModels;
    }
}
