/*
 * Expands a work type's default break description into concrete dated break entries, and provides
 * BreakInterval, which holds a break total that never drops below a required minimum.
 */
package solribex.Elmelio.work.type;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import solribex.Elmelio.foundation.data.models.WorkType;

public class WorkTypeBreakTime {
    public Date startDateTime;
    public Date endDateTime;

    public float breakInHours;
    public boolean required;

    private int dayIndex = DefaultBreakHelper.APPLICABLE_ALL_DAYS;

    private boolean applicableForDay(Date dayAndTime) {
        return DefaultBreakHelper.applicableForDay(dayIndex, dayAndTime);
    }

    /**
     * Gets defined breaks for the provided work type and date range
     */
    public static ArrayList<WorkTypeBreakTime> getBreakTimesForWorkType(WorkType workType, Date firstDate, Date lastDate) {
        ArrayList<WorkTypeBreakTime> defaultBreakTimes = new ArrayList<>();

        Calendar defaultBreakTimeStart = Calendar.getInstance();
        Calendar defaultBreakTimeEnd = Calendar.getInstance();

        // pick the default breaks for each day in question
        String defaultBreaksDescription = null;
        // The work type's own description wins; without one, the work model of its category
        // supplies the default.
        if (workType.realmGet$default_break_times() == null) {
            defaultBreaksDescription = workType.getWorkCategory().realmGet$workModel().realmGet$default_break_times();
        } else {
            defaultBreaksDescription = workType.realmGet$default_break_times();
        }

        if (defaultBreaksDescription != null) {
            BigDecimal startDay = new BigDecimal(firstDate.getTime());
            BigDecimal endDay = new BigDecimal(lastDate.getTime());
            BigDecimal MILLISECONDS_IN_DAY = new BigDecimal(86400000);

            BigDecimal days = endDay.subtract(startDay);
            // Rounds up the whole-day difference. A range from 08:00 to 17:00 on one day gives 9
            // hours, so days = 1, and the inclusive loop below builds entries for that day and the
            // next.
            days = days.divide(MILLISECONDS_IN_DAY, 0, BigDecimal.ROUND_CEILING);

            for (int i = 0; i <= days.intValue(); i++) {
                for (String breakDescription : defaultBreaksDescription.split("\\|")) {
                    String[] breakComponents = breakDescription.split(",");

                    String[] breakStartTimeComponents = breakComponents[0].split(":");
                    int breakStartTimeHour = Integer.parseInt(breakStartTimeComponents[0]);
                    int breakStartTimeMinute = Integer.parseInt(breakStartTimeComponents[1]);

                    String[] breakEndTimeComponents = breakComponents[1].split(":");
                    int breakEndTimeHour = Integer.parseInt(breakEndTimeComponents[0]);
                    int breakEndTimeMinute = Integer.parseInt(breakEndTimeComponents[1]);

                    // The shared calendar is reset from firstDate for every break, so the i days
                    // added below never add up across iterations.
                    defaultBreakTimeStart.setTime(firstDate);
                    defaultBreakTimeStart.set(Calendar.SECOND, 0);
                    defaultBreakTimeStart.set(Calendar.HOUR_OF_DAY, breakStartTimeHour);
                    defaultBreakTimeStart.set(Calendar.MINUTE, breakStartTimeMinute);

                    WorkTypeBreakTime deltaDurationBreakTime = new WorkTypeBreakTime();

                    defaultBreakTimeStart.add(Calendar.DAY_OF_MONTH, i);
                    deltaDurationBreakTime.startDateTime = defaultBreakTimeStart.getTime();

                    // a break ending before it starts ends on the next day
                    defaultBreakTimeEnd.setTime(firstDate);
                    // For "22:00,06:00", 22 > 6 moves the end one day ahead, giving an overnight
                    // break.
                    if (breakStartTimeHour > breakEndTimeHour || (breakStartTimeHour == breakEndTimeHour && breakStartTimeMinute > breakEndTimeMinute)) {
                        defaultBreakTimeEnd.add(Calendar.DAY_OF_MONTH, 1);
                    }

                    defaultBreakTimeEnd.set(Calendar.HOUR_OF_DAY, breakEndTimeHour);
                    defaultBreakTimeEnd.set(Calendar.MINUTE, breakEndTimeMinute);
                    defaultBreakTimeEnd.set(Calendar.SECOND, 0);
                    defaultBreakTimeEnd.add(Calendar.DAY_OF_MONTH, i);
                    deltaDurationBreakTime.endDateTime = defaultBreakTimeEnd.getTime();

                    deltaDurationBreakTime.breakInHours = Float.parseFloat(breakComponents[2]);

                    // Any fourth part other than "req" (ignoring case and spaces) leaves the break
                    // optional.
                    if (breakComponents[3].trim().equalsIgnoreCase("req")) {
                        deltaDurationBreakTime.required = true;
                    }

                    if (breakComponents.length == 5) {
                        deltaDurationBreakTime.dayIndex = Integer.parseInt(breakComponents[4]);
                    }

                    // check applicability of break for day in question
                    if (deltaDurationBreakTime.applicableForDay(deltaDurationBreakTime.startDateTime)) {
                        defaultBreakTimes.add(deltaDurationBreakTime);
                    }
                }
            }
        }

        return defaultBreakTimes;
    }

    /**
     * Keeps totalBreak at or above minimumRequiredBreak whichever setter runs last, and stores
     * both at scale 20.
     */
    public static class BreakInterval {
        private BigDecimal totalBreak = BigDecimal.ZERO;
        private BigDecimal minimumRequiredBreak = BigDecimal.ZERO;
        public boolean setByDefaultBreaks = false;

        public void setTotalBreak(BigDecimal totalBreak) {
            // With a minimum of 0.5, setting 0.25 stores 0.5, while setting 0.75 stores 0.75.
            if (totalBreak.compareTo(minimumRequiredBreak) >= 0) {
                this.totalBreak = totalBreak;
            } else {
                this.totalBreak = new BigDecimal(minimumRequiredBreak.toPlainString());
            }

            this.totalBreak = this.totalBreak.setScale(20, BigDecimal.ROUND_HALF_UP);
        }

        public void setMinimumRequiredBreak(BigDecimal minimumRequiredBreak) {
            this.minimumRequiredBreak = new BigDecimal(minimumRequiredBreak.toPlainString());

            // Raising the minimum also lifts an existing smaller total. For example, a total of
            // 0.25 becomes 1 after setting a minimum of 1.
            if (this.totalBreak.compareTo(minimumRequiredBreak) < 0) {
                this.totalBreak = new BigDecimal(minimumRequiredBreak.toPlainString());
            }

            this.minimumRequiredBreak = this.minimumRequiredBreak.setScale(20, BigDecimal.ROUND_HALF_UP);
            this.totalBreak = this.totalBreak.setScale(20, BigDecimal.ROUND_HALF_UP);
        }

        public BigDecimal getMinimumRequiredBreak() {
            return minimumRequiredBreak;
        }

        public BigDecimal getTotalBreak() {
            return totalBreak;
        }
    }
}
