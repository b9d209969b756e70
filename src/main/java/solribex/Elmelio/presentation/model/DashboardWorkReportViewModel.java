package solribex.Elmelio.presentation.model;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

/**
 * Natural order for entries inside one dashboard group, which depends on the static
 * sortingMechanism, so changing it reorders every later sort.
 */
public class DashboardWorkReportViewModel implements Comparable<DashboardWorkReportViewModel> {
    public long selfPK;
    public String activityName;
    public String projectOrCategoryName;
    public String customerName;
    public String workCategoryColor = "#000000";
    public boolean isMileage;
    public boolean isProductReport;
    public String remarks;
    public String creationID;
    public String amount;
    public String unitSingular;
    public String unitPlural;
    /**
     * Starts at zero so sums work before any amount is set.
     */
    public BigDecimal calculatedAmount = new BigDecimal(0);

    public String suggestedProjectAddress;
    public long projectPk;
    public Long suggestedStartTime;
    public Long suggestedEndTime;
    public boolean isTimeInterval;
    public boolean locallySuggested;
    public boolean synced;
    public boolean approved;
    public boolean underPlanning;
    public boolean isSupplemental;
    public boolean createdByLocationTracker;
    public boolean hasUnseenNotifications;
    public boolean plannedToBeCheckedIn;

    public boolean isPlannedItemEditable;

    public boolean readyToBeRealized;
    public boolean showInTotalWorkedHoursPerDay;

    // conflict specific fields
    public long conflictingWorkReport;
    public long changedWorkReport;

    public static enum SortingMechanism {
        BY_TIME, BY_PROJECT, BY_CUSTOMER, BY_ACTIVITY
    }

    /**
     * Static, so it is shared by all instances and all lists.
     */
    public static SortingMechanism sortingMechanism = SortingMechanism.BY_TIME; // this is the sorting mechanism for the content of each group, but it is a totally different mechanism than the one used to sort Groups.


    @Override
    public int compareTo(DashboardWorkReportViewModel other) {

        // check if one of them is locallySuggested and if so, favor that one
        if (this.locallySuggested && other.locallySuggested) {
            // Two locally suggested entries are ordered by start time; suggestedStartTime must be
            // non-null here and below.
            return suggestedStartTime.compareTo(other.suggestedStartTime);
        } else if (this.locallySuggested && !other.locallySuggested) {
            // The reverse case, where only other is locally suggested, is answered with 1, so the
            // order is symmetric.
            return -1;
        } else if (!this.locallySuggested && other.locallySuggested) {
            return 1;
        } else if (this.underPlanning && !other.underPlanning) {
            return -1;
        } else if (!this.underPlanning && other.underPlanning) {
            return 1;
        }else if(this.underPlanning && other.underPlanning){
            return suggestedStartTime.compareTo(other.suggestedStartTime);
        }

        // locallySuggested entries will always be at the top of the listView


        int SIDsComparison = suggestedStartTime.compareTo(other.suggestedStartTime);
        // Computed before the switch, so projectOrCategoryName and activityName must be non-null
        // for every mode, even where they are unused.
        int projectOrCategoryComparison = projectOrCategoryName.compareTo(other.projectOrCategoryName);
        int activityNameComparison = activityName.compareTo(other.activityName);


        switch (sortingMechanism) {

            case BY_TIME: {
                if (SIDsComparison != 0)            // start time comparison first
                    return SIDsComparison;
                if (projectOrCategoryComparison != 0)  // and if they end up equal sort by the projectOrCategoryName
                    return projectOrCategoryComparison;
                if (activityNameComparison != 0)       // and if they end up equal sort by activity name
                    return activityNameComparison;

                // The selfPK tie-break keeps distinct reports from comparing equal.
                return new Long(selfPK).compareTo(other.selfPK); // the last precedence in the comparison will always be given to the selfPK.

            }
            case BY_CUSTOMER: {
                // Falls back to the project or category name when there is no customer. Ties are
                // not broken, so equal names compare as 0.
                String customerA = this.customerName != null ? this.customerName : projectOrCategoryName;
                String customerB = other.customerName != null ? other.customerName : other.projectOrCategoryName;
                return customerA.compareTo(customerB);
            }

            case BY_PROJECT: {
                if (projectOrCategoryComparison != 0)  // projectOrCategoryName comparison first
                    return projectOrCategoryComparison;
                if (SIDsComparison != 0)            // and if they end up equal sort by start time
                    return SIDsComparison;
                if (activityNameComparison != 0)       // and if they end up equal sort by activity name
                    return activityNameComparison;

                return new Long(selfPK).compareTo(other.selfPK); // the last precedence in the comparison will always be given to the selfPK.
            }


            case BY_ACTIVITY:
                if (activityNameComparison != 0)       // activity name comparison first
                    return activityNameComparison;
                if (SIDsComparison != 0)            // and if they end up equal sort by start time
                    return SIDsComparison;
                if (projectOrCategoryComparison != 0)  // and if they end up equal sort by the projectOrCategoryName
                    return projectOrCategoryComparison;

                return new Long(selfPK).compareTo(other.selfPK); // the last precedence in the comparison will always be given to the selfPK.
        }

        // Reached only if the switch does not return.
        return SIDsComparison;
    }

    /**
     * Formats the interval as "HH:mm - HH:mm", dropping a side at midnight; for example 08:00 to
     * 00:00 gives "08:00". Returns null when this is not an interval, or when both sides are
     * 00:00.
     */
    public String timesIntervalHHmm() {

        if (isTimeInterval) {
            String interval = null;
            // Uses the default time zone, and a new formatter is made per call.
            DateFormat timeFormatter = new SimpleDateFormat("HH:mm");
            String interval_start_time = timeFormatter.format(suggestedStartTime);
            // A start at midnight leaves interval null, so the result becomes " - 16:00".
            if (!interval_start_time.contains("00:00")) interval = interval_start_time;
            String interval_end_time = timeFormatter.format(suggestedEndTime);
            if (!interval_end_time.contains("00:00"))
                interval = ((interval == null) ? "" : interval) + " - " + interval_end_time;
            return interval;
        }
        return null;
    }
}
