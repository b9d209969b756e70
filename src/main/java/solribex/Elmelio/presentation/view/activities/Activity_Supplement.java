/*
 * Lists the supplemental work types a user can pick for a work report and hands the selection back
 * to the caller. loadSupplements builds SupplementViewModel rows on a background thread from the
 * repositories, using the work category, work type, optional work case and Mode passed as intent
 * extras. It marks recently used rows, sorts them, and then builds the SupplementsAdapter on the
 * main thread. The supplements field is shared by that load, the search filter and the adapter.
 * The done action stores the adapter's selection in the EntryDataHolder singleton and finishes
 * with RESULT_OK.
 */
package solribex.Elmelio.presentation.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Callable;

import solribex.Elmelio.R;
import solribex.Elmelio.data.models.WorkCase;
import solribex.Elmelio.data.models.WorkCategory;
import solribex.Elmelio.data.models.WorkType;
import solribex.Elmelio.data.repositories.WorkCaseRepository;
import solribex.Elmelio.data.repositories.WorkCategoryRepository;
import solribex.Elmelio.data.repositories.WorkTypeCaseRuleRepository;
import solribex.Elmelio.data.repositories.WorkTypeRepository;
import solribex.Elmelio.presentation.ElmelioApplication;
import solribex.Elmelio.presentation.helpers.Utility;
import solribex.Elmelio.presentation.model.SupplementViewModel;
import solribex.Elmelio.presentation.view.activities.entries.EntryDataHolder;
import solribex.Elmelio.presentation.view.adapters.SupplementsAdapter;
import solribex.Elmelio.presentation.view.uiListeners.SupplementsRecyclerViewItemListener;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class Activity_Supplement extends ElmelioActivity {

    @BindView(R.id.supplements_recycler_view)
    RecyclerView list;
    @BindView(android.R.id.empty)
    TextView emptyView;
    @BindView(R.id.supplements_progress_bar)
    ProgressBar progress;
    SupplementsAdapter adapter;
    /**
     * The full sorted row list: null until the background load assigns it, while search results
     * are built as separate lists.
     */
    private ArrayList<SupplementViewModel> supplements;

    /**
     * Read from the intent extra keyed by the enum's simple name; only FOR_NEW_WORK_REPORT turns
     * on default supplements.
     */
    public enum Mode {
        FOR_NEW_WORK_REPORT,
        FOR_EXISTING_WORK_REPORT
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_supplement, menu);
        this.prepareSearchView(menu, false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supplement);
        this.setupToolbar(true, getIntent().getStringExtra("Title"));
        ButterKnife.bind(Activity_Supplement.this);
        Utility.setProgressBarColor(progress);
        loadSupplements();
    }

    public void markSupplementsAsRecent() {
    	// Takes the work category from the first row as the category for the whole list; an empty
    	// list skips the lookup entirely. Each row whose PK matches a recent work type gets
    	// mostRecent set.
    	if (!this.supplements.isEmpty()) {
    		WorkTypeRepository repository = new WorkTypeRepository();
    		for(WorkType recentSupplement: repository.selectRecentSupplementalWorkTypes(this.supplements.get(0).workCategoryPK)) {
    			for (SupplementViewModel s: this.supplements) {
    				if (recentSupplement.realmGet$self__pk() == s.workTypePK) {
    					s.mostRecent = true;
    				}
    			}
    		}
    		repository.close();
    	}
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
        case R.id.action_done_supplements:
            // The result intent carries no data; the selection passes through EntryDataHolder
            // instead. When no adapter exists, an empty list replaces any earlier selection.
            Intent i = new Intent();
            if (adapter != null) {
                EntryDataHolder.getInstance().setSelectedSupplements(adapter.getSelectedSupplements());
            } else {
                EntryDataHolder.getInstance().setSelectedSupplements(new ArrayList<SupplementViewModel>());
            }
            setResult(RESULT_OK, i);
            finish();
            return true;
        case android.R.id.home:
            onBackPressed();
            return true;
        default:
            return super.onOptionsItemSelected(item);
        }
    }

    private void loadSupplements() {
        // The progress bar alone is shown until the load succeeds or fails.
        progress.setVisibility(View.VISIBLE);
        list.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        Observable.fromCallable(new Callable<ArrayList<SupplementViewModel>>() {
            @Override
            public ArrayList<SupplementViewModel> call() throws Exception {
                long startedOn = System.currentTimeMillis();
                WorkTypeCaseRuleRepository workTypeCaseRuleRepository = new WorkTypeCaseRuleRepository();
                WorkCategoryRepository workCategoryRepository = new WorkCategoryRepository();
                WorkTypeRepository workTypeRepository = new WorkTypeRepository();
                WorkCaseRepository workCaseRepository = new WorkCaseRepository();
                // The work case is looked up only when its extra is present; otherwise null is
                // passed to legalWorkTypes and findUnitCost.
                WorkCase workCase = getIntent().getLongExtra(WorkCase.class.getSimpleName(), -1) != -1 ? workCaseRepository.queryBySelfPK(getIntent().getLongExtra(WorkCase.class.getSimpleName(), -1)) : null;
                WorkType workType = workTypeRepository.queryBySelfPK(getIntent().getLongExtra(WorkType.class.getSimpleName(), -1));
                List<WorkType> workTypes = workTypeCaseRuleRepository.legalWorkTypes(workCategoryRepository.queryBySelfPK(getIntent().getLongExtra(WorkCategory.class.getSimpleName(), -1)), workCase, null, false, true);
                ArrayList<SupplementViewModel> selectedSupplements = EntryDataHolder.getInstance().getSelectedSupplements();
                supplements = new ArrayList<>(workTypes.size());
                double unitCost;
                // True only when the Mode extra is FOR_NEW_WORK_REPORT; a missing extra gives
                // false, so no rows are pre-enabled.
                boolean being_used = getIntent().getSerializableExtra(Mode.class.getSimpleName()) == Mode.FOR_NEW_WORK_REPORT;
                for (WorkType wt : workTypes) {
                    SupplementViewModel model = new SupplementViewModel(wt);
                    if (being_used) {
                    	// Example: if the chosen work type lists supplement 7 as a default and the
                    	// user has not manually deselected 7, the row for 7 starts enabled.
                    	for (WorkType defaultWorkType: workType.getDefaultSupplementalWorkTypes()) {
		                    if (defaultWorkType.realmGet$self__pk() == model.workTypePK && !EntryDataHolder.getInstance().isManuallyDeselected(model.workTypePK)) {
		                        model.shouldBeEnabledByDefault = true;
		                    }
                    	}
                    }
                    // A repository cost is applied only when it is positive; zero or less keeps
                    // whatever unit_cost the model was constructed with.
                    if ((unitCost = workTypeCaseRuleRepository.findUnitCost(wt, workCase)) > 0) {
                        model.unit_cost = unitCost;
                    }
                    // Rows picked earlier get back their previous workReport, matched by work type
                    // PK.
                    for (SupplementViewModel o : selectedSupplements) {
                        if (o.workTypePK == wt.realmGet$self__pk()) {
                            model.workReport = o.workReport;
                        }
                    }
                    supplements.add(model);
                }
                // Runs on this background thread and reads the supplements field that was just
                // filled above.
                markSupplementsAsRecent();
                // Recent rows come first, and within each group rows sort by lower-cased name.
                // Example: recent "beta", then "Alpha", then "alpha2".
                Collections.sort(supplements,new Comparator<SupplementViewModel>() {
                    @Override
                    public int compare(SupplementViewModel m1, SupplementViewModel m2) {
                    	if (m1.mostRecent && !m2.mostRecent) {
                    		return -1;
                    	} else if (!m1.mostRecent && m2.mostRecent) {
                    		return 1;
                    	}
                        return m1.workTypeName.toLowerCase().compareTo(m2.workTypeName.toLowerCase());
                    }
                });
                workTypeCaseRuleRepository.close();
                workCaseRepository.close();
                workTypeRepository.close();
                workCategoryRepository.close();
                return supplements;
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ArrayList<SupplementViewModel>>() {
            @Override
            public void call(ArrayList<SupplementViewModel> t1) {
                // prepareListAdapter reads the supplements field, which is the same list as t1.
                prepareListAdapter();
                progress.setVisibility(View.GONE);
                list.setVisibility(View.VISIBLE);
                // An empty result still leaves the list visible and also shows the empty view.
                if (t1.isEmpty()) {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable t1) {
                // On failure the empty view is shown and the error is recorded; no adapter is
                // created, so search does nothing.
                progress.setVisibility(View.GONE);
                list.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.VISIBLE);
                t1.printStackTrace();
                ElmelioApplication.recordException(t1);
            }
        });
    }

    @Override
    public void searchSubmit(String query) {
        super.searchSubmit(query);
    }

    @Override
    public void onSearchChange(String newText) {
        super.onSearchChange(newText);
        if (adapter == null) {
            return;
        }
        if (newText == null || newText.isEmpty()) {
            // An empty or null query restores the full list; searching before loading ends is
            // ignored.
            adapter.updateDataSet(supplements);
        } else {
            ArrayList<SupplementViewModel> matches = new ArrayList<>();
            // The match is a case-insensitive substring test, so "over" matches "Overtime"; the
            // full list itself is never changed.
            for (SupplementViewModel m : supplements) {
                if (m.workTypeName.toLowerCase().contains(newText.toLowerCase())) {
                    matches.add(m);
                }
            }
            adapter.updateDataSet(matches);
        }
    }

    @Override
    public void onSearchClose() {
        super.onSearchClose();
    }

    private void prepareListAdapter() {
        long start = System.currentTimeMillis();
        // Of the listener methods, only pieceWorkRulesEnabled does anything; it defers to the
        // logged-in employee.
        adapter = new SupplementsAdapter(supplements, getIntent().getExtras(), new SupplementsRecyclerViewItemListener() {

            @Override
            public void onRecyclerViewItemClick(View view, int ndx, Object object) {
            }

            @Override
            public boolean pieceWorkRulesEnabled() {
                return getLoggedInEmployee().pieceWorkRulesEnabled();
            }

            @Override
            public void onDataItemChanged(int size) {
            }

            @Override
            public void onRecyclerViewItemRemoved(int ndx) {
            }

            @Override
            public void onRecyclerViewItemLongClick(View view, int ndx, Object object) {
            }
        });
        // A new layout manager and adapter are attached each time the list is prepared.
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        long end = System.currentTimeMillis();
        Log.i("populating to ui took: ", end - start + " milliseconds");
    }
}
