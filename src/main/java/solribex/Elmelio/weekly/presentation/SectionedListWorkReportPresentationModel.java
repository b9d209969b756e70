package solribex.Elmelio.presentation.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import solribex.Elmelio.data.models.WorkReport;
import solribex.Elmelio.presentation.ElmelioApplication;

/**
 * Flat view model for one work report row in the sectioned list.
 */
public class SectionedListWorkReportModel implements Serializable {
    public boolean isCreatedByLocationTracker;
    public long selfPK;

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
    public CategoryViewModel workCategory = new CategoryViewModel();

    public boolean isProductReport;

    public BigDecimal calculatedAmount;
    public boolean showInTotalWorkedHoursPerDay;

    public boolean readOnly;
    public long changedWorkReport;
    public ProjectViewModel project;


    /**
     * Maps each report in order; one output per input.
     */
    public static List<SectionedListWorkReportModel> map(List<WorkReport> workReports) {
        List<SectionedListWorkReportModel> findings = new ArrayList<>();
        for (WorkReport w : workReports) {
            findings.add(SectionedListWorkReportModel.map(w));
        }

        return findings;
    }

    private static SectionedListWorkReportModel map(WorkReport report) {
        SectionedListWorkReportModel m = new SectionedListWorkReportModel();
        m.selfPK = report.getSelfPK();
        m.startDate = report.getStart_date();
        m.isProductReport = report.isProductReport();
        m.startDateTime = report.getStartDateTime();

        if (m.isProductReport) {
            // Product reports assume a product is present; workTypeUnit and calculatedAmount stay
            // at their defaults here.
            m.activityOrProductName = report.getProduct().getName();
            m.unitLocalizedPlural = report.getProduct().getUnit_localized_plural();
            m.unitLocalizedSingular = report.getProduct().getUnit_localized_singular();
        } else {
            if (report.getWorkType() != null) {
                m.activityOrProductName = report.getWorkType().getName();
                m.unitLocalizedPlural = report.getWorkType().getUnit_localized_plural();
                m.unitLocalizedSingular = report.getWorkType().getUnit_localized_singular();
                m.workTypeUnit = report.getWorkType().getUnit();
                // Treated as tracker-created only for a km unit with both start and end times
                // present; a null unit would throw.
                m.isCreatedByLocationTracker = report.getWorkType().getUnit().equalsIgnoreCase("km") && report.getStart_time() != null && report.getEnd_time() != null;

                m.calculatedAmount = report.amountXworkTypeFactor();
                m.workTypeColor = report.getWorkType().getLeft_bar_color();
                m.workCategory = CategoryViewModel.map(report.getWorkType().getWorkCategory());
            } else {
                // Keeps the empty unit defaults so the row can still render.
                m.activityOrProductName = "activity not found";
            }
        }

        // Only state 1 counts as synced.
        m.synced = report.getState() == 1;
        m.approved = report.getApproved();
        m.amount = report.getAmount();
        // Zero means no changed or conflicting report is linked.
        m.changedWorkReport = report.getChangedWorkReport() != null ? report.getChangedWorkReport().getSelfPK() : 0;

        m.conflictingWorkReport = report.getConflictingWorkReport() != null ? report.getConflictingWorkReport().getSelfPK() : 0;
        // The row is read-only whenever editing validation fails.
        m.readOnly = report.validateForEditing(ElmelioApplication.getInstance().getApplicationContext()).didFail;

        if (report.getWorkCase() != null) {
            m.project = ProjectViewModel.basicMap(report.getWorkCase());
        }

        m.showInTotalWorkedHoursPerDay = report.showInTotalWorkedHoursPerDay();
        return m;
    }
}
