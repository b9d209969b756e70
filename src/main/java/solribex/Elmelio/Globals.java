/*
 * Holds app-wide constants (intent actions and extra keys, a result code, credential length
 * limits, a unit name) and static helpers that convert date strings between the API and
 * presentation formats, split comma-separated numbers, read nullable JSON strings and build day
 * labels. The two conversion helpers share the static formatters declared here: each parses with
 * one and formats with the other. On a parse failure they record the exception and fall back to
 * the current date. The day-label helpers take the application context from ElmelioApplication's
 * instance to load localized strings, so that instance must exist before they are called.
 */
package solribex.Elmelio;

import android.content.Context;
import android.text.format.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import solribex.Elmelio.presentation.ElmelioApplication;
import solribex.Elmelio.presentation.view.activities.Activity_Mileage;

import org.json.JSONObject;

public class Globals {
    public static final String ACTION_CHOOSE_MILEAGE_WORK_TYPE = "CHOOSE_MILEAGE_WORK_TYPE_ACTION";
    public static final String ACTION_CREATE_UPDATE_WORK_REPORT_TO_DASHBOARD = "ADD_TO_DASHBOARD";
    public static final String ACTION_CREATE_UPDATE_WORK_REPORT_TO_CASE = "ADD_TO_WORK_CASE";
    public static final String ACTION_CREATE_UPDATE_WORK_REPORT_TO_WEEK_REPORT = "ADD_WORK_REPORT_TO_WEEK_REPORT";
    public static final String ACTION_PRESELECT_STOPWATCH_ITEMS = "PRESELECT_STOPWATCH";

    public static final String START_TIMER_FOR_PROJECT = "TIMER_ON_PROJECT";
    public static final String TIMER_WORK_REPORT_CREATION_ID = "WORK_REPORT_CREATION_ID";
    public static final String TIMER_PROJECT_PK_KEY = "PROJECT_PK";
    public static final String TIMER_CATEGORY_PK_KEY = "CATEGORY_PK";
    public static final String TIMER_WORK_TYPE_PK_KEY = "TYPE_PK";
    public static final String EXTRA_ADD_EXPENSES = "ADD_EXPENSES_AS_IN_WORK_TYPES_WITH_CURRENCY_UNIT";
    public static final String EXTRA_ADD_ALL_CATEGORIES_NO_TYPE_FILTER = "EXTRA_ADD_ALL_CATEGORIES_NO_TYPE_FILTER";
    public static final String EXTRA_ADD_PERDIEM = "ADD_PERDIEM";
    /**
     * The key's value comes from the simple name of Activity_Mileage, so renaming that class
     * changes the string that senders and receivers of this extra must agree on.
     */
    public static final String EXTRA_ADD_MILEAGE = Activity_Mileage.class.getSimpleName();
    public static final String EXTRA_ADD_ABSENCE = "ADD_ABSENCE";
    public static final String EXTRA_PLANNED_ITEM_EDITABLE = "EXTRA_PLANNED_ITEM_EDITABLE";
    public static final String BROADCAST_ACTION_AFTER_UPLOAD = "AFTER_UPLOAD";

    public final static String INTENT_EXTRA_SELECTED_DATE_KEY = "SelectedDate";
    public static String INTENT_RESULT = "result";
    /**
     * isValidPrimaryKey rejects -1, so this value always marks a key as missing.
     */
    public static long UNSET_LONG_VALUE = -1;
    public static final int ADD_TO_CASE_RESULT_CODE = 2016;

    public static final String EXCLUDE_SPECIAL_WORK_TYPE_UNITS_EXTRA_KEY = "EXCLUDE_SPECIAL_WORK_TYPE_UNITS_EXTRA_KEY";
    public static SimpleDateFormat apiDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    public static SimpleDateFormat presentationDateFormat = new SimpleDateFormat("dd-MM-yyyy");
    public static SimpleDateFormat simpleDateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static SimpleDateFormat dayNameMonthYearFormat = new SimpleDateFormat("EEE.MM.yyyy");

    public static String UNIT_HOUR = "hour";

    public static final int MAXIMUM_USERNAME_LENGTH = 30;
    public static final int MINIMUM_PASSWORD_LENGTH = 6;
    public static final int MAXIMUM_PASSWORD_LENGTH = 125;

    /**
     * Turns year-month-day text into day-month-year text by parsing with apiDateFormat and
     * formatting with presentationDateFormat. Input that fails to parse is recorded and gives
     * today's date in presentation format rather than an error.
     */
    public static String convertApiDateFormatToPresentationDateFormat(final String apiDateFormatString) {
        try {
            return presentationDateFormat.format(apiDateFormat.parse(apiDateFormatString));
        } catch (ParseException e) {
            ElmelioApplication.recordException(e);
            e.printStackTrace();
        }
        return presentationDateFormat.format(new Date());
    }

    /**
     * Mirror of the conversion above: parses day-month-year text and returns year-month-day. A
     * parse failure is recorded and gives today's date in API format.
     */
    public static String convertPresentationDateFormatToApiDateFormat(final String presentationDateFormatString) {
        try {
            return apiDateFormat.format(presentationDateFormat.parse(presentationDateFormatString));
        } catch (ParseException e) {
            ElmelioApplication.recordException(e);
            e.printStackTrace();
        }
        return apiDateFormat.format(new Date());
    }

    /**
     * A null input gives an empty list. Pieces are not trimmed, so "3,17,42" gives [3, 17, 42],
     * but "3, 17" throws NumberFormatException on " 17". String.split drops trailing empty pieces,
     * so "1,2," gives [1, 2].
     */
    public static List<Long> splitCommaSeparatedString(final String commaSeparatedStringOfLongNumbers) {
        final List<Long> returnList = new ArrayList<>();
        if (commaSeparatedStringOfLongNumbers == null) {
            return returnList;
        }
        for (String valueStr : commaSeparatedStringOfLongNumbers.split(",")) {
            returnList.add(Long.valueOf(valueStr));
        }
        return returnList;
    }

    /**
     * isNull is true both for a missing key and for an explicit JSON null. Either case returns
     * Java null instead of the text "null". Other values go through optString with a null
     * fallback.
     */
    public static String optString(final JSONObject jsonObject, final String key) {
        if (jsonObject.isNull(key)) {
            return null;
        } else {
            return jsonObject.optString(key, null);
        }
    }

    /**
     * Returns the localized "today" string when the date falls on the current day. Otherwise it
     * returns the day number, a period and the full month name in the default locale.
     */
    public static String dayNameOrToday(final Date date) {
        final Context context = ElmelioApplication.getInstance().getApplicationContext();
        final SimpleDateFormat sdf = new SimpleDateFormat("d. MMMM");
        return DateUtils.isToday(date.getTime()) ? context.getString(R.string.dashboard_section_today) :
                sdf.format(date);
    }

    /**
     * Builds "<day label> <localized at> <HH:mm>" from dayNameOrToday plus a 24-hour clock time
     * taken from the same date.
     */
    public static String dayNameOrTodayAtHHmm(final Date date) {
        final Context context = ElmelioApplication.getInstance().getApplicationContext();
        final String dayName = dayNameOrToday(date);
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        return dayName + " " + context.getString(R.string.AT) + " " + sdf.format(date);
    }

    /**
     * Only strictly positive keys count, so both 0 and UNSET_LONG_VALUE fail this check.
     */
    public static boolean isValidPrimaryKey(final long primaryKey) {
        return primaryKey > 0;
    }
}
