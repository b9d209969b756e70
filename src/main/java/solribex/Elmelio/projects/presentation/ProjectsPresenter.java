/*
 * Loads the work cases a user may choose in the current flow, maps them into presentation models
 * and hands them to the fragment's list, with drill-down into child cases. present() reads the
 * flat-hierarchy setting, clears the lists and calls loadValidProjects. That call queries on a new
 * thread, builds the models in fillViewModels and, back on the main thread, auto-selects a single
 * case, re-runs the last search or shows the full list. updateCurrentOpenedCase and up() move down
 * and up the parent chain, and each move reloads. search filters the in-memory lists, so it
 * depends on an earlier load, and setView must come before any method that touches the view.
 */
package solribex.Elmelio.projects.presentation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import solribex.Elmelio.R;
import solribex.Elmelio.foundation.android.Globals;
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication;
import solribex.Elmelio.foundation.android.presentation.activities.ElmelioActivity;
import solribex.Elmelio.foundation.android.presentation.utils.SnackBarMaker;
import solribex.Elmelio.foundation.data.models.Employee;
import solribex.Elmelio.foundation.data.models.WorkCase;
import solribex.Elmelio.foundation.data.models.WorkCategory;
import solribex.Elmelio.foundation.data.repositories.EmployeeRepository;
import solribex.Elmelio.foundation.data.repositories.WorkCaseRepository;
import solribex.Elmelio.foundation.data.repositories.WorkTypeCaseRuleRepository;
import solribex.Elmelio.foundation.data.repositories.WorkTypeRepository;
import solribex.Elmelio.foundation.presentation.Presenter;
import solribex.Elmelio.landing.LandingActivity;
import solribex.Elmelio.tracking.time.presentation.StopWatchManager;
import solribex.Elmelio.work.category.presentation.CategoryPresentationModel;
import solribex.Elmelio.work.report.presentation.WorkReportUtil;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ProjectsPresenter extends Presenter {
	All_Cases_Fragment view;
	/**
	 * Full list for the current level, replaced by fillViewModels on every load; search and the
	 * no-hide result read it.
	 */
	ArrayList<ProjectPresentationModel> projects = new ArrayList<>();
	/**
	 * Subset of projects marked as most recent; it is the whole visible list when the
	 * hide-projects feature is on.
	 */
	ArrayList<ProjectPresentationModel> recentUsedProjects = new ArrayList<>();
	/**
	 * With the hide feature on, a query shorter than this returns only the recent list, e.g.
	 * "12345" (5 chars) does, "123456" searches.
	 */
	private final int SEARCH_THRESHOLD = 6;
	All_CasesType type;
	CategoryPresentationModel workCategory;
	boolean sortProjectsByDistance;
	boolean flatProjectsHierarchy;
	boolean strictParentProjects;
	/**
	 * Reapplied after every load when non-blank; cleared on each drill-down so a parent's query
	 * does not filter the child list.
	 */
	String lastSearch = "";
	private ProjectPresentationModel currentOpenedCase;

	public ProjectsPresenter(All_CasesType type, CategoryPresentationModel workCategory) {
		this.type = type;
		this.workCategory = workCategory;
	}

	/**
	 * A null argument means the top level. The back callback is only registered here; up()
	 * unregisters it when it returns to the top.
	 */
	public void updateCurrentOpenedCase(ProjectPresentationModel projectPresentationModel) {
		this.currentOpenedCase = projectPresentationModel;
		this.lastSearch = "";
		if (currentOpenedCase != null) {
			this.view.registerOnBackInvokedCallback();
		}
		loadValidProjects();
	}

	@Override
	public void saveState(Bundle outState) {
		if (currentOpenedCase != null) {
			outState.putSerializable("currentOpenedCase", currentOpenedCase);
		}
	}

	@Override
	public void restoreState(Bundle state) {
		if (state != null) {
			updateCurrentOpenedCase((ProjectPresentationModel) state.getSerializable("currentOpenedCase"));
		}
	}

	/**
	 * Timing fields written from both the worker and the main thread; they only feed log output.
	 */
	long time;
	long begginingofit;

	public void loadValidProjects() {
		begginingofit = System.currentTimeMillis();
		view.showProgress();
		Observable.fromCallable(() -> {
			ArrayList<ProjectPresentationModel> returnRemovedDuplicateResults;
			WorkTypeCaseRuleRepository workTypeRepository = new WorkTypeCaseRuleRepository();
			try {
				boolean continuingStopwatchWorkFlow = ((ElmelioActivity) view.getActivity()).isContinuingStopwatchWorkFlow();
				boolean allowMileage = type == All_CasesType.MILEAGE_ALL_CASES;
				boolean allowHours = ((ElmelioActivity) view.getActivity()).isContinuingSuggestedWorkReportFlow();
				boolean allowExpenses = (type == All_CasesType.EXPENSES_ALL_CASES);
				if (continuingStopwatchWorkFlow) {
					// a GPS-tracked stopwatch session continues as mileage, otherwise as hours
					if (((ElmelioActivity) view.getActivity()).isStopwatchLocationTrackingSession()
							&& Employee.calculateDistanceAfterGpsTracking()) {
						allowMileage = true;
					} else {
						allowHours = true;
					}
				}
				// Units filter the cases by allowed work type, in precedence order: an outlook
				// suggestion first, then hours, mileage, expenses. E.g. a mileage list continuing
				// a non-GPS stopwatch has both flags set and gets hour units; with no flag set
				// units stays null.
				String[] units = null;
				boolean creatingOutlookReport = (((ElmelioActivity) view.getActivity()).isRealizingOutlookSuggestion());
				if (creatingOutlookReport) {
					creatingOutlookReport = ((ElmelioActivity) view.getActivity()).isRealizingHoursOutlookSuggestion();
					if (creatingOutlookReport) {
						units = WorkTypeRepository.getOutlookHoursUnits();
					} else {
						units = WorkTypeRepository.dayUnits;
					}
				} else if (allowHours) {
					units = WorkTypeRepository.hourUnits;
				} else if (allowMileage) {
					units = WorkTypeRepository.mileageUnits;
				} else if (allowExpenses) {
					units = WorkTypeRepository.currencyUnits;
				}

				time = System.currentTimeMillis();

				// 0L is passed when no case is opened or no category is set.
				fillViewModels(workTypeRepository.legalWorkCases(isCreatingReport(), currentOpenedCase == null ? 0L : currentOpenedCase.selfPK.longValue(), workCategory != null ? workCategory.selfPK : 0L,
						units, false));
				Log.i("fillviewmodelstook:", System.currentTimeMillis() - time + " that much milliseconds");
				time = System.currentTimeMillis();
				ProjectPresentationModel.sort(projects);
				Log.i("sortProjectsTook:", System.currentTimeMillis() - time + " that much milliseconds");
				// With the hide feature on, only recently used cases are shown until the user
				// searches.
				if (hideProjectsFromAppFeatureEnabled()) {
					returnRemovedDuplicateResults = recentUsedProjects;
				} else {
					returnRemovedDuplicateResults = projects;
				}
			} catch (Exception ex) {
				ex.printStackTrace();
				ElmelioApplication.recordException(ex);
				// Falls back to whatever projects holds, which may be a partly built list from
				// fillViewModels.
				returnRemovedDuplicateResults = projects;
			} finally {
				// Runs on both paths so the repository opened on this worker thread is always
				// released.
				workTypeRepository.close();
			}
			return returnRemovedDuplicateResults;
		}).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(cases -> {
			time = System.currentTimeMillis();
			// In report flows a single leaf case is picked without showing the list. This is
			// skipped under the hide feature because the list then holds only recent cases.
			if (cases.size() == 1 && cases.get(0).isLeaf && this.isCreatingReport() && !hideProjectsFromAppFeatureEnabled()) {
				view.chooseWorkCaseFromList(cases.get(0));
				// After picking, step back to the parent level if a case was open; at the top
				// level the activity closes.
				if (!up())
					view.getActivity().finish();
			} else if (this.lastSearch != null && !this.lastSearch.trim().isEmpty()) {
				search(lastSearch);
			} else {
				view.setListAdapter(cases);
			}
			// Uses the loaded list's size, not the result of a re-run search.
			handleEmptyState(cases.isEmpty());
			view.hideProgress();
			Log.i("puting iton the screen:", System.currentTimeMillis() - time + " that much milliseconds");
			Log.i("projects presenter took", System.currentTimeMillis() - begginingofit + " that much of milliseconds");

		}, ex -> {
			view.showError(R.string.error);
			ElmelioApplication.recordException(ex);
		});
	}

	/**
	 * This should be only called after {@link #projects} is filled with projects.
	 */
	private void fillAndMarkRecentProjects() {
		// Relies on projects being sorted by recent usage, so the first recent_cases_count entries
		// are the candidates. E.g. count 3 with [A(ts 0), B(ts>0), C(ts>0), D] marks B and C only.
		// A parent placeholder at index 0 uses up one slot.
		if (EmployeeRepository.LoggedInEmployee() != null) {
			int recentCasesCount = EmployeeRepository.LoggedInEmployee().realmGet$recent_cases_count();
			for (int i = 0; i < recentCasesCount && i < projects.size(); i++) {
				ProjectPresentationModel projectPresentationModel = projects.get(i);
				if (projectPresentationModel.recentUsageTimeStamp > 0) {
					projectPresentationModel.mostRecent = true;
					this.recentUsedProjects.add(projectPresentationModel);
				}
			}
		}
	}

	/**
	 * The normal list counts as report creation only when a category was chosen.
	 */
	private boolean isCreatingReport() {
		return type == All_CasesType.EXPENSES_ALL_CASES || type == All_CasesType.MILEAGE_ALL_CASES || type == All_CasesType.PRODUCTION_FLOW_ALL_CASES
				|| (type == All_CasesType.NORMAL_ALL_CASES && this.workCategory != null);

	}

	private ArrayList<ProjectPresentationModel> fillViewModels(List<WorkCase> workCases) {
		boolean activeTimerMarked = false;
		// New lists are built rather than cleared, so the list handed to the adapter earlier is
		// not changed from the worker thread.
		projects = new ArrayList<>();
		recentUsedProjects = new ArrayList<>();
		long timerWorkCasePk = StopWatchManager.retrieveFromExtras("PROJECT_PK", ElmelioApplication.getInstance().getApplicationContext());
		EmployeeRepository.LoggedInEmployee();
		strictParentProjects = Employee.strictParentProjects();
		boolean isCreatingReport = isCreatingReport();
		for (int i = 0; i < workCases.size(); i++) {
			ProjectPresentationModel projectPresentationModel = map(workCases.get(i));
			// Only the first case whose key equals the running timer's project key is flagged.
			if (!activeTimerMarked && Globals.isValidPrimaryKey(timerWorkCasePk) && projectPresentationModel.selfPK.longValue() == timerWorkCasePk) {
				activeTimerMarked = true;
				projectPresentationModel.isTimerOn = true;
			}
			if (isCreatingReport) {
				// In report flows a strict root case with no active children cannot take entries
				// and is dropped.
				if (!projectPresentationModel.isStrictRootProjectWithNoChildren) {
					projects.add(projectPresentationModel);
				}
			} else {
				this.projects.add(projectPresentationModel);
			}
		}

		// The placeholder is inserted after this sort, so the recency sort cannot move it from the
		// first position.
		Collections.sort(projects, new ProjectPresentationModel.RecentUsageComparator());
		if (currentOpenedCase != null && !strictParentProjects) {
			currentOpenedCase.usedAsParentPlaceHolder = true;
			projects.add(0, currentOpenedCase);
		}

		fillAndMarkRecentProjects();
		return projects;
	}

	/**
	 * Recurses up the parent chain so each model carries the parents that up() walks back through;
	 * flat mode skips this.
	 */
	private ProjectPresentationModel map(WorkCase workCase) {
		ProjectPresentationModel model = new ProjectPresentationModel();
		model.selfPK = workCase.realmGet$self__pk();
		model.projectName = workCase.realmGet$name();
		model.projectNumber = workCase.realmGet$number();
		model.projectDescription = workCase.realmGet$notes();
		model.allowsAllWorkTypes = workCase.realmGet$all_worktypes_may_used_in_work_reports();
		model.active = workCase.realmGet$active() && (workCase.realmGet$caseState() == null || workCase.realmGet$caseState().realmGet$active())
				&& workCase.realmGet$permit_new_workreports();
		if (!flatProjectsHierarchy && workCase.realmGet$parentWorkCase() != null) {
			model.parent = map(workCase.realmGet$parentWorkCase());
		}
		// In hierarchy mode a parent ranks by its most recent child, e.g. own 100 and child 500
		// gives 500.
		model.recentUsageTimeStamp = flatProjectsHierarchy ? workCase.realmGet$recentUsageTimeStamp() : Math.max(workCase.realmGet$recentUsageTimeStamp(), workCase.recentUsedChildTimeStamp());
		boolean hasActiveChildren = false;
		if (flatProjectsHierarchy) {
			model.isLeaf = true;
		} else {
			hasActiveChildren = workCase.hasActiveChildren();
			model.isLeaf = !hasActiveChildren;
		}
		// In flat mode the local flag is never computed, so the children are queried directly
		// here.
		model.isStrictRootProjectWithNoChildren = (strictParentProjects && workCase.hasNoParentOnTheServer()) && !(flatProjectsHierarchy ? workCase.hasActiveChildren() : hasActiveChildren);
		if (workCase.realmGet$customer() != null) {
			model.customerName = workCase.realmGet$customer().realmGet$name();
		} else {
			// A missing customer leaves customerName null; search checks for null before matching
			// it.
			ElmelioApplication.recordException(
					new Exception("Customer not found for project with self pk : " + workCase.realmGet$self__pk() + " project name :" + workCase.realmGet$name() + " project number : "
							+ workCase.realmGet$number()));
		}
		model.latitude = workCase.realmGet$latitude();
		model.longitude = workCase.realmGet$longitude();
		if (workCase.realmGet$case_group__name() != null) {
			model.projectGroupName = workCase.realmGet$case_group__name();
		}
		if (workCase.realmGet$caseState() != null) {
			model.caseStateName = workCase.realmGet$caseState().realmGet$name();
		}
		return model;
	}

	/**
	 * Filters in memory only; it reads projects and recentUsedProjects from the last load.
	 */
	public void search(String search) {
		view.showProgress();
		Observable.fromCallable(new Callable<ArrayList<ProjectPresentationModel>>() {
			@Override
			public ArrayList<ProjectPresentationModel> call() throws Exception {
				ArrayList<ProjectPresentationModel> valid = new ArrayList<>();
				// Set on the worker thread; loadValidProjects reads it on the main thread to
				// decide whether to re-run the query.
				lastSearch = search;
				if (search.isEmpty()) {
					// An empty query returns an empty list; the subscriber then reloads the full
					// list on the main thread instead of showing it.
				} else {
					try {
						boolean hideProjectsFromApp = hideProjectsFromAppFeatureEnabled();
						if (hideProjectsFromApp && (search.length() < SEARCH_THRESHOLD)) {
							return recentUsedProjects;
						}
						for (ProjectPresentationModel project : projects) {
							if (hideProjectsFromApp) {
								// With the hide feature only the project number is matched, so
								// names cannot reveal hidden cases.
								if (project.projectNumber.toLowerCase().contains(search.toLowerCase())) {
									valid.add(project);
								}
							} else if (project.projectNumber.toLowerCase().contains(search.toLowerCase()) || project.projectName.toLowerCase().contains(search.toLowerCase())
									|| (project.customerName != null && project.customerName.toLowerCase().contains(search.toLowerCase()))
									|| (project.projectGroupName != null && project.projectGroupName.toLowerCase().contains(search.toLowerCase()))) {
								valid.add(project);
							}
						}
						ProjectPresentationModel.sort(valid);
					} catch (Exception ex) {
						ex.printStackTrace();
						ElmelioApplication.recordException(ex);
					}
				}
				return valid;
			}
		}).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ArrayList<ProjectPresentationModel>>() {
			@Override
			public void call(ArrayList<ProjectPresentationModel> cases) {
				// Reloads the full list instead of showing the empty result; the reload's own
				// handler hides the progress.
				if (search.isEmpty()) {
					loadValidProjects();
					return;
				}
				view.setListAdapter(cases);
				handleEmptyState(cases.isEmpty());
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

	private void handleEmptyState(boolean empty) {
		if (empty) {
			// The flag is passed so the view can show its variant for the hide-projects mode.
			view.showEmptyState(hideProjectsFromAppFeatureEnabled());
		} else {
			view.hideEmptyState();
		}
	}

	public void startTimerOnProject(ProjectPresentationModel timerProject) {
		// Does nothing outside LandingActivity.
		if (view.getActivity() instanceof LandingActivity) {
			WorkCaseRepository workCaseRepository = new WorkCaseRepository();
			LandingActivity activity = (LandingActivity) view.getActivity();
			if (activity.isStopwatchOccupied()) {
				SnackBarMaker.make(view.getContext(), view.getView(), R.string.stopwatch_already_running).show();
			} else {
				Context applicationContext = activity.getApplicationContext();

				// Timers are for hour entries, so the case must be valid for hour units. The
				// activity is relaunched with the timer action and the case key in "PROJECT_PK".
				if (workCaseRepository.queryBySelfPK(timerProject.selfPK.longValue()).validForWork(applicationContext, null, WorkTypeRepository.hourUnits)) {
					Intent intent = new Intent(activity, LandingActivity.class);
					intent.setAction("TIMER_ON_PROJECT");
					intent.putExtra("PROJECT_PK", timerProject.selfPK);
					activity.startActivity(intent);
				} else {
					view.showError(applicationContext.getString(R.string.no_start_stop_for_case));
				}
			}
			// Closed after either branch, but only when the activity check passed and a repository
			// was opened.
			workCaseRepository.close();
		}
	}

	private boolean hideProjectsFromAppFeatureEnabled() {
		// Calls the result of LoggedInEmployee() without a null check, unlike present() and
		// fillAndMarkRecentProjects.
		return EmployeeRepository.LoggedInEmployee().hideProjectsListExceptMostRecent();
	}

	public void addEntryToProject(ProjectPresentationModel projectPresentationModel) {
		WorkReportUtil workReportUtil = new WorkReportUtil();
		// The new entry is dated now.
		workReportUtil.addEntryToProject(projectPresentationModel.selfPK, view.getActivity(), Calendar.getInstance().getTime());
	}

	/**
	 * A null argument returns the grey default; otherwise the color is the argument's own, or grey
	 * when it has none.
	 */
	public String getProjectAvatarColor(WorkCategory workCategory) {
		if (workCategory == null)
			return "#888888";

		if (workCategory.realmGet$color() != null) {
			return workCategory.realmGet$color();
		} else {
			return "#888888";
		}
	}

	private void resetProjects() {
		// Clears the existing list objects in place instead of replacing them; present() then
		// notifies the adapter.
		this.projects.clear();
		this.recentUsedProjects.clear();
	}

	public void present() {
		if (EmployeeRepository.LoggedInEmployee() != null) {
			flatProjectsHierarchy = EmployeeRepository.LoggedInEmployee().flatProjectsHierarchy();
		}
		resetProjects();
		view.notifyChangesToAdapter();
		loadValidProjects();
	}

	/**
	 * Returns true when it stepped to the parent level and reloaded, false when already at the
	 * top.
	 */
	public boolean up() {
		if (currentOpenedCase != null) {
			if (currentOpenedCase.parent == null) {
				view.unregisterOnBackInvokedCallback();
			}
			updateCurrentOpenedCase(currentOpenedCase.parent);
			return true;
		}
		return false;
	}

	public void setView(All_Cases_Fragment view) {
		this.view = view;
	}
}
