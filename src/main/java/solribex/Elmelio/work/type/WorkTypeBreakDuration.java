/*
 * Holds a break length in hours with a from/to range and a required flag, and applies to all days
 * unless a weekday index is set.
 */
package solribex.Elmelio.work.type;

import java.util.Date;

public class WorkTypeBreakDuration {
    public float breakInHours;
    public float from;
    public float to;
    public boolean required;

    private int dayIndex = DefaultBreakHelper.APPLICABLE_ALL_DAYS;

    public boolean applicableForDay(Date dayAndTime) {
        return DefaultBreakHelper.applicableForDay(dayIndex, dayAndTime);
    }

    public void setDayIndex(int dayIndex) {
        this.dayIndex = dayIndex;
    }
}
