/*
 * Holds the display data for one dashboard work report row and decides the order in which rows
 * sort. The fields are public and set directly. compareTo checks the anomaly, locallySuggested and
 * underPlanning flags first. Remaining ties fall back to start time, project and activity, in an
 * order chosen by the static sortingMechanism. timesIntervalHHmm turns the suggested start and end
 * times into an HH:mm range for interval rows.
 */
package solribex.Elmelio.dashboard.presentation;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class DashboardWorkReportPresentationModel implements Comparable<DashboardWorkReportPresentationModel> {

    public enum SortingMechanism {
        BY_TIME,
        BY_PROJECT,
        BY_CUSTOMER,
        BY_ACTIVITY
    };

    /**
     * Static, so setting it changes the order used by every later comparison of any rows, not of
     * one list alone.
     */
    public static SortingMechanism sortingMechanism = SortingMechanism.BY_TIME;

    public boolean locallyDeleted;
    /**
     * Millisecond timestamps that serve as the time sort key and as the ends of the HH:mm range;
     * comparisons that reach the start time need it non-null on both rows.
     */
    public Long suggestedStartTime;
    public Long suggestedEndTime;

    public boolean plannedToBeCheckedIn;
    public boolean readyToBeRealized;

    public boolean isTimeInterval;
    public boolean approved;
    public boolean synced;
    public boolean isProductReport;  //Used for showing custom things in the work report
    public boolean isMileage;
    public boolean isLocal;
    public boolean underPlanning;
    public boolean isPlannedItemEditable;  //Used to indicate that this planned event can be edited by the user.
    public boolean createdByLocationTracker;
    public boolean locallySuggested;
    public boolean showInTotalWorkedHoursPerDay;
    public String suggestedProjectAddress = null;

    //Notifications
    public boolean hasUnseenNotifications;

    //Displayed
    public boolean showAmountAsDaysDotHours;
    public boolean isSupplemental;
    public String amountAndUnitStr;

    //Labels
    public String activityName;
    public String projectOrCategoryName;
    public String customerName;

    //Calculated
    public BigDecimal calculatedAmount = new BigDecimal(0);

    public String remarks;

    /**
     * Used as the last tie-breaker in compareTo for anomalies and for every mode except
     * BY_CUSTOMER.
     */
    public long selfPK;
    public String unitPlural;
    public String unitSingular;
    public long projectPk;
    public String creationID;
    public String workCategoryColor = "#000000"; //default black

    //OutLook integration
    public boolean isOutlookEvent;
    public String calendarName;
    public String calendarEventTitle;
    public BigDecimal listingAmount = new BigDecimal(0);

    public boolean violatesWorkingTimeDirectiveRule;
    public String violationReason;

    public String violationType;


    public boolean anomaly;
    public long conflictingWorkReport;

    /**
     * Orders rows in tiers. Anomalies come first, ordered among themselves by selfPK. Locally
     * suggested rows come next, then rows under planning, each group ordered by start time. All
     * other rows follow the active sortingMechanism. For example, under BY_TIME, two plain rows
     * both starting at 28800000 tie on time; with projects Alpha and Beta, byProject is negative,
     * so the Alpha row comes first.
     */
    @Override
    public int compareTo(DashboardWorkReportPresentationModel workReportViewModel) {

        // Anomalies always sort first; two anomalies are ordered by selfPK.
        if (  anomaly && workReportViewModel.anomaly ) {
            return Long.compare(selfPK, workReportViewModel.selfPK);
        }
        if (  anomaly ) {
            return -1;
        }
        if (  workReportViewModel.anomaly ) {
            return 1;
        }
        if ( locallySuggested && workReportViewModel.locallySuggested ) {

            return (suggestedStartTime).compareTo(workReportViewModel.suggestedStartTime);
        }
        else if ( locallySuggested && !workReportViewModel.locallySuggested ) {
            return -1;
        }
        else if ( !locallySuggested && workReportViewModel.locallySuggested ) {
            return 1;
        }
        else if ( underPlanning && !workReportViewModel.underPlanning ) {
            return -1;
        } else if ( !underPlanning && workReportViewModel.underPlanning ) {
            return 1;
        } else if (  underPlanning && workReportViewModel.underPlanning ) {
            return (suggestedStartTime).compareTo(workReportViewModel.suggestedStartTime);
        }
        else {

            // All three comparisons run before the switch, so start time, project name and
            // activity name must be non-null on both rows, even in modes that do not use them.
            int byStartTime;
            int byProject;
            int byActivity;
            byStartTime = (suggestedStartTime).compareTo(workReportViewModel.suggestedStartTime);
            byProject = (projectOrCategoryName).compareTo(workReportViewModel.projectOrCategoryName);
            byActivity = (activityName).compareTo(workReportViewModel.activityName);

            switch (sortingMechanism) {

                case BY_TIME: {
                    if (  byStartTime!= 0 ) {
                        return byStartTime;
                    }

                    if ( byProject!= 0 ) {
                        return byProject;
                    }

                    if (byActivity != 0) {
                        return byActivity;
                    }
                    //tie break it by making sure that no-one is discarded
                    return Long.compare(selfPK, workReportViewModel.selfPK);
                }

                case BY_PROJECT: {
                    if (  byProject!= 0 ) {
                        return byProject;
                    }
                    if ( byStartTime!= 0 ) {
                        return byStartTime;
                    }
                    if (byActivity != 0) {
                        return byActivity;
                    }
                    //tie break it by making sure that no-one is discarded
                    return Long.compare(selfPK, workReportViewModel.selfPK);
                }

                // Uses the project or category name when the customer is null; there is no further
                // tie-break, so rows with the same customer compare as 0.
                case BY_CUSTOMER: {

                    String customerThis = customerName != null ? customerName : projectOrCategoryName;
                    String customerOther = workReportViewModel.customerName != null ? workReportViewModel.customerName : workReportViewModel.projectOrCategoryName;

                    return (customerThis).compareTo(customerOther);
                }

                case BY_ACTIVITY: {

                    if (byActivity != 0) {
                        return byActivity;
                    }
                    if ( byStartTime!= 0 ) {
                        return byStartTime;
                    }
                    if (  byProject!= 0 ) {
                        return byProject;
                    }

                    //tie break it by making sure that no-one is discarded
                    return Long.compare(selfPK, workReportViewModel.selfPK);
                }

                // Not reached while the enum has only its four listed values; it orders by
                // project, then time, then activity, then selfPK.
                default: {
                    if ( byProject!= 0 ) {
                        return byProject;
                    }
                    if (  byStartTime!= 0 ) {
                        return byStartTime;
                    }
                    if (byActivity != 0) {
                        return byActivity;
                    }
                    //tie break it by making sure that no-one is discarded
                    return Long.compare(selfPK, workReportViewModel.selfPK);
                }
            }
        }
    }


    /**
     * Returns an empty string unless isTimeInterval is set. Otherwise both ends are formatted in
     * GMT, not the device zone, so a start of 32400000 ms and an end of 37800000 ms give 09:00 -
     * 10:30.
     */
    public String timesIntervalHHmm() {

        String   timesIntervalHHmm="" ;

        if (isTimeInterval) {

            // A fresh formatter on each call, because SimpleDateFormat holds mutable state that
            // concurrent callers must not share.
            DateFormat dateFormat = new SimpleDateFormat("HH:mm");
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

            //Writing the dates
            timesIntervalHHmm = dateFormat.format(suggestedStartTime) + " - " + dateFormat.format(suggestedEndTime);
        }
        return timesIntervalHHmm;
    }
}
