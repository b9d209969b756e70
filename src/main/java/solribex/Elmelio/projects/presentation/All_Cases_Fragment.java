/*
 * Shows a searchable, drillable list of cases and sends the chosen case on to the next screen.
 * onCreate reads the All_CasesType argument and the WorkCategory intent extra, builds a
 * ProjectsPresenter and attaches this fragment to it with setView. onActivityCreated then has the
 * presenter present the list or restore saved state. setListAdapter wraps the projects in an
 * AllCaseAdapter whose listener routes taps to chooseWorkCaseFromList and the swipe actions to the
 * presenter. The two repositories opened in onCreate are shared by these methods and closed in
 * onDestroy.
 */
package solribex.Elmelio.projects.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Date;

import solribex.Elmelio.R;
import solribex.Elmelio.databinding.FragmentAllCasesBinding;
import solribex.Elmelio.expenses.presentation.ScannedReceiptPresentationModel;
import solribex.Elmelio.file.upload.presentation.UploadsActivity;
import solribex.Elmelio.foundation.android.Globals;
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication;
import solribex.Elmelio.foundation.android.presentation.activities.ElmelioActivity;
import solribex.Elmelio.foundation.android.presentation.fragments.ElmelioFragment;
import solribex.Elmelio.foundation.android.presentation.utils.SnackBarMaker;
import solribex.Elmelio.foundation.android.presentation.utils.Utility;
import solribex.Elmelio.foundation.data.models.Employee;
import solribex.Elmelio.foundation.data.models.WorkCase;
import solribex.Elmelio.foundation.data.models.WorkCategory;
import solribex.Elmelio.foundation.data.net.Network;
import solribex.Elmelio.foundation.data.repositories.WorkCaseRepository;
import solribex.Elmelio.foundation.data.repositories.WorkCategoryRepository;
import solribex.Elmelio.mileage.directions.presentation.Activity_Mileage;
import solribex.Elmelio.products.search.presentation.SearchProductsActivity;
import solribex.Elmelio.work.category.presentation.CategoryPresentationModel;
import solribex.Elmelio.work.type.Activity_WorkType;

/**
 * Interface for displaying the projects list to a user.
 * <p>
 * The purpose of this interface is to help a user choosing the correct project using search functionality.
 */
public class All_Cases_Fragment extends ElmelioFragment {

    /**
     * Request code used when createNewProject starts the create-case screen.
     */
    public static final int CREATE_PROJECT_REQUEST_CODE = 1001;
    /**
     * When true, choosing a leaf or placeholder case ends the host activity with the case's key as
     * its result instead of opening another screen.
     */
    public boolean shouldReturn = false;

    WorkCaseRepository workCaseRepository;
    WorkCategoryRepository workCategoryRepository;
    /**
     * Read from the arguments in onCreate. It decides the title, pull-to-refresh, the swipe
     * actions and, when no category is found, the target activity.
     */
    All_CasesType all_casesType;
    ProjectsPresenter presenter;
    MenuItem createCaseMenuItem;
    private AllCaseAdapter adapter;

    FragmentAllCasesBinding binding;

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.action_create_case) {
            createNewProject(getView());
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Two checks run in order. A null employee, or one without the case-create permission, gets a
     * permission snackbar. An offline device gets the must-be-online snackbar. Activity_Add_Case
     * starts for a result only when both checks pass.
     */
    public void createNewProject(View currentView) {
        if (getLoggedInEmployee() == null || !getLoggedInEmployee().realmGet$may_CUD_customers_and_cases()) {
            SnackBarMaker.make(parentActivity, currentView, R.string.no_permission_to_create_project).show();
        } else {
            if (Network.getInstance(parentActivity.getApplicationContext()).isOnline()) {
                Intent newProjectIntent = new Intent(parentActivity, Activity_Add_Case.class);
                startActivityForResult(newProjectIntent, CREATE_PROJECT_REQUEST_CODE);
            } else {
                SnackBarMaker.make(parentActivity, currentView, R.string.must_be_online_to_create_case).show();
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.activity_all_cases, menu);
        createCaseMenuItem = menu.findItem(R.id.action_create_case);
        // Passes the employee's setting for hiding all but the most recent projects into the
        // activity's search view setup.
        parentActivity.prepareSearchView(menu, getLoggedInEmployee().hideProjectsListExceptMostRecent());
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
        Bundle args = getArguments();
        // The arguments bundle must exist, or this line throws. A missing key leaves the type
        // null, which falls through to the non-normal title below.
        all_casesType = (All_CasesType) args.getSerializable("All_CasesType");

        if (all_casesType == All_CasesType.NORMAL_ALL_CASES) {
            parentActivity.setActionBarTitle(R.string.fragment_all_cases);
        } else {
            parentActivity.setActionBarTitle(R.string.activity_all_cases);
        }

        // The WorkCategory extra defaults to -1 when absent. The lookup result is mapped and
        // handed to the presenter together with the list type.
        CategoryPresentationModel selectedCategory = CategoryPresentationModel.map(workCategoryRepository
                .queryBySelfPK(parentActivity.getIntent().getLongExtra("WorkCategory", -1L)));
        presenter = new ProjectsPresenter(all_casesType, selectedCategory);
        presenter.setView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAllCasesBinding.inflate(inflater, container, false);

        // Only the normal list supports pull-to-refresh.
        if (all_casesType == All_CasesType.NORMAL_ALL_CASES) {
            setupSwipeRefreshLayout(binding.getRoot());
        } else {
            disableSwipeRefreshing(binding.getRoot());
        }

        Utility.setProgressBarColor(binding.casesProgressCircle);

        // Set up project recycler view
        binding.casesList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A fresh start asks the presenter to load. After recreation the presenter restores its
        // saved state instead of reloading.
        if (savedInstanceState == null) {
            presenter.present();
        } else {
            // Restore state after activity destruction.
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
    public void updateFragment(Date date) {
        // presenter is null until onCreate has run, so an earlier refresh only reaches the base
        // class.
        super.updateFragment(date);
        if (presenter != null) presenter.present();
    }

    /**
     * The category is looked up again on every pick, because its presence decides whether the next
     * screen is the work-type picker.
     */
    public void chooseWorkCaseFromList(ProjectPresentationModel workCase) {
        WorkCategory category = workCategoryRepository.queryBySelfPK(parentActivity.getIntent().getLongExtra("WorkCategory", -1L));

        /*
         * Neither a leaf nor a parent placeholder: open the case to show its children.
         */
        if (!workCase.isLeaf && !workCase.usedAsParentPlaceHolder) {
            presenter.updateCurrentOpenedCase(workCase);
        /*
         * A leaf or a parent placeholder was chosen.
         */
        } else {
            // The case is reloaded by selfPK, and its stored key is what the outgoing extras
            // carry.
            WorkCase realmWorkCase = workCaseRepository.queryBySelfPK(workCase.selfPK);

            // Return the chosen case to the caller.
            if (shouldReturn) {
                Intent resultIntent = new Intent();
                resultIntent.putExtra("WorkCase", realmWorkCase.realmGet$self__pk());
                parentActivity.setResult(Activity.RESULT_OK, resultIntent);
                parentActivity.finish();
            } else {
                // Extras shared by every target come from the host activity's intent: its action,
                // the expense-as-work-type flag, any scanned receipt data and the mileage flag.
                Intent intent = new Intent();

                intent.setAction(parentActivity.getIntent().getAction());
                intent.putExtra("ADD_EXPENSES_AS_IN_WORK_TYPES_WITH_CURRENCY_UNIT", parentActivity.getIntent().getBooleanExtra("ADD_EXPENSES_AS_IN_WORK_TYPES_WITH_CURRENCY_UNIT", false));
                ScannedReceiptPresentationModel.Companion.transferToIntent(parentActivity.getIntent(), intent);
                intent.putExtra(Globals.EXTRA_ADD_MILEAGE, parentActivity.getIntent().getBooleanExtra(Globals.EXTRA_ADD_MILEAGE, false));

                intent.putExtra("WorkCase", realmWorkCase.realmGet$self__pk());
                // With a category, the next step is choosing a work type. The date is forwarded
                // only when present, and the planned and suggested report keys only when they
                // differ from their -1 default.
                if (category != null) {
                    intent.setClass(parentActivity, Activity_WorkType.class);
                    intent.putExtra("WorkCategory", category.realmGet$self__pk());
                    intent.putExtra("BaseActivity", parentActivity.getIntent().getStringExtra("BaseActivity"));
                    intent.putExtra("EXCLUDE_SPECIAL_WORK_TYPE_UNITS_EXTRA_KEY", parentActivity.getIntent().getBooleanExtra("EXCLUDE_SPECIAL_WORK_TYPE_UNITS_EXTRA_KEY", false));
                    if (parentActivity.getIntent().hasExtra(Date.class.getSimpleName())) {
                        intent.putExtra(Date.class.getSimpleName(), parentActivity.getIntent().getSerializableExtra(Date.class.getSimpleName()));
                    }
                    if (parentActivity.getIntent().getLongExtra("PlannedWorkReport", -1L) != -1L) {
                        intent.putExtra("PlannedWorkReport", parentActivity.getIntent().getLongExtra("PlannedWorkReport", -1L));
                        intent.putExtra("EXTRA_PLANNED_ITEM_EDITABLE", parentActivity.getIntent().getBooleanExtra("EXTRA_PLANNED_ITEM_EDITABLE", false));
                    }
                    if (parentActivity.getIntent().getLongExtra("SuggestedWorkReport", -1L) != -1L) {
                        intent.putExtra("SuggestedWorkReport", parentActivity.getIntent().getLongExtra("SuggestedWorkReport", -1L));
                    }
                    //noinspection deprecation
                    parentActivity.startActivityForResult(intent, 200);
                } else {
                    // Without a category, the list type picks the target: case details, product
                    // search, mileage or uploads. The upload case also switches the action to
                    // ACTION_SEND and forwards the queued file list from this fragment's
                    // arguments. Types without a case here set no class on the intent.
                    switch (all_casesType) {
                        case NORMAL_ALL_CASES:
                            intent.setClass(getActivity(), Activity_Case.class);
                            break;
                        case PRODUCTION_FLOW_ALL_CASES:
                            intent.setClass(getActivity(), SearchProductsActivity.class);
                            break;
                        case MILEAGE_ALL_CASES:
                            intent.setClass(getActivity(), Activity_Mileage.class);
                            break;
                        case UPLOAD_FILE_ALL_CASES:
                            intent.setAction(Intent.ACTION_SEND);
                            intent.putStringArrayListExtra("queued_files_key", getArguments().getStringArrayList("queued_files_key"));
                            intent.setClass(getActivity(), UploadsActivity.class);
                            break;
                        default:
                            break;
                    }
                    if (parentActivity.getIntent().hasExtra(Date.class.getSimpleName())) {
                        intent.putExtra(Date.class.getSimpleName(), parentActivity.getIntent().getSerializableExtra(Date.class.getSimpleName()));
                    }
                    parentActivity.startActivity(intent);
                }


            }
        }
    }

    public void setListAdapter(ArrayList<ProjectPresentationModel> projects) {
        // Returns early when the fragment is detached or the activity is finishing, since the
        // adapter setup needs both.
        if (getContext() == null || getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Each call builds a new adapter, so the employee settings the adapter reads in its
        // constructor are re-read too. The avatar colour comes from the presenter for the intent's
        // category.
        adapter = new AllCaseAdapter(projects, new ProjectsRecyclerViewItemListener() {
            @Override
            public void onDataItemChanged(int adapterPosition) {

            }

            @Override
            public void onRecyclerViewItemClick(View v, int adapterPosition, Object object) {
                // The object is the holder's currentProject, taken from this adapter's
                // ProjectPresentationModel list.
                ProjectPresentationModel selected = (ProjectPresentationModel) object;
                chooseWorkCaseFromList(selected);
            }

            @Override
            public void onRecyclerViewItemLongClick(View v, int adapterPosition, Object object) {
                ProjectPresentationModel project = (ProjectPresentationModel) object;
                // A long press only shows the full project name in a long snackbar.
                SnackBarMaker.make(parentActivity, binding.casesList, project.projectName, Snackbar.LENGTH_LONG).show();
            }

            @Override
            public void onRecyclerViewItemRemoved(int adapterPosition) {

            }

            @Override
            public boolean shouldShowActions() {
                // Swipe actions appear only in the normal list when the WorkCategory extra is at
                // its -1 default.
                return (all_casesType == All_CasesType.NORMAL_ALL_CASES)
                    && (parentActivity.getIntent().getLongExtra("WorkCategory", -1L) == -1L);
            }

            @Override
            public boolean canUseTimer(Context context) {
                // The answer comes from the activity's logged-in employee, not from the context
                // passed in.
                Employee employee = ((ElmelioActivity) parentActivity).getLoggedInEmployee();
                return employee.canUseStopwatch();
            }

            @Override
            public void onAddToWorkCaseButtonPressed(ProjectPresentationModel currentProject) {
                presenter.addEntryToProject(currentProject);
            }

            @Override
            public void onStartTimerForProjectButtonPressed(ProjectPresentationModel currentProject) {
                presenter.startTimerOnProject(currentProject);
            }
        }, presenter.getProjectAvatarColor(workCategoryRepository.queryBySelfPK(parentActivity.getIntent().getLongExtra
                ("WorkCategory", -1L))));

        // Set up adapter
        binding.casesList.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both repositories opened in onCreate are closed after the base class teardown.
        workCaseRepository.close();
        workCategoryRepository.close();
    }

    public void showEmptyState(boolean showingRecentProjects) {
        // When the caller reports that recent projects are shown, the empty text prompts a search
        // instead of saying the list is empty.
        if (showingRecentProjects) {
            binding.casesEmpty.setText(R.string.search);
        } else {
            binding.casesEmpty.setText(R.string.empty_projects_list_message);
        }

        binding.casesEmpty.setVisibility(View.VISIBLE);
        binding.casesList.setVisibility(View.GONE);
    }

    public void hideEmptyState() {
        binding.casesEmpty.setVisibility(View.GONE);
        binding.casesList.setVisibility(View.VISIBLE);
    }

    public void search(String query) {
        presenter.search(query);
    }

    public void showError(String errorMessage) {
        SnackBarMaker.make(getContext(), getView(), errorMessage).show();
    }

    public void showError(int errorMessageResId) {
        // The resource id is resolved to text through the application context before the snackbar
        // is built.
        SnackBarMaker.make(getContext(), getView(), ElmelioApplication.getInstance().getApplicationContext().getString(errorMessageResId)).show();
    }

    public void showProgress() {
        binding.casesProgressCircle.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        binding.casesProgressCircle.setVisibility(View.GONE);
    }

    @Override
    public boolean onBackPressed() {
        // The base handler runs first, but its result is dropped; presenter.up() alone decides the
        // returned value.
        super.onBackPressed();
        return presenter.up();
    }

    public void notifyChangesToAdapter() {
        // Does nothing until setListAdapter has created an adapter.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
