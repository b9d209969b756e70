/*
 * Shows the supplemental work types a user may add to a work report and lets them pick some.
 * loadSupplements reads the WorkCase, WorkType, WorkCategory and Mode intent extras on a
 * background thread and builds one presentation model per legal supplement. Each model is filled
 * with default marks, unit cost and any previously chosen entry from the EntryDataHolder
 * singleton. The list is then sorted recent-first and handed to a SupplementsAdapter on the main
 * thread. Search filters that same list by name, and the done action writes the adapter's
 * selection back into EntryDataHolder before finishing with RESULT_OK.
 */
package solribex.Elmelio.work.supplement.presentation;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import solribex.Elmelio.R;
import solribex.Elmelio.databinding.ActivitySupplementBinding;
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication;
import solribex.Elmelio.foundation.android.presentation.activities.ElmelioActivity;
import solribex.Elmelio.foundation.android.presentation.utils.Utility;
import solribex.Elmelio.foundation.data.models.WorkCase;
import solribex.Elmelio.foundation.data.models.WorkCategory;
import solribex.Elmelio.foundation.data.models.WorkType;
import solribex.Elmelio.foundation.data.repositories.WorkCaseRepository;
import solribex.Elmelio.foundation.data.repositories.WorkCategoryRepository;
import solribex.Elmelio.foundation.data.repositories.WorkTypeCaseRuleRepository;
import solribex.Elmelio.foundation.data.repositories.WorkTypeRepository;
import solribex.Elmelio.work.report.presentation.EntryDataHolder;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Activity_Supplement extends ElmelioActivity {
    ActivitySupplementBinding binding;
    SupplementsAdapter adapter;
    /**
     * The full sorted list, assigned inside the background callable and later read on the main
     * thread by the adapter and the search filter; it stays null until loading runs.
     */
    private ArrayList<SupplementPresentationModel> supplements;

    /**
     * Read from the intent extra keyed by the enum's simple name; only FOR_NEW_WORK_REPORT turns
     * on preselection of default supplements.
     */
    public enum Mode {
        FOR_NEW_WORK_REPORT,
        FOR_EXISTING_WORK_REPORT
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_supplement, menu);
        prepareSearchView(menu, false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySupplementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupToolbar(true, getIntent().getStringExtra("Title"));
        Utility.setProgressBarColor(binding.supplementsProgressBar);
        loadSupplements();
    }

    /**
     * Runs on the loader's background thread before sorting, so the comparator sees the flags. An
     * empty list returns before any repository is opened. Each supplement whose work type PK
     * appears in the recent list gets mostRecent set, by comparing every recent type with every
     * supplement.
     */
    public void markSupplementsAsRecent() {
        // find recent operations:
        if (!supplements.isEmpty()) {
            WorkTypeRepository workTypeRepo = new WorkTypeRepository();
            // The lookup uses the first entry's category, so every entry is checked against that
            // one category's recent list.
            List<WorkType> mostRecentSupplementWorkTypes = workTypeRepo.selectRecentSupplementalWorkTypes(supplements.get(0).workCategoryPK);

            for (WorkType workTypeModel : mostRecentSupplementWorkTypes) {
                for (SupplementPresentationModel supplementPresentationModel : supplements) {
                    if (workTypeModel.realmGet$self__pk() == supplementPresentationModel.workTypePK) {
                        supplementPresentationModel.mostRecent = true;
                    }
                }
            }
            workTypeRepo.close();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        // The selection travels through the EntryDataHolder singleton, not the result intent,
        // which carries no extras. If loading never finished and adapter is null, an empty list is
        // stored, replacing any earlier selection.
        if (item.getItemId() == R.id.action_done_supplements) {
            Intent intent = new Intent();
            if (adapter != null){
                EntryDataHolder.getInstance().setSelectedSupplements(adapter.getSelectedSupplements());
            } else {
                EntryDataHolder.getInstance().setSelectedSupplements(new ArrayList<>());
            }
            setResult(RESULT_OK, intent);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The progress bar is shown and both the list and empty view are hidden until the subscriber
     * or error handler below decides what to show.
     */
    private void loadSupplements() {
        binding.supplementsProgressBar.setVisibility(View.VISIBLE);
        binding.supplementsRecyclerView.setVisibility(View.GONE);
        binding.empty.setVisibility(View.GONE);
        Observable.fromCallable(() -> {
            WorkTypeCaseRuleRepository workTypeCaseRuleRepo = new WorkTypeCaseRuleRepository();
            WorkCategoryRepository categoryRepo = new WorkCategoryRepository();
            WorkTypeRepository typeRepo = new WorkTypeRepository();
            WorkCaseRepository caseRepository = new WorkCaseRepository();

            WorkCase selectedWorkCase = null;
            // The WorkCase extra is optional; -1 means absent, and the null case is then passed to
            // both legalWorkTypes and findUnitCost.
            if (getIntent().getLongExtra("WorkCase", -1) != -1){
                selectedWorkCase = caseRepository.queryBySelfPK(getIntent().getLongExtra("WorkCase", -1));
            }
            WorkType selectedWorkTypeFromPreviousActivity = typeRepo.queryBySelfPK(getIntent().getLongExtra("WorkType", -1));
            WorkCategory workCategoryModel = categoryRepo.queryBySelfPK(getIntent().getLongExtra("WorkCategory", -1));
            List<WorkType> supplementalWorkTypes = workTypeCaseRuleRepo.legalWorkTypes(workCategoryModel, selectedWorkCase, null, false, true);

            ArrayList<SupplementPresentationModel> selectedEntries = EntryDataHolder.getInstance().getSelectedSupplements();

            supplements = new ArrayList<>(supplementalWorkTypes.size());
            // Reference comparison works because a deserialized enum resolves to the same
            // constant; a missing extra gives null and so false.
            boolean isNewWorkReport = getIntent().getSerializableExtra(Mode.class.getSimpleName()) == Mode.FOR_NEW_WORK_REPORT;
            for (WorkType supplementWorkTypeModel : supplementalWorkTypes) {
                SupplementPresentationModel supplementPresentationModel = new SupplementPresentationModel(supplementWorkTypeModel);
                if (isNewWorkReport){
                    // Defaults come from the work type chosen in the previous screen, but one the
                    // user deselected earlier (as tracked by EntryDataHolder) is not marked again.
                    for (WorkType defaultSupplement : selectedWorkTypeFromPreviousActivity.getDefaultSupplementalWorkTypes()) {
                        if (defaultSupplement.realmGet$self__pk() == supplementPresentationModel.workTypePK && !EntryDataHolder.getInstance().isManuallyDeselected(supplementPresentationModel.workTypePK)){
                            supplementPresentationModel.isDefaultSupplement = true;
                        }
                    }
                }
                double price = workTypeCaseRuleRepo.findUnitCost(supplementWorkTypeModel, selectedWorkCase);
                // A price of zero or less is ignored, so unit_cost keeps whatever the model's
                // constructor set.
                if (price > 0) {
                    supplementPresentationModel.unit_cost = price;
                }
                // Copies the work report from an earlier selection onto the fresh model so prior
                // edits reappear; if several entries share the PK, the last one wins.
                for (SupplementPresentationModel selectedEntry : selectedEntries) {
                    if (selectedEntry.workTypePK == supplementWorkTypeModel.realmGet$self__pk()) {
                        // we found the match. This means we want to apply the selected entry to the supplement
                        // and update the UI for it.
                        supplementPresentationModel.workReport = selectedEntry.workReport;
                    }
                }
                supplements.add(supplementPresentationModel);
            }
            markSupplementsAsRecent();
            // Recent entries come first, then case-insensitive name order; for example recent
            // "Overtime" with non-recent "bonus" and "Allowance" sorts as Overtime, Allowance,
            // bonus.
            Collections.sort(supplements, (arg0, arg1) -> {
                if (arg0.mostRecent && !arg1.mostRecent) {
                    return -1;
                }
                if (arg1.mostRecent && !arg0.mostRecent) {
                    return 1;
                }
                return arg0.workTypeName.toLowerCase().compareTo(arg1.workTypeName.toLowerCase());
            });
            workTypeCaseRuleRepo.close();
            caseRepository.close();
            typeRepo.close();
            categoryRepo.close();
            return supplements;
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe((supplements1) -> {
            // Builds the adapter from the supplements field, which is the same list delivered as
            // supplements1.
            prepareListAdapter();
            binding.supplementsProgressBar.setVisibility(View.GONE);
            binding.supplementsRecyclerView.setVisibility(View.VISIBLE);
            // The list view stays visible while the empty view is shown on top of it when nothing
            // was found.
            if (supplements1.isEmpty()) {
                binding.empty.setVisibility(View.VISIBLE);
            }
        }, (error) -> {
            // On failure the empty view is shown and the error is logged and recorded.
            binding.supplementsProgressBar.setVisibility(View.GONE);
            binding.supplementsRecyclerView.setVisibility(View.VISIBLE);
            binding.empty.setVisibility(View.VISIBLE);
            error.printStackTrace();
            ElmelioApplication.recordException(error);
        });
    }

    @Override
    public void onSearchChange(String query) {
        super.onSearchChange(query);
        // Searches typed before loading finishes are ignored because there is no adapter yet.
        if (adapter == null) {
            return;
        }
        // An empty query restores the full list; otherwise names are matched by case-insensitive
        // substring, so "nig" keeps "Night shift".
        if (query == null || query.isEmpty()) {
            adapter.updateDataSet(supplements);
        } else {
            ArrayList<SupplementPresentationModel> filtered = new ArrayList<>();
            for (SupplementPresentationModel supplementPresentationModel : supplements) {
                if (supplementPresentationModel.workTypeName.toLowerCase().contains(query.toLowerCase())) {
                    filtered.add(supplementPresentationModel);
                }
            }
            adapter.updateDataSet(filtered);
        }
    }

    private void prepareListAdapter() {
        long millis = System.currentTimeMillis();
        // The adapter receives all intent extras. Of the listener's methods, only
        // pieceWorkRulesEnabled does anything, answering from the logged-in employee; the item
        // callbacks do nothing.
        adapter = new SupplementsAdapter(supplements, getIntent().getExtras(), new SupplementsRecyclerViewItemListener() {
            @Override
            public boolean pieceWorkRulesEnabled() {
                return getLoggedInEmployee().pieceWorkRulesEnabled();
            }

            @Override
            public void onDataItemChanged(int adapterPosition) {

            }

            @Override
            public void onRecyclerViewItemClick(View view, int adapterPosition, Object obj) {

            }

            @Override
            public void onRecyclerViewItemLongClick(View view, int adapterPosition, Object obj) {

            }

            @Override
            public void onRecyclerViewItemRemoved(int adapterPosition) {

            }
        });
        binding.supplementsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.supplementsRecyclerView.setAdapter(adapter);
        // Logs how long building and attaching the adapter took.
        Log.i("populating to ui took: ", (System.currentTimeMillis() - millis) + " milliseconds");
    }

    @Override
    public void onSearchClose() {
        super.onSearchClose();
    }

    @Override
    public void searchSubmit(String query) {
        super.searchSubmit(query);
    }
}
