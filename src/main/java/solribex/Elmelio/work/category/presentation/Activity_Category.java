/*
 * Lists the work categories allowed for a date and an optional work case, then passes the picked
 * category on to the next screen. onCreate reads the intent extras into fields and then calls
 * loadCategories. loadCategories queries the repositories on a new thread and builds a list sorted
 * by name. The result comes back on the main thread, where it either auto-selects a single
 * category or fills the list adapter. selectCategoryFromList builds the forward intent and starts
 * it with request code 200, and onActivityResult closes this screen when that request returns
 * RESULT_OK.
 */
package solribex.Elmelio.work.category.presentation;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.concurrent.Callable;

import solribex.Elmelio.R;
import solribex.Elmelio.expenses.presentation.ScannedReceiptPresentationModel;
import solribex.Elmelio.foundation.android.Globals;
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication;
import solribex.Elmelio.foundation.android.presentation.activities.CustomListActivity;
import solribex.Elmelio.foundation.android.presentation.utils.EntryItemUsingObjects;
import solribex.Elmelio.foundation.android.presentation.utils.InputType;
import solribex.Elmelio.foundation.android.presentation.utils.SnackBarMaker;
import solribex.Elmelio.foundation.android.presentation.utils.Utility;
import solribex.Elmelio.foundation.data.models.Employee;
import solribex.Elmelio.foundation.data.models.WorkCase;
import solribex.Elmelio.foundation.data.models.WorkCategory;
import solribex.Elmelio.foundation.data.repositories.WorkCaseRepository;
import solribex.Elmelio.foundation.data.repositories.WorkTypeCaseRuleRepository;
import solribex.Elmelio.foundation.data.repositories.WorkTypeRepository;
import solribex.Elmelio.projects.presentation.Activity_All_Cases;
import solribex.Elmelio.projects.presentation.All_CasesType;
import solribex.Elmelio.work.type.Activity_WorkType;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class Activity_Category extends CustomListActivity {

    ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_category);

        setupToolbar(true, R.string.fragment_category);

        // The date is read under the Date class's simple name, the same key that
        // selectCategoryFromList uses when it forwards the date.
        incomingDate = (Date) getIntent().getSerializableExtra(Date.class.getSimpleName());

        mileage = getIntent().getBooleanExtra(Globals.EXTRA_ADD_MILEAGE, false);
        expenses = getIntent().getBooleanExtra("ADD_EXPENSES_AS_IN_WORK_TYPES_WITH_CURRENCY_UNIT", false);
        perDiem = getIntent().getBooleanExtra("ADD_PERDIEM", false);
        absence = getIntent().getBooleanExtra("ADD_ABSENCE", false);
        fuel = getIntent().getBooleanExtra("ADD_FUEL", false);
        ignoreFilterByCategoryType = getIntent().getBooleanExtra("EXTRA_ADD_ALL_CATEGORIES_NO_TYPE_FILTER", false);
        // The first true flag wins, in the order expenses, perDiem, absence, fuel, then the
        // no-filter flag. For example, with both expenses and fuel set the type is "expenses", and
        // with no flag set categoryType stays null and is passed to the query as null.
        if (expenses) categoryType = "expenses";
        else if (perDiem) categoryType = "per_diem";
        else if (absence) categoryType = "absence";
        else if (fuel) categoryType = "fuel";
        else if (ignoreFilterByCategoryType) categoryType = "all_in_all";

        // With no date extra the current time is used, so the category query and the forwarded
        // Date extra both have a value.
        if (incomingDate == null) incomingDate = new Date();

        progressBar = findViewById(R.id.categories_progress_bar);
        Utility.setProgressBarColor(progressBar);

        loadCategories();
    }

    /**
     * Shows only the progress bar while loading; the success and error callbacks each hide it
     * again and show the list.
     */
    private void loadCategories() {
        progressBar.setVisibility(View.VISIBLE);
        getListView().setVisibility(View.GONE);
        getListView().getEmptyView().setVisibility(View.GONE);

        // The callable runs off the main thread and makes its own repositories, which it closes
        // after the list is sorted.
        loadSubscription = Observable.fromCallable(new Callable<ArrayList<EntryItemUsingObjects>>() {
            @Override
            public ArrayList<EntryItemUsingObjects> call() throws Exception {
                WorkCaseRepository workCaseRepository = new WorkCaseRepository();
                WorkTypeCaseRuleRepository workTypeCaseRuleRepository = new WorkTypeCaseRuleRepository();

                ArrayList<EntryItemUsingObjects> mListItems = new ArrayList<EntryItemUsingObjects>();

                // A -1 default is used when no WorkCase extra is present, and a null result is
                // handled when addMileage is decided.
                WorkCase workCase = workCaseRepository.queryBySelfPK(getIntent().getLongExtra("WorkCase", -1));
                // hours starts from the suggested-report flow. In a stopwatch flow it is forced
                // true, unless the session tracked location and the employee setting also holds,
                // in which case the mileage field is set instead; that changed field is later
                // forwarded by selectCategoryFromList.
                boolean hours = isContinuingSuggestedWorkReportFlow();
                if (isContinuingStopwatchWorkFlow()) {
                    if (isStopwatchLocationTrackingSession() && Employee.calculateDistanceAfterGpsTracking()) {
                        mileage = true;
                    } else {
                        hours = true;
                    }
                }

                // Unit filter precedence: an Outlook suggestion comes first (hour units or day
                // units), then hours, mileage and expenses; otherwise units stays null. For
                // example, with hours and mileage both true, hourUnits is used.
                String[] units = null;

                if (isRealizingOutlookSuggestion()) {
                    if (isRealizingHoursOutlookSuggestion()) {
                        units = WorkTypeRepository.getOutlookHoursUnits();
                    } else {
                        units = WorkTypeRepository.dayUnits;
                    }

                } else if (hours) {
                    units = WorkTypeRepository.hourUnits;
                } else if (mileage)
                    units = WorkTypeRepository.mileageUnits;
                else if (expenses)
                    units = WorkTypeRepository.currencyUnits;

                // Mileage categories are requested only when no work case was found.
                boolean addMileage = true;
                if (workCase != null)
                    addMileage = false;

                Iterable<WorkCategory> resultModels = workTypeCaseRuleRepository.legalWorkCategories(incomingDate, workCase, null, units, addMileage, false, categoryType);

                for (WorkCategory dbModel : resultModels) {
                    CategoryPresentationModel presentationModel = CategoryPresentationModel.map(dbModel);

                    EntryItemUsingObjects listItem = new EntryItemUsingObjects(presentationModel, InputType.INTENT);
                    mListItems.add(listItem);
                }
                // Sorts ascending by name with String.compareTo, which is case-sensitive, so
                // "Zinc" sorts before "apple".
                Collections.sort(mListItems, new Comparator<EntryItemUsingObjects>() {
                    @Override
                    public int compare(EntryItemUsingObjects o1, EntryItemUsingObjects o2) {
                        CategoryPresentationModel mModel = (CategoryPresentationModel) o1.getObject();
                        CategoryPresentationModel oModel = (CategoryPresentationModel) o2.getObject();

                        return mModel.name.compareTo(oModel.name);
                    }
                });
                workCaseRepository.close();
                workTypeCaseRuleRepository.close();
                return mListItems;
            }
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ArrayList<EntryItemUsingObjects>>() {
                    @Override
                    public void call(ArrayList<EntryItemUsingObjects> objects) {
                        // A single legal category is chosen automatically; this screen then waits for
                        // the next screen's result and closes with it.
                        if (objects.size() == 1) {
                            autoSelectedSingleCategory = true;
                            selectCategoryFromList((CategoryPresentationModel) objects.get(0).getObject());
                        } else {
                            // The adapter is set only for an empty list or one with two or more
                            // items; a single item goes straight to the next screen.
                            WorkCategoryAdapter adapter = new WorkCategoryAdapter(Activity_Category.this, objects);
                            setListAdapter(adapter);
                        }
                        // A long press shows the full category name in a snackbar instead of
                        // selecting it.
                        getListView().setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                            @Override
                            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                                EntryItemUsingObjects currentEntry = (EntryItemUsingObjects) parent.getItemAtPosition(position);
                                CategoryPresentationModel category = (CategoryPresentationModel) currentEntry.getObject();

                                SnackBarMaker.make(Activity_Category.this, view, category.name, 0).show();
                                return true;
                            }
                        });
                        getListView().setVisibility(View.VISIBLE);
                        // The empty view is shown only for an empty list; when the single item was
                        // auto-selected above, the screen waits for the next screen's result.
                        if (objects.isEmpty()) {
                            getListView().getEmptyView().setVisibility(View.VISIBLE);
                        }
                        progressBar.setVisibility(View.GONE);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure the empty view is shown and the error is printed and
                        // recorded, so the user sees an empty list rather than a spinner.
                        getListView().setVisibility(View.VISIBLE);
                        getListView().getEmptyView().setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                        throwable.printStackTrace();
                        ElmelioApplication.recordException(throwable);
                    }
                });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the Home item is handled here; every other item goes to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                // Respond to the action bar's Up/Home button
                onBackPressed();
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        EntryItemUsingObjects currentEntry = (EntryItemUsingObjects) l.getItemAtPosition(position);
        CategoryPresentationModel category = (CategoryPresentationModel) currentEntry.getObject();
        selectCategoryFromList(category);
    }

    /**
     * Chooses the next screen. When adding to a work case it goes to the work type screen with the
     * WorkCase key. Otherwise a case-related category goes to the all-cases screen and any other
     * category goes to the work type screen. Shared extras are then copied across.
     */
    private void selectCategoryFromList(CategoryPresentationModel category) {
        Intent nextActivity = new Intent();
        nextActivity.setAction(getIntent().getAction());
        boolean addingToWorkCase = false;

        // The screen counts as adding to a work case if the WorkCase extra is a valid key or the
        // action equals "ADD_TO_WORK_CASE" ignoring case.
        if (Globals.isValidPrimaryKey(getIntent().getLongExtra("WorkCase", -1))
                || (getIntent().getAction() != null && getIntent().getAction().equalsIgnoreCase("ADD_TO_WORK_CASE")))
            addingToWorkCase = true;
        // Special work type units are excluded exactly when the screen is not adding to a work
        // case.
        nextActivity.putExtra("EXCLUDE_SPECIAL_WORK_TYPE_UNITS_EXTRA_KEY", !addingToWorkCase);

        if (addingToWorkCase) {
            nextActivity.setClass(Activity_Category.this, Activity_WorkType.class);
            nextActivity.putExtra("WorkCase", getIntent().getLongExtra("WorkCase", -1));
        } else if (category.caseRelated) {
            nextActivity.setClass(Activity_Category.this, Activity_All_Cases.class);
            // Mileage takes precedence over expenses when picking the all-cases list type; with
            // neither set, the normal list is used.
            nextActivity.putExtra("All_CasesType",
                    mileage ? All_CasesType.MILEAGE_ALL_CASES :
                            expenses ? All_CasesType.EXPENSES_ALL_CASES : All_CasesType.NORMAL_ALL_CASES);
            nextActivity.putExtra("Title", getString(R.string.activity_all_cases));
        } else {
            nextActivity.setClass(Activity_Category.this, Activity_WorkType.class);
        }
        nextActivity.putExtra(Globals.EXTRA_ADD_MILEAGE, mileage);
        nextActivity.putExtra("ADD_EXPENSES_AS_IN_WORK_TYPES_WITH_CURRENCY_UNIT", expenses);
        // Carries any scanned receipt data from the incoming intent to the next screen.
        ScannedReceiptPresentationModel.Companion.transferToIntent(getIntent(), nextActivity);
        nextActivity.putExtra("BaseActivity", getIntent().getStringExtra("BaseActivity"));
        nextActivity.putExtra("WorkCategory", category.selfPK);
        nextActivity.putExtra(Date.class.getSimpleName(), incomingDate);

        // A planned report key takes precedence: when it is present, the suggested report key is
        // not forwarded. The editable flag defaults to false.
        if (getIntent().getLongExtra("PlannedWorkReport", -1L) != -1L) {
            nextActivity.putExtra("PlannedWorkReport", getIntent().getLongExtra("PlannedWorkReport", -1L));
            nextActivity.putExtra("EXTRA_PLANNED_ITEM_EDITABLE", getIntent().getBooleanExtra("EXTRA_PLANNED_ITEM_EDITABLE", false));
        } else if (getIntent().getLongExtra("SuggestedWorkReport", -1L) != -1L)
            nextActivity.putExtra("SuggestedWorkReport", getIntent().getLongExtra("SuggestedWorkReport", -1L));

        // Request code 200 must match the check in onActivityResult.
        startActivityForResult(nextActivity, 200);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only RESULT_OK propagates back; a cancel leaves the user on this list to pick again,
        // unless the single category was auto-selected, in which case this screen closes too.
        if (requestCode == 200) {
            if (resultCode == RESULT_OK) {
                // Passes success up the chain with an empty result intent.
                setResult(RESULT_OK, new Intent());
                finish();
            } else if (autoSelectedSingleCategory) {
                finish();
            }
        }
    }


    /**
     * The date that categories are filtered by and that is forwarded; it is never null after
     * onCreate.
     */
    private Date incomingDate;
    /**
     * Flags read from the intent in onCreate; the loader may also set mileage before selection
     * reads it.
     */
    boolean mileage, expenses, perDiem, absence, fuel, ignoreFilterByCategoryType;
    /**
     * The category type filter passed to legalWorkCategories; it stays null when no type flag is
     * set.
     */
    String categoryType = null;
    /**
     * Set when the only category was forwarded automatically, so that a cancel on the next screen
     * also closes this one.
     */
    private boolean autoSelectedSingleCategory = false;
    /**
     * Kept so that onDestroy can unsubscribe.
     */
    private Subscription loadSubscription;

    @Override
    protected void onDestroy() {
        // Unsubscribing stops the callbacks from touching views after the activity is destroyed.
        if (loadSubscription != null) {
            loadSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
