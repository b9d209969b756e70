/*
 * Builds and manages ConflictingWorkReport rows, each keyed by the primary key of the report it
 * copies. Three builder methods fill an existing or newly created row from a business model, a
 * stored WorkReport or a ValidWorkReport, stamp it with the current day as conflict_date and point
 * a WorkReport at it. queryForAll lists conflicts in ascending startDateTimeStamp order, and
 * deleteReproducibleConflicts removes every row not flagged doNotDeleteInUpdateResponse.
 */
package solribex.Elmelio.data.repositories;

import io.realm.RealmResults;
import io.realm.Sort;

import java.text.SimpleDateFormat;
import java.util.Date;

import solribex.Elmelio.Globals;
import solribex.Elmelio.data.models.ConflictingWorkReport;
import solribex.Elmelio.data.models.ValidWorkReport;
import solribex.Elmelio.data.models.WorkReport;
import solribex.Elmelio.domain.models.WorkReportBusinessModel;

/**
 * ConflictingWorkReportRepository extends ElmelioRepository
 *
 */
public class ConflictingWorkReportRepository extends ElmelioRepository<ConflictingWorkReport> {

    public ConflictingWorkReportRepository() {
        super(ConflictingWorkReport.class);
    }

    /**
     * Overrides the base listing only to add ascending order on startDateTimeStamp, which the
     * WorkReport and ValidWorkReport builders fill in.
     */
    @Override
    public RealmResults<ConflictingWorkReport> queryForAll() {
        return super.queryForAll().sort("startDateTimeStamp", Sort.ASCENDING);
    }

    /**
     * Only rows whose doNotDeleteInUpdateResponse is false are removed; flagged rows stay, and a
     * later builder call with the same key reuses and overwrites them.
     */
    public void deleteReproducibleConflicts() {
        delete(query().equalTo("doNotDeleteInUpdateResponse", false).findAll());
    }

    /**
     * @param workReportBusinessModel
     * @return
     */
    public ConflictingWorkReport fromWorkReport(WorkReportBusinessModel workReportBusinessModel) {
        // Looking up by self__pk first keeps one conflict row per report, so a second conflict for
        // the same report overwrites that row.
        ConflictingWorkReport conflictingWorkReport = queryBySelfPK(workReportBusinessModel.self__pk);
        if (conflictingWorkReport == null)
            conflictingWorkReport = createManagedObject(workReportBusinessModel.self__pk);
        conflictingWorkReport.setAmount(workReportBusinessModel.amount);
        conflictingWorkReport.realmSet$approved(workReportBusinessModel.approved);
        // Case, work type and product are only looked up and replaced when
        // Globals.isValidPrimaryKey accepts their keys; otherwise a reused row keeps its old link.
        if (Globals.isValidPrimaryKey(workReportBusinessModel.case__pk))
            conflictingWorkReport.realmSet$workCase(workCaseRepository().queryBySelfPK(workReportBusinessModel.case__pk));
        // Plain fields such as dates, times, coordinates, locations, remarks and route data are
        // copied unconditionally, so null values in the model overwrite stored ones.
        conflictingWorkReport.realmSet$end_date(workReportBusinessModel.end_date);
        conflictingWorkReport.realmSet$end_latitude(workReportBusinessModel.end_latitude);
        conflictingWorkReport.realmSet$end_location(workReportBusinessModel.end_location);
        conflictingWorkReport.realmSet$end_longitude(workReportBusinessModel.end_longitude);
        conflictingWorkReport.realmSet$end_time(workReportBusinessModel.end_time);
        conflictingWorkReport.realmSet$remarks(workReportBusinessModel.remarks);
        conflictingWorkReport.realmSet$additional_remarks(workReportBusinessModel.additional_remarks);
        conflictingWorkReport.realmSet$start_date(workReportBusinessModel.start_date);
        conflictingWorkReport.realmSet$start_latitude(workReportBusinessModel.start_latitude);
        conflictingWorkReport.realmSet$start_location(workReportBusinessModel.start_location);
        conflictingWorkReport.realmSet$start_longitude(workReportBusinessModel.start_longitude);
        conflictingWorkReport.realmSet$start_time(workReportBusinessModel.start_time);
        if (Globals.isValidPrimaryKey(workReportBusinessModel.work_type__pk))
            conflictingWorkReport.realmSet$workType(workTypeRepository().queryBySelfPK(workReportBusinessModel.work_type__pk));
        if (Globals.isValidPrimaryKey(workReportBusinessModel.product__pk))
            conflictingWorkReport.realmSet$product(productRepository().queryBySelfPK(workReportBusinessModel.product__pk));
        conflictingWorkReport.realmSet$route_format(workReportBusinessModel.route_format);
        conflictingWorkReport.realmSet$route_data(workReportBusinessModel.route_data);
        // conflict_date is the current moment formatted with the pattern dd-MM-yyyy in the
        // device's default time zone, so the time of day is dropped.
        conflictingWorkReport.realmSet$conflict_date(new SimpleDateFormat("dd-MM-yyyy").format(new Date()));
        // A stored WorkReport with the same key, if any, is pointed at this conflict; this method
        // leaves the row's startDateTimeStamp as it already was.
        WorkReport originalObject = workReportRepository().queryBySelfPK(workReportBusinessModel.self__pk);
        if (originalObject != null)
            originalObject.realmSet$conflictingWorkReport(conflictingWorkReport);
        return conflictingWorkReport;
    }

    /**
     * @param workReport
     * @return
     */
    public ConflictingWorkReport fromWorkReport(WorkReport workReport) {
        // The stored report's relations are taken over as objects without key checks, null links
        // included; workReport must be non-null because it is read right away.
        ConflictingWorkReport conflictingWorkReport = queryBySelfPK(workReport.realmGet$self__pk());
        if (conflictingWorkReport == null)
            conflictingWorkReport = createManagedObject(workReport.realmGet$self__pk());
        conflictingWorkReport.setAmount(workReport.getAmount());
        conflictingWorkReport.realmSet$approved(workReport.realmGet$approved());
        conflictingWorkReport.realmSet$workCase(workReport.getWorkCase());
        conflictingWorkReport.realmSet$end_date(workReport.getEnd_date());
        conflictingWorkReport.realmSet$end_latitude(workReport.realmGet$end_latitude());
        conflictingWorkReport.realmSet$end_location(workReport.realmGet$end_location());
        conflictingWorkReport.realmSet$end_longitude(workReport.realmGet$end_longitude());
        conflictingWorkReport.realmSet$end_time(workReport.getEnd_time());
        conflictingWorkReport.realmSet$remarks(workReport.realmGet$remarks());
        conflictingWorkReport.realmSet$additional_remarks(workReport.realmGet$additional_remarks());
        conflictingWorkReport.realmSet$start_date(workReport.getStart_date());
        conflictingWorkReport.realmSet$start_latitude(workReport.realmGet$start_latitude());
        conflictingWorkReport.realmSet$start_location(workReport.realmGet$start_location());
        conflictingWorkReport.realmSet$start_longitude(workReport.realmGet$start_longitude());
        conflictingWorkReport.realmSet$start_time(workReport.getStart_time());
        conflictingWorkReport.realmSet$workType(workReport.realmGet$workType());
        conflictingWorkReport.realmSet$product(workReport.realmGet$product());
        conflictingWorkReport.realmSet$route_format(workReport.realmGet$route_format());
        conflictingWorkReport.realmSet$route_data(workReport.realmGet$route_data());
        conflictingWorkReport.realmSet$conflict_date(new SimpleDateFormat("dd-MM-yyyy").format(new Date()));
        // Copying the start timestamp places the conflict where its report sits in the ascending
        // order of queryForAll.
        conflictingWorkReport.setStartDateTimeStamp(workReport.getStartDateTimeStamp());
        // The source report always receives the back-link, replacing any conflict it pointed to
        // before.
        workReport.realmSet$conflictingWorkReport(conflictingWorkReport);
        return conflictingWorkReport;
    }

    /**
     * @param validWorkReport
     * @param workReport
     * @return
     */
    public ConflictingWorkReport fromValidWorkReport(ValidWorkReport validWorkReport, WorkReport workReport) {
        // The row is keyed by the ValidWorkReport's primary key, while the back-link goes to the
        // separately passed workReport, so the two need not share a key and workReport must be
        // non-null.
        ConflictingWorkReport conflictingWorkReport = queryBySelfPK(validWorkReport.realmGet$self__pk());
        if (conflictingWorkReport == null)
            conflictingWorkReport = createManagedObject(validWorkReport.realmGet$self__pk());
        conflictingWorkReport.setAmount(validWorkReport.getAmount());
        conflictingWorkReport.realmSet$approved(validWorkReport.realmGet$approved());
        conflictingWorkReport.realmSet$workCase(validWorkReport.realmGet$workCase());
        conflictingWorkReport.realmSet$end_date(validWorkReport.realmGet$end_date());
        conflictingWorkReport.realmSet$end_latitude(validWorkReport.realmGet$end_latitude());
        conflictingWorkReport.realmSet$end_location(validWorkReport.realmGet$end_location());
        conflictingWorkReport.realmSet$end_longitude(validWorkReport.realmGet$end_longitude());
        conflictingWorkReport.realmSet$end_time(validWorkReport.realmGet$end_time());
        conflictingWorkReport.realmSet$remarks(validWorkReport.realmGet$remarks());
        conflictingWorkReport.realmSet$additional_remarks(validWorkReport.realmGet$additional_remarks());
        conflictingWorkReport.realmSet$start_date(validWorkReport.realmGet$start_date());
        conflictingWorkReport.realmSet$start_latitude(validWorkReport.realmGet$start_latitude());
        conflictingWorkReport.realmSet$start_location(validWorkReport.realmGet$start_location());
        conflictingWorkReport.realmSet$start_longitude(validWorkReport.realmGet$start_longitude());
        conflictingWorkReport.realmSet$start_time(validWorkReport.realmGet$start_time());
        conflictingWorkReport.realmSet$workType(validWorkReport.realmGet$workType());
        conflictingWorkReport.realmSet$product(validWorkReport.realmGet$product());
        conflictingWorkReport.realmSet$route_format(validWorkReport.realmGet$route_format());
        // The timestamp comes from the valid report, not from workReport.
        conflictingWorkReport.setStartDateTimeStamp(validWorkReport.getStartDateTimeStamp());
        conflictingWorkReport.realmSet$route_data(validWorkReport.realmGet$route_data());
        conflictingWorkReport.realmSet$conflict_date(new SimpleDateFormat("dd-MM-yyyy").format(new Date()));
        // workReport receives the back-link even though every copied value came from the valid
        // report.
        workReport.realmSet$conflictingWorkReport(conflictingWorkReport);
        return conflictingWorkReport;
    }
}
