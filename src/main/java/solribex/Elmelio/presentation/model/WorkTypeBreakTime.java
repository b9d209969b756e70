/*
 * Expands a work type's default break string into dated break entries, and keeps a break total
 * that cannot fall below a required minimum. The string holds intervals separated by '|'. Each
 * interval has start time, end time, break hours and a flag, separated by commas. One overload
 * places every interval on a single given day, and the other repeats each interval on every day of
 * a range. BreakInterval does no parsing and only ties its two values together through its
 * setters.
 */
package solribex.Elmelio.presentation.model;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import solribex.Elmelio.data.models.WorkType;

public class WorkTypeBreakTime {
    public float breakInHours;
    public Date startDateTime;
    public Date endDateTime;
    public boolean required;

    /**
     * Builds one entry per interval on the calendar day of date, in string order; a null break
     * string yields an empty list. Each interval needs four comma-separated fields with
     * hour:minute times, or the call throws ArrayIndexOutOfBoundsException or
     * NumberFormatException. A fourth field of "req", after trimming and ignoring case, marks the
     * entry required. The break hours come from the third field and need not equal the span
     * between start and end.
     */
    public static ArrayList<WorkTypeBreakTime> getBreakTimesForWorkType (WorkType workType, Date date) {
        ArrayList<WorkTypeBreakTime> result = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        if (workType.realmGet$default_break_times() != null) {
            String[] allBreakIntervals = workType.realmGet$default_break_times().split("\\|");
            for (String breakInterval : allBreakIntervals) {
                String[] intervalParts = breakInterval.split(",");

                // Hier read out and set break time start
                String intervaStart = intervalParts[0];
                String[] timeComponents = intervaStart.split(":");
                int hourStart = Integer.valueOf(timeComponents[0]);
                int minuteStart = Integer.valueOf(timeComponents[1]);

                // And here break end
                String intervalEnd = intervalParts[1];
                String[] timeComponents2 = intervalEnd.split(":");
                int hourEnd = Integer.valueOf(timeComponents2[0]);
                int minuteEnd = Integer.valueOf(timeComponents2[1]);

                // The one Calendar is reset to date for every interval, so the day shift from an
                // earlier overnight break does not carry over.
                calendar.setTime(date);

                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.HOUR_OF_DAY, hourStart);
                calendar.set(Calendar.MINUTE, minuteStart);

                WorkTypeBreakTime model = new WorkTypeBreakTime();
                model.startDateTime = calendar.getTime();

                // An end before the start marks a break over midnight: for "22:00,06:00" the start
                // is 22:00 on date and the end is 06:00 the next day. Equal start and end times
                // stay on the same day.
                if (hourStart > hourEnd || (hourStart == hourEnd) && minuteStart > minuteEnd) {
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                }

                calendar.set(Calendar.HOUR_OF_DAY, hourEnd);
                calendar.set(Calendar.MINUTE, minuteEnd);

                model.endDateTime = calendar.getTime();

                // break
                model.breakInHours = Float.valueOf(intervalParts[2]);

                // required
                if (intervalParts[3].trim().equalsIgnoreCase("req"))
                    model.required = true;

                result.add(model);
            }
        }

        return result;
    }

    /**
     * Repeats every interval on each day from presentationStartDate onward, shifting both start
     * and end by i days. Clock times come from the interval string, not from the range bounds.
     */
    public static ArrayList<WorkTypeBreakTime> getBreakTimesForWorkType (WorkType workType, Date presentationStartDate, Date presentationEndDate) {
        ArrayList<WorkTypeBreakTime> result = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        Calendar calendarForBreakEnd = Calendar.getInstance();

        if (workType.realmGet$default_break_times() != null) {
            BigDecimal presentationStartDateInMs = new BigDecimal(presentationStartDate.getTime());
            BigDecimal presentationEndDateInMs = new BigDecimal(presentationEndDate.getTime());
            BigDecimal oneDayInMs = new BigDecimal(86400000);
            // The range length is divided by 24 hours and rounded up, and the loop below runs
            // inclusively. A range of exactly 24 hours gives days = 1 and two copies of each
            // interval, while 25 hours gives days = 2 and three copies.
            int days = presentationEndDateInMs.subtract(presentationStartDateInMs).divide(oneDayInMs, 0, RoundingMode.CEILING).intValue();

            for (int i = 0; i <= days; i++) {
                String[] allBreakIntervals = workType.realmGet$default_break_times().split("\\|");
                for (String breakInterval : allBreakIntervals) {
                    String[] intervalParts = breakInterval.split(",");

                    // Hier read out and set break time start
                    String intervaStart = intervalParts[0];
                    String[] timeComponents = intervaStart.split(":");
                    int hourStart = Integer.valueOf(timeComponents[0]);
                    int minuteStart = Integer.valueOf(timeComponents[1]);

                    // And here break end
                    String intervalEnd = intervalParts[1];
                    String[] timeComponents2 = intervalEnd.split(":");
                    int hourEnd = Integer.valueOf(timeComponents2[0]);
                    int minuteEnd = Integer.valueOf(timeComponents2[1]);

                    calendar.setTime(presentationStartDate);

                    calendar.set(Calendar.SECOND, 0);
                    calendar.set(Calendar.HOUR_OF_DAY, hourStart);
                    calendar.set(Calendar.MINUTE, minuteStart);

                    WorkTypeBreakTime model = new WorkTypeBreakTime();
                    calendar.add(Calendar.DAY_OF_MONTH, i);
                    model.startDateTime = calendar.getTime();

                    // Start and end use separate Calendars, each reset to presentationStartDate,
                    // so rolling the end past midnight never moves the start.
                    calendarForBreakEnd.setTime(presentationStartDate);
                    // The end rolls forward one day before the i-day offset, so "22:00,06:00" with
                    // i = 1 ends at 06:00 two days after presentationStartDate.
                    if (hourStart > hourEnd || (hourStart == hourEnd) && minuteStart > minuteEnd) {
                        calendarForBreakEnd.add(Calendar.DAY_OF_MONTH, 1);
                    }

                    calendarForBreakEnd.set(Calendar.HOUR_OF_DAY, hourEnd);
                    calendarForBreakEnd.set(Calendar.MINUTE, minuteEnd);
                    calendarForBreakEnd.set(Calendar.SECOND, 0);
                    calendarForBreakEnd.add(Calendar.DAY_OF_MONTH, i);

                    model.endDateTime = calendarForBreakEnd.getTime();

                    // break
                    model.breakInHours = Float.valueOf(intervalParts[2]);

                    // required
                    if (intervalParts[3].trim().equalsIgnoreCase("req"))
                        model.required = true;

                    result.add(model);
                }
            }

        }

        return result;
    }

	/**
	 * Holds a total break and a minimum required break with total >= minimum. Both start at zero,
	 * and a null argument to either setter throws NullPointerException.
	 */
	public static class BreakInterval {
        private BigDecimal totalBreak = BigDecimal.ZERO;

        public BigDecimal getTotalBreak() {
            return totalBreak;
        }

        /**
         * Stores the argument if it reaches the minimum, and otherwise a new BigDecimal equal to
         * the minimum. With minimum 0.5, setting 0.25 stores 0.5 and setting 0.75 stores 0.75.
         */
        public void setTotalBreak(BigDecimal totalBreak) {
            if (totalBreak.compareTo(this.minimumRequiredBreak) >= 0) {
                this.totalBreak = totalBreak;
            } else {
                this.totalBreak = new BigDecimal(this.minimumRequiredBreak.toPlainString());
            }
            this.totalBreak.setScale(20, BigDecimal.ROUND_HALF_UP);
        }

        private BigDecimal minimumRequiredBreak = BigDecimal.ZERO;

        public BigDecimal getMinimumRequiredBreak() {
            return minimumRequiredBreak;
        }

        /**
         * A higher minimum also raises a smaller total, so the setters work in either order: total
         * 0.25 followed by minimum 0.5 leaves total 0.5. A lower minimum leaves the total
         * unchanged.
         */
        public void setMinimumRequiredBreak(BigDecimal minimumRequiredBreak) {
            this.minimumRequiredBreak = new BigDecimal(minimumRequiredBreak.toPlainString());

            //renewTotalBreak
            if (this.totalBreak.compareTo(this.minimumRequiredBreak) < 0) {
                this.totalBreak = new BigDecimal(minimumRequiredBreak.toPlainString());
            }

            this.minimumRequiredBreak.setScale(20, BigDecimal.ROUND_HALF_UP);
            this.totalBreak.setScale(20, BigDecimal.ROUND_HALF_UP);
        }
	}
}
