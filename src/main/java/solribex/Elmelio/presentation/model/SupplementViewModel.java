/*
 * Wraps a work type's reporting settings, and optionally a work report, for one supplement row.
 * Both constructors copy the work type fields through mapWorkTypeAttrs, and the report-based one
 * also keeps the given report. initWorkReportIfNeeded creates a report only when none is held,
 * filling dates, times or amount from the work type defaults and the Bundle the caller passes.
 * canBeToggled reads that held report.
 */
package solribex.Elmelio.presentation.model;

import android.os.Bundle;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import solribex.Elmelio.Globals;
import solribex.Elmelio.data.models.WorkReport;
import solribex.Elmelio.data.models.WorkType;

public class SupplementViewModel {
    public long workTypePK;
    public long workCategoryPK;
    public Double unit_cost;
    public boolean pieceWork;
    public boolean dateInterval;
    public boolean timeInterval;
    public boolean unitKindOfHour;
    public String unit;
    public String unitLocalizedPlural;
    public String workCategoryName;
    public String workTypeName;
    public String color;
    public String defaultStartTime;
    public String defaultEndTime;
    public BigDecimal defaultAmount;
    public boolean shouldBeEnabledByDefault;
    public boolean mostRecent;

    public WorkReport workReport;


    /**
     * Expects a Bundle with a startDate string. The end date falls back to it, and time or amount
     * keys are read only by the matching branch below.
     */
    public void initWorkReportIfNeeded(Bundle b) {
        if (this.workReport == null) {
            this.workReport = new WorkReport();
            workReport.setStart_date(Globals.convertPresentationDateFormatToApiDateFormat(b.getString("startDate")));
            workReport.setEnd_date(getEndDateFromGivensInitWorkReportHelperMethod(b));
            DateFormat df = new SimpleDateFormat("HH:mm");
            // Hour units with a time interval get start and end times in this priority: work type
            // defaults reformatted as HH:mm (7:30 becomes 07:30), then bundle times, then 07:00 to
            // the current time. On a parse error the trace is printed and the times may stay
            // unset.
            if (unitKindOfHour && timeInterval) {
                if (defaultStartTime != null && defaultEndTime != null) {
                    try {
                        workReport.setStart_time(df.format(df.parse(defaultStartTime)));
                        workReport.setEnd_time(df.format(df.parse(defaultEndTime)));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else if (b.getString("startTime") != null && b.getString("endTime") != null) {
                    workReport.setStart_time(b.getString("startTime"));
                    workReport.setEnd_time(b.getString("endTime"));
                } else {
                    Calendar c = Calendar.getInstance();
                    c.set(Calendar.HOUR_OF_DAY, 7);
                    c.set(Calendar.MINUTE, 0);
                    workReport.setStart_time(df.format(c.getTime()));
                    c = Calendar.getInstance();
                    workReport.setEnd_time(df.format(c.getTime()));
                }
            } else if (unitKindOfHour && !timeInterval) {
                // A blank or missing Total gives 1; otherwise a comma decimal is accepted, so 2,5
                // becomes 2.5.
                if (b.getString("Total") == null || b.getString("Total").trim().isEmpty()) {
                    workReport.setAmount(new BigDecimal(1));
                } else {
                    workReport.setAmount(new BigDecimal(b.getString("Total").replace(",", ".")));
                }
            } else {
                workReport.setAmount(new BigDecimal(1));
            }
            // A non-zero default amount overrides whatever amount the branches above set,
            // including for timed reports.
            if (defaultAmount != null && defaultAmount.floatValue() != 0.0f) {
                workReport.setAmount(defaultAmount);
            }
        }

    }

    private String getEndDateFromGivensInitWorkReportHelperMethod(Bundle b) {
        // A missing or blank endDate reuses startDate, so a one-day report gets the same start and
        // end date.
        String datePK = (b.getString("endDate") == null || b.getString("endDate").trim().isEmpty()) ? "startDate" : "endDate";
        return Globals.convertPresentationDateFormatToApiDateFormat(b.getString(datePK));
    }

    /**
     * True when no report is held yet, or when the held report's isManaged returns false.
     */
    public boolean canBeToggled() {
        return workReport == null || !workReport.isManaged();
    }

    /**
     * The work type must have a work category, which is dereferenced here; a null piece-work flag
     * maps to false.
     */
    private void mapWorkTypeAttrs(WorkType workType) {

        workTypePK = workType.getSelfPK();
        workCategoryPK = workType.getWorkCategory().getSelfPK();
        workCategoryName = workType.getWorkCategory().getName();
        workTypeName = workType.getName();
        color = workType.getLeft_bar_color();

        this.unit_cost = workType.getUnit_cost();
        this.pieceWork = workType.getPiece_work() == null ? false : workType.getPiece_work();
        this.dateInterval = workType.getDate_interval();
        this.timeInterval = workType.getReport_interval();
        this.unitKindOfHour = workType.isUnitKindOfHour();
        this.unit = workType.getUnit();
        this.defaultStartTime = workType.getDefault_start_time();
        this.defaultEndTime = workType.getDefault_end_time();
        this.defaultAmount = workType.getDefaultAmount();
        this.unitLocalizedPlural = workType.getUnit_localized_plural();
    }

    public SupplementViewModel(WorkType workType) {
        mapWorkTypeAttrs(workType);
    }


    public SupplementViewModel(WorkReport workReport) {
        mapWorkTypeAttrs(workReport.getWorkType());
        this.workReport = workReport;
    }
}
