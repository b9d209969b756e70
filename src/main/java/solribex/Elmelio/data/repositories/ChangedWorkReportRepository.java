/*
 * Stores local edits of work reports as ChangedWorkReport rows keyed by the same primary key as
 * the report. fromWorkReport copies a business model onto an existing or new row, resolves case,
 * work type and product through their repositories, and links the row to its original WorkReport;
 * queryForAll lists rows with the earliest start first.
 */
package solribex.Elmelio.data.repositories;

import io.realm.RealmResults;
import io.realm.Sort;

import solribex.Elmelio.Globals;
import solribex.Elmelio.data.models.ChangedWorkReport;
import solribex.Elmelio.data.models.WorkReport;
import solribex.Elmelio.domain.models.WorkReportBusinessModel;

/**
 * ChangedWorkReportRepository extends ElmelioRepository
 *
 */
public class ChangedWorkReportRepository extends ElmelioRepository<ChangedWorkReport> {
    public ChangedWorkReportRepository() {
        super(ChangedWorkReport.class);
    }

    @Override
    public RealmResults<ChangedWorkReport> queryForAll() {
        // Sorted ascending by startDateTimeStamp, which fromWorkReport copies only when an
        // original WorkReport exists.
        return super.queryForAll().sort("startDateTimeStamp", Sort.ASCENDING);
    }

    public ChangedWorkReport fromWorkReport(WorkReportBusinessModel workReport) {
        // Reusing the row with the same primary key makes repeated edits of one report overwrite a
        // single ChangedWorkReport instead of adding another.
        ChangedWorkReport changedWorkReport = queryBySelfPK(workReport.self__pk);
        if (changedWorkReport == null)
            changedWorkReport = createManagedObject(workReport.self__pk);
        changedWorkReport.setAmount(workReport.amount);
        changedWorkReport.realmSet$approved(workReport.approved);
        // A relation is only replaced when Globals.isValidPrimaryKey accepts its key; otherwise a
        // reused row keeps its previous case and a new row gets none. Work type and product below
        // follow the same rule.
        if (Globals.isValidPrimaryKey(workReport.case__pk))
            changedWorkReport.realmSet$workCase(workCaseRepository().queryBySelfPK(workReport.case__pk));
        changedWorkReport.realmSet$end_date(workReport.end_date);
        changedWorkReport.realmSet$end_latitude(workReport.end_latitude);
        changedWorkReport.realmSet$end_location(workReport.end_location);
        changedWorkReport.realmSet$end_longitude(workReport.end_longitude);
        changedWorkReport.realmSet$end_time(workReport.end_time);
        changedWorkReport.realmSet$remarks(workReport.remarks);
        changedWorkReport.realmSet$additional_remarks(workReport.additional_remarks);
        changedWorkReport.realmSet$start_date(workReport.start_date);
        changedWorkReport.realmSet$start_latitude(workReport.start_latitude);
        changedWorkReport.realmSet$start_location(workReport.start_location);
        changedWorkReport.realmSet$start_longitude(workReport.start_longitude);
        changedWorkReport.realmSet$start_time(workReport.start_time);
        if (Globals.isValidPrimaryKey(workReport.work_type__pk))
            changedWorkReport.realmSet$workType(workTypeRepository().queryBySelfPK(workReport.work_type__pk));
        if (Globals.isValidPrimaryKey(workReport.product__pk))
            changedWorkReport.realmSet$product(productRepository().queryBySelfPK(workReport.product__pk));
        changedWorkReport.realmSet$route_format(workReport.route_format);
        changedWorkReport.realmSet$route_data(workReport.route_data);
        // The original report supplies the start timestamp used for sorting and receives a
        // back-link to this row; without an original, neither happens.
        WorkReport originalObject = workReportRepository().queryBySelfPK(workReport.self__pk);
        if (originalObject != null) {
            changedWorkReport.setStartDateTimeStamp(originalObject.getStartDateTimeStamp());
            originalObject.realmSet$changedWorkReport(changedWorkReport);
        }
        return changedWorkReport;
    }
}
