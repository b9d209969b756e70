/*
 * Holds app-wide constants and small static helpers. These cover intent extra keys and action
 * names, length limits, shared date formats, and converters between the API's yyyy-MM-dd text and
 * the dd-MM-yyyy text shown to users. The converters share the static format objects and fall back
 * to today's date after recording a parse failure. The day-label helpers read strings through the
 * application's context, so ElmelioApplication must already have been created.
 */
package solribex.Elmelio.foundation.android;

import android.content.Context;
import android.text.format.DateUtils;

import dk.elmelio.kmmshared.foundation.business.action.dependencies.StoreKt;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import solribex.Elmelio.R;
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication;

import org.json.JSONObject;

public class Globals {

    /**
     * Sentinel -1 marking a long that has not been set.
     */
    public static long UNSET_LONG_VALUE = -1;
    public static final int MINIMUM_PASSWORD_LENGTH = 6;
    public static final int MAXIMUM_USERNAME_LENGTH = 30;
    public static final int MAXIMUM_PASSWORD_LENGTH = 125;

    public static SimpleDateFormat apiDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    public static SimpleDateFormat presentationDateFormat = new SimpleDateFormat("dd-MM-yyyy");
    public static SimpleDateFormat simpleDateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Gives the abbreviated weekday, the month number and the four-digit year, with no day of the
     * month.
     */
    public static SimpleDateFormat dayNameMonthYearFormat = new SimpleDateFormat("EEE.MM.yyyy");

    public static String INTENT_RESULT = "result";

    public static String UNIT_HOUR = "hour";

    public static final String EXTRA_ADD_MILEAGE = "Activity_Mileage";
    public static final String EXTRA_ADD_FUEL = "ADD_FUEL";
    public static final String EXTRA_ADD_PERDIEM = "ADD_PERDIEM";
    public static final String EXTRA_ADD_ABSENCE = "ADD_ABSENCE";
    public static final String EXTRA_ADD_EXPENSES = "ADD_EXPENSES_AS_IN_WORK_TYPES_WITH_CURRENCY_UNIT";
    public static final String EXTRA_ADD_EXPENSES_RECEIPT = "ADD_EXPENSES_RECEIPT";
    public static final String EXTRA_ADD_ALL_CATEGORIES_NO_TYPE_FILTER = "EXTRA_ADD_ALL_CATEGORIES_NO_TYPE_FILTER";
    public static final String EXTRA_PLANNED_ITEM_EDITABLE = "EXTRA_PLANNED_ITEM_EDITABLE";

    public static final String INTENT_EXTRA_SELECTED_DATE_KEY = "SelectedDate";

    public static final int ADD_TO_CASE_RESULT_CODE = 2016;

    public static final String START_TIMER_FOR_PROJECT = "TIMER_ON_PROJECT";
    public static final String ACTION_PRESELECT_STOPWATCH_ITEMS = "PRESELECT_STOPWATCH";
    public static final String TIMER_PROJECT_PK_KEY = "PROJECT_PK";
    public static final String TIMER_WORK_TYPE_PK_KEY = "TYPE_PK";
    public static final String TIMER_CATEGORY_PK_KEY = "CATEGORY_PK";
    public static final String BROADCAST_ACTION_AFTER_UPLOAD = "AFTER_UPLOAD";
    public static final String ACTION_CREATE_UPDATE_WORK_REPORT_TO_WEEK_REPORT = "ADD_WORK_REPORT_TO_WEEK_REPORT";
    public static final String ACTION_CREATE_UPDATE_WORK_REPORT_TO_DASHBOARD = "ADD_TO_DASHBOARD";
    public static final String ACTION_CREATE_UPDATE_WORK_REPORT_TO_CASE = "ADD_TO_WORK_CASE";
    public static final String ACTION_CHOOSE_MILEAGE_WORK_TYPE = "CHOOSE_MILEAGE_WORK_TYPE_ACTION";

    public static final String EXCLUDE_SPECIAL_WORK_TYPE_UNITS_EXTRA_KEY = "EXCLUDE_SPECIAL_WORK_TYPE_UNITS_EXTRA_KEY";

    /**
     * Reparses yyyy-MM-dd text and writes it as dd-MM-yyyy. If parsing fails, the error is
     * recorded and today's date comes back instead, so callers cannot tell bad input from today.
     */
    public static String convertApiDateFormatToPresentationDateFormat(String apiDate) {
        try {
            return presentationDateFormat.format(apiDateFormat.parse(apiDate));
        } catch (ParseException e) {
            ElmelioApplication.recordException(e);
            e.printStackTrace();
        }
        return presentationDateFormat.format(new Date());
    }

    /**
     * Reverse of the conversion above, with the same fallback to today's date in API form.
     */
    public static String convertPresentationDateFormatToApiDateFormat(String presentationDate) {
        try {
            return apiDateFormat.format(presentationDateFormat.parse(presentationDate));
        } catch (ParseException e) {
            ElmelioApplication.recordException(e);
            e.printStackTrace();
        }

        return apiDateFormat.format(new Date());
    }

    @Deprecated
    public static boolean isValidPrimaryKey(long pk) {
        return StoreKt.isValidPrimaryKey(pk);
    }

    /**
     * Turns "3,17,42" into [3, 17, 42], and null gives an empty list. String.split drops trailing
     * empty pieces, so "1,2," gives [1, 2], but an empty string or a spaced piece such as " 17"
     * makes Long.valueOf throw NumberFormatException.
     */
    public static List<Long> splitCommaSeparatedString(String toSplit) {
        List<Long> pk = new ArrayList<>();

        if (toSplit == null) return pk;

        String[] split = toSplit.split(",");

        for (String s: split) {
           pk.add(Long.valueOf(s));
        }

        return pk;
    }

    /**
     * Returns null both for a missing key and for a JSON null. The isNull check comes first
     * because Android's optString would turn a JSON null into the text "null".
     */
    public static String optString(JSONObject jsonObject, String name) {
        if (jsonObject.isNull(name)) return null;
        return jsonObject.optString(name, null);
    }

    /**
     * Returns the localized word for today when the date falls on the current day; otherwise
     * returns the day of the month, a dot and the full month name in the default locale.
     */
    public static String dayNameOrToday(Date date) {
        Context context = ElmelioApplication.getInstance().getApplicationContext();
        SimpleDateFormat date_format = new SimpleDateFormat("d. MMMM");

        if (DateUtils.isToday(date.getTime())) {
            return context.getString(R.string.dashboard_section_today);
        } else {
            return date_format.format(date);
        }
    }

    /**
     * Appends the localized "at" word and the 24-hour time to the label from dayNameOrToday.
     */
    public static String dayNameOrTodayAtHHmm(Date date) {
        Context context = ElmelioApplication.getInstance().getApplicationContext();
        String dayNameOrToday = dayNameOrToday(date);
        SimpleDateFormat hour_minute_format = new SimpleDateFormat("HH:mm");

        return dayNameOrToday + " " + context.getString(R.string.AT) + " " + hour_minute_format.format(date);
    }

    /**
     * Compares calendar days by formatting both dates as yyyyMMdd in the default time zone, so the
     * time of day is ignored.
     */
    public static boolean isSameDay(Date date1, Date date2) {
        SimpleDateFormat day_format = new SimpleDateFormat("yyyyMMdd");
        return day_format.format(date1).equals(day_format.format(date2));
    }

}
