/*
 * Builds the dashboard's list for one day from recorded work reports, missing-report anomalies,
 * planned reports and location-based suggestions, and routes taps on those rows to the matching
 * entry screens. Loading runs the repository reads and the mapping into
 * DashboardWorkReportPresentationModel on a new thread, sorts the result, and, unless the timeline
 * ordering is active, buckets it into titled groups with summed amounts before handing it to
 * Dashboard_Fragment on the main thread. The view reference is the shared state: setView attaches
 * it, kill clears it, and each asynchronous callback re-checks it before touching the fragment.
 * The list ordering lives in a static field on the presentation model, so every presenter reads
 * and writes the same setting.
 */
package solribex.Elmelio.dashboard.presentation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import dk.elmelio.kmmshared.planner.business.DiscardPlannedWorkReportFeature;
import dk.elmelio.kmmshared.timedirective.business.TimeDirectiveViolationBusinessModel;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import solribex.Elmelio.R;
import solribex.Elmelio.foundation.android.Globals;
import solribex.Elmelio.foundation.android.business.store.EmptyStoreContext;
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication;
import solribex.Elmelio.foundation.android.presentation.activities.ElmelioActivity;
import solribex.Elmelio.foundation.android.presentation.utils.Utility;
import solribex.Elmelio.foundation.data.models.Employee;
import solribex.Elmelio.foundation.data.models.Message;
import solribex.Elmelio.foundation.data.models.MissingReportAnomaly;
import solribex.Elmelio.foundation.data.models.PlannedWorkReport;
import solribex.Elmelio.foundation.data.models.PlannerConfiguration;
import solribex.Elmelio.foundation.data.models.SuggestedWorkReport;
import solribex.Elmelio.foundation.data.models.WorkCase;
import solribex.Elmelio.foundation.data.models.WorkCategory;
import solribex.Elmelio.foundation.data.models.WorkReport;
import solribex.Elmelio.foundation.data.repositories.ConflictingWorkReportRepository;
import solribex.Elmelio.foundation.data.repositories.EmployeeRepository;
import solribex.Elmelio.foundation.data.repositories.MessageRepository;
import solribex.Elmelio.foundation.data.repositories.PlannedWorkReportRepository;
import solribex.Elmelio.foundation.data.repositories.PlannerConfigurationRepository;
import solribex.Elmelio.foundation.data.repositories.SuggestedWorkReportRepository;
import solribex.Elmelio.foundation.data.repositories.WorkReportRepository;
import solribex.Elmelio.foundation.presentation.Presenter;
import solribex.Elmelio.planner.data.AndroidPlannerStore;
import solribex.Elmelio.projects.presentation.Activity_All_Cases;
import solribex.Elmelio.timedirective.data.TimeDirectiveViolation;
import solribex.Elmelio.timedirective.data.TimeDirectiveViolationRepository;
import solribex.Elmelio.work.category.presentation.Activity_Category;
import solribex.Elmelio.work.report.presentation.Activity_Work_Report;
import solribex.Elmelio.work.report.presentation.WorkReportUtil;
import solribex.Elmelio.work.type.Activity_WorkType;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter for the dashboard's work-report list and its message preview. It reads only the static
 * sorting setting and the view field, and it opens and closes a fresh repository for each
 * operation instead of holding one.
 */
public class DashboardWorkReportsPresenter extends Presenter
{


	/**
	 * Fragment that receives results and hosts the launched activities. It is null before setView
	 * and after kill, and the asynchronous paths check it before use.
	 */
	Dashboard_Fragment view;
	/**
	 * Most recent discard started by discardPlan. It is kept so that a load which finds no view
	 * can cancel it.
	 */
	DiscardPlannedWorkReportFeature discardPlannedWorkReportFeature;

	/**
	 * Loads and shows every dashboard row for the given date. Without a view it detaches, cancels
	 * any pending discard and returns without loading anything.
	 */
	public void loadWorkReportsForDate(Date date)
	{
		if (view == null)
		{
			kill();

			if (discardPlannedWorkReportFeature != null) {
				discardPlannedWorkReportFeature.cancel();
			}

			return;
		}

		// The progress indicator is hidden again only in the success callback below.
		view.showProgress();

		// Read the static sorting setting once, so the callable's early return and the
		// subscriber's cast agree even if setSortingMechanism runs while the load is in flight.
		final DashboardWorkReportPresentationModel.SortingMechanism sortingMechanism = DashboardWorkReportPresentationModel.sortingMechanism;

		// The element type is left open because the callable returns either a flat list of rows or
		// a list of groups.
		Observable<ArrayList<?>> observable = Observable.fromCallable(() -> {

			ArrayList<DashboardWorkReportPresentationModel> dashboardViewModels = new ArrayList<>();

			// Repositories are created inside the callable, so they are opened on the worker
			// thread and closed in the finally block on that same thread.
			WorkReportRepository workReportRepository = new WorkReportRepository();
			TimeDirectiveViolationRepository timeDirectiveViolationRepository = new TimeDirectiveViolationRepository();

			try
			{
				// Only recorded reports are checked against the day's violations. The other three
				// lists pass null because their mapping paths never read it.
				List<TimeDirectiveViolation> plottedViolationsForDate = timeDirectiveViolationRepository.getViolationsByDate(date);
				// This assignment replaces the empty list declared above. The later lists are
				// appended to it.
				dashboardViewModels = map(workReportRepository.selectWorkReportsForDate(date, true), plottedViolationsForDate);
				dashboardViewModels.addAll(map(workReportRepository.selectMissingReportAnomaliesForDate(date), null));
				dashboardViewModels.addAll(map(workReportRepository.selectPlannedWorkReportsForDate(date), null));
				dashboardViewModels.addAll(map(workReportRepository.selectSuggestedWorkReportsForDate(date), null));
				//Sort the combined list of view models
				Collections.sort(dashboardViewModels);
			}
			catch (Exception e)
			{
				// Repository or mapping errors are logged and recorded here rather than rethrown.
				// Whatever rows were added before the failure still flow on, and the subscriber's
				// success branch runs instead of its error branch.
				e.printStackTrace();
				ElmelioApplication.recordException(e);
			}
			finally
			{
				// Both repositories are closed whether or not the reads succeeded.
				timeDirectiveViolationRepository.close();
				workReportRepository.close();
			}

			//It's unnecessary and confusing to group the list by sections when showing it in timeline (DashboardWorkReports)
			if(sortingMechanism == DashboardWorkReportPresentationModel.SortingMechanism.BY_TIME)
				return dashboardViewModels;

			// Grouping also runs on the worker thread, including its string lookups and amount
			// sums.
			ArrayList<DashboardWorkReportsGroupPresentationModel> groupedViewModels = groupedWorkReportViewModels(dashboardViewModels);
			//Re-sort after grouping
			Collections.sort(groupedViewModels);
			return groupedViewModels;
		});


		// The callable runs on a new thread and its result is delivered on the main thread, where
		// touching the fragment is allowed.
		observable
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(result -> {
					//View may have been killed. Do nothing if view null
					if (this.view == null)
						return;

					this.view.hideProgress();

                    // The cast follows the snapshot taken at the start of the load: a flat row
                    // list for timeline mode, a group list otherwise.
                    if(sortingMechanism == DashboardWorkReportPresentationModel.SortingMechanism.BY_TIME)
                        this.view.fillWorkReportsList((ArrayList<DashboardWorkReportPresentationModel>) result);
					else
                        this.view.fillWorkReportsGroups((ArrayList<DashboardWorkReportsGroupPresentationModel>) result);

				}, error -> {

					//View may have been killed. Do nothing if view null
					if (this.view == null)
						return;

					// Reached only for errors thrown outside the callable's try, such as during
					// grouping, because repository and mapping errors are caught earlier.
					view.showError(ElmelioApplication.getInstance().getApplicationContext().getString(R.string.error));
					ElmelioApplication.recordException(error);

				});
	}

	/**
	 * Buckets rows by a title that depends on the current sorting setting, then builds one group
	 * per title with a formatted total. Buckets come out in HashMap order, which is why the caller
	 * sorts the result again.
	 */
	private ArrayList<DashboardWorkReportsGroupPresentationModel> groupedWorkReportViewModels(ArrayList<DashboardWorkReportPresentationModel> dashboardWorkReportViewModels)
	{

		ArrayList<DashboardWorkReportsGroupPresentationModel> groups = new ArrayList<>();
		Map<String, ArrayList<DashboardWorkReportPresentationModel>> groupedItems = new HashMap<>();

		// The title starts as the "others" label and is declared outside the loop, so a row whose
		// branch assigns nothing keeps the previous row's title.
		String groupTitle = view.getString(R.string.dashboard_group_others);
		for (DashboardWorkReportPresentationModel workReportViewModel : dashboardWorkReportViewModels)
		{
			//Plans, suggestions and anomalies all go into one shared group
			if(!workReportViewModel.underPlanning && !workReportViewModel.locallySuggested && !workReportViewModel.anomaly) {
                // Example: under BY_PROJECT, two reports whose projectOrCategoryName is "12: Roof"
                // share one group. A report on another case opens a second group.
                switch (DashboardWorkReportPresentationModel.sortingMechanism) {
                    case BY_PROJECT:
                        groupTitle = workReportViewModel.projectOrCategoryName;
                        break;
                    case BY_CUSTOMER:
                        // A customer name that is null or empty is placed in the "others" group
                        // rather than under an empty title.
                        if(workReportViewModel.customerName == null || workReportViewModel.customerName.isEmpty()) {
                            groupTitle = view.getString(R.string.dashboard_group_others);
                            break;
                        }
                        groupTitle = workReportViewModel.customerName;
                        break;
                    case BY_ACTIVITY:
                        // activityName is set to "" by the WorkReport mapper when it would be
                        // null, so such reports share a group with an empty title.
                        groupTitle = workReportViewModel.activityName;
                    default:
                        break;
                }
            }else{
                // Plans, suggestions and anomalies share this single group whatever the sorting
                // setting is.
                groupTitle = view.getString(R.string.dashboard_group_planned_suggested);
            }

			// Gets or creates the bucket. Putting it back after the add stores the same list
			// again, which is harmless for an existing bucket.
			ArrayList<DashboardWorkReportPresentationModel> groupItems = groupedItems.get(groupTitle);
			if (groupItems == null)
				groupItems = new ArrayList<>();

			groupItems.add(workReportViewModel);

			groupedItems.put(groupTitle, groupItems);
		}

		// Each title produces exactly one group, listed in whatever order the key set returns.
		Set<String> groupTitles = groupedItems.keySet();
		for (String key : groupTitles)
		{
			// The unit labels default to the hour strings and are reset for each group.
			String pluralHoursText = view.getString(R.string.hour_plural);
			String singularHoursText = view.getString(R.string.hour_singular);
			BigDecimal groupTotalHours = new BigDecimal(0);

			for (DashboardWorkReportPresentationModel workReportViewModel : groupedItems.get(key))
			{
				// When sorting by activity, every row in the group is summed, including locally
				// deleted ones and those excluded from the daily hours. A row excluded from daily
				// hours switches the label to its own unit, such as kilometres, and the last such
				// row wins.
				if(DashboardWorkReportPresentationModel.sortingMechanism == DashboardWorkReportPresentationModel.SortingMechanism.BY_ACTIVITY)
				{
					if(!workReportViewModel.showInTotalWorkedHoursPerDay) {
						pluralHoursText = workReportViewModel.unitPlural;
						singularHoursText = workReportViewModel.unitSingular;
					}

					groupTotalHours = groupTotalHours.add(workReportViewModel.calculatedAmount);

				}
				else if(!workReportViewModel.locallyDeleted && workReportViewModel.showInTotalWorkedHoursPerDay) {
					groupTotalHours = groupTotalHours.add(workReportViewModel.calculatedAmount);
				}
			}

			String workedTimeToDisplay = "";
			//Display the time only if non-zero AND not if the group is for planned and suggested reports
			if(groupTotalHours.doubleValue() != 0 && !key.equalsIgnoreCase(view.getString(R.string.dashboard_group_planned_suggested))) {
				DecimalFormat twoDForm = new DecimalFormat("0.00");
				workedTimeToDisplay = twoDForm.format(groupTotalHours) + " ";
				// The singular label is used for totals up to and including 1. Example: 1.00 gives
				// "1.00" plus the singular label, while 1.25 gives "1.25" plus the plural label.
				workedTimeToDisplay += (groupTotalHours.doubleValue() > 1) ? pluralHoursText : singularHoursText;
			}

			groups.add(new DashboardWorkReportsGroupPresentationModel(groupedItems.get(key), key, workedTimeToDisplay));
		}

		return groups;
	}

	/**
	 * Maps a mixed list by runtime type. SuggestedWorkReport and PlannedWorkReport are tested
	 * before WorkReport, so an object matching several types takes the earliest branch, and items
	 * of any other type are dropped.
	 */
	private ArrayList<DashboardWorkReportPresentationModel> map(List<?> items, List<TimeDirectiveViolation> plottedViolationsForDate) throws SQLException
	{
		ArrayList<DashboardWorkReportPresentationModel> viewModels = new ArrayList<>();
		// The logged-in employee is read once per list and used only to filter plans and to map
		// recorded reports.
		Employee loggedInEmployee = EmployeeRepository.LoggedInEmployee();

		for (Object item : items)
		{
			if (item instanceof SuggestedWorkReport)
			{
				SuggestedWorkReport suggestedWorkReport = (SuggestedWorkReport) item;
				viewModels.add(map(suggestedWorkReport));


			}
			else if (item instanceof PlannedWorkReport)
			{
				PlannedWorkReport plannedWorkReport = (PlannedWorkReport) item;
				DashboardWorkReportPresentationModel plannedWorkReportViewModel = map(plannedWorkReport);

				// A plan meant to be realised at the check-in terminal is hidden while the
				// employee has full terminal access and is checked in without temporary leave.
				if (plannedWorkReportViewModel.plannedToBeCheckedIn && loggedInEmployee.terminalFullAccess() && loggedInEmployee.terminalCheckedInAndNotOnTemporaryLeave())
					continue;

				viewModels.add(plannedWorkReportViewModel);

			}
			else if (item instanceof WorkReport)
			{
				WorkReport workReport = (WorkReport) item;
				viewModels.add(map(workReport, loggedInEmployee, plottedViolationsForDate));

			}
			else if (item instanceof MissingReportAnomaly)
			{
				MissingReportAnomaly missingReportAnomaly = (MissingReportAnomaly) item;
				viewModels.add(map(missingReportAnomaly));
			}

		}

		return viewModels;
	}

	/**
	 * Builds a row for a recorded report: its identity, the amounts used for totals and display, a
	 * unit-aware amount string, the title lines, its sync state, customer, timestamps and any
	 * working-time violation.
	 */
	private DashboardWorkReportPresentationModel map(WorkReport workReport, Employee loggedInEmployee, List<TimeDirectiveViolation> plottedViolationsForDate)
	{

		DecimalFormat twoDForm = new DecimalFormat("0.00");
		Context context = ElmelioApplication.getInstance().getApplicationContext();

		DashboardWorkReportPresentationModel workReportViewModel = new DashboardWorkReportPresentationModel();
		workReportViewModel.selfPK = workReport.realmGet$self__pk();
		workReportViewModel.creationID = workReport.realmGet$creation_id();
		if (workReport.getWorkCase() != null)
			workReportViewModel.projectPk = workReport.getWorkCase().realmGet$self__pk();

		// calculatedAmount and showInTotalWorkedHoursPerDay feed the group totals. listingAmount
		// is the figure shown on the row itself.
		workReportViewModel.showInTotalWorkedHoursPerDay = workReport.showInTotalWorkedHoursPerDay();
		workReportViewModel.calculatedAmount = workReport.calculatedAmount();
		workReportViewModel.listingAmount = workReport.getAmount();
		String workReportUnit = "";

		// There are three cases: a product report, a report with a work type, and otherwise the
		// conflict-contract placeholder shown in grey.
		if (workReport.isProductReport())
		{
			// The plural unit is used only when the amount is strictly greater than 1. Example: 2
			// gives the plural, and 1 gives the singular.
			workReportUnit = (workReport.getAmount().compareTo(BigDecimal.ONE) > 0) ? workReport.realmGet$product().realmGet$unit_localized_plural().toLowerCase() : workReport.realmGet$product().realmGet$unit_localized_singular().toLowerCase();
			workReportViewModel.activityName = workReport.realmGet$product().realmGet$name();
			workReportViewModel.projectOrCategoryName = workReport.getWorkCase().realmGet$number() + ": " + workReport.getWorkCase().realmGet$name();
			workReportViewModel.isProductReport = true;
			workReportViewModel.unitPlural = workReport.realmGet$product().realmGet$unit_localized_plural();
			workReportViewModel.unitSingular = workReport.realmGet$product().realmGet$unit_localized_singular();
		}
		else if (workReport.realmGet$workType() != null)
		{

			workReportViewModel.unitPlural = workReport.realmGet$workType().realmGet$unit_localized_plural();
			workReportViewModel.unitSingular = workReport.realmGet$workType().realmGet$unit_localized_singular();
			workReportViewModel.isTimeInterval = workReport.realmGet$workType().realmGet$report_interval();
			workReportViewModel.activityName = workReport.realmGet$workType().realmGet$name();
			workReportViewModel.workCategoryColor = workReport.realmGet$workType().realmGet$left_bar_color();
			workReportViewModel.showAmountAsDaysDotHours = workReport.listAmountAsDaysDotHours();

			// This is the same boundary written with a float comparison: 0.5 and 1 give the
			// singular, and 1.5 gives the plural. The unit is lowercased for display.
			workReportUnit = ((workReport.getAmount().floatValue() <= 1) ? workReportViewModel.unitSingular : workReportViewModel.unitPlural).toLowerCase();

			WorkCategory workCategory = workReport.realmGet$workType().getWorkCategory();

			// A case-related category with a case attached shows "number: name". Otherwise the
			// category's own name is shown.
			if (workCategory.realmGet$case_related() && workReport.getWorkCase() != null)
			{
				workReportViewModel.projectOrCategoryName = workReport.getWorkCase().realmGet$number() + ": " + workReport.getWorkCase().realmGet$name();
			}
			else
			{
				workReportViewModel.projectOrCategoryName = workCategory.realmGet$name();
			}

			// A unit of "km", in any case, marks the row as mileage. That flag also decides
			// createdByLocationTracker and the screen opened on tap.
			workReportViewModel.isMileage = workReport.realmGet$workType().realmGet$unit().equalsIgnoreCase("km");
			workReportViewModel.isSupplemental = workReport.realmGet$workType().realmGet$supplement();
		}
		else
		{
			// Reports with neither a product nor a work type get the conflict-contract label, plus
			// the case label when a case exists.
			workReportViewModel.activityName = context.getString(R.string.conflict_contract);
			if (workReport.getWorkCase() != null)
			{
				workReportViewModel.projectOrCategoryName = workReport.getWorkCase().realmGet$number() + ": " + workReport.getWorkCase().realmGet$name();
			}
			workReportViewModel.workCategoryColor = "#999999";
		}

		// Work types that ask for it show days.hours. Otherwise the row shows a two-decimal amount
		// and the lowercased unit; for example, 7.5 with the unit "Hours" gives "7.50 hours".
		if (workReportViewModel.showAmountAsDaysDotHours)
		{
			workReportViewModel.amountAndUnitStr = WorkReportUtil.hoursToDaysDotHours(workReportViewModel.listingAmount, context);
		}
		else
		{
			workReportViewModel.amountAndUnitStr = twoDForm.format(workReportViewModel.listingAmount) + " " + workReportUnit;
		}
		workReportViewModel.approved = workReport.realmGet$approved();

		// When the case has a parent case, that parent's "number: name" replaces the report's own
		// remarks on the row.
		String parentCaseStr = (workReport.getWorkCase() != null && workReport.getWorkCase().realmGet$parentWorkCase() != null) ? workReport.getWorkCase().realmGet$parentWorkCase().realmGet$number() + ": " + workReport.getWorkCase().realmGet$parentWorkCase().realmGet$name() : null;
		if (parentCaseStr == null)
		{
			workReportViewModel.remarks = workReport.realmGet$remarks();
		}
		else
		{
			workReportViewModel.remarks = parentCaseStr;
		}

		// Each flag compares the same state value against one state constant.
		workReportViewModel.synced = workReport.realmGet$state() == WorkReport.WORK_REPORT_STATE_DEFAULT;
		workReportViewModel.isLocal = workReport.realmGet$state() == WorkReport.WORK_REPORT_STATE_CREATED;
		workReportViewModel.locallyDeleted = workReport.realmGet$state() == WorkReport.WORK_REPORT_STATE_DELETED;

		// Only the primary key of the conflicting report is copied. Tap handling checks it with
		// Globals.isValidPrimaryKey to decide whether to open the conflict screen.
		if (workReport.realmGet$conflictingWorkReport() != null)
		{
			ConflictingWorkReportRepository conflictingWorkReportRepository = new ConflictingWorkReportRepository();
			workReportViewModel.conflictingWorkReport = workReport.realmGet$conflictingWorkReport().realmGet$self__pk();
			conflictingWorkReportRepository.close();
		}
		workReportViewModel.hasUnseenNotifications = workReport.hasUnseenNotifications();

		//The following lines prevent a known error from occurring at next step: (the sort- method)
		//Error Comparing String lengths because strings may be null

		if (workReportViewModel.projectOrCategoryName == null)
			workReportViewModel.projectOrCategoryName = "";

		if (workReportViewModel.activityName == null)
			workReportViewModel.activityName = "";

		// The customer name stays unset when there is no case or no customer, and customer
		// grouping then files the row under "others".
		if (workReport.getWorkCase() != null && workReport.getWorkCase().realmGet$customer() != null)
			workReportViewModel.customerName = workReport.getWorkCase().realmGet$customer().realmGet$name();

		// Start and end are combined from separate date and time fields into timestamps by
		// WorkReportUtil.
		workReportViewModel.suggestedStartTime = WorkReportUtil.getGMTTimeStamp(workReport.getStart_date(), workReport.getStart_time());
		workReportViewModel.suggestedEndTime = WorkReportUtil.getGMTTimeStamp(workReport.getEnd_date(), workReport.getEnd_time());
		// A mileage report with both a start and an end time counts as tracker-made. Tapping it
		// opens the ordinary report screen instead of the mileage screen.
		workReportViewModel.createdByLocationTracker = (workReportViewModel.isMileage && workReport.getStart_time() != null && workReport.getEnd_time() != null);

		// Violations are looked up only for synced reports. The whole day's violation list is
		// converted again for each report.
		if(workReportViewModel.synced) {

			//Could be made more efficient by grouping work reports by date in the calling function
			TimeDirectiveViolationBusinessModel highestPriorityViolation = TimeDirectiveViolationBusinessModel.Companion.findViolationWithHighestPriorityForReport(
					TimeDirectiveViolation.toTimeDirectiveViolationBusinessModels(plottedViolationsForDate),
					workReport.realmGet$self__pk()
			);

			if(highestPriorityViolation != null) {

				workReportViewModel.violatesWorkingTimeDirectiveRule = true;
				workReportViewModel.violationType = highestPriorityViolation.type();
				// A reason that is blank after trimming is stored as null, so the row can tell "no
				// reason" apart from text.
				workReportViewModel.violationReason = highestPriorityViolation.getReason().trim().isEmpty() ? null : highestPriorityViolation.getReason();
			}
		}

		return workReportViewModel;
	}

	/**
	 * Builds a row for a planned report. The amount string starts as a bare two-decimal number,
	 * and a unit is appended only for Outlook events or plans with a work type.
	 */
	private DashboardWorkReportPresentationModel map(PlannedWorkReport plannedWorkReport)
	{

		DecimalFormat twoDForm = new DecimalFormat("0.00");
		Context context = ElmelioApplication.getInstance().getApplicationContext();

		DashboardWorkReportPresentationModel workReportViewModel = new DashboardWorkReportPresentationModel();
		workReportViewModel.underPlanning = true;
		workReportViewModel.amountAndUnitStr = twoDForm.format(plannedWorkReport.getAmount());
		workReportViewModel.selfPK = plannedWorkReport.realmGet$self__pk();
		workReportViewModel.creationID = plannedWorkReport.realmGet$creation_id();

		// Outlook events show the event title as the main line and "<calendar> - Outlook" as the
		// activity line, with empty remarks.
		if (plannedWorkReport.isOutlookEvent())
		{
			workReportViewModel.isOutlookEvent = true;
			workReportViewModel.calendarName = plannedWorkReport.realmGet$calendar_name();
			workReportViewModel.calendarEventTitle = plannedWorkReport.realmGet$calendar_event_title();
			workReportViewModel.projectOrCategoryName = plannedWorkReport.realmGet$calendar_event_title();
			workReportViewModel.activityName = workReportViewModel.calendarName + " - Outlook";
			workReportViewModel.remarks = "";
			String unitStr = "";
			if (plannedWorkReport.isHoursOutlookEvent())
			{
				workReportViewModel.isTimeInterval = true;
				// Hour events use the plural only above 1, so 1.00 reads with the singular label.
				// Other Outlook events are shown in days.
				unitStr = plannedWorkReport.getAmount().compareTo(BigDecimal.ONE) > 0 ? ElmelioApplication.getInstance().getString(R.string.hour_plural) : ElmelioApplication.getInstance().getString(R.string.hour_singular);
			}
			else
			{
				unitStr = ElmelioApplication.getInstance().getString(R.string.unit_day);
			}

			workReportViewModel.amountAndUnitStr = workReportViewModel.amountAndUnitStr + " " + unitStr;
		}
		else
		{

			// The case label is "number: name", with " - <customer>" appended when the case has a
			// customer.
			if (plannedWorkReport.realmGet$workCase() != null)
			{
				workReportViewModel.projectPk = plannedWorkReport.realmGet$workCase().realmGet$self__pk();
				workReportViewModel.projectOrCategoryName = plannedWorkReport.realmGet$workCase().realmGet$number() + ": " + plannedWorkReport.realmGet$workCase().realmGet$name();

				if (plannedWorkReport.realmGet$workCase().realmGet$customer() != null) {
					workReportViewModel.customerName = plannedWorkReport.realmGet$workCase().realmGet$customer().realmGet$name();
					workReportViewModel.projectOrCategoryName += " - " + workReportViewModel.customerName;
				}
			}

			if (plannedWorkReport.realmGet$workType() != null)
			{
				workReportViewModel.isTimeInterval = plannedWorkReport.realmGet$workType().realmGet$report_interval();
				workReportViewModel.activityName = plannedWorkReport.realmGet$workType().realmGet$name();
				workReportViewModel.workCategoryColor = plannedWorkReport.realmGet$workType().realmGet$left_bar_color();

				String unitStr = (plannedWorkReport.getAmount().compareTo(BigDecimal.ONE) > 0) ? plannedWorkReport.realmGet$workType().realmGet$unit_localized_plural().toLowerCase() : plannedWorkReport.realmGet$workType().realmGet$unit_localized_singular().toLowerCase().toLowerCase();
				workReportViewModel.isMileage = plannedWorkReport.realmGet$workType().realmGet$unit().equalsIgnoreCase("km");
				workReportViewModel.amountAndUnitStr = workReportViewModel.amountAndUnitStr + " " + unitStr;
				// Only plans that carry a work type are marked ready to be realised.
				workReportViewModel.readyToBeRealized = true;
			}

			// A category that is not case-related overrides any case label with the category name.
			if (plannedWorkReport.realmGet$workCategory() != null && !plannedWorkReport.realmGet$workCategory().realmGet$case_related())
			{
				workReportViewModel.projectOrCategoryName = plannedWorkReport.realmGet$workCategory().realmGet$name();
			}

			workReportViewModel.remarks = plannedWorkReport.realmGet$remarks();
		}

		workReportViewModel.suggestedStartTime = WorkReportUtil.getGMTTimeStamp(plannedWorkReport.realmGet$start_date(), plannedWorkReport.realmGet$start_time());
		workReportViewModel.suggestedEndTime = WorkReportUtil.getGMTTimeStamp(plannedWorkReport.getEnd_date(), plannedWorkReport.realmGet$end_time());

		workReportViewModel.plannedToBeCheckedIn = plannedWorkReport.realmGet$toBeRealizedByCheckInOutTerminal();

		// A planner configuration with an app event format rewrites up to three lines, taking them
		// in order as the title, the activity and the remarks. Example: two formatted lines
		// replace the title and the activity but keep the remarks. Outlook rows keep their own
		// text.
		PlannerConfigurationRepository plannerConfigurationRepository = new PlannerConfigurationRepository();
		PlannerConfiguration plannerConfiguration = plannerConfigurationRepository.queryFirst();

		if (!workReportViewModel.isOutlookEvent &&  plannerConfiguration != null && plannerConfiguration.realmGet$app_event_format() != null)
		{
			String[] formattedStrings = plannerConfiguration.getFormattedLines(plannedWorkReport);
			if (formattedStrings.length > 0)
				workReportViewModel.projectOrCategoryName = formattedStrings[0];
			if (formattedStrings.length > 1)
				workReportViewModel.activityName = formattedStrings[1];
			if (formattedStrings.length > 2)
				workReportViewModel.remarks = formattedStrings[2];
		}
		plannerConfigurationRepository.close();

		// An empty title or a bare ":" falls back to the generic case label. The activity line
		// below falls back the same way.
		if (workReportViewModel.projectOrCategoryName == null || workReportViewModel.projectOrCategoryName.isEmpty() || workReportViewModel.projectOrCategoryName.equalsIgnoreCase(":"))
			workReportViewModel.projectOrCategoryName = context.getString(R.string.case_title);

		if (workReportViewModel.activityName == null || workReportViewModel.activityName.isEmpty() || workReportViewModel.activityName.equalsIgnoreCase(":"))
			workReportViewModel.activityName = context.getString(R.string.activity_worktype);

		return workReportViewModel;
	}

	/**
	 * Builds a row for a location suggestion. It assumes a work case is attached, because the case
	 * is read without a null check, and it always expresses the amount in hours.
	 */
	private DashboardWorkReportPresentationModel map(SuggestedWorkReport suggestedWorkReport)
	{

		DecimalFormat twoDForm = new DecimalFormat("0.00");
		Context context = ElmelioApplication.getInstance().getApplicationContext();

		DashboardWorkReportPresentationModel workReportViewModel = new DashboardWorkReportPresentationModel();
		workReportViewModel.locallySuggested = true;
		// These start and end values are copied as they are, unlike the other mappers, which build
		// timestamps from separate date and time fields.
		workReportViewModel.suggestedStartTime = suggestedWorkReport.realmGet$start_time();
		workReportViewModel.suggestedEndTime = suggestedWorkReport.realmGet$end_time();
		workReportViewModel.amountAndUnitStr =
				twoDForm.format(suggestedWorkReport.getAmount())
						+ " "
						+ context.getString(suggestedWorkReport.getAmount().compareTo(BigDecimal.ONE) > 0 ? R.string.hour_plural : R.string.hour_singular);
		workReportViewModel.selfPK = suggestedWorkReport.realmGet$self__pk();
		workReportViewModel.projectPk = suggestedWorkReport.realmGet$workCase().realmGet$self__pk();
		workReportViewModel.projectOrCategoryName = suggestedWorkReport.realmGet$workCase().realmGet$number() + ": " + suggestedWorkReport.realmGet$workCase().realmGet$name();

		if (suggestedWorkReport.realmGet$workCase().realmGet$customer() != null)
			workReportViewModel.customerName = suggestedWorkReport.realmGet$workCase().realmGet$customer().realmGet$name();

		// The address is built only when the street is non-empty. Zip code and city are each
		// appended after ", " when present, giving "street, zip, city".
		if (suggestedWorkReport.realmGet$workCase().realmGet$street_address() != null && !suggestedWorkReport.realmGet$workCase().realmGet$street_address().isEmpty())
		{
			workReportViewModel.suggestedProjectAddress = suggestedWorkReport.realmGet$workCase().realmGet$street_address();
			if (suggestedWorkReport.realmGet$workCase().realmGet$zip_code() != null)
				workReportViewModel.suggestedProjectAddress += ", " + suggestedWorkReport.realmGet$workCase().realmGet$zip_code();
			if (suggestedWorkReport.realmGet$workCase().realmGet$city() != null)
				workReportViewModel.suggestedProjectAddress += ", " + suggestedWorkReport.realmGet$workCase().realmGet$city();
		}

		// activityName is left unset above, so it falls back to the generic activity label when
		// the model has no default.
		if (workReportViewModel.activityName == null)
			workReportViewModel.activityName = context.getString(R.string.activity_worktype);

		// The remarks read as the arrival label, ":" and the start time. The departure label and
		// end time follow only when an end time exists.
		workReportViewModel.remarks = context.getString(R.string.SUGGESTED_LOCATION_ARRIVAL) + ":" + suggestedWorkReport.getStartTimeHHMM() + " " +
				(suggestedWorkReport.hasEndTime() ? context.getString(R.string.SUGGESTED_LOCATION_DEPARTURE) + ":" + suggestedWorkReport.getEndTimeHHmm() : "");

		return workReportViewModel;
	}

	/**
	 * Builds a missing-report row. It carries only the day as a timestamp with no time part, its
	 * key and two fixed labels, with no amount.
	 */
	private DashboardWorkReportPresentationModel map(MissingReportAnomaly missingReportAnomaly)
	{
		Context context = ElmelioApplication.getInstance().getApplicationContext();

		DashboardWorkReportPresentationModel workReportViewModel = new DashboardWorkReportPresentationModel();
		workReportViewModel.anomaly = true;
		workReportViewModel.suggestedStartTime = WorkReportUtil.getGMTTimeStamp(missingReportAnomaly.realmGet$date(), null);
		workReportViewModel.selfPK = missingReportAnomaly.realmGet$self__pk();

		workReportViewModel.projectOrCategoryName = context.getString(R.string.missing_reports);
		workReportViewModel.activityName = context.getString(R.string.dashboard_missing_reports_anomaly_row_sub_title);

		return workReportViewModel;
	}

	/**
	 * Handles a tap on a row after a 200 ms delay posted to the calling thread's looper. Anomalies
	 * open the category picker, suggestions start acceptance, recorded reports open their edit
	 * screen, and plans are realised only when manual entries are allowed. The early returns sit
	 * inside the try, so the finally block still closes the repository.
	 */
	public void workReportPressed(final int position, final DashboardWorkReportPresentationModel workReportViewModel)
    {
        // The employee is read when the tap happens, not when the runnable runs, and is used only
        // by the plan branch.
        final Employee loggedInEmployee = EmployeeRepository.LoggedInEmployee();

        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {

                final WorkReportRepository workReportRepository = new WorkReportRepository();
                final Context context = ElmelioApplication.getInstance().getApplicationContext();
                try {

                    //If anomaly, meaning it's a missing report anomaly-cell
                    if (workReportViewModel.anomaly) {
                        correctAnomaly(workReportViewModel);
                        return;
                        //If locallySuggested, meaning it's a suggested work report
                    } else if (workReportViewModel.locallySuggested) {
                        acceptSuggestedWorkReport(workReportViewModel);
                        return;
                        //Else if NOT underPlanning, meaning it's a normal work report
                    } else if (!workReportViewModel.underPlanning) {

                        // The WorkReport is loaded through the repository, which stays open until
                        // the finally block.
                        WorkReport workReport = WorkReportUtil.getWorkReportFromWorkReportViewModel(workReportViewModel, workReportRepository);

                        // If product report
                        if (workReportViewModel.isProductReport) {

                            // A report with a valid conflicting-report key opens the conflict
                            // screen instead of the normal editor. The work-report branch below
                            // does the same.
                            if (Globals.isValidPrimaryKey(workReportViewModel.conflictingWorkReport)) {
                                Utility.conflictingProductReportIntent(view.getActivity(), workReportViewModel.conflictingWorkReport, "ADD_TO_DASHBOARD");
                                return;
                            }

                            Utility.ProductReportIntent(view.getActivity(), workReport.realmGet$self__pk(), workReport.realmGet$approved(), "ADD_TO_DASHBOARD");

                            // Else if normal work report
                        } else {

                            if (Globals.isValidPrimaryKey(workReportViewModel.conflictingWorkReport)) {
                                Utility.conflictingWorkReportIntent(view.getActivity(), workReportViewModel.conflictingWorkReport, "ADD_TO_DASHBOARD");
                                return;
                            }

                            // Manually entered mileage opens the mileage screen. Mileage with both
                            // times set is treated as tracker-made and opens the standard report
                            // screen.
                            if (workReportViewModel.isMileage && !workReportViewModel.createdByLocationTracker) {

                                ((ElmelioActivity) view.getActivity()).goToMileageActivity(workReport, workReport.getWorkCase(), workReport.realmGet$workType(), null, workReport.realmGet$approved(), "ADD_TO_DASHBOARD");
                            } else {
                                Utility.workReportIntent(view.getActivity(), workReport.realmGet$self__pk(), workReport.realmGet$approved(), "ADD_TO_DASHBOARD");
                            }
                        }

                        //Else underPlanning, meaning it's a plan cell
                    } else if (loggedInEmployee.allowManualTimeEntries()) {
                        // Plans react to a tap only when the employee may enter time manually.
                        // Otherwise the tap has no effect.
                        realizePlannedWorkReport(workReportViewModel);

                    }

                } catch (Exception e) {
                    // The error toast uses the application context, so it does not depend on the
                    // fragment still being attached.
                    Toast.makeText(context, context.getString(R.string.error), Toast.LENGTH_LONG).show();
                    ElmelioApplication.recordException(e);
                    e.printStackTrace();
                } finally {
                    workReportRepository.close();
                }
            }
        };
        // The 200 ms delay is applied before any routing happens.
        handler.postDelayed(runnable, 200);
    }

	/**
	 * Updates the message preview synchronously on the caller's thread. One message shows its
	 * text; more show a count, for example "<you have> 3 <messages>.."; none dismisses the
	 * preview. Without a view it only detaches.
	 */
	public void checkMessagesForDate(final Date date)
	{

		if (view == null)
		{
			kill();
			return;
		}

		final Context context = ElmelioApplication.getInstance().getApplicationContext();
		final MessageRepository messageRepository = new MessageRepository();

		ArrayList<Message> messages = messageRepository.messagesForDate(date);
		int messageCount = messages.size();
		if (messageCount > 0)
		{
			if (messageCount == 1)
			{
				view.showMessagePreview(messages.get(0).realmGet$text());
			}
			else
			{
				view.showMessagePreview(context.getString(R.string.you_have) + " " + messageCount + " " + context.getString(R.string.dashboard_section_messages) + "..");
			}
		} else {
			view.dismissMessagePreview();
		}
		messageRepository.close();

	}

	/**
	 * Deletes the suggestion by key. The list is not reloaded here.
	 */
	public void rejectSuggestedWorkReport(DashboardWorkReportPresentationModel workReportViewModel)
	{

		SuggestedWorkReportRepository suggestedWorkReportRepository = new SuggestedWorkReportRepository();
		suggestedWorkReportRepository.deleteBySelfPK(workReportViewModel.selfPK);
		suggestedWorkReportRepository.close();
	}

	/**
	 * Opens the category picker to turn a suggestion into a report. The picker receives the
	 * suggestion's key, its start as a Date, its case key and the dashboard action. If no
	 * suggestion exists for the key, nothing opens.
	 */
	public void acceptSuggestedWorkReport(final DashboardWorkReportPresentationModel workReportViewModel)
	{

		SuggestedWorkReportRepository suggestedWorkReportRepository = new SuggestedWorkReportRepository();
		SuggestedWorkReport suggestedWorkReport = suggestedWorkReportRepository.queryBySelfPK(workReportViewModel.selfPK);

		if (suggestedWorkReport != null)
		{
			Intent categoriesIntent = new Intent();
			categoriesIntent.putExtra(SuggestedWorkReport.class.getSimpleName(), suggestedWorkReport.realmGet$self__pk());
			categoriesIntent.putExtra(Date.class.getSimpleName(), new Date(suggestedWorkReport.realmGet$start_time()));
			categoriesIntent.setAction("ADD_TO_DASHBOARD");
			categoriesIntent.setClass(view.getActivity(), Activity_Category.class);
			categoriesIntent.putExtra(WorkCase.class.getSimpleName(), suggestedWorkReport.realmGet$workCase().realmGet$self__pk());
			view.getActivity().startActivity(categoriesIntent);
		}
		suggestedWorkReportRepository.close();
	}

	/**
	 * Opens the category picker for the anomaly's day with no category or type filter, so any
	 * report can be added to fill the gap.
	 */
	public void correctAnomaly(final DashboardWorkReportPresentationModel workReportViewModel)
	{

		Intent categoriesIntent = new Intent();
		categoriesIntent.putExtra(Date.class.getSimpleName(), new Date(workReportViewModel.suggestedStartTime));
		categoriesIntent.putExtra("EXTRA_ADD_ALL_CATEGORIES_NO_TYPE_FILTER", true);
		categoriesIntent.setAction("ADD_TO_DASHBOARD");
		categoriesIntent.setClass(view.getActivity(), Activity_Category.class);
		view.getActivity().startActivity(categoriesIntent);
	}

	/**
	 * Writes a static field that all presenters and models share. It takes effect on the next
	 * load, because a running load has already taken its snapshot.
	 */
	public void setSortingMechanism(DashboardWorkReportPresentationModel.SortingMechanism sortingMechanism)
	{
        DashboardWorkReportPresentationModel.sortingMechanism = sortingMechanism;
	}

	/**
	 * Opens the screen that continues a plan from its first unfilled step. In a case-related
	 * category, a missing case leads to the case list, then a missing work type leads to the
	 * work-type list, and a complete plan opens the report form. Without a category, or when the
	 * plan is editable, the category picker opens instead.
	 */
	public void realizePlannedWorkReport(DashboardWorkReportPresentationModel workReportViewModel)
	{

		PlannedWorkReportRepository plannedWorkReportRepository = new PlannedWorkReportRepository();

		try
		{

			PlannedWorkReport plannedWorkReport = plannedWorkReportRepository.queryBySelfPK(workReportViewModel.selfPK);
			Intent categoriesIntent = new Intent();
			categoriesIntent.putExtra(PlannedWorkReport.class.getSimpleName(), plannedWorkReport.realmGet$self__pk());
			// The plan's start date is parsed with the API date format. A parse failure, or a plan
			// that is not found, is caught below and no screen opens.
			categoriesIntent.putExtra(Date.class.getSimpleName(), Globals.apiDateFormat.parse(plannedWorkReport.realmGet$start_date()));
			categoriesIntent.setAction("ADD_TO_DASHBOARD");

			if (plannedWorkReport.realmGet$workCategory() != null && !workReportViewModel.isPlannedItemEditable)
			{

				if (plannedWorkReport.realmGet$workCategory().realmGet$case_related())
				{

					if (plannedWorkReport.realmGet$workCase() == null)
					{
						categoriesIntent.setClass(view.getActivity(), Activity_All_Cases.class);
						categoriesIntent.putExtra(WorkCategory.class.getSimpleName(), plannedWorkReport.realmGet$workCategory().realmGet$self__pk());
					}
					else if (plannedWorkReport.realmGet$workType() == null)
					{
						categoriesIntent.setClass(view.getActivity(), Activity_WorkType.class);
						categoriesIntent.putExtra(WorkCategory.class.getSimpleName(), plannedWorkReport.realmGet$workCategory().realmGet$self__pk());
						categoriesIntent.putExtra(WorkCase.class.getSimpleName(), plannedWorkReport.realmGet$workCase().realmGet$self__pk());
					}
					else
					{
						categoriesIntent.setClass(view.getActivity(), Activity_Work_Report.class);
						categoriesIntent.putExtra(WorkCategory.class.getSimpleName(), plannedWorkReport.realmGet$workCategory().realmGet$self__pk());
						categoriesIntent.putExtra(WorkCase.class.getSimpleName(), plannedWorkReport.realmGet$workCase().realmGet$self__pk());
						categoriesIntent.putExtra("WorkType", plannedWorkReport.realmGet$workType().realmGet$self__pk());
					}
				}
				else
				{

					// A category that is not case-related skips case selection and goes straight
					// to the work type or the report form.
					if (plannedWorkReport.realmGet$workType() == null)
					{
						categoriesIntent.setClass(view.getActivity(), Activity_WorkType.class);
						categoriesIntent.putExtra(WorkCategory.class.getSimpleName(), plannedWorkReport.realmGet$workCategory().realmGet$self__pk());
					}
					else
					{
						categoriesIntent.setClass(view.getActivity(), Activity_Work_Report.class);
						categoriesIntent.putExtra(WorkCategory.class.getSimpleName(), plannedWorkReport.realmGet$workCategory().realmGet$self__pk());
						categoriesIntent.putExtra("WorkType", plannedWorkReport.realmGet$workType().realmGet$self__pk());
					}

				}

			}
			else
			{
				categoriesIntent.setClass(view.getActivity(), Activity_Category.class);
				categoriesIntent.putExtra("EXTRA_PLANNED_ITEM_EDITABLE", workReportViewModel.isPlannedItemEditable);
				// The full, unfiltered category list is shown when the plan is editable or came
				// from Outlook.
				categoriesIntent.putExtra("EXTRA_ADD_ALL_CATEGORIES_NO_TYPE_FILTER", workReportViewModel.isPlannedItemEditable || workReportViewModel.isOutlookEvent);
			}

			view.getActivity().startActivity(categoriesIntent);

		}
		catch (Exception e)
		{
			e.printStackTrace();
			ElmelioApplication.recordException(e);
		}
		finally
		{
			// The editable flag is one-shot: it is cleared after every attempt, whether it
			// succeeded or failed.
			workReportViewModel.isPlannedItemEditable = false;
			plannedWorkReportRepository.close();
		}
	}

	/**
	 * Deletes a plan from the local planner store, then runs the shared discard feature for the
	 * same key. Only failures are reported back to the view.
	 */
	public void discardPlan(DashboardWorkReportPresentationModel workReportViewModel)
	{

		final AndroidPlannerStore store = new AndroidPlannerStore(new EmptyStoreContext());
		store.deletePlan(workReportViewModel.selfPK);

		// The callback may arrive off the main thread, so it reads the view into a local variable
		// and then posts its work to the UI thread.
		discardPlannedWorkReportFeature = new DiscardPlannedWorkReportFeature("solribex.Elmelio.presentation.view.activities.SYNC", (items, error) -> {
				//View may have been killed while the discard was running
				Dashboard_Fragment currentView = view;
				if ( currentView == null ) {
					return;
				}

				currentView.requireActivity().runOnUiThread(() -> {

					// The view is checked again on the UI thread, because kill may have run
					// between posting and running.
					if ( view == null ) {
						return;
					}

					if ( error != null ) {
						view.showError(error.getErrorMessage());
					}

				});
		}, workReportViewModel.selfPK );

		discardPlannedWorkReportFeature.kmmExecute();

	}

	/**
	 * Attaches the fragment. It must be set before loading, tapping or discarding, because those
	 * paths dereference it.
	 */
	public void setView(Dashboard_Fragment view)
	{
		this.view = view;
	}

	/**
	 * Only detaches the view. Running loads and discards still complete, but their callbacks
	 * return early.
	 */
	public void kill()
	{
		this.view = null;
	}

	/**
	 * Nothing is saved or restored here; the fragment rebuilds the list by calling
	 * loadWorkReportsForDate again.
	 */
	@Override
	public void saveState(final Bundle outState)
	{
	}

	@Override
	public void restoreState(final Bundle savedInstanceState)
	{
	}
}
