/*
 * Lists the work cases a user may pick for the current report type and category, and supports
 * drilling down through parent cases and searching. loadValidProjects queries the legal cases on a
 * new thread. fillViewModels and map turn them into the projects and recentUsedProjects lists,
 * which are rendered on the main thread. currentOpenedCase is the parent being browsed;
 * updateCurrentOpenedCase and up move through the hierarchy and reload. search filters the
 * in-memory lists from the last load, so a load must finish first. present reads the employee's
 * flat-hierarchy setting before loading.
 */
package solribex.Elmelio.presentation.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import solribex.Elmelio.Globals;
import solribex.Elmelio.R;
import solribex.Elmelio.data.models.Employee;
import solribex.Elmelio.data.models.WorkCase;
import solribex.Elmelio.data.models.WorkCategory;
import solribex.Elmelio.data.repositories.EmployeeRepository;
import solribex.Elmelio.data.repositories.WorkCaseRepository;
import solribex.Elmelio.data.repositories.WorkTypeCaseRuleRepository;
import solribex.Elmelio.data.repositories.WorkTypeRepository;
import solribex.Elmelio.presentation.ElmelioApplication;
import solribex.Elmelio.presentation.helpers.enums.All_CasesType;
import solribex.Elmelio.presentation.model.CategoryViewModel;
import solribex.Elmelio.presentation.model.ProjectViewModel;
import solribex.Elmelio.presentation.utils.SnackBarMaker;
import solribex.Elmelio.presentation.utils.WorkReportUtil;
import solribex.Elmelio.presentation.utils.stopwatch.StopWatchManager;
import solribex.Elmelio.presentation.view.activities.ElmelioActivity;
import solribex.Elmelio.presentation.view.activities.landing.LandingActivity;
import solribex.Elmelio.presentation.view.fragments.All_Cases_Fragment;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ProjectsPresenter extends Presenter {

    All_Cases_Fragment view;
    ArrayList<ProjectViewModel> projects = new ArrayList<>();
    ArrayList<ProjectViewModel> recentUsedProjects = new ArrayList<>();
    /**
     * Minimum query length for a search with hide-projects on. Shorter queries just return the
     * recent projects.
     */
    private int SEARCH_THRESHOLD = 6;
    /**
     * The case whose children are listed; null means the top level, which is queried with 0.
     */
    private ProjectViewModel currentOpenedCase;
    boolean flatProjectsHierarchy; //when this feature is on we do not take parent project just shot only Leaf notes
    boolean sortProjectsByDistance;
    long time, begginingofit;
    /**
     * Copied from the employee setting in fillViewModels. When true, the opened parent is not
     * inserted as a placeholder row, and root cases without active children can be dropped.
     */
    boolean strictParentProjects;
    /**
     * Reapplied after each reload, so a pending filter survives a refresh; it is cleared whenever
     * the opened case changes.
     */
    String lastSearch = "";
    All_CasesType type;
    CategoryViewModel workCategory;

    public ProjectsPresenter(All_CasesType type, CategoryViewModel workCategory) {
        this.type = type;
        this.workCategory = workCategory;
    }

    public void setView(All_Cases_Fragment view) {
        this.view = view;
    }

    public void updateCurrentOpenedCase(ProjectViewModel currentOpenedCase) {
        this.currentOpenedCase = currentOpenedCase;
        // Each new level of the hierarchy starts unfiltered.
        lastSearch = "";
        loadValidProjects();
    }


    @Override
    public void saveState(Bundle out) {
        if (currentOpenedCase != null) {
            // The value is stored only when set. On restore a missing key gives null, which
            // reopens the top level.
            out.putSerializable("currentOpenedCase", currentOpenedCase);
        }
    }

    @Override
    public void restoreState(Bundle in) {
        if (in != null) {
            updateCurrentOpenedCase((ProjectViewModel) in.getSerializable("currentOpenedCase"));
        }
    }

    public void loadValidProjects() {
        begginingofit = System.currentTimeMillis();
        view.showProgress();

        Observable.fromCallable(() -> {
            WorkTypeCaseRuleRepository workTypeCaseRuleRepository = new WorkTypeCaseRuleRepository();

            try {
                boolean forStopwatch = ((ElmelioActivity) view.getActivity()).isContinuingStopwatchWorkFlow();
                boolean forMileage = type == All_CasesType.MILEAGE_ALL_CASES;
                boolean forMultipleKm = ((ElmelioActivity) view.getActivity()).isContinuingSuggestedWorkReportFlow();
                boolean forExpenses = type == All_CasesType.EXPENSES_ALL_CASES;
                // Hours are wanted in the suggested-work-report flow. The stopwatch flow adds
                // mileage when it tracked location and distance is computed from GPS, and hours
                // otherwise. For example, a GPS stopwatch session outside that flow gives
                // mileageUnits.
                boolean forHours = forMultipleKm;

                if (forStopwatch) {
                    if (((ElmelioActivity) view.getActivity()).isStopwatchLocationTrackingSession() && Employee.calculateDistanceAfterGpsTracking()) {
                        forMileage = true;
                    } else {
                        forHours = true;
                    }
                }

                // hours take precedence over mileage, mileage over currency
                String[] validUnits = forHours ? WorkTypeRepository.hourUnits
                        : forMileage ? WorkTypeRepository.mileageUnits
                        : forExpenses ? WorkTypeRepository.currencyUnits : null;

                time = System.currentTimeMillis();
                // 0 stands for no opened case or no category; validUnits is null when no flag
                // holds.
                fillViewModels(workTypeCaseRuleRepository.legalWorkCases(isCreatingReport(), currentOpenedCase == null ? 0L : currentOpenedCase.selfPK, workCategory == null ? 0L : workCategory.selfPK, validUnits, false));
                Log.i("fillviewmodelstook:", (System.currentTimeMillis() - time) + " that much milliseconds");

                time = System.currentTimeMillis();
                ProjectViewModel.sort(projects);
                Log.i("sortProjectsTook:", (System.currentTimeMillis() - time) + " that much milliseconds");

                // With hide-projects on, only the recent subset built by fillAndMarkRecentProjects
                // is shown.
                if (hideProjectsFromAppFeatureEnabled()) {
                    return recentUsedProjects;
                } else {
                    return projects;
                }
            } catch (Exception e) {
                // On failure the callable falls through and returns projects as far as it was
                // filled.
                e.printStackTrace();
                ElmelioApplication.recordException(e);
            } finally {
                workTypeCaseRuleRepository.close();
            }

            return projects;
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(projectsList -> {
            time = System.currentTimeMillis();

            // If the only result is a selectable leaf while a report is being created, it is
            // picked automatically. up() then moves to the parent and reloads, and at the top
            // level the activity finishes instead.
            if (projectsList.size() == 1 && projectsList.get(0).isLeaf && isCreatingReport() && !hideProjectsFromAppFeatureEnabled()) {
                view.chooseWorkCaseFromList(projectsList.get(0));
                if (!up()) {
                    view.getActivity().finish();
                }
            } else {
                // A pending search is rerun over the fresh projects instead of showing the
                // unfiltered list.
                if (lastSearch != null && !lastSearch.trim().isEmpty()) {
                    search(lastSearch);
                } else {
                    view.setListAdapter(projectsList);
                }
            }

            // The empty state follows the loaded list, not any search result.
            handleEmptyState(projectsList.isEmpty());
            view.hideProgress();
            Log.i("puting iton the screen:", (System.currentTimeMillis() - time) + " that much milliseconds");
            Log.i("projects presenter took", (System.currentTimeMillis() - begginingofit) + " that much of milliseconds");
        }, e -> {
            view.showError(R.string.error);
            ElmelioApplication.recordException(e);
        });
    }

    /**
     * Takes rows from the front of projects, which is sorted by recent usage, up to the employee's
     * recent_cases_count, and keeps those with a positive timestamp. For example, with count 3 and
     * timestamps 9, 5, 0, only the first two are marked. A placeholder row at index 0 counts
     * toward the limit.
     */
    private void fillAndMarkRecentProjects() {
        Employee employee = EmployeeRepository.LoggedInEmployee();

        if (employee != null) {
            int numberOfRecentCases = EmployeeRepository.LoggedInEmployee().realmGet$recent_cases_count();

            for (int i = 0; i < numberOfRecentCases && i < projects.size(); i++) {
                ProjectViewModel projectViewModel = projects.get(i);

                if (projectViewModel.recentUsageTimeStamp > 0) {
                    projectViewModel.mostRecent = true;
                    recentUsedProjects.add(projectViewModel);
                }
            }
        }
    }

    /**
     * Report creation means expenses, mileage, production flow, or a normal listing restricted to
     * a category.
     */
    private boolean isCreatingReport() {
        return (type == All_CasesType.EXPENSES_ALL_CASES || type == All_CasesType.MILEAGE_ALL_CASES || type == All_CasesType.PRODUCTION_FLOW_ALL_CASES
                || (type == All_CasesType.NORMAL_ALL_CASES && workCategory != null));
    }

    private ArrayList<ProjectViewModel> fillViewModels(List<WorkCase> wcs) {
        // New lists are built instead of being cleared in place. Search and the returned result
        // then use these new instances.
        projects = new ArrayList<>();
        recentUsedProjects = new ArrayList<>();
        // The stopwatch's PROJECT_PK extra marks the matching case as running; only the first
        // match is flagged.
        long timerProjectPK = StopWatchManager.retrieveFromExtras("PROJECT_PK", ElmelioApplication.getInstance().getApplicationContext());
        EmployeeRepository.LoggedInEmployee();
        strictParentProjects = Employee.strictParentProjects();
        boolean isCreatingReport = isCreatingReport();
        boolean timerProjectFound = false;

        for (int i = 0; i < wcs.size(); i++) {
            ProjectViewModel project = map(wcs.get(i));

            if (!timerProjectFound && Globals.isValidPrimaryKey(timerProjectPK) && project.selfPK == timerProjectPK) {
                project.isTimerOn = true;
                timerProjectFound = true;
            }

            if (isCreatingReport) {
                // When creating a report, strict root cases with no active children are left out.
                if (!project.isStrictRootProjectWithNoChildren) {
                    projects.add(project);
                }
            } else {
                projects.add(project);
            }
        }

        // Recency order puts recently used cases first for fillAndMarkRecentProjects;
        // loadValidProjects re-sorts the list afterward with ProjectViewModel.sort.
        Collections.sort(projects, new ProjectViewModel.RecentUsageComparator());

        // The opened parent is shown as the first row so it can be picked itself, unless strict
        // parent projects are enforced.
        if (currentOpenedCase != null && !strictParentProjects) {
            currentOpenedCase.usedAsParentPlaceHolder = true;
            projects.add(0, currentOpenedCase);
        }

        fillAndMarkRecentProjects();
        return projects;
    }

    /**
     * Maps a case to a ProjectViewModel, mapping its parent chain recursively unless the hierarchy
     * is flat.
     */
    private ProjectViewModel map(WorkCase wc) {
        ProjectViewModel p = new ProjectViewModel();
        p.selfPK = wc.realmGet$self__pk();
        p.projectName = wc.realmGet$name();
        p.projectNumber = wc.realmGet$number();
        p.projectDescription = wc.realmGet$notes();
        p.allowsAllWorkTypes = wc.realmGet$all_worktypes_may_used_in_work_reports();
        // A case is active only if it is active, its state is absent or active, and it permits new
        // work reports.
        p.active = wc.realmGet$active() && (wc.realmGet$caseState() == null || wc.realmGet$caseState().realmGet$active()) && wc.realmGet$permit_new_workreports();

        if (!flatProjectsHierarchy) {
            if (wc.realmGet$parentWorkCase() != null) {
                p.parent = map(wc.realmGet$parentWorkCase());
            }
        }

        long recentUsageTimeStamp = wc.realmGet$recentUsageTimeStamp();
        // A parent is ranked by the most recent use in its subtree. For example, its own timestamp
        // 100 and a child's 250 give 250; flat mode keeps 100.
        p.recentUsageTimeStamp = flatProjectsHierarchy ? recentUsageTimeStamp : Math.max(recentUsageTimeStamp, wc.recentUsedChildTimeStamp());

        boolean hasActiveChildren = false;
        boolean hasActiveChildrenEvaluated = false;

        if (flatProjectsHierarchy) {
            p.isLeaf = true;
        } else {
            // The result is kept so the strict-root check below does not query the children again.
            hasActiveChildren = wc.hasActiveChildren();
            hasActiveChildrenEvaluated = true;
            p.isLeaf = !hasActiveChildren;
        }

        if (strictParentProjects && wc.hasNoParentOnTheServer()) {
            p.isStrictRootProjectWithNoChildren = !(hasActiveChildrenEvaluated ? hasActiveChildren : wc.hasActiveChildren());
        } else {
            p.isStrictRootProjectWithNoChildren = false;
        }

        if (wc.realmGet$customer() != null) {
            p.customerName = wc.realmGet$customer().realmGet$name();
        } else {
            // A missing customer is recorded and customerName stays null; search checks for null
            // before matching it.
            ElmelioApplication.recordException(new Exception("Customer not found for project with self pk : " + wc.realmGet$self__pk() + " project name :" + wc.realmGet$name() + " project number : " + wc.realmGet$number()));
        }

        p.latitude = wc.realmGet$latitude();
        p.longitude = wc.realmGet$longitude();

        if (wc.realmGet$case_group__name() != null) {
            p.projectGroupName = wc.realmGet$case_group__name();
        }

        if (wc.realmGet$caseState() != null) {
            p.caseStateName = wc.realmGet$caseState().realmGet$name();
        }

        return p;
    }

    public void search(final String s) {
        view.showProgress();

        Observable.fromCallable(new Callable<ArrayList<ProjectViewModel>>() {

            @Override
            public ArrayList<ProjectViewModel> call() throws Exception {
                ArrayList<ProjectViewModel> filteredProjects = new ArrayList<>();
                ProjectViewModel p = null;
                // lastSearch is written on the worker thread so the next reload can reapply it.
                lastSearch = s;

                if (s.isEmpty()) {
                    // An empty query schedules a full reload on the main thread. Meanwhile this
                    // call returns an empty list, which is shown until the reload replaces it.
                    AndroidSchedulers.mainThread().createWorker().schedule(() -> loadValidProjects());
                } else {
                    try {
                        boolean hideProjectsFeatureIsOn = hideProjectsFromAppFeatureEnabled();

                        if (hideProjectsFeatureIsOn && s.length() < SEARCH_THRESHOLD) {
                            return recentUsedProjects;
                        }

                        for (int i = 0; i < projects.size(); i++) {
                            p = projects.get(i);

                            if (hideProjectsFeatureIsOn) {
                                // With hide-projects on, only the project number is matched;
                                // otherwise number, name, customer or group match. Matching is a
                                // case-insensitive substring test, so "ab" matches number "XAB1".
                                if (p.projectNumber.toLowerCase().contains(s.toLowerCase())) {
                                    filteredProjects.add(p);
                                }
                            } else {
                                if (p.projectNumber.toLowerCase().contains(s.toLowerCase()) || p.projectName.toLowerCase().contains(s.toLowerCase()) ||
                                        (p.customerName != null && p.customerName.toLowerCase().contains(s.toLowerCase())) || (p.projectGroupName != null && p.projectGroupName.toLowerCase().contains(s.toLowerCase()))) {
                                    filteredProjects.add(p);
                                }
                            }
                        }

                        ProjectViewModel.sort(filteredProjects);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ElmelioApplication.recordException(e);
                    }
                }

                return filteredProjects;
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ArrayList<ProjectViewModel>>() {
            @Override
            public void call(ArrayList<ProjectViewModel> projectViewModels) {
                view.setListAdapter(projectViewModels);
                handleEmptyState(projectViewModels.isEmpty());
                view.hideProgress();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                view.showError(R.string.error);
                ElmelioApplication.recordException(throwable);
            }
        });
    }

    private void handleEmptyState(boolean isFilteredProjectsEmpty) {
        if (isFilteredProjectsEmpty) {
            // The empty-state view shown depends on whether hide-projects is on.
            view.showEmptyState(hideProjectsFromAppFeatureEnabled());
        } else {
            view.hideEmptyState();
        }
    }

    /**
     * Only acts inside LandingActivity and refuses while a stopwatch runs. If the case is valid
     * for hour units, it restarts LandingActivity with TIMER_ON_PROJECT and the project key under
     * PROJECT_PK, the same key name fillViewModels reads.
     */
    public void startTimerOnProject(ProjectViewModel model) {
        if (view.getActivity() instanceof LandingActivity) {
            WorkCaseRepository workCaseRepository = new WorkCaseRepository();
            LandingActivity activity = ((LandingActivity) view.getActivity());

            if (activity.isStopwatchOccupied()) {
                SnackBarMaker.make(view.getContext(), view.getView(), R.string.stopwatch_already_running).show();
            } else {
                Context appContext = activity.getApplicationContext();
                WorkCase workCase = workCaseRepository.queryBySelfPK(model.selfPK);
                boolean validforwork = workCase.validForWork(appContext, null, WorkTypeRepository.hourUnits);

                if (validforwork) {
                    Intent intent = new Intent(activity, LandingActivity.class);
                    intent.setAction("TIMER_ON_PROJECT");
                    intent.putExtra("PROJECT_PK", model.selfPK);
                    activity.startActivity(intent);
                } else {
                    view.showError(appContext.getString(R.string.no_start_stop_for_case));
                }
            }

            // The repository is closed on both the started and the refused path.
            workCaseRepository.close();
        }
    }

    private boolean hideProjectsFromAppFeatureEnabled() {
        return EmployeeRepository.LoggedInEmployee().hideProjects();
    }

    public void addEntryToProject(ProjectViewModel projectViewModel) {
        // The new entry is dated now.
        new WorkReportUtil().addEntryToProject(projectViewModel.selfPK, view.getActivity(), Calendar.getInstance().getTime());
    }

    /**
     * A null argument returns the grey default; otherwise the color is the argument's own, or grey
     * when it has none.
     */
    public String getProjectAvatarColor(WorkCategory category) {
        if (category == null) {
            return "#888888";
        }

        if (category.realmGet$color() != null) {
            return category.realmGet$color();
        } else {
            return "#888888";
        }
    }

    private void resetProjects() {
        projects.clear();
        recentUsedProjects.clear();
    }

    public void present() {
        flatProjectsHierarchy = EmployeeRepository.LoggedInEmployee().flatProjectsHierarchy();
        resetProjects();
        // The adapter is notified after clearing, so the list empties before the reload fills it.
        view.notifyChangesToAdapter();
        loadValidProjects();
    }

    /**
     * Moves to the parent of the opened case and reloads; a null parent means the top level. It
     * returns false at the top so the caller can leave the screen.
     */
    public boolean up() {
        if (currentOpenedCase != null) {
            updateCurrentOpenedCase(currentOpenedCase.parent);
            return true;
        }

        return false;
    }
}
