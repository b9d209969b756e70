/*
 * Loads the work types allowed for the category and case named in the launching intent on a
 * background thread, filtered by unit kind, and lists them under a header showing the project or
 * category, the customer and the category color. The launching intent's extras decide the unit
 * filter, the header text and, once a type is chosen, which screen opens next and which extras go
 * with it. When exactly one type is allowed it is chosen at once and this screen closes.
 * headerData is written on the worker thread and read on the main thread after the result arrives;
 * onDestroy cancels a load still running.
 */
package solribex.Elmelio.presentation.view.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import solribex.Elmelio.Globals;
import solribex.Elmelio.R;
import solribex.Elmelio.data.models.Employee;
import solribex.Elmelio.data.models.PlannedWorkReport;
import solribex.Elmelio.data.models.SuggestedWorkReport;
import solribex.Elmelio.data.models.WorkCase;
import solribex.Elmelio.data.models.WorkCategory;
import solribex.Elmelio.data.models.WorkType;
import solribex.Elmelio.data.repositories.WorkCaseRepository;
import solribex.Elmelio.data.repositories.WorkCategoryRepository;
import solribex.Elmelio.data.repositories.WorkTypeCaseRuleRepository;
import solribex.Elmelio.data.repositories.WorkTypeRepository;
import solribex.Elmelio.presentation.ElmelioApplication;
import solribex.Elmelio.presentation.helpers.Utility;
import solribex.Elmelio.presentation.helpers.enums.InputType;
import solribex.Elmelio.presentation.model.EntryItemUsingObjects;
import solribex.Elmelio.presentation.model.WorkTypeViewModel;
import solribex.Elmelio.presentation.view.activities.entries.Activity_Work_Report;
import solribex.Elmelio.presentation.view.activities.landing.LandingActivity;
import solribex.Elmelio.presentation.view.adapters.WorkTypesAdapter;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Activity that lets the user select a work type among the ones provided for each work category and case
 */
public class Activity_WorkType extends CustomListActivity {
    /**
     * Spinner shown while work types load; separate from the private toolbar spinner in
     * BaseActivity.
     */
    ProgressBar progress;
    //Header data to display when in order to show the alternatives of work types available.
    HeaderData headerData = new HeaderData();
    /**
     * When true, a selection is handed back to the caller through setResult instead of opening the
     * next screen.
     */
    private boolean returnForResult = false;
    /**
     * Kept so onDestroy can cancel a load still running.
     */
    private Subscription loadSubscription;

    /**
     * Filled inside the background call and read by the success action on the main thread; fields
     * left null keep the layout's default texts.
     */
    private class HeaderData {
        String projectOrCategoryName, customerName, categoryColor;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worktype);
        progress = findViewById(R.id.work_types_progress_bar);
        Utility.setProgressBarColor(progress);
        // The layout is set first because setupToolbar looks up the toolbar view in it.
        setupToolbar(true, R.string.activity_worktype);
        findViewById(R.id.header_info).setVisibility(View.VISIBLE);
        loadWorkTypes();
    }


    /**
     * This method will load work types in a background thread and will display them when finished.
     */
    private void loadWorkTypes() {
        //Show empty view while loading data
        progress.setVisibility(View.VISIBLE);
        // The list and its empty view are both hidden, so only the spinner shows until a result or
        // an error arrives.
        getListView().setVisibility(View.GONE);
        getListView().getEmptyView().setVisibility(View.GONE);
        // subscribeOn runs the callable on a new thread; observeOn delivers the result and error
        // actions on the main thread.
        loadSubscription = Observable.fromCallable(new Callable<ArrayList<EntryItemUsingObjects>>() {
            @Override
            public ArrayList<EntryItemUsingObjects> call() throws Exception {
                WorkTypeCaseRuleRepository workTypeCaseRuleRepository = new WorkTypeCaseRuleRepository();
                WorkCaseRepository workCaseRepository = new WorkCaseRepository();
                WorkCategoryRepository workCategoryRepository = new WorkCategoryRepository();

                // Ids come from long extras keyed by the model class's simple name; a missing
                // extra becomes -1.
                WorkCategory selectedWorkCategory = workCategoryRepository.queryBySelfPK(getIntent().getLongExtra(WorkCategory.class.getSimpleName(), -1));
                WorkCase selectedWorkCase = workCaseRepository.queryBySelfPK(getIntent().getLongExtra(WorkCase.class.getSimpleName(), -1));
                List<WorkType> workTypes = new ArrayList<>();
                // Unit filter precedence is time, then distance, then currency; with none set the
                // filter stays null.
                boolean timeUnits = isContinuingSuggestedWorkReportFlow();
                boolean deltaUnits = getIntent().getBooleanExtra(Globals.EXTRA_ADD_MILEAGE, false);
                boolean currencyUnits = getIntent().getBooleanExtra("ADD_EXPENSES_AS_IN_WORK_TYPES_WITH_CURRENCY_UNIT", false);
                // In a stopwatch flow the filter is forced: a location-tracked session with
                // distance calculation enabled lists distance units, and any other stopwatch
                // session lists hour units, e.g. a session without tracking sets timeUnits and
                // hourUnits is used.
                if (isContinuingStopwatchWorkFlow()) {
                    if (isStopwatchLocationTrackingSession() && Employee.calculateDistanceAfterGpsTracking()) {
                        deltaUnits = true;
                    } else {
                        timeUnits = true;
                    }
                }

                String[] filteringUnits = null;

                if (timeUnits) {
                    filteringUnits = WorkTypeRepository.hourUnits;
                } else if (deltaUnits) {
                    filteringUnits = WorkTypeRepository.mileageUnits;
                } else if (currencyUnits) {
                    filteringUnits = WorkTypeRepository.currencyUnits;
                }

                // Only mapped view models leave this call; the repositories are closed before
                // returning.
                workTypes = workTypeCaseRuleRepository.legalWorkTypes(selectedWorkCategory, selectedWorkCase, filteringUnits, getIntent().getBooleanExtra("EXCLUDE_SPECIAL_WORK_TYPE_UNITS_EXTRA_KEY", false), false);
                ArrayList<EntryItemUsingObjects> adapterList = new ArrayList<>();
                for (WorkType workType : workTypes) {
                    adapterList.add(new EntryItemUsingObjects(WorkTypeViewModel.map(workType), InputType.INTENT));
                }

                if (workTypes.size() > 0) {
                    // The header color comes from the first listed work type only.
                    headerData.categoryColor = workTypes.get(0).realmGet$left_bar_color();
                }

                // Case-related categories show the case name and, if set, its customer; when no
                // case was found both stay null. Other categories show their own name.
                if (selectedWorkCategory.realmGet$case_related()) {
                    if (selectedWorkCase != null) {
                        {
                            headerData.projectOrCategoryName = selectedWorkCase.realmGet$name();
                            if(selectedWorkCase.realmGet$customer() != null){
                                headerData.customerName = selectedWorkCase.realmGet$customer().realmGet$name();
                            }
                        }
                    }
                } else {
                    headerData.projectOrCategoryName = selectedWorkCategory.realmGet$name();
                }
                // Any exception thrown earlier in this call goes to the error action instead of
                // the success action.
                workTypeCaseRuleRepository.close();
                workCaseRepository.close();
                workCategoryRepository.close();
                return (ArrayList<EntryItemUsingObjects>) adapterList;
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ArrayList<EntryItemUsingObjects>>() {
                               @Override
                               public void call(ArrayList<EntryItemUsingObjects> adapterList) {
                                   WorkTypesAdapter workTypesAdapter = new WorkTypesAdapter(Activity_WorkType.this, adapterList);
                                   setListAdapter(workTypesAdapter);
                                   // A single allowed type is picked automatically, so the list
                                   // and header are never shown; e.g. a case with one allowed type
                                   // opens the next screen directly.
                                   if (adapterList.size() == 1) {
                                       selectWorkTypeFromList((WorkTypeViewModel) ((EntryItemUsingObjects) getListAdapter().getItem(0)).getObject());
                                       // In the forwarding case the next screen has already been
                                       // started, so this screen closes behind it.
                                       finish();
                                   } else {
                                       // Show empty view when there are no category in the list
                                       getListView().setVisibility(View.VISIBLE);
                                       // The empty view is made visible only when the adapter
                                       // is empty.
                                       getListView().getEmptyView().setVisibility(adapterList.isEmpty() ? View.VISIBLE : View.GONE);
                                       progress.setVisibility(View.GONE);
                                       TextView projectTitle, customerName;
                                       ImageView circleColor;
                                       projectTitle = (TextView) findViewById(R.id.activity_work_type_project_title);
                                       customerName = (TextView) findViewById(R.id.activity_work_type_customer_name);
                                       circleColor = (ImageView) findViewById(R.id.activity_work_type_circle_color);
                                       // Null header fields leave the layout's texts untouched.
                                       if (headerData.projectOrCategoryName != null) {
                                           projectTitle.setText(headerData.projectOrCategoryName);
                                       }
                                       if (headerData.customerName != null) {
                                           customerName.setText(headerData.customerName);
                                       }

                                       if (headerData.categoryColor != null) {
                                           // The color circle is shown only when the first work
                                           // type supplied a color.
                                           circleColor.setVisibility(View.VISIBLE);
                                           circleColor.setColorFilter(Utility.getColorWithAlpha(headerData.categoryColor), PorterDuff.Mode.MULTIPLY);
                                       }
                                   }
                               }
                           }, new Action1<Throwable>() {
                               @Override public void call(Throwable throwable) {
                                   // On failure the empty view is shown and the error is reported
                                   // through recordException.
                                   getListView().setVisibility(View.VISIBLE);
                                   getListView().getEmptyView().setVisibility(View.VISIBLE);
                                   progress.setVisibility(View.GONE);
                                   throwable.printStackTrace();
                                   ElmelioApplication.recordException(throwable);
                               }
                           }
                );

    }
    /**
     * Sets back action when back pressed
     *
     * @param item MenuItem that was selected
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up behaves like back, which in BaseActivity also hides the keyboard.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id)
    {
        // The user selected one out of the possible work types so we go forward to work report page with the selected work type
        EntryItemUsingObjects entry = (EntryItemUsingObjects) l.getItemAtPosition(position);
        selectWorkTypeFromList((WorkTypeViewModel) entry.getObject());

    }

    private void selectWorkTypeFromList(WorkTypeViewModel workTypeViewModel) {
        if (returnForResult) {
            Intent result = new Intent();
            result.putExtra(WorkType.class.getSimpleName(), workTypeViewModel.selfPK);
            setResult(Activity.RESULT_OK, result);
            finish();
        } else {
            Intent intent = new Intent();
            intent.setAction(getIntent().getAction());
            // The literal keys equal the class simple names used when writing, so the ids pass
            // through unchanged; -1 when absent.
            intent.putExtra(WorkCategory.class.getSimpleName(), getIntent().getLongExtra("WorkCategory", -1));
            intent.putExtra(WorkCase.class.getSimpleName(), getIntent().getLongExtra("WorkCase", -1));
            intent.putExtra(WorkType.class.getSimpleName(), workTypeViewModel.selfPK);
            // The date is forwarded only when the launching intent carries one.
            if (getIntent().hasExtra(Date.class.getSimpleName())) {
                intent.putExtra(Date.class.getSimpleName(), getIntent().getSerializableExtra(Date.class.getSimpleName()));
            }

            // If it was taken from a planned report forward that to the next page
            if (getIntent().getLongExtra(PlannedWorkReport.class.getSimpleName(), -1) != -1) {
                intent.putExtra(PlannedWorkReport.class.getSimpleName(), getIntent().getLongExtra(PlannedWorkReport.class.getSimpleName(), -1));
                intent.putExtra("EXTRA_PLANNED_ITEM_EDITABLE", getIntent().getBooleanExtra
                        ("EXTRA_PLANNED_ITEM_EDITABLE", false));
            } else if (getIntent().getLongExtra(SuggestedWorkReport.class.getSimpleName(), -1) != -1) {
                intent.putExtra(SuggestedWorkReport.class.getSimpleName(), getIntent().getLongExtra(SuggestedWorkReport.class.getSimpleName(), -1));
            }

            // Destination: the stopwatch preselect action returns to the landing screen; a unit of
            // km in any letter case opens the mileage screen unless a tracked stopwatch session
            // continues, which goes to the work report; every other unit goes to the work report
            // with the currency flag passed on.
            if (intent.getAction().equals("PRESELECT_STOPWATCH")) {
                // If the stopwatch action is selected leave this work flow and go back to the landing activity
                intent.setClass(this, LandingActivity.class);
            } else if (workTypeViewModel.unit.equalsIgnoreCase("km")) {
                if (isContinuingStopwatchWorkFlow() && isStopwatchLocationTrackingSession()) {
                    intent.setClass(this, Activity_Work_Report.class);
                } else {
                    // If the unit of the selected work type is a distance unit go to the Mileage activity
                    intent.setClass(this, Activity_Mileage.class);
                }
            } else {
                // If the unit of the selected work type is not a distance unit go to the Work report activity
                intent.setClass(this, Activity_Work_Report.class);
                intent.putExtra("ADD_EXPENSES_AS_IN_WORK_TYPES_WITH_CURRENCY_UNIT", getIntent().getBooleanExtra("ADD_EXPENSES_AS_IN_WORK_TYPES_WITH_CURRENCY_UNIT", false));
            }

            // Stopwatch flows keep their creation id across screens.
            if(isContinuingStopwatchWorkFlow()){
                intent.putExtra("WORK_REPORT_CREATION_ID", getIntent().getStringExtra("WORK_REPORT_CREATION_ID"));
            }

            // This screen stays open beneath the next one unless the caller finishes it, as the
            // single-type path does.
            startActivity(intent);
        }
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When a result for request code 200 arrives with success, success is passed on to this
        // screen's own caller and this screen closes.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            Intent result = new Intent();
            setResult(Activity.RESULT_OK, result);
            finish();
        }
    }



    @Override
    protected void onDestroy()
    {
        // Unsubscribing before super stops a late result from touching the views of a destroyed
        // screen.
        if (loadSubscription != null) {
            loadSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override protected void onResume() {
        super.onResume();
    }
}
