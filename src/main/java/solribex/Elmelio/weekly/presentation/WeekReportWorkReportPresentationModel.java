/*
 * Converts stored work reports into serializable snapshots that a weekly report screen can carry
 * and read. The list overload calls the single-report overload for each element and keeps the
 * input order, so an empty input gives an empty list. Each snapshot copies the start date text,
 * start timestamp, amount and product flag. For non-product reports it also copies the work type's
 * unit and localized plural unit. No setters exist, so the values are fixed once a snapshot is
 * mapped.
 */
package solribex.Elmelio.weekly.presentation;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import solribex.Elmelio.foundation.data.models.WorkReport;

public class WeekReportWorkReportPresentationModel implements Serializable {
    private boolean isProductReport;
    private String startDate;
    private Date startDateTime;
    /**
     * Stays null for product reports, as does the localized plural below, because mapping fills
     * both only for non-product reports.
     */
    private String activityUnit;
    private String activityUnitLocalizedPlural;
    private BigDecimal amount;

    public static List<WeekReportWorkReportPresentationModel> map(List<WorkReport> workReports) {
        List<WeekReportWorkReportPresentationModel> weekReportWorkReportPresentationModels =
                new ArrayList<>();
        for (WorkReport w : workReports) {
            weekReportWorkReportPresentationModels.add(map(w));
        }

        return weekReportWorkReportPresentationModels;
    }

    public static WeekReportWorkReportPresentationModel map(WorkReport workReport) {
        WeekReportWorkReportPresentationModel weekReportWorkReportPresentationModel = new
                WeekReportWorkReportPresentationModel();

        weekReportWorkReportPresentationModel.startDateTime = workReport.getStartDateTime();
        weekReportWorkReportPresentationModel.amount = workReport.getAmount();
        weekReportWorkReportPresentationModel.isProductReport = workReport.isProductReport();
        weekReportWorkReportPresentationModel.startDate = workReport.getStart_date();

        // Product reports skip the work type lookup, so callers must check isProductReport()
        // before showing a unit.
        if (!weekReportWorkReportPresentationModel.isProductReport) {
            weekReportWorkReportPresentationModel.activityUnit = workReport
                    .realmGet$workType().realmGet$unit();
            weekReportWorkReportPresentationModel.activityUnitLocalizedPlural = workReport
                    .realmGet$workType().realmGet$unit_localized_plural();
        }

        return weekReportWorkReportPresentationModel;
    }

    public String getActivityUnit() {
        return activityUnit;
    }

    public String getActivityUnitLocalizedPlural() {
        return activityUnitLocalizedPlural;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getStartDate() {
        return startDate;
    }

    public Date getStartDateTime() {
        return startDateTime;
    }

    public boolean isProductReport() {
        return isProductReport;
    }

}
