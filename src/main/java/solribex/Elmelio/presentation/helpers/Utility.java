package solribex.Elmelio.presentation.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import solribex.Elmelio.R;
import solribex.Elmelio.data.models.ChangedWorkReport;
import solribex.Elmelio.data.models.ConflictingWorkReport;
import solribex.Elmelio.data.models.WorkCase;
import solribex.Elmelio.data.models.WorkReport;
import solribex.Elmelio.data.models.WorkType;
import solribex.Elmelio.data.models.WorkTypeCaseRule;
import solribex.Elmelio.data.repositories.WorkTypeCaseRuleRepository;
import solribex.Elmelio.data.repositories.WorkTypeRepository;
import solribex.Elmelio.presentation.ElmelioApplication;
import solribex.Elmelio.presentation.view.activities.Activity_Case;
import solribex.Elmelio.presentation.view.activities.ElmelioActivity;
import solribex.Elmelio.presentation.view.activities.entries.Activity_Detail_Product_Report;
import solribex.Elmelio.presentation.view.activities.entries.Activity_Work_Report;

/**
 * A static centralized helper class which stores and common procedures and methods used in different classes.
 * In general the primitives are used to go to {@link Activity_Work_Report},{@link Activity_Detail_Product_Report} and {@link Activity_Case} regarding the needed parameters
 */
public class Utility {

    /*intents methods, managing opening the right activity regarding the required parameters*/

    /**
     * opens the CaseEntry with case's pk as an parameter
     *
     * @param c    Context
     * @param pk_c Case's Pk
     */
    public static void goToCaseIntent(Context c, long pk_c) {
        Intent intent = new Intent(c, Activity_Case.class);
        // The extra key is the simple class name, so the receiving activity must read it under the
        // same key.
        intent.putExtra(WorkCase.class.getSimpleName(), pk_c);
        c.startActivity(intent);

    }

    /** all orders pass the readOnly flag**/
    /**
     * opens the Activity_Work_Report to edit a work report
     * @param c ctx
     * @param pk_wr work report's pk
     * @param readOnly readonly toggle
     * @param action will determine which type of report template shall be loaded
     */
    public static void workReportIntent(Context c,long pk_wr, boolean readOnly, String action) {
        Intent intent = new Intent(c, Activity_Work_Report.class);
        intent.setAction(action);
        intent.putExtra(WorkReport.class.getSimpleName(), pk_wr);
        // Keyed by the simple class name of WorkReport; the target activity tells the report kinds
        // apart by which key is present.
        intent.putExtra("readOnly", readOnly);
        ((Activity) c).startActivity(intent);
    }

    /**
     * opens the Activity_Work_Report for a conflicting work report with given pk as param
     * @param c ctx
     * @param pk_cwr conflicting work report's pk
     * @param action determines the report template to be loaded
     */
    public static void conflictingWorkReportIntent(Context c, long pk_cwr, String action) {
        Intent intent = new Intent(c, Activity_Work_Report.class);
        intent.setAction(action);
        intent.putExtra(ConflictingWorkReport.class.getSimpleName(), pk_cwr);
        // Conflicting reports are always opened read-only.
        intent.putExtra("readOnly", true);
        ((Activity) c).startActivity(intent);
    }

    /**
     * opens the Activity_Work_Report for a changed work report with given pk as param
     * @param c ctx
     * @param pk_cwr changed work report's pk
     * @param action determines the report template to be loaded
     */
    public static void changedWorkReportIntent(Context c, long pk_cwr, String action) {
        Intent intent = new Intent(c, Activity_Work_Report.class);
        intent.setAction(action);
        intent.putExtra(ChangedWorkReport.class.getSimpleName(), pk_cwr);
        // Started for a result with request code 200, so the caller must be an Activity that
        // handles that code.
        intent.putExtra("readOnly", true);
        ((Activity) c).startActivityForResult(intent, 200);
    }

    /**
     * opens the given Product Report entry activity with work report's pk as param
     * @param c ctx
     * @param pk_wr work report's pk
     * @param readOnly readonly toggle
     * @param action the action to be considered in the entry activity
     */
    public static void ProductReportIntent(Context c,long pk_wr, boolean readOnly, String action) {
        Intent intent = new Intent(c, Activity_Detail_Product_Report.class);
        intent.setAction(action);
        intent.putExtra(WorkReport.class.getSimpleName(), pk_wr);
        intent.putExtra("readOnly", readOnly);
        ((Activity) c).startActivity(intent);
    }

    /**
     * opens the given Product Report entry activity for a conflicting report
     * @param c ctx
     * @param pk_cwr work report's pk
     * @param action the action to be considered in the entry activity
     */
    public static void conflictingProductReportIntent(Context c,long pk_cwr, String action) {
        Intent intent = new Intent(c, Activity_Detail_Product_Report.class);
        intent.setAction(action);
        intent.putExtra(ConflictingWorkReport.class.getSimpleName(), pk_cwr);
        // Read-only and started for a result with request code 200, like the changed work report.
        intent.putExtra("readOnly", true);
        ((Activity) c).startActivityForResult(intent, 200);
    }

    /**
     * opens the given Product Report entry activity for a changed Report
     * @param c ctx
     * @param pk_cwr work report's pk
     * @param action the action to be considered in the entry activity
     */
    public static void changedProductReportIntent(Context c,long pk_cwr, String action) {
        Intent intent = new Intent(c, Activity_Detail_Product_Report.class);
        intent.setAction(action);
        intent.putExtra(ChangedWorkReport.class.getSimpleName(), pk_cwr);
        intent.putExtra("readOnly", true);
        ((Activity) c).startActivityForResult(intent, 200);
    }

    /**
     * helper method, scans the worktypes for any worktype that is flaged as mileage worktype
     * @return boolean flagging wether the DB contains mileage worktypes
     */
    public static boolean checkForTravel(){
        WorkTypeRepository aWorkTypeRepository = new WorkTypeRepository();
        // Only the presence of mileage work types matters; the repository is closed before
        // returning.
        boolean aHasTravelWorkTypes = !aWorkTypeRepository.selectMileageWorkTypes().isEmpty();
        aWorkTypeRepository.close();
        return aHasTravelWorkTypes;
    }

    /**
     * The month is taken zero-based and shifted by one; day and month are padded to two digits.
     * Example: 2024, 0, 5 gives "05-01-2024".
     */
    public static String dateToString(int year, int month, int day) {
        month = month+1;
        StringBuilder aStringBuilder = new StringBuilder();
        aStringBuilder.append(day<10 ? "0"+day:day).append("-").append(month<10 ? "0"+month:month).append("-").append(year);
        return aStringBuilder.toString();
    }


    /**
     * Parses "yyyy-MM-dd"; returns null for null input and, after printing the stack trace, for
     * unparsable text.
     */
    public static Date stringToDate(String date){
        Date aStringDate = null;
        try {
            if (date != null) {
                aStringDate = new SimpleDateFormat("yyyy-MM-dd").parse(date);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return aStringDate;
    }

    /**
     * Inclusive on both ends; a null dateTill means no upper bound, while dateFrom and theDate
     * must not be null.
     */
    public static boolean dateLiesWithin(Date theDate, Date dateFrom , Date dateTill){
        if (theDate.before(dateFrom)){
            return false;
        } else if (dateTill !=null&&theDate.after(dateTill)){
            return false;
        } else {
            return true;
        }
    }

    public static float dipToPixelConverter(Context c, float dip){
        // Example: at density 2.0, 16 dip gives 32 px.
        float px =  TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dip,c.getResources().getDisplayMetrics());
        return px;
    }

    public static float pixelToDipConverter(Context c, float px){
        float dip =  px / c.getResources().getDisplayMetrics().density;
        return dip;
    }

    /**
     * Hours between the two dates to 20 decimal places, negative when till precedes from. Example:
     * 90 minutes gives 1.5.
     */
    public static BigDecimal hoursDifference(Date aWork_from,Date aWork_till){
        BigDecimal aWorkFromMiliSeconds = new BigDecimal(aWork_from.getTime());
        BigDecimal aWorkTillMiliSeconds = new BigDecimal(aWork_till.getTime());
        BigDecimal aMilisecondsToHours = new BigDecimal(3.6E6);
        BigDecimal aWorkTime = aWorkTillMiliSeconds.subtract(aWorkFromMiliSeconds);
        return aWorkTime.divide(aMilisecondsToHours, 20, RoundingMode.HALF_UP);
    }

    public static boolean workTypeIsAllowedForWorkCase(WorkType theWorkType, WorkCase theWorkCase){
        // Allowed up front if either flag is set; otherwise only a case rule naming this work type
        // allows it.
        boolean aWorkTypeIsAllowed = theWorkType.realmGet$visible_for_all_cases()||theWorkCase.realmGet$all_worktypes_may_used_in_work_reports();
        WorkTypeCaseRuleRepository aWorkTypeCaseRuleRepository = new WorkTypeCaseRuleRepository();
        for (WorkTypeCaseRule aWorkTypeCaseRule : aWorkTypeCaseRuleRepository.selectWorkTypeCaseRules(theWorkCase.realmGet$self__pk())) {
            if (theWorkType.realmGet$self__pk()==aWorkTypeCaseRule.realmGet$workType().realmGet$self__pk()){
                aWorkTypeIsAllowed = true;
            }
        }
        aWorkTypeCaseRuleRepository.close();
        return aWorkTypeIsAllowed;
    }

    public static int getColorWithAlpha(String theHex){
        // 204 of 255 is about 80 percent opacity.
        int alpha = 204; // between 0 (completely transparent) and 255 (completely opaque, the original color of the hex)
        // Color.parseColor throws IllegalArgumentException for an unknown color string.
        int color = Color.parseColor(theHex); //the color you want to set the opacity of.
        int newColor = ColorUtils.setAlphaComponent(color, alpha);
        return newColor;
    }

    public static boolean stringIsNotEmpty (String theString){
        // Whitespace-only strings count as empty.
        return !(theString==null||theString.trim().isEmpty());
    }

    public static boolean stringIsEmpty (String theString){
        return theString==null||theString.trim().isEmpty();
    }

    public static void setProgressBarColor(ProgressBar theProgressBar){
        Drawable aProgressDrawable = null;
        if (theProgressBar != null) { // You need to check if progressbar is not null!!!!
            // The progress drawable is preferred; the indeterminate drawable is tinted only when
            // there is none.
            if (theProgressBar.getProgressDrawable() != null) {
                aProgressDrawable = theProgressBar.getProgressDrawable();
            } else if(theProgressBar.getIndeterminateDrawable() != null){
                aProgressDrawable = theProgressBar.getIndeterminateDrawable();
            }
            if (aProgressDrawable!=null){
                aProgressDrawable.setColorFilter(ContextCompat.getColor(ElmelioApplication.getInstance().getApplicationContext(),R.color.my_accent), PorterDuff.Mode.SRC_IN);}
        }
    }

    // A function that returns a Activity reference from a View reference
    public static ElmelioActivity getActivityFromView(View view) {
        // Unwraps nested ContextWrappers until an ElmelioActivity is found; returns null when the
        // chain ends without one.
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof ElmelioActivity) {
                return (ElmelioActivity)context;
            }
            context = ((ContextWrapper)context).getBaseContext();
        }
        return null;
    }
}
