/*
 * Lists work cases for the user to pick from and routes the chosen case to the next screen or back
 * to the caller. The mode comes from the All_CasesType argument. A ProjectsPresenter is bound to
 * this fragment as its view and holds the list state. The fragment forwards clicks, searches, back
 * presses and saved state to it. An optional WorkCategory id in the host activity's intent changes
 * the flow: with a category, a pick leads to work types; without one, the mode picks the screen.
 * Both repositories are opened in onCreate and closed in onDestroy.
 */
package solribex.Elmelio.presentation.view.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Date;

import solribex.Elmelio.Globals;
import solribex.Elmelio.R;
import solribex.Elmelio.data.models.PlannedWorkReport;
import solribex.Elmelio.data.models.SuggestedWorkReport;
import solribex.Elmelio.data.models.WorkCase;
import solribex.Elmelio.data.models.WorkCategory;
import solribex.Elmelio.data.net.Network;
import solribex.Elmelio.data.repositories.WorkCaseRepository;
import solribex.Elmelio.data.repositories.WorkCategoryRepository;
import solribex.Elmelio.presentation.ElmelioApplication;
import solribex.Elmelio.presentation.helpers.Utility;
import solribex.Elmelio.presentation.helpers.enums.All_CasesType;
import solribex.Elmelio.presentation.model.CategoryViewModel;
import solribex.Elmelio.presentation.model.ProjectViewModel;
import solribex.Elmelio.presentation.presenter.ProjectsPresenter;
import solribex.Elmelio.presentation.utils.SnackBarMaker;
import solribex.Elmelio.presentation.view.activities.Activity_Add_Case;
import solribex.Elmelio.presentation.view.activities.Activity_Case;
import solribex.Elmelio.presentation.view.activities.Activity_Mileage;
import solribex.Elmelio.presentation.view.activities.Activity_Product_Search;
import solribex.Elmelio.presentation.view.activities.Activity_WorkType;
import solribex.Elmelio.presentation.view.activities.ElmelioActivity;
import solribex.Elmelio.presentation.view.activities.UploadsActivity;
import solribex.Elmelio.presentation.view.adapters.AllCaseAdapter;
import solribex.Elmelio.presentation.view.uiListeners.ProjectsRecyclerViewItemListener;

public class All_Cases_Fragment extends ElmelioFragment {

    MenuItem createCaseMenuItem;
    WorkCaseRepository workCaseRepository;
    WorkCategoryRepository workCategoryRepository;
    ProjectsPresenter presenter;
    /**
     * Read once in onCreate from the arguments. It chooses the title, swipe refresh, whether row
     * actions show, and the screen a pick opens.
     */
    All_CasesType all_casesType;
    /**
     * When true, a final pick is handed back to the calling activity as a result instead of
     * starting another screen.
     */
    public boolean shouldReturn = false;
    @BindView(R.id.cases_list)
    RecyclerView list;
    @BindView(R.id.cases_empty)
    TextView emptyView;
    @BindView(R.id.cases_progress_circle)
    ProgressBar progress;
    private AllCaseAdapter adapter;

    /**
     * Only the create-case item is handled here; every other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.action_create_case: {
                createNewProject(getView());
                return true;
            }
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Two checks must pass: a logged-in employee whose may_CUD_customers_and_cases flag is set,
     * and a network connection. A null employee counts as no permission. Each failed check shows
     * its own snackbar. On success, Activity_Add_Case starts with CREATE_PROJECT_REQUEST_CODE.
     */
    public void createNewProject(View view){
        if(getLoggedInEmployee() == null ||  !getLoggedInEmployee().realmGet$may_CUD_customers_and_cases())
            SnackBarMaker.make(parentActivity, view,R.string.no_permission_to_create_project).show();
        else {
            if (Network.getInstance(parentActivity.getApplicationContext()).isOnline())
                startActivityForResult(new Intent(parentActivity, Activity_Add_Case.class), CREATE_PROJECT_REQUEST_CODE);
            else
                SnackBarMaker.make(parentActivity, view, R.string.must_be_online_to_create_case).show();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.activity_all_cases, menu);
        createCaseMenuItem = menu.findItem(R.id.action_create_case);

        // The search view is set up using the employee's hideProjects flag.
        parentActivity.prepareSearchView(menu, getLoggedInEmployee().hideProjects());
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

        workCaseRepository = new WorkCaseRepository();
        workCategoryRepository = new WorkCategoryRepository();

        // The arguments must hold the mode, stored under the simple class name of All_CasesType.
        all_casesType = (All_CasesType) getArguments().getSerializable(All_CasesType.class.getSimpleName());

        if(all_casesType == All_CasesType.NORMAL_ALL_CASES)
            parentActivity.setActionBarTitle(R.string.fragment_all_cases);
        else{
        parentActivity.setActionBarTitle(R.string.activity_all_cases);
        }

        // A missing extra yields -1, which this class uses throughout to mean no category.
        long categoryId = parentActivity.getIntent().getLongExtra(WorkCategory.class.getSimpleName(), -1);
        WorkCategory category = workCategoryRepository.queryBySelfPK(categoryId);
        CategoryViewModel categoryVM = CategoryViewModel.map(category);

        // The presenter is created and bound here, before onActivityCreated asks it to present or
        // restore.
        presenter = new ProjectsPresenter(all_casesType, categoryVM);
        presenter.setView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_all_cases, container, false);

        ButterKnife.bind(this, rootView);

        // Pull-to-refresh is enabled only in the normal mode and disabled in every other mode.
        if(all_casesType == All_CasesType.NORMAL_ALL_CASES)
            setupSwipeRefreshLayout(rootView);
        else
            disableSwipeRefreshing(rootView);

        Utility.setProgressBarColor(progress);

        list.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A fresh start loads the list. After recreation, the presenter instead restores from the
        // bundle it filled in onSaveInstanceState.
        if (savedInstanceState == null) {
            presenter.present();
        }
        else {
            presenter.restoreState(savedInstanceState);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (outState != null) {
            presenter.saveState(outState);
        }
    }

    @Override
    public void updateFragment(Date currentlyViewedLocalDate) {
        super.updateFragment(currentlyViewedLocalDate);
        // If this runs before onCreate has created the presenter, the refresh is skipped.
        if(presenter != null)
            presenter.present();
    }

    /**
     * Leaf cases and parent placeholders are final picks. Any other node goes to
     * presenter.updateCurrentOpenedCase, which opens it as a level of the list.
     */
    public void chooseWorkCaseFromList(ProjectViewModel projectViewModel) {
        long workCategoryId = parentActivity.getIntent().getLongExtra(WorkCategory.class.getSimpleName(), -1);
        WorkCategory category = workCategoryRepository.queryBySelfPK(workCategoryId);

        if (projectViewModel.isLeaf || projectViewModel.usedAsParentPlaceHolder) {

            WorkCase workCase = workCaseRepository.queryBySelfPK(projectViewModel.selfPK);

            // Hands back the case's primary key under WorkCase's simple name, then finishes the
            // host activity.
            if(shouldReturn){
                Intent intent = new Intent();
                intent.putExtra(WorkCase.class.getSimpleName(), workCase.realmGet$self__pk());
                parentActivity.setResult(parentActivity.RESULT_OK, intent);
                parentActivity.finish();
            }
            else {
                Intent intent = new Intent();
                // The host's action and flags are copied forward so the next screen continues the
                // same flow.
                intent.setAction(parentActivity.getIntent().getAction());

                intent.putExtra("ADD_EXPENSES_AS_IN_WORK_TYPES_WITH_CURRENCY_UNIT", parentActivity.getIntent().getBooleanExtra("ADD_EXPENSES_AS_IN_WORK_TYPES_WITH_CURRENCY_UNIT", false));
                intent.putExtra(Globals.EXTRA_ADD_MILEAGE, parentActivity.getIntent().getBooleanExtra(Globals.EXTRA_ADD_MILEAGE, false));
                intent.putExtra(WorkCase.class.getSimpleName(), workCase.realmGet$self__pk());

                // Only in a continuing stopwatch flow is the report creation id passed along.
                if(((ElmelioActivity)parentActivity).isContinuingStopwatchWorkFlow()) {
                    intent.putExtra("WORK_REPORT_CREATION_ID", parentActivity.getIntent().getStringExtra("WORK_REPORT_CREATION_ID"));
                }

                // With a category, the pick goes to Activity_WorkType with request code 200 and
                // carries the category key and the host's extras.
                if (category != null) {
                    intent.setClass(parentActivity, Activity_WorkType.class);
                    intent.putExtra(WorkCategory.class.getSimpleName(), category.realmGet$self__pk());
                    intent.putExtra("BaseActivity", parentActivity.getIntent().getStringExtra("BaseActivity"));
                    intent.putExtra("EXCLUDE_SPECIAL_WORK_TYPE_UNITS_EXTRA_KEY", parentActivity.getIntent().getBooleanExtra("EXCLUDE_SPECIAL_WORK_TYPE_UNITS_EXTRA_KEY", false));

                    if (parentActivity.getIntent().hasExtra(Date.class.getSimpleName()))
                        intent.putExtra(Date.class.getSimpleName(), parentActivity.getIntent().getSerializableExtra(Date.class.getSimpleName()));

                    // -1 means no planned report was given. The editable flag is forwarded only
                    // together with a planned report id.
                    if (parentActivity.getIntent().getLongExtra(PlannedWorkReport.class.getSimpleName(), -1) != -1) {
                        intent.putExtra(PlannedWorkReport.class.getSimpleName(), parentActivity.getIntent().getLongExtra(PlannedWorkReport.class.getSimpleName(), -1));
                        intent.putExtra("EXTRA_PLANNED_ITEM_EDITABLE", parentActivity.getIntent().getBooleanExtra("EXTRA_PLANNED_ITEM_EDITABLE", false));
                    }

                    if (parentActivity.getIntent().getLongExtra(SuggestedWorkReport.class.getSimpleName(), -1) != -1) {
                        intent.putExtra(SuggestedWorkReport.class.getSimpleName(), parentActivity.getIntent().getLongExtra(SuggestedWorkReport.class.getSimpleName(), -1));
                    }

                    parentActivity.startActivityForResult(intent, 200);
                } else {
                    // Without a category, the mode chooses the target screen. The upload mode also
                    // switches the action to ACTION_SEND and passes along the queued files from
                    // this fragment's arguments.
                    switch (all_casesType) {
                        case NORMAL_ALL_CASES:
                            intent.setClass(getActivity(), Activity_Case.class);
                            break;
                        case PRODUCTION_FLOW_ALL_CASES:
                            intent.setClass(getActivity(), Activity_Product_Search.class);
                            break;
                        case MILEAGE_ALL_CASES:
                            intent.setClass(getActivity(), Activity_Mileage.class);
                            break;
                        case UPLOAD_FILE_ALL_CASES:
                            intent.setAction(Intent.ACTION_SEND);
                            intent.putStringArrayListExtra("queued_files_key", getArguments().getStringArrayList("queued_files_key"));
                            intent.setClass(getActivity(), UploadsActivity.class);
                            break;
                    }

                    // The date, when present, is forwarded in this branch as well as in the
                    // category branch.
                    if (parentActivity.getIntent().hasExtra(Date.class.getSimpleName()))
                        intent.putExtra(Date.class.getSimpleName(), parentActivity.getIntent().getSerializableExtra(Date.class.getSimpleName()));

                    parentActivity.startActivity(intent);
                }

            }
        }
        else {
            presenter.updateCurrentOpenedCase(projectViewModel);
        }

    }

    /**
     * Skipped when the fragment has no context, no activity, or a finishing activity. The
     * adapter's listener and its avatar color both read parentActivity. Each call builds a new
     * adapter around the given list.
     */
    public void setListAdapter(final ArrayList<ProjectViewModel> projectViewModels) {
        if (getContext() != null && getActivity() != null && !getActivity().isFinishing()) {
            adapter = new AllCaseAdapter(
                    projectViewModels,
                    new ProjectsRecyclerViewItemListener() {

                        @Override
                        public void onStartTimerForProjectButtonPressed(ProjectViewModel projectViewModel) {
                            presenter.startTimerOnProject(projectViewModel);
                        }

                        @Override
                        public void onAddToWorkCaseButtonPressed(ProjectViewModel projectViewModel) {
                            presenter.addEntryToProject(projectViewModel);
                        }

                        @Override
                        public boolean shouldShowActions() {
                            // Timer and add-entry buttons appear only in normal mode, and only
                            // when the host intent carries no category.
                            return all_casesType == All_CasesType.NORMAL_ALL_CASES &&  parentActivity.getIntent().getLongExtra(WorkCategory.class.getSimpleName(), -1) == -1;
                        }

                        @Override
                        public boolean canUseTimer(Context context) {
                            return ((ElmelioActivity) parentActivity).getLoggedInEmployee().canUseTimer();
                        }

                        @Override
                        public void onRecyclerViewItemClick(View view, int position, Object item) {
                            ProjectViewModel projectViewModel = (ProjectViewModel) item;
                            chooseWorkCaseFromList(projectViewModel);
                        }

                        @Override
                        public void onDataItemChanged(int pos) {
                        }

                        @Override
                        public void onRecyclerViewItemLongClick(View view, int position, Object item) {
                            ProjectViewModel projectViewModel = (ProjectViewModel) item;
                            // A long press shows the full project name in a snackbar.
                            SnackBarMaker.make(parentActivity, list,
                                    projectViewModel.projectName, 0).show();
                        }

                        @Override
                        public void onRecyclerViewItemRemoved(int pos) {
                        }
                    },
                    presenter.getProjectAvatarColor(
                            workCategoryRepository.queryBySelfPK(
                                    parentActivity.getIntent().getLongExtra(
                                            WorkCategory.class.getSimpleName(), -1))));

            list.setAdapter(adapter);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once closed, neither repository is queried again; chooseWorkCaseFromList and
        // setListAdapter must not run after this.
        workCaseRepository.close();
        workCategoryRepository.close();
    }

    /**
     * The message depends on whether a search produced the empty result, and the list is swapped
     * out for it.
     */
    public void showEmptyState(boolean isSearching) {
        if(isSearching)
            emptyView.setText(R.string.search);
        else
            emptyView.setText(R.string.empty_projects_list_message);
        emptyView.setVisibility(View.VISIBLE);
        list.setVisibility(View.GONE);
    }

    public void hideEmptyState() {
        emptyView.setVisibility(View.GONE);
        list.setVisibility(View.VISIBLE);
    }

    public void search(String query) {
        presenter.search(query);
    }

    public void showError(String message) {
        SnackBarMaker.make(getContext(), getView(), message).show();
    }

    /**
     * The message id is resolved through the application context, so this does not use the
     * fragment's own context.
     */
    public void showError(int messageId) {
        SnackBarMaker.make(getContext(), getView(),
                ElmelioApplication.getInstance().getApplicationContext().getString(messageId)).show();
    }

    public void showProgress() {
        progress.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        progress.setVisibility(View.GONE);
    }

    /**
     * The superclass is still called, but its result is discarded. The value returned is
     * presenter.up().
     */
    @Override
    public boolean onBackPressed() {
        super.onBackPressed();
        return presenter.up();
    }

    /**
     * Does nothing until setListAdapter has created an adapter.
     */
    public void notifyChangesToAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
    /**
     * Request code used when createNewProject starts Activity_Add_Case.
     */
    public static final int CREATE_PROJECT_REQUEST_CODE = 1001;

}
