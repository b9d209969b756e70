/*
 * Decides whether a break rule with a weekday index applies to a given date, mapping Java's
 * Sunday-first weekdays onto Monday-based indexes 0 to 6, where 7 means every day.
 */
package solribex.Elmelio.work.type;

import java.util.Calendar;
import java.util.Date;

public class DefaultBreakHelper {
    public final static int APPLICABLE_ALL_DAYS = 7;

    public static boolean applicableForDay(int dayIndexOnServer, Date day) {
        if (dayIndexOnServer == APPLICABLE_ALL_DAYS) {
            return true;
        }

        Calendar calendarDay = Calendar.getInstance();
        calendarDay.setTime(day);

        // Uses the device's default time zone. For a Wednesday, DAY_OF_WEEK is 4, which maps to 2.
        return dayIndexOnServer == convertJavaCalendarDayNumberOrdinalToServerSideDayNumberOrdinal(calendarDay.get(Calendar.DAY_OF_WEEK));
    }

    // server side days run from Monday (0) to Sunday (6)
    private static int convertJavaCalendarDayNumberOrdinalToServerSideDayNumberOrdinal(int dayOfWeek) {
        // Calendar numbers Sunday 1 through Saturday 7, so Monday 2 becomes 0 and Saturday 7
        // becomes 5, while Sunday is mapped to 6 explicitly.
        if (dayOfWeek == Calendar.SUNDAY) {
            return 6;
        } else {
            return dayOfWeek - 2;
        }
    }
}
