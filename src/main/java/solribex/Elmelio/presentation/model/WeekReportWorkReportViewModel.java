/*
 * Flattens work reports into small serializable rows for a weekly report. Each row keeps the start
 * time, amount and start date, plus the work type's unit names for non-product reports. The list
 * map converts each report in order through the single-report map.
 */
package solribex.Elmelio.presentation.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import solribex.Elmelio.data.models.WorkReport;

public class WeekReportWorkReportViewModel implements Serializable {

    private Date startDateTime;
    private BigDecimal amount;

    private String activityUnit;
    private String activityUnitLocalizedPlural;


    private boolean isProductReport;

    private String startDate;

    /**
     * An empty input gives an empty list, and the input list is only iterated, not modified.
     */
    public static List<WeekReportWorkReportViewModel> map(List<WorkReport> workReports) {
        List<WeekReportWorkReportViewModel> findings = new ArrayList<>();
        for (WorkReport w : workReports) {
            findings.add(WeekReportWorkReportViewModel.map(w));
        }

        return findings;
    }


    public static WeekReportWorkReportViewModel map(WorkReport workReport) {

        WeekReportWorkReportViewModel m = new WeekReportWorkReportViewModel();
        // The start is copied twice: as a Date and as the report's start date string.
        m.startDateTime = workReport.getStartDateTime();
        m.amount = workReport.getAmount();
        m.isProductReport = workReport.isProductReport();
        m.startDate = workReport.getStart_date();

        // Product reports skip the work type, so their unit fields stay null; other reports must
        // have a work type.
        if (!m.isProductReport) {
            m.activityUnit = workReport.getWorkType().getUnit();
            m.activityUnitLocalizedPlural = workReport.getWorkType().getUnit_localized_plural();
        }
        return m;
    }


    public WeekReportWorkReportViewModel() {

    }

    public boolean isProductReport() {
        return isProductReport;
    }

    public String getActivityUnit() {
        return activityUnit;
    }

    public Date getStartDateTime() {
        return startDateTime;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getActivityUnitLocalizedPlural() {
        return activityUnitLocalizedPlural;
    }

    public String getStartDate() {
        return startDate;
    }
}
