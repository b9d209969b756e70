/*
 * Turns stored work reports into flat row models for the sectioned report list. Each model copies
 * the names, units, amounts, sync and approval flags, so the list needs no further lookups on the
 * reports. The public list map walks the input once and hands each report to the private map, so
 * the output keeps the input's order and size. Product reports take their name and units from the
 * product, and other reports take them from the work type. A missing work type gives a placeholder
 * name. Editing validation runs for every report at mapping time to set the read-only flag, using
 * the application context.
 */
package solribex.Elmelio.weekly.presentation;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import solribex.Elmelio.foundation.android.presentation.ElmelioApplication;
import solribex.Elmelio.foundation.data.models.WorkReport;
import solribex.Elmelio.projects.presentation.ProjectPresentationModel;
import solribex.Elmelio.work.category.presentation.CategoryPresentationModel;

/**
 * Flat view model for one work report row in the sectioned list.
 */
public class SectionedListWorkReportPresentationModel implements Serializable {
    /**
     * Set only for work-type reports; product reports and reports without a work type keep false.
     */
    public boolean isCreatedByLocationTracker;
    public long selfPK;

    /**
     * Holds only the self PK of the conflicting report, not the report itself.
     */
    public long conflictingWorkReport;

    public String startDate;
    public Date startDateTime;
    public boolean synced;
    public boolean approved;
    public BigDecimal amount;
    public String activityOrProductName = ""; // default is empty string to prevent crashes

    public String unitLocalizedPlural = ""; // default is empty string to prevent crashes
    public String unitLocalizedSingular = ""; // default is empty string to prevent crashes
    public String workTypeUnit = ""; // default is empty string to prevent crashes
    public String workTypeColor = "#FFFFFF";
    public CategoryPresentationModel workCategory = new CategoryPresentationModel();

    public boolean isProductReport;

    /**
     * Stays null for product reports and for reports without a work type. The day totals in
     * SectionedReportActivity skip null values, so such rows add nothing to the section hours.
     */
    public BigDecimal calculatedAmount;
    /**
     * The mapper always sets this to the same value as amount.
     */
    public BigDecimal listingAmount;
    public boolean showAmountAsDaysDotHours;
    /**
     * Together with a non-null calculatedAmount, decides whether the row adds to its day's total
     * in the section header.
     */
    public boolean showInTotalWorkedHoursPerDay;

    public boolean readOnly;
    /**
     * Null when the report has no work case.
     */
    public ProjectPresentationModel project;


    /**
     * Maps each report in order; one output per input.
     */
    public static List<SectionedListWorkReportPresentationModel> map(List<WorkReport> workReports) {
        // An empty input gives an empty list. Reports are mapped one at a time, so an exception
        // while mapping any report ends the whole call.
        List<SectionedListWorkReportPresentationModel> findings = new ArrayList<>();
        for (WorkReport w : workReports) {
            findings.add(SectionedListWorkReportPresentationModel.map(w));
        }

        return findings;
    }

    private static SectionedListWorkReportPresentationModel map(WorkReport report) {
        SectionedListWorkReportPresentationModel m = new SectionedListWorkReportPresentationModel();
        m.selfPK = report.realmGet$self__pk();
        m.startDate = report.getStart_date();
        // Read first because it picks which source, product or work type, supplies the name and
        // units below.
        m.isProductReport = report.isProductReport();
        m.startDateTime = report.getStartDateTime();

        if (m.isProductReport) {
            // Product reports assume a product is present; workTypeUnit and calculatedAmount stay
            // at their defaults here.
            m.activityOrProductName = report.realmGet$product().realmGet$name();
            m.unitLocalizedPlural = report.realmGet$product().realmGet$unit_localized_plural();
            m.unitLocalizedSingular = report.realmGet$product().realmGet$unit_localized_singular();
        } else {
            if (report.getWorkType() != null) {
                m.activityOrProductName = report.getWorkType().realmGet$name();
                m.unitLocalizedPlural = report.getWorkType().realmGet$unit_localized_plural();
                m.unitLocalizedSingular = report.getWorkType().realmGet$unit_localized_singular();
                m.workTypeUnit = report.getWorkType().realmGet$unit();
                // Treated as tracker-created only for a km unit with both start and end times
                // present; a null unit would throw.
                m.isCreatedByLocationTracker = report.getWorkType().realmGet$unit().equalsIgnoreCase("km") && report.getStart_time() != null && report.getEnd_time() != null;

                m.calculatedAmount = report.calculatedAmount();
                m.showAmountAsDaysDotHours = report.listAmountAsDaysDotHours();
                m.workTypeColor = report.getWorkType().realmGet$left_bar_color();
                m.workCategory = CategoryPresentationModel.map(report.getWorkType().getWorkCategory());
            } else {
                // Keeps the empty unit defaults so the row can still render.
                m.activityOrProductName = "activity not found";
            }
        }

        // Only the default state counts as synced.
        m.synced = report.realmGet$state() == WorkReport.WORK_REPORT_STATE_DEFAULT;
        m.approved = report.realmGet$approved();
        // Both amount and listingAmount take the raw stored amount, while calculatedAmount above
        // comes from the work type's calculation.
        m.amount = report.getAmount();
        m.listingAmount = report.getAmount();
        // Zero means no conflicting report is linked.
        m.conflictingWorkReport = report.realmGet$conflictingWorkReport() != null ? report.realmGet$conflictingWorkReport().realmGet$self__pk() : 0;
        // The row is read-only whenever editing validation fails.
        m.readOnly = report.validateForEditing(ElmelioApplication.getInstance().getApplicationContext()).didFail;

        if (report.getWorkCase() != null) {
            m.project = ProjectPresentationModel.basicMap(report.getWorkCase());
        }

        m.showInTotalWorkedHoursPerDay = report.showInTotalWorkedHoursPerDay();
        return m;
    }
}
