/*
 * Loads one day's work reports, planned items and location-based suggestions for the dashboard
 * fragment, and handles taps on them. Loading runs on a background thread: three repository
 * queries feed the overloaded map methods, which turn each record into a
 * DashboardWorkReportViewModel. The results are sorted and either handed over as a flat list or
 * split into titled groups with summed amounts, based on the static
 * DashboardWorkReportViewModel.sortingMechanism. Tapping an item opens the matching entry or edit
 * screen through intents. The fragment reference set by setView is the only per-instance state,
 * and kill clears it so late results are dropped.
 */
package solribex.Elmelio.presentation.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import solribex.Elmelio.Globals;
import solribex.Elmelio.R;
import solribex.Elmelio.data.models.Employee;
import solribex.Elmelio.data.models.Message;
import solribex.Elmelio.data.models.PlannedWorkReport;
import solribex.Elmelio.data.models.PlannerConfiguration;
import solribex.Elmelio.data.models.SuggestedWorkReport;
import solribex.Elmelio.data.models.WorkCase;
import solribex.Elmelio.data.models.WorkCategory;
import solribex.Elmelio.data.models.WorkReport;
import solribex.Elmelio.data.models.WorkType;
import solribex.Elmelio.data.repositories.ChangedWorkReportRepository;
import solribex.Elmelio.data.repositories.ConflictingWorkReportRepository;
import solribex.Elmelio.data.repositories.EmployeeRepository;
import solribex.Elmelio.data.repositories.MessageRepository;
import solribex.Elmelio.data.repositories.PlannedWorkReportRepository;
import solribex.Elmelio.data.repositories.PlannerConfigurationRepository;
import solribex.Elmelio.data.repositories.SuggestedWorkReportRepository;
import solribex.Elmelio.data.repositories.WorkReportRepository;
import solribex.Elmelio.presentation.ElmelioApplication;
import solribex.Elmelio.presentation.helpers.Utility;
import solribex.Elmelio.presentation.model.DashboardWorkReportViewModel;
import solribex.Elmelio.presentation.model.DashboardWorkReportsGroupViewModel;
import solribex.Elmelio.presentation.view.activities.Activity_All_Cases;
import solribex.Elmelio.presentation.view.activities.Activity_Category;
import solribex.Elmelio.presentation.view.activities.Activity_WorkType;
import solribex.Elmelio.presentation.view.activities.ElmelioActivity;
import solribex.Elmelio.presentation.view.activities.entries.Activity_Work_Report;
import solribex.Elmelio.presentation.view.fragments.dashboard.Dashboard_Fragment;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter for the dashboard work report list; saveState and restoreState keep nothing, so a
 * recreated presenter only needs setView again.
 */
public class DashboardWorkReportsPresenter extends Presenter {

    /**
     * Null means detached: both loaders call kill and return, and the load callbacks check it
     * again. The grouping, tap and navigation methods call view directly, so they need an attached
     * fragment.
     */
    Dashboard_Fragment view;

    /**
     * Must be called before any load or tap method, since those read strings from the fragment and
     * start activities from it.
     */
    public void setView(Dashboard_Fragment view) {
        this.view = view;
    }

    /**
     * Asynchronously loads all WorkReports (instances of WorkReport, SuggestedWorkReport and PlannedWorkReport) for the given Date.
     * Results are put into the WorkReportViewModel and stored in an ArrayList.
     */
    public void loadWorkReportsForDate(Date date) {
        // Without a fragment there is nowhere to show results, so the method returns before any
        // query or subscription is made.
        if (view == null) {
            kill();
            return;
        }

        view.showProgress();

        // Copied into a final local so the lambda can capture it; a later setSortingMechanism call
        // does not change which fill method this load uses.
        final DashboardWorkReportViewModel.SortingMechanism sortingMechanism = DashboardWorkReportViewModel.sortingMechanism;

        // The raw ArrayList type lets the callable return either a list of item view models or a
        // list of group view models, depending on the captured mechanism.
        Observable<ArrayList> observable = Observable.fromCallable(() -> {
            ArrayList<DashboardWorkReportViewModel> viewModels = new ArrayList<>();
            // The repository is created inside the callable, so it is opened, used and closed on
            // the background thread.
            WorkReportRepository workReportRepository = new WorkReportRepository();

            try {
                // Actual reports come first, then planned ones, then suggestions. Collections.sort
                // is stable, so items that compare as equal keep this source order.
                viewModels = this.map(workReportRepository.selectWorkReportsForDate(date));
                viewModels.addAll(map(workReportRepository.selectPlannedWorkReportsForDate(date)));
                viewModels.addAll(map(workReportRepository.selectSuggestedWorkReportsForDate(date)));

                Collections.sort(viewModels);
            } catch (Exception e) {
                e.printStackTrace();
                ElmelioApplication.recordException(e);
            } finally {
                workReportRepository.close();
            }

            // The sorting mechanism is read once before loading starts, so the list type handed
            // over always matches the fill method that gets called.
            if (sortingMechanism == DashboardWorkReportViewModel.SortingMechanism.BY_TIME) {
                return viewModels;
            } else {
                // Grouping also runs on the background thread and reads strings through view. An
                // exception here is outside the try block and reaches the error callback of the
                // subscription.
                ArrayList<DashboardWorkReportsGroupViewModel> groupedViewModels = groupedWorkReportViewModels(viewModels);
                Collections.sort(groupedViewModels);
                return groupedViewModels;
            }
        });

        // A new thread runs the queries and mapping, and the results are delivered on the Android
        // main thread, where the fragment's UI methods may be called.
        observable
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewModels -> {
                    // The fragment may have been detached by kill while the background work ran,
                    // so results are discarded in that case.
                    if (view != null) {
                        view.hideProgress();
                        if (sortingMechanism == DashboardWorkReportViewModel.SortingMechanism.BY_TIME) {
                            view.fillWorkReportsList(viewModels);
                        } else {
                            view.fillWorkReportsGroups(viewModels);
                        }
                    }
                }, error -> {
                    // Errors are shown and recorded only while a fragment is attached.
                    if (view != null) {
                        view.showError(ElmelioApplication.getInstance().getApplicationContext().getString(R.string.error));
                        ElmelioApplication.recordException(error);
                    }
                });
    }


    /**
     * Split a list of @DashboardWorkReportViewModels into several instances of @DashboardWorkReportsGroupViewModel,
     * using their {@link DashboardWorkReportViewModel.SortingMechanism} as key.
     *
     * @return list of @DashboardWorkReportsGroupViewModels.
     */
    private ArrayList<DashboardWorkReportsGroupViewModel> groupedWorkReportViewModels(ArrayList<DashboardWorkReportViewModel> viewModels) {
        // Groups are collected in a HashMap keyed by their visible title, so two sources that
        // produce the same title end up in one group. The map's iteration order is arbitrary, and
        // the caller sorts the result.
        ArrayList<DashboardWorkReportsGroupViewModel> viewModelGroups = new ArrayList<>();
        Map<String, ArrayList<DashboardWorkReportViewModel>> viewModelMap = new HashMap<>();

        String othersString = view.getString(R.string.dashboard_group_others);

        // keeps the previous group for sorting mechanisms without their own key
        String key = othersString;
        for (DashboardWorkReportViewModel viewModel : viewModels) {
            // Planned and suggested items always share one group, whatever the mechanism, and that
            // group's title is also used to suppress its total below.
            if (viewModel.underPlanning || viewModel.locallySuggested) {
                key = view.getString(R.string.dashboard_group_planned_suggested);
            } else {
                switch (DashboardWorkReportViewModel.sortingMechanism) {
                    case BY_ACTIVITY:
                        // The map methods set activityName and projectOrCategoryName to a non-null
                        // value for all three report kinds, so these keys are never null.
                        key = viewModel.activityName;
                        break;
                    case BY_PROJECT:
                        key = viewModel.projectOrCategoryName;
                        break;
                    case BY_CUSTOMER:
                        // A missing or empty customer name sends the item to the "others" group,
                        // e.g. an internal activity without a case.
                        if (viewModel.customerName != null && !viewModel.customerName.isEmpty()) {
                            key = viewModel.customerName;
                        } else {
                            key = view.getString(R.string.dashboard_group_others);
                        }
                        break;
                    default:
                        break;
                }
            }
            // The first item with a key creates the list. Items are appended in the already sorted
            // input order, so each group stays sorted internally.
            ArrayList<DashboardWorkReportViewModel> list = viewModelMap.get(key);

            if (list == null) {
                list = new ArrayList<>();
            }

            list.add(viewModel);
            viewModelMap.put(key, list);
        }

        for (String groupKey : viewModelMap.keySet()) {

            // determine group-specific working unit (activity vs customer / project)
            String unitPlural = view.getString(R.string.hour_plural);
            String unitSingular = view.getString(R.string.hour_singular);
            // Starting from exactly zero lets the check below leave the header amount empty when
            // nothing was summed.
            BigDecimal totalValueOfHours = new BigDecimal(0.0);
            for (DashboardWorkReportViewModel viewModel : viewModelMap.get(groupKey)) {

                // compute work hours for the current group
                if (DashboardWorkReportViewModel.sortingMechanism == DashboardWorkReportViewModel.SortingMechanism.BY_ACTIVITY) {
                    unitPlural = viewModel.unitPlural;
                    unitSingular = viewModel.unitSingular;
                    // In activity grouping every item counts, including those not shown in the
                    // daily worked-hours total, because all items share the activity's unit.
                    totalValueOfHours = totalValueOfHours.add(viewModel.calculatedAmount);
                } else {
                    // don't show internally booked activities in headers (except on by activity)
                    if (viewModel.showInTotalWorkedHoursPerDay) {
                        totalValueOfHours = totalValueOfHours.add(viewModel.calculatedAmount);
                    }
                }
            }

            String workingUnitPrint = "";
            // do not display planned and suggested work report items amount
            if (totalValueOfHours.doubleValue() != 0.0 && !groupKey.equalsIgnoreCase(view.getString(R.string.dashboard_group_planned_suggested))) {
                // The plural label is used only above one: 1.00 and 0.50 use the singular, 1.50
                // uses the plural.
                String localizedUnit = totalValueOfHours.doubleValue() > 1 ? unitPlural : unitSingular;
                // Two fixed decimals, e.g. a sum of 7.5 gives "7.50" followed by the unit;
                // DecimalFormat rounds half-even by default.
                workingUnitPrint = new DecimalFormat("0.00").format(totalValueOfHours) + " " + localizedUnit;

            }

            // The group takes the same list instance that was built in the map, with its title and
            // formatted total.
            DashboardWorkReportsGroupViewModel viewModelGroup = new DashboardWorkReportsGroupViewModel(viewModelMap.get(groupKey), groupKey, workingUnitPrint);
            viewModelGroups.add(viewModelGroup);
        }

        return viewModelGroups;
    }


    /**
     * Maps a list of WorkReport, PlannedWorkReport and SuggestedWorkReports to WorkReportViewModels
     */
    private ArrayList<DashboardWorkReportViewModel> map(List<?> reports) throws SQLException {
        // Each element is matched by runtime type, with suggested and planned reports checked
        // before plain WorkReport. The cast picks the matching map overload, and elements of any
        // other type are skipped.
        ArrayList<DashboardWorkReportViewModel> viewModels = new ArrayList<>();
        Iterator iterator = reports.iterator();

        while (iterator.hasNext()) {
            Object report = iterator.next();
            if (report instanceof SuggestedWorkReport) {
                viewModels.add(map((SuggestedWorkReport) report));
            } else if (report instanceof PlannedWorkReport) {
                DashboardWorkReportViewModel workReportViewModel = map((PlannedWorkReport) report);

                // A planned item meant to be realized by the check-in terminal is hidden while the
                // logged-in employee uses the terminal and is checked in and not on leave. The
                // logged-in employee is queried for each such item.
                if (workReportViewModel.plannedToBeCheckedIn) {
                    Employee loggedInEmployee = EmployeeRepository.LoggedInEmployee();
                    if (loggedInEmployee.usesTerminalForClockInOut()) {
                        // user is currently checked in; break out, don't show the planned work report
                        if (loggedInEmployee.terminalCheckedInAndNotOnTemporaryLeave()) {
                            continue;
                        }
                    }
                }

                viewModels.add(workReportViewModel);
            } else if (report instanceof WorkReport) {
                viewModels.add(map((WorkReport) report));
            }
        }

        return viewModels;
    }

    /**
     * Maps a WorkReport to a WorkReportViewModel
     */
    private DashboardWorkReportViewModel map(WorkReport workReport) throws SQLException {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        Context context = ElmelioApplication.getInstance().getApplicationContext();

        DashboardWorkReportViewModel viewModel = new DashboardWorkReportViewModel();
        // Both keys are copied because workReportPressed looks the report up by creationID first
        // and falls back to selfPK.
        viewModel.selfPK = workReport.realmGet$self__pk();
        viewModel.creationID = workReport.realmGet$creation_id();
        if (workReport.getWorkCase() != null) {
            viewModel.projectPk = workReport.getWorkCase().realmGet$self__pk();
        }
        // This is the raw amount at first. For work types counted in the daily total it is
        // replaced by the factor-weighted amount below, and the group headers sum this field.
        viewModel.calculatedAmount = workReport.getAmount();

        String unitName = "";

        // Product reports take their name and units from the product, and their title from the
        // work case, which this branch expects to be present.
        if (workReport.isProductReport()) {
            viewModel.activityName = workReport.realmGet$product().realmGet$name();
            viewModel.unitPlural = workReport.realmGet$product().realmGet$unit_localized_plural();
            viewModel.unitSingular = workReport.realmGet$product().realmGet$unit_localized_singular();

            // The unit word depends on whether the amount exceeds one: 1.00 gives the lowercased
            // singular label, 2.5 the lowercased plural label.
            unitName = workReport.getAmount().compareTo(BigDecimal.ONE) > 0
                    ? workReport.realmGet$product().realmGet$unit_localized_plural().toLowerCase()
                    : workReport.realmGet$product().realmGet$unit_localized_singular().toLowerCase();

            viewModel.projectOrCategoryName = workReport.getWorkCase().realmGet$number() + ": " + workReport.getWorkCase().realmGet$name();
            viewModel.isProductReport = true;
        } else if (workReport.realmGet$workType() != null) {
            viewModel.unitPlural = workReport.realmGet$workType().realmGet$unit_localized_plural();
            viewModel.unitSingular = workReport.realmGet$workType().realmGet$unit_localized_singular();

            // recalculate the amount due to stored factors
            if (workReport.showInTotalWorkedHoursPerDay()) {
                viewModel.calculatedAmount = workReport.amountXworkTypeFactor();
            }

            viewModel.isTimeInterval = workReport.realmGet$workType().realmGet$report_interval();
            viewModel.activityName = workReport.realmGet$workType().realmGet$name();
            viewModel.workCategoryColor = workReport.realmGet$workType().realmGet$left_bar_color();

            unitName = workReport.getAmount().compareTo(BigDecimal.ONE) > 0
                    ? workReport.realmGet$workType().realmGet$unit_localized_plural().toLowerCase()
                    : workReport.realmGet$workType().realmGet$unit_localized_singular().toLowerCase().toLowerCase();

            final WorkCategory workCategory = workReport.realmGet$workType().getWorkCategory();
            // A case-related category with a case shows the case as "number: name"; otherwise,
            // including a case-related category without a case, the category name is shown.
            if (workCategory.realmGet$case_related() && workReport.getWorkCase() != null) {
                viewModel.projectOrCategoryName = workReport.getWorkCase().realmGet$number() + ": " + workReport.getWorkCase().realmGet$name();
            } else {
                viewModel.projectOrCategoryName = workCategory.realmGet$name();
            }

            // A work type whose unit is "km", ignoring case, is treated as mileage, which changes
            // the screen opened on tap.
            viewModel.isMileage = workReport.realmGet$workType().realmGet$unit().equalsIgnoreCase("km");
            viewModel.isSupplemental = workReport.realmGet$workType().realmGet$supplement();
        }

        // The displayed amount uses the raw amount, not the factor-weighted calculatedAmount. For
        // example, 2 with plural label "Hours" gives "2.00 hours".
        viewModel.amount = decimalFormat.format(workReport.getAmount()) + " " + unitName;
        viewModel.approved = workReport.realmGet$approved();
        String caseLongName = null;
        // For a report on a sub-case, the remark line shows the parent case as "number: name"
        // instead of the report's own remarks.
        if (workReport.getWorkCase() != null && workReport.getWorkCase().realmGet$parentWorkCase() != null) {
            caseLongName = workReport.getWorkCase().realmGet$parentWorkCase().realmGet$number()
                    + ": "
                    + workReport.getWorkCase().realmGet$parentWorkCase().realmGet$name();
        }
        if (caseLongName == null) {
            viewModel.remarks = workReport.realmGet$remarks();
        } else {
            viewModel.remarks = caseLongName;
        }

        // Only state 1 counts as synced; every other state value shows as not synced.
        viewModel.synced = workReport.realmGet$state() == 1;

        if (workReport.realmGet$conflictingWorkReport() != null) {
            ConflictingWorkReportRepository conflictingWorkReportRepository = new ConflictingWorkReportRepository();
            // Only the primary key is kept; workReportPressed validates it with
            // Globals.isValidPrimaryKey to open the conflict screen instead of the normal editor.
            viewModel.conflictingWorkReport = workReport.realmGet$conflictingWorkReport().realmGet$self__pk();
            conflictingWorkReportRepository.close();
        }

        // The unseen-notification flag is read only when there is no changed report; otherwise it
        // keeps the view model's default.
        if (workReport.realmGet$changedWorkReport() != null) {
            ChangedWorkReportRepository changedWorkReportRepository = new ChangedWorkReportRepository();
            viewModel.changedWorkReport = workReport.realmGet$changedWorkReport().realmGet$self__pk();
            changedWorkReportRepository.close();
        } else {
            viewModel.hasUnseenNotifications = workReport.hasUnseenNotifications();
        }

        // Empty strings replace null here, so grouping keys and later comparisons never receive
        // null names.
        if (viewModel.projectOrCategoryName == null) {
            viewModel.projectOrCategoryName = "";
        }
        if (viewModel.activityName == null) {
            viewModel.activityName = "";
        }

        if (workReport.getWorkCase() != null) {
            if (workReport.getWorkCase().realmGet$customer() != null) {
                viewModel.customerName = workReport.getWorkCase().realmGet$customer().realmGet$name();
            }
        }

        viewModel.suggestedStartTime = workReport.getStartDateTimeStamp();
        viewModel.suggestedEndTime = workReport.getEndDateTimeStamp();

        // Mileage that has both start and end times counts as recorded by the location tracker. On
        // tap such a report opens in the normal report screen rather than the mileage screen.
        viewModel.createdByLocationTracker = viewModel.isMileage && workReport.getStart_time() != null && workReport.getEnd_time() != null;
        viewModel.showInTotalWorkedHoursPerDay = workReport.showInTotalWorkedHoursPerDay();

        return viewModel;
    }

    /**
     * Maps a PlannedWorkReport to a WorkReportViewModel
     */
    private DashboardWorkReportViewModel map(PlannedWorkReport plannedWorkReport) throws SQLException {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        Context context = ElmelioApplication.getInstance().getApplicationContext();

        DashboardWorkReportViewModel viewModel = new DashboardWorkReportViewModel();
        // This flag puts the item into the planned/suggested group and routes a tap to
        // realizePlannedWorkReport.
        viewModel.underPlanning = true;
        // The amount has no unit at first; a unit word is appended only when the planned item has
        // a work type.
        viewModel.amount = decimalFormat.format(plannedWorkReport.getAmount());
        viewModel.selfPK = plannedWorkReport.realmGet$self__pk();
        viewModel.creationID = plannedWorkReport.realmGet$creation_id();

        if (plannedWorkReport.realmGet$workCase() != null) {
            viewModel.projectPk = plannedWorkReport.realmGet$workCase().realmGet$self__pk();
            // The title shows the case as "number: name", extended with " - customer" when the
            // case has a customer.
            viewModel.projectOrCategoryName = plannedWorkReport.realmGet$workCase().realmGet$number() + ": "
                    + plannedWorkReport.realmGet$workCase().realmGet$name();
            if (plannedWorkReport.realmGet$workCase().realmGet$customer() != null) {
                viewModel.customerName = plannedWorkReport.realmGet$workCase().realmGet$customer().realmGet$name();
                viewModel.projectOrCategoryName += " - " + viewModel.customerName;
            }
        }

        if (plannedWorkReport.realmGet$workType() != null) {
            viewModel.isTimeInterval = plannedWorkReport.realmGet$workType().realmGet$report_interval();
            viewModel.activityName = plannedWorkReport.realmGet$workType().realmGet$name();
            viewModel.workCategoryColor = plannedWorkReport.realmGet$workType().realmGet$left_bar_color();

            String unitName = plannedWorkReport.getAmount().compareTo(BigDecimal.ONE) > 0
                    ? plannedWorkReport.realmGet$workType().realmGet$unit_localized_plural().toLowerCase()
                    : plannedWorkReport.realmGet$workType().realmGet$unit_localized_singular().toLowerCase().toLowerCase();

            viewModel.isMileage = plannedWorkReport.realmGet$workType().realmGet$unit().equalsIgnoreCase("km");
            viewModel.amount += " " + unitName;

            // Set only when a work type is present.
            viewModel.readyToBeRealized = true;
        }

        // A category that is not case-related replaces the case-based title with the category
        // name.
        if (plannedWorkReport.realmGet$workCategory() != null &&
                !plannedWorkReport.realmGet$workCategory().realmGet$case_related()) {
            viewModel.projectOrCategoryName = plannedWorkReport.realmGet$workCategory().realmGet$name();
        }

        viewModel.remarks = plannedWorkReport.realmGet$remarks();
        viewModel.suggestedStartTime = plannedWorkReport.getStartTimeStamp();
        viewModel.suggestedEndTime = plannedWorkReport.getEndTimeStamp();

        PlannerConfigurationRepository plannerConfigurationRepository = new PlannerConfigurationRepository();
        // The first planner configuration is read again for every planned item mapped.
        PlannerConfiguration plannerConfiguration = plannerConfigurationRepository.queryFirst();

        if (plannerConfiguration != null && plannerConfiguration.realmGet$app_event_format() != null) {
            // With a configured event format, up to three formatted lines override title, activity
            // and remarks in that order. For example, two lines replace title and activity, and
            // the planned remarks stay.
            final String[] lines = plannerConfiguration.getFormattedLines(plannedWorkReport);

            if (lines.length > 0) {
                viewModel.projectOrCategoryName = lines[0];
            }
            if (lines.length > 1) {
                viewModel.activityName = lines[1];
            }
            if (lines.length > 2) {
                viewModel.remarks = lines[2];
            }
        }

        plannerConfigurationRepository.close();

        // An empty, null or bare ":" title falls back to the generic case label, and the same rule
        // gives the activity a generic label below.
        if (viewModel.projectOrCategoryName == null || viewModel.projectOrCategoryName.isEmpty() || viewModel.projectOrCategoryName.equalsIgnoreCase(":")) {
            viewModel.projectOrCategoryName = context.getString(R.string.case_title);
        }
        if (viewModel.activityName == null || viewModel.activityName.isEmpty() || viewModel.activityName.equalsIgnoreCase(":")) {
            viewModel.activityName = context.getString(R.string.activity_worktype);
        }
        // map(List) reads this flag to hide terminal-realized items while the employee is checked
        // in.
        viewModel.plannedToBeCheckedIn = plannedWorkReport.realmGet$toBeRealizedByCheckInOutTerminal();

        return viewModel;
    }

    /**
     * Maps a SuggestedWorkReport to a WorkReportViewModel
     */
    private DashboardWorkReportViewModel map(SuggestedWorkReport suggestedWorkReport) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        Context context = ElmelioApplication.getInstance().getApplicationContext();
        DashboardWorkReportViewModel viewModel = new DashboardWorkReportViewModel();

        // This flag puts the item into the planned/suggested group and routes a tap to
        // acceptSuggestedWorkReport.
        viewModel.locallySuggested = true;
        viewModel.suggestedStartTime = suggestedWorkReport.realmGet$start_time();
        viewModel.suggestedEndTime = suggestedWorkReport.realmGet$end_time();

        // Suggestions are always labelled in hours, singular up to one: 0.75 gives "0.75" with the
        // singular label, 1.25 with the plural.
        int key = suggestedWorkReport.getAmount().compareTo(BigDecimal.ONE) > 0
                ? R.string.hour_plural
                : R.string.hour_singular;
        String hour = context.getString(key);

        viewModel.amount = decimalFormat.format(suggestedWorkReport.getAmount()) + " " + hour;
        viewModel.selfPK = suggestedWorkReport.realmGet$self__pk();
        // A suggestion is expected to have a work case; its key, title, customer and address all
        // come from it.
        viewModel.projectPk = suggestedWorkReport.realmGet$workCase().realmGet$self__pk();
        viewModel.projectOrCategoryName = suggestedWorkReport.realmGet$workCase().realmGet$number() + ": "
                + suggestedWorkReport.realmGet$workCase().realmGet$name();
        if (suggestedWorkReport.realmGet$workCase().realmGet$customer() != null) {
            viewModel.customerName = suggestedWorkReport.realmGet$workCase().realmGet$customer().realmGet$name();
        }
        // The address is built only when a street is present, as "street, zip, city", with zip and
        // city each appended only when not null.
        if (suggestedWorkReport.realmGet$workCase().realmGet$street_address() != null &&
                !suggestedWorkReport.realmGet$workCase().realmGet$street_address().isEmpty()) {
            viewModel.suggestedProjectAddress = suggestedWorkReport.realmGet$workCase().realmGet$street_address();

            if (suggestedWorkReport.realmGet$workCase().realmGet$zip_code() != null) {
                viewModel.suggestedProjectAddress += ", " + suggestedWorkReport.realmGet$workCase().realmGet$zip_code();
            }
            if (suggestedWorkReport.realmGet$workCase().realmGet$city() != null) {
                viewModel.suggestedProjectAddress += ", " + suggestedWorkReport.realmGet$workCase().realmGet$city();
            }
        }
        // A new suggestion view model gets the generic activity label when it has no activity
        // name, so grouping by activity has a title.
        if (viewModel.activityName == null) {
            viewModel.activityName = context.getString(R.string.activity_worktype);
        }
        // Remarks read as arrival label, ":" and the start time, followed by departure label, ":"
        // and the end time only when the suggestion has an end time.
        viewModel.remarks = context.getString(R.string.SUGGESTED_LOCATION_ARRIVAL)
                + ":"
                + suggestedWorkReport.getStartTimeHHMM()
                + " "
                + (suggestedWorkReport.hasEndTime()
                ? (context.getString(R.string.SUGGESTED_LOCATION_DEPARTURE) + ":" + suggestedWorkReport.getEndTimeHHmm())
                : "");

        return viewModel;
    }

    /**
     * The tap is handled on the looper of the calling thread, with a 200 ms delay, through a
     * Handler created there.
     */
    public void workReportPressed(int position, final DashboardWorkReportViewModel workReportViewModel) {
        // The logged-in employee is read when the tap happens, before the delayed work runs.
        final Employee loggedInEmployee = EmployeeRepository.LoggedInEmployee();
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                WorkReportRepository workReportRepository = new WorkReportRepository();
                Context context = ElmelioApplication.getInstance().getApplicationContext();
                try {
                    if (workReportViewModel.locallySuggested) {
                        acceptSuggestedWorkReport(workReportViewModel);
                    } else if (workReportViewModel.underPlanning) {
                        // A planned item opens only for employees allowed to make manual time
                        // entries; otherwise the tap does nothing.
                        if (loggedInEmployee.allowManualTimeEntries()) {
                            realizePlannedWorkReport(workReportViewModel);
                        }
                    } else {
                        // The lookup uses creationID when it is not empty and falls back to selfPK
                        // when there is none or it finds nothing.
                        WorkReport workReportSelected = Utility.stringIsNotEmpty(workReportViewModel.creationID) ?
                                workReportRepository.withCreationID(workReportViewModel.creationID) :
                                null;

                        if (workReportSelected == null) {
                            workReportSelected = workReportRepository.queryBySelfPK(workReportViewModel.selfPK);
                        }

                        // Order of choice: for product reports, conflicting, then changed, then
                        // the normal product screen. Other reports check conflicting, changed,
                        // mileage not recorded by the tracker, then the normal report screen.
                        if (workReportViewModel.isProductReport) {
                            if (Globals.isValidPrimaryKey(workReportViewModel.conflictingWorkReport)) {
                                Utility.conflictingProductReportIntent(view.getActivity(), workReportViewModel.conflictingWorkReport, "ADD_TO_DASHBOARD");
                            } else if (Globals.isValidPrimaryKey(workReportViewModel.changedWorkReport)) {
                                Utility.changedProductReportIntent(view.getActivity(), workReportViewModel.changedWorkReport, "ADD_TO_DASHBOARD");
                            } else {
                                Utility.ProductReportIntent(view.getActivity(), workReportSelected.realmGet$self__pk(), workReportSelected.realmGet$approved(), "ADD_TO_DASHBOARD");
                            }
                        } else if (Globals.isValidPrimaryKey(workReportViewModel.conflictingWorkReport)) {
                            Utility.conflictingWorkReportIntent(view.getActivity(), workReportViewModel.conflictingWorkReport, "ADD_TO_DASHBOARD");
                        } else if (Globals.isValidPrimaryKey(workReportViewModel.changedWorkReport)) {
                            Utility.changedWorkReportIntent(view.getActivity(), workReportViewModel.changedWorkReport, "ADD_TO_DASHBOARD");
                        } else if (workReportViewModel.isMileage && !workReportViewModel.createdByLocationTracker) {
                            ((ElmelioActivity) view.getActivity()).goToMileageActivity(
                                    workReportSelected,
                                    workReportSelected.getWorkCase(),
                                    workReportSelected.realmGet$workType(),
                                    null,
                                    workReportSelected.realmGet$approved(),
                                    "ADD_TO_DASHBOARD");
                        } else {
                            Utility.workReportIntent(view.getActivity(), workReportSelected.realmGet$self__pk(), workReportSelected.realmGet$approved(), "ADD_TO_DASHBOARD");
                        }
                    }
                } catch (Exception e) {
                    // Any failure, including a report that could not be found, ends with a generic
                    // error toast and is recorded; the repository is closed either way.
                    Toast.makeText(context, context.getString(R.string.error), Toast.LENGTH_LONG).show();
                    ElmelioApplication.recordException(e);
                    e.printStackTrace();
                } finally {
                    workReportRepository.close();
                }
            }
        }, 200);
    }

    /**
     * Checks for Messages on the given Date
     */
    public void checkMessagesForDate(Date date) {
        // Unlike the report loader, this check runs synchronously on the calling thread.
        if (view == null) {
            kill();
            return;
        }
        Context context = ElmelioApplication.getInstance().getApplicationContext();

        MessageRepository messageRepository = new MessageRepository();
        ArrayList<Message> messages = messageRepository.messagesForDate(date);

        int numberOfMessages = messages.size();
        // One message shows its own text, several show a count such as "you have 3 messages..",
        // and none hides the preview.
        if (numberOfMessages > 0) {
            if (numberOfMessages == 1) {
                view.showMessagePreview(messages.get(0).realmGet$text());
            } else {
                view.showMessagePreview(context.getString(R.string.you_have) + " " + numberOfMessages + " " + context.getString(R.string.dashboard_section_messages) + "..");
            }
        } else {
            view.dismissMessagePreview();
        }
        messageRepository.close();
    }

    /**
     * Deletes the suggested WorkReport of the given view model
     */
    public void rejectSuggestedWorkReport(DashboardWorkReportViewModel workReport) {
        // Only the stored suggestion is deleted; the list refreshes only on a later load.
        SuggestedWorkReportRepository suggestedWorkReportRepository = new SuggestedWorkReportRepository();
        suggestedWorkReportRepository.deleteBySelfPK(workReport.selfPK);

        suggestedWorkReportRepository.close();
    }

    /**
     * Opens the category selection for the suggested WorkReport of the given view model
     */
    public void acceptSuggestedWorkReport(DashboardWorkReportViewModel workReport) {
        SuggestedWorkReportRepository suggestedWorkReportRepository = new SuggestedWorkReportRepository();
        SuggestedWorkReport suggestedWorkReport = suggestedWorkReportRepository.queryBySelfPK(workReport.selfPK);

        // An unknown key opens nothing, but the repository is still closed.
        if (suggestedWorkReport != null) {

            Intent intent = new Intent();
            intent.putExtra(SuggestedWorkReport.class.getSimpleName(), suggestedWorkReport.realmGet$self__pk());
            // The suggestion's start time in milliseconds becomes the date passed to the category
            // screen.
            intent.putExtra(Date.class.getSimpleName(), new Date(suggestedWorkReport.realmGet$start_time()));
            intent.setAction("ADD_TO_DASHBOARD");

            // Accepting a suggestion starts at category selection, carrying the suggestion key,
            // date and work case key, with the dashboard action.
            intent.setClass(view.getActivity(), Activity_Category.class);
            intent.putExtra(WorkCase.class.getSimpleName(), suggestedWorkReport.realmGet$workCase().realmGet$self__pk());

            view.getActivity().startActivity(intent);
        }

        suggestedWorkReportRepository.close();
    }


    /**
     * After this, both loaders return early and pending load callbacks skip their UI work.
     */
    public void kill() {
        this.view = null;
    }

    @Override
    public void saveState(Bundle bundle) {

    }

    @Override
    public void restoreState(Bundle bundle) {

    }

    /**
     * Writes the static field shared by every DashboardWorkReportViewModel and presenter; it takes
     * effect on the next load.
     */
    public void setSortingMechanism(DashboardWorkReportViewModel.SortingMechanism sortingMechanismByCustomer) {
        DashboardWorkReportViewModel.sortingMechanism = sortingMechanismByCustomer;
    }

    /**
     * Starts the entry flow at the first step the planned item does not already fix: category,
     * case, work type, or the report form itself.
     */
    public void realizePlannedWorkReport(DashboardWorkReportViewModel workReportViewModel) {
        PlannedWorkReportRepository plannedWorkReportRepository = new PlannedWorkReportRepository();

        try {
            PlannedWorkReport selectedPlannedWorkReport = plannedWorkReportRepository.queryBySelfPK(workReportViewModel.selfPK);

            Intent intent = new Intent();
            intent.putExtra(PlannedWorkReport.class.getSimpleName(), selectedPlannedWorkReport.realmGet$self__pk());
            // The planned start date is parsed with the API date format; a parse failure is caught
            // below, recorded, and no screen opens.
            intent.putExtra(Date.class.getSimpleName(), Globals.apiDateFormat.parse(selectedPlannedWorkReport.realmGet$start_date()));
            intent.setAction("ADD_TO_DASHBOARD");

            // A planned item without a category, or one marked editable, starts at category
            // selection; the editable flag also asks for all categories without type filtering.
            if (selectedPlannedWorkReport.realmGet$workCategory() == null || workReportViewModel.isPlannedItemEditable) {
                intent.setClass(view.getActivity(), Activity_Category.class);
                intent.putExtra("EXTRA_PLANNED_ITEM_EDITABLE", workReportViewModel.isPlannedItemEditable);
                intent.putExtra("EXTRA_ADD_ALL_CATEGORIES_NO_TYPE_FILTER", workReportViewModel.isPlannedItemEditable);
            } else {
                // For case-related categories the case is chosen before the work type; otherwise
                // only the work type can be missing.
                if (selectedPlannedWorkReport.realmGet$workCategory().realmGet$case_related()) {
                    if (selectedPlannedWorkReport.realmGet$workCase() == null) {
                        intent.setClass(view.getActivity(), Activity_All_Cases.class);
                        intent.putExtra(WorkCategory.class.getSimpleName(), selectedPlannedWorkReport.realmGet$workCategory().realmGet$self__pk());
                    } else if (selectedPlannedWorkReport.realmGet$workType() == null) {
                        intent.setClass(view.getActivity(), Activity_WorkType.class);
                        intent.putExtra(WorkCategory.class.getSimpleName(), selectedPlannedWorkReport.realmGet$workCategory().realmGet$self__pk());
                        intent.putExtra(WorkCase.class.getSimpleName(), selectedPlannedWorkReport.realmGet$workCase().realmGet$self__pk());
                    } else {
                        intent.setClass(view.getActivity(), Activity_Work_Report.class);
                        intent.putExtra(WorkCategory.class.getSimpleName(), selectedPlannedWorkReport.realmGet$workCategory().realmGet$self__pk());
                        intent.putExtra(WorkCase.class.getSimpleName(), selectedPlannedWorkReport.realmGet$workCase().realmGet$self__pk());
                        intent.putExtra(WorkType.class.getSimpleName(), selectedPlannedWorkReport.realmGet$workType().realmGet$self__pk());
                    }
                } else {
                    if (selectedPlannedWorkReport.realmGet$workType() == null) {
                        intent.setClass(view.getActivity(), Activity_WorkType.class);
                        intent.putExtra(WorkCategory.class.getSimpleName(), selectedPlannedWorkReport.realmGet$workCategory().realmGet$self__pk());
                    } else {
                        intent.setClass(view.getActivity(), Activity_Work_Report.class);
                        intent.putExtra(WorkCategory.class.getSimpleName(), selectedPlannedWorkReport.realmGet$workCategory().realmGet$self__pk());
                        intent.putExtra(WorkType.class.getSimpleName(), selectedPlannedWorkReport.realmGet$workType().realmGet$self__pk());
                    }
                }
            }

            view.getActivity().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ElmelioApplication.recordException(e);
        } finally {
            // The editable flag is reset even on failure, so editable mode applies to this one
            // attempt only.
            workReportViewModel.isPlannedItemEditable = false;
            plannedWorkReportRepository.close();
        }
    }
}
