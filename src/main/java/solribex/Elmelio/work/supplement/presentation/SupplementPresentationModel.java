/*
 * Holds one supplement row's display and entry state, filled from a WorkType given directly or
 * taken from an existing WorkReport. Both constructors run mapWorkTypeAttrs, which copies the
 * category, name, color, cost, interval flags, unit and defaults into public fields that the
 * adapter and entry lines read. initWorkReportIfNeeded then builds or refills the WorkReport from
 * a Bundle of given values. It sets the start date, sets the end date (falling back to the start
 * date), and sets either start and end times or an amount. A nonzero default amount overrides the
 * amount at the end.
 */
package solribex.Elmelio.work.supplement.presentation;

import android.os.Bundle;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import solribex.Elmelio.foundation.android.Globals;
import solribex.Elmelio.foundation.data.models.WorkReport;
import solribex.Elmelio.foundation.data.models.WorkType;

public class SupplementPresentationModel
{
    public String unitLocalizedPlural;
    public long workTypePK;
    public long workCategoryPK;
    public String workCategoryName;
    public String workTypeName;

    // dynamic
    public boolean mostRecent;
    public boolean isDefaultSupplement;

    // entity reference
    public WorkReport workReport;

    // entity attributes
    public String color;
    public Double unit_cost;

    // set automatically
    public boolean pieceWork;
    public boolean dateInterval;
    public boolean timeInterval;
    public boolean unitKindOfHour;

    // copied
    public String unit;
    public String defaultStartTime, defaultEndTime;
    public BigDecimal defaultAmount;

    public boolean amountFilledManually;

    /**
     * piece_work is checked for null first, so a missing value maps to false rather than failing
     * on unboxing.
     */
    private void mapWorkTypeAttrs(WorkType workType){
        workTypePK = workType.realmGet$self__pk();
        workCategoryPK = workType.getWorkCategory().realmGet$self__pk();
        workCategoryName = workType.getWorkCategory().realmGet$name();
        workTypeName = workType.realmGet$name();
        color = workType.realmGet$left_bar_color();
        unit_cost = workType.realmGet$unit_cost();
        pieceWork = workType.realmGet$piece_work() != null && workType.realmGet$piece_work();
        dateInterval = workType.realmGet$date_interval();
        timeInterval = workType.realmGet$report_interval();
        unitKindOfHour = workType.isUnitKindOfHour();
        unit = workType.realmGet$unit();
        defaultStartTime = workType.realmGet$default_start_time();
        defaultEndTime = workType.realmGet$default_end_time();
        defaultAmount = workType.getDefaultAmount();
        unitLocalizedPlural = workType.realmGet$unit_localized_plural();
    }

    /**
     * Attributes come from the report's own work type, and the report is kept so that canBeToggled
     * and the adapter's selection scan can see it.
     */
    public SupplementPresentationModel(WorkReport workReport)
    {
        mapWorkTypeAttrs(workReport.realmGet$workType());
        this.workReport = workReport;
    }

    public SupplementPresentationModel(WorkType workType)
    {
        mapWorkTypeAttrs(workType);
    }

    /**
     * True when there is no report yet or the report is not managed; a managed report disables the
     * row's toggle in the adapter.
     */
    public boolean canBeToggled(){
        return workReport == null || !workReport.isManaged();
    }

    /**
     * A fresh report is created only when none exists; an existing report is refilled only for a
     * default supplement, so any other existing report keeps its values when its row is checked
     * again.
     */
    public void initWorkReportIfNeeded(Bundle givens){
        if(workReport == null){
            workReport = new WorkReport();
            initWorkReportHelper(givens);
        } else if (isDefaultSupplement){
            initWorkReportHelper(givens);
        }
    }

    private void initWorkReportHelper(Bundle givens) {

        // Default times are parsed and re-formatted with this 24-hour pattern, so the stored value
        // is always HH:mm; for example "8:05" becomes "08:05".
        DateFormat timeFormat = new SimpleDateFormat("HH:mm");

        workReport.setStart_date(Globals.convertPresentationDateFormatToApiDateFormat(givens.getString("startDate")));
        workReport.setEnd_date(getEndDateFromGivensInitWorkReportHelperMethod(givens));

        // Only hour-based units with time intervals get times instead of an amount. The work
        // type's defaults win, then the given startTime and endTime, then 07:00 until now.
        if (unitKindOfHour && timeInterval)
        {
            if (defaultStartTime != null && defaultEndTime != null) {

                try {
                    workReport.setStart_time(timeFormat.format(timeFormat.parse(defaultStartTime)));
                    workReport.setEnd_time(timeFormat.format(timeFormat.parse(defaultEndTime)));
                } catch (ParseException e) {
                    // If either default fails to parse, the times already on the report are left
                    // unchanged.
                    e.printStackTrace();
                }
            }
            else if (givens.getString("startTime") != null && givens.getString("endTime") != null)
            {
                workReport.setStart_time(givens.getString("startTime"));
                workReport.setEnd_time(givens.getString("endTime"));
            }
            else
            {
                // The last fallback runs from 07:00 today to the current clock time; opening the
                // screen at 15:42 yields 07:00 to 15:42.
                Calendar sevenAMCal = Calendar.getInstance();
                sevenAMCal.set(Calendar.HOUR_OF_DAY, 7);
                sevenAMCal.set(Calendar.MINUTE, 0);
                workReport.setStart_time(timeFormat.format(sevenAMCal.getTime()));

                // Set end to current time
                sevenAMCal = Calendar.getInstance();
                workReport.setEnd_time(timeFormat.format(sevenAMCal.getTime()));
            }
        }
        else if (unitKindOfHour){
            // A comma decimal separator is accepted: a Total of "7,5" becomes 7.5. A missing or
            // blank Total gives 1.
            if(givens.getString("Total") != null && !givens.getString("Total").trim().isEmpty()){
                workReport.setAmount(new BigDecimal(givens.getString("Total").replace(",", ".")));
            } else {
                workReport.setAmount(new BigDecimal(1));
            }
        }
        else
        {
            workReport.setAmount(new BigDecimal(1));
        }

        // This runs after every branch, so a nonzero default amount replaces the amount set above
        // and is also set on time-interval types; the floatValue check treats 0.00 as zero.
        if(defaultAmount != null && defaultAmount.floatValue() != 0){
            workReport.setAmount(defaultAmount);
        }
    }

    /**
     * Uses endDate only when it is present and not blank; otherwise the start date is reused,
     * giving a single-day entry.
     */
    private String getEndDateFromGivensInitWorkReportHelperMethod(Bundle givens){
        String endDateKey = "startDate";
        if (givens.getString("endDate") != null && !givens.getString("endDate").trim().isEmpty())
        {
            endDateKey = "endDate";
        }

        return Globals.convertPresentationDateFormatToApiDateFormat(givens.getString(endDateKey));
    }

}
