package solribex.Elmelio.dashboard.presentation;

import solribex.Elmelio.foundation.android.presentation.activities.BaseActivity;
import solribex.Elmelio.foundation.android.presentation.uiListeners.OnRecyclerViewItemClickListener;

/**
 * Callbacks from dashboard rows back to the hosting screen; every row action passes the
 * presentation model of the row it came from.
 */
public interface DashboardRecyclerViewItemListener extends OnRecyclerViewItemClickListener {


    /**
     * Shows an error message to the user
     * @param errorMessage
     */
    void showError(String errorMessage);
    /**
     *  Trigger the current postponed start of the timer adding the current time to the workreport
     * @param dashboardWorkReportPresentationModel
     */
    void onStartTimerItemPressed(DashboardWorkReportPresentationModel dashboardWorkReportPresentationModel);

    /**
     *  Start the current manual detail product / service activity
     * @param dashboardWorkReportPresentationModel
     */
    void onAddItemButtonPressed(DashboardWorkReportPresentationModel dashboardWorkReportPresentationModel);

    /**
     *  Create a planned event for this event
     * @param dashboardWorkReportPresentationModel
     */
    void onCopyItemButtonPressed(DashboardWorkReportPresentationModel dashboardWorkReportPresentationModel);

    /**
     * Go to information for the project
     * @param dashboardWorkReportPresentationModel
     */
    void gotoProjectInfo(DashboardWorkReportPresentationModel dashboardWorkReportPresentationModel);

    /**
     * For anything that is create by a location tracker a toolbar option to allow Confirm or Edit something
     * @param dashboardWorkReportPresentationModel
     */
    void onEditPlannedItemButtonPressed(DashboardWorkReportPresentationModel dashboardWorkReportPresentationModel);


    /**
     * For the location tracked report, this should reject this as a work report
     * @param dashboardWorkReportPresentationModel
     */
    void rejectSuggestion(DashboardWorkReportPresentationModel dashboardWorkReportPresentationModel);

    /**
     * Turns a planned work report into a realized one
     * @param dashboardWorkReportPresentationModel
     */
    void realizePlannedWorkReport(DashboardWorkReportPresentationModel dashboardWorkReportPresentationModel);

    /**
     * User press on Discard button on a suggested planning item
     * @param dashboardWorkReportPresentationModel
     */
    void discardPlan(DashboardWorkReportPresentationModel dashboardWorkReportPresentationModel);

    /**
     * User press on Accept button on a suggested planning item
     * @param dashboardWorkReportPresentationModel
     */
    void acceptSuggestedWorkReport(DashboardWorkReportPresentationModel dashboardWorkReportPresentationModel);

    /**
     * Lets rows hide entry points that are not allowed, such as manual time entry or the timer.
     */
    boolean allowManualTimeEntries();

    boolean canUseTimer();

    /**
     * Asks the host to refresh the dashboard after a row action has changed data.
     */
    void postUpdates();

    BaseActivity getActivity();

    boolean isToday();

    /**
     * True when the given report overlaps another one, so the row can flag it.
     */
    boolean hasConflict(DashboardWorkReportPresentationModel workReportViewModel);
}
