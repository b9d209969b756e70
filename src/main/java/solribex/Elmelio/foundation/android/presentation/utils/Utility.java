/*
 * Static helpers shared by the screens. They start the case, work report and product report
 * activities with their id extras, parse, format and compare dates, convert between dp and pixels,
 * compute hour differences, tint colors and progress bars, and check the work type rules. Each
 * repository-backed helper creates its own repository, queries it and closes it before returning
 * normally. All navigation helpers except goToCaseIntent cast the context to Activity, so they
 * need an activity context. The helpers that decide calendar days use the device's default time
 * zone.
 */
package solribex.Elmelio.foundation.android.presentation.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.format.DateUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import org.jetbrains.annotations.Contract;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

import solribex.Elmelio.R;
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication;
import solribex.Elmelio.foundation.android.presentation.activities.ElmelioActivity;
import solribex.Elmelio.foundation.data.models.WorkCase;
import solribex.Elmelio.foundation.data.models.WorkType;
import solribex.Elmelio.foundation.data.models.WorkTypeCaseRule;
import solribex.Elmelio.foundation.data.repositories.WorkTypeCaseRuleRepository;
import solribex.Elmelio.foundation.data.repositories.WorkTypeRepository;
import solribex.Elmelio.products.edit.presentation.EditProductActivity;
import solribex.Elmelio.projects.presentation.Activity_Case;
import solribex.Elmelio.work.report.presentation.Activity_Work_Report;

public class Utility {

    /**
     * startActivity is called on the plain Context here, without any cast. The case id travels in
     * the "WorkCase" extra.
     */
    public static void goToCaseIntent(Context context, long caseId) {
        Intent caseIntent = new Intent(context, Activity_Case.class);
        caseIntent.putExtra("WorkCase", caseId);
        context.startActivity(caseIntent);
    }

    /**
     * The context is cast to Activity, so any other Context type throws ClassCastException.
     * readOnly and the action are passed through unchanged.
     */
    public static void workReportIntent(Context context, long workReportId, boolean readOnly, String action) {
        Intent intent = new Intent(context, Activity_Work_Report.class);
        intent.setAction(action);
        intent.putExtra("WorkReport", workReportId);
        intent.putExtra("readOnly", readOnly);
        ((Activity) context).startActivity(intent);
    }

    /**
     * readOnly is always true, and the id goes under "ConflictingWorkReport" instead of
     * "WorkReport", so the two launches carry different extra keys.
     */
    public static void conflictingWorkReportIntent(Context context, long workReportId, String action) {
        Intent intent = new Intent(context, Activity_Work_Report.class);
        intent.setAction(action);
        intent.putExtra("ConflictingWorkReport", workReportId);
        intent.putExtra("readOnly", true);
        ((Activity) context).startActivity(intent);
    }

    /**
     * Uses the same extras as workReportIntent but opens EditProductActivity.
     */
    public static void ProductReportIntent(Context context, long workReportId, boolean readOnly, String action) {
        Intent intent = new Intent(context, EditProductActivity.class);
        intent.setAction(action);
        intent.putExtra("WorkReport", workReportId);
        intent.putExtra("readOnly", readOnly);
        ((Activity) context).startActivity(intent);
    }

    /**
     * Unlike the other launchers, this one starts the activity for a result with request code 200.
     * The result arrives in the calling activity's onActivityResult.
     */
    public static void conflictingProductReportIntent(Context context, long workReportId, String action) {
        Intent intent = new Intent(context, EditProductActivity.class);
        intent.setAction(action);
        intent.putExtra("ConflictingWorkReport", workReportId);
        intent.putExtra("readOnly", true);
        ((Activity) context).startActivityForResult(intent, 200);
    }

    /**
     * Returns true when at least one mileage work type exists. The repository is closed before the
     * answer is returned.
     */
    public static boolean checkForTravel() {
        WorkTypeRepository repository = new WorkTypeRepository();
        boolean hasMileageWorkTypes = !repository.selectMileageWorkTypes().isEmpty();
        repository.close();
        return hasMileageWorkTypes;
    }

    // month is zero-based, so it is shown as month + 1
    public static String dateToString(int year, int month, int day) {
        // The year is not padded. For example, month 8 becomes 9 and is shown as "09", and day 3
        // is shown as "03".
        String yearString = year + "";
        String dayString = day + "";
        month = month + 1;
        String monthString = month + "";
        if (month < 10) {
            monthString = "0" + month;
        }
        if (day < 10) {
            dayString = "0" + day;
        }

        return dayString + "-" + monthString + "-" + yearString;
    }

    public static Date stringToDate(String date) {

        if (date != null) {
            // The default locale and time zone apply, and SimpleDateFormat is lenient by default,
            // so an out-of-range month rolls into the next year instead of failing.
            SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            try {
                return inputDateFormat.parse(date);
            } catch (ParseException e) {
                // Unparseable text is only logged, so callers get null for it, just as they do for
                // null input.
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Both bounds are inclusive, and a null end leaves the range open. The date and the start must
     * not be null.
     */
    public static boolean dateLiesWithin(Date date, Date start, @Nullable Date end) {
        return !date.before(start) && (end == null || !date.after(end));
    }

    public static float dipToPixelConverter(Context context, float dp) {
        // Uses the display density. For example, at density 2, 10 dp gives 20 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static float pixelToDipConverter(Context context, float px) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // This is the inverse of dipToPixelConverter. For example, 30 px at density 1.5 gives 20
        // dp.
        return ((float) px / scale);
    }

    public static BigDecimal hoursDifference(Date startDate, Date endDate) {
        BigDecimal start = new BigDecimal(startDate.getTime());
        BigDecimal end = new BigDecimal(endDate.getTime());
        BigDecimal miliSec2Hours = new BigDecimal(3600000.0);
        // Divides the millisecond gap by 3,600,000 at 20 decimal places. For example, 5,400,000 ms
        // gives 1.5. The result is negative when the end comes before the start.
        return end.subtract(start).divide(miliSec2Hours, 20, RoundingMode.HALF_UP);
    }

    public static boolean workTypeIsAllowedForWorkCase(WorkType workType, WorkCase workCase) {

        // Either global flag allows the work type without consulting any rule.
        boolean result = workType.realmGet$visible_for_all_cases() || workCase.realmGet$all_worktypes_may_used_in_work_reports();
        WorkTypeCaseRuleRepository repo = new WorkTypeCaseRuleRepository();

        // Otherwise a rule for this case whose work type has the same primary key allows it. The
        // loop checks every rule even after a match, and a rule whose work type is null throws
        // NullPointerException.
        for (WorkTypeCaseRule workTypeCaseRule : repo.selectWorkTypeCaseRules(workCase.realmGet$self__pk())) {
            if (workType.realmGet$self__pk() == workTypeCaseRule.realmGet$workType().realmGet$self__pk()) {
                result = true;
            }
        }

        repo.close();
        return result;
    }

    public static int getColorWithAlpha(String color) {
        int pureColor = Color.parseColor(color);
        // Alpha 204 of 255 gives 80% opacity. Color.parseColor throws IllegalArgumentException for
        // text it cannot read.
        return ColorUtils.setAlphaComponent(pureColor, 204);
    }

    @Contract(value = "null -> false", pure = true)
    public static boolean stringIsNotEmpty(String test) {
        return test != null && !test.trim().isEmpty();
    }

    @Contract(value = "null -> true", pure = true)
    public static boolean stringIsEmpty(String test) {
        return test == null || test.trim().isEmpty();
    }

    public static void setProgressBarColor(@Nullable ProgressBar progressBar) {
        if (progressBar != null) {

            Drawable drawable = null;
            // The progress drawable takes priority over the indeterminate one. When both are null,
            // the bar is left untouched.
            if (progressBar.getProgressDrawable() != null) {
                drawable = progressBar.getProgressDrawable();
            } else if (progressBar.getIndeterminateDrawable() != null) {
                drawable = progressBar.getIndeterminateDrawable();
            }
            // SRC_IN replaces the drawable's colors with the accent color while keeping its shape,
            // and the color is read through the application instance's context.
            if (drawable != null)
                drawable.setColorFilter(ContextCompat.getColor(ElmelioApplication.getInstance().getApplicationContext(), R.color.my_accent), PorterDuff.Mode.SRC_IN);
        }
    }

    public static Boolean isNotInFuture(Date date) {
        // True for any past instant or any time today, even later today. Null gives false.
        return date != null && (date.before(new Date()) || Utility.isToday(date));
    }

    public static Boolean isNotToday(Date date) {
        // A null date counts as not today, because isToday(null) is false.
        return !isToday(date);
    }

    public static boolean isToday(Date date) {
        if (date != null) {
            // DateUtils.isToday compares calendar days in the device's default time zone.
            return DateUtils.isToday(date.getTime());
        } else return false;
    }

    public static ElmelioActivity getActivityFromView(View view) {
        Context context = view.getContext();
        // Unwraps context wrappers until an ElmelioActivity is found; returns null otherwise.
        while (context instanceof ContextWrapper) {
            // An activity is itself a ContextWrapper, so it must be checked before its base
            // context is unwrapped.
            if (context instanceof ElmelioActivity) {
                return (ElmelioActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static Date dateFromLocalDate(LocalDate localDate) {
        // Gives midnight at the start of that day in the device's default time zone.
        return Date.from(localDate.atStartOfDay(ZoneId.systemDefault()).toInstant());

    }

    public static LocalDate localDateFromDate(Date date) {
        // Any time of day is dropped, and the day is taken in the device's default time zone.
        return date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
    }
}
