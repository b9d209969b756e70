/*
 * Persists one work report (time, mileage or product entry) in Realm, checks it before it is
 * created, edited or deleted, and compares it with the server's copy to find sync conflicts. The
 * date and time setters keep two millisecond timestamps in step with the stored date and time
 * strings, and setting the start timestamp also raises the linked case's recent-usage stamp when
 * the report is managed. Validation runs an ordered chain of checks that stops at the first
 * failure; conflictsWith gives a quick yes/no, while conflictingAttributes collects every
 * difference for display. Repositories used by these checks are opened and closed within each
 * call.
 */
package solribex.Elmelio.foundation.data.models;

import android.content.Context;

import dk.elmelio.kmmshared.work.report.business.ConflictingAttribute;
import dk.elmelio.kmmshared.work.report.business.KMMWorkReportStateEnum;
import dk.elmelio.kmmshared.work.report.business.WorkReportBusinessModelKMM;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;
import io.realm.solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

import solribex.Elmelio.R;
import solribex.Elmelio.foundation.android.Globals;
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication;
import solribex.Elmelio.foundation.android.presentation.utils.Utility;
import solribex.Elmelio.foundation.data.repositories.ContractRepository;
import solribex.Elmelio.foundation.data.repositories.PlannedWorkReportRepository;
import solribex.Elmelio.foundation.data.repositories.WorkCategoryCaseGroupRuleRepository;
import solribex.Elmelio.foundation.data.repositories.WorkTypeCaseRuleRepository;
import solribex.Elmelio.work.report.business.WorkReportBusinessModel;
import solribex.Elmelio.work.report.presentation.ErrorResponse;

/**
 * Methods in this class read and write persisted values through the realmGet$/realmSet$ accessors
 * rather than the fields, so the same code works on an unmanaged instance and on a Realm-managed
 * one.
 */
public class WorkReport extends RealmObject
        implements solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface {


    /**
     * Most string constants here hold the names of persisted attributes, and most of those equal a
     * field name of this class; a few, such as amount, case__pk or work_type__pk, do not match any
     * field here.
     */
    public static final String WORK_REPORT_SOURCE = "source";

    public static final String WORK_REPORT_PRIMARY_ID_DATABBASE_COLUMN_ATTRIBUTE = "primary_work_report__pk";
    public static final String WORK_REPORT_SELF__PK_ATTRIBUTE = "self__pk";
    public static final String WORK_REPORT_REMARKS_ATTRIBUTE = "remarks";
    public static final String WORK_REPORT_ADDITIONAL_REMARKS_ATTRIBUTE = "additional_remarks";
    public static final String WORK_REPORT_CREATION_ID_ATTRIBUTE = "creation_id";
    public static final String WORK_REPORT_STATE_ATTRIBUTE = "state";
    /**
     * Unlike its neighbours, this holds an attribute value (a route format) rather than an
     * attribute name.
     */
    public static final String ROUTE_FORMAT = "GoogleMaps";
    public static final String WORK_REPORT_ROUTE_FORMAT_ATTRIBUTE = "route_format";
    public static final String WORK_REPORT_ROUTE_DATA_ATTRIBUTE = "route_data";
    public static final String WORK_REPORT_AMOUNT_ATTRIBUTE = "amount";
    public static final String WORK_REPORT_AMOUNT_STRING_ATTRIBUTE = "amountStr";
    public static final String WORK_REPORT_START_DATE_ATTRIBUTE = "start_date";
    public static final String WORK_REPORT_END_DATE_ATTRIBUTE = "end_date";
    public static final String WORK_REPORT_START_LOCATION_ATTRIBUTE = "start_location";
    public static final String WORK_REPORT_END_LOCATION_ATTRIBUTE = "end_location";
    public static final String WORK_REPORT_START_LATITUDE_ATTRIBUTE = "start_latitude";
    public static final String WORK_REPORT_END_LATITUDE_ATTRIBUTE = "end_latitude";
    public static final String WORK_REPORT_START_LONGITUDE_ATTRIBUTE = "start_longitude";
    public static final String WORK_REPORT_END_LONGITUDE_ATTRIBUTE = "end_longitude";
    public static final String WORK_REPORT_START_TIME_ATTRIBUTE = "start_time";
    public static final String WORK_REPORT_END_TIME_ATTRIBUTE = "end_time";
    public static final String WORK_REPORT_LOCATION_TRACKER_SESSION_ID_ATTRIBUTE = "location_tracking_session_id";
    public static final String WORK_REPORT_WORK_TYPE__PK_ATTRIBUTE = "work_type__pk";
    public static final String WORK_REPORT_CASE__PK_ATTRIBUTE = "case__pk";
    public static final String WORK_REPORT_MILEAGE_CAR_REGISTERATION_NUMBER_ATTRIBUTE = "car_registration_number";
    public static final String WORK_REPORT_PRODUCT__PK_ATTRIBUTE = "product__pk";
    public static final String WORK_REPORT_APPROVED_ATTRIBUTE = "approved";
    public static final String WORK_REPORT_REALIZES_PK = "realizes__pk";
    public static final String WORK_REPORT_TIMER_PK = "timer__pk";


    /**
     * Integer copies of the shared enum's values, so the Realm int field state can be compared
     * directly; toWorkReportBusinessModelKMM turns the stored int back into the enum with fromInt.
     */
    public static final int WORK_REPORT_STATE_DEFAULT = KMMWorkReportStateEnum.WORK_REPORT_STATE_DEFAULT.getValue();
    public static final int WORK_REPORT_STATE_CREATED = KMMWorkReportStateEnum.WORK_REPORT_STATE_CREATED.getValue();
    public static final int WORK_REPORT_STATE_EDITED = KMMWorkReportStateEnum.WORK_REPORT_STATE_EDITED.getValue();
    public static final int WORK_REPORT_STATE_DELETED = KMMWorkReportStateEnum.WORK_REPORT_STATE_DELETED.getValue();


    // Fields (Attributes)
    @PrimaryKey
    public long id; // Used to serve as the local primary key
    public String creation_id;
    /**
     * Server-side key of this report; it is copied by fromWorkReport and passed on as selfPk and
     * in logged error messages.
     */
    public long self__pk;
    public String remarks;
    public String additional_remarks;
    public String route_format;
    public String route_data;
    public String location_tracking_session_id;
    /**
     * Derived from start_date plus start_time by the setters below; no public setter writes it,
     * and getStartDateTime wraps it in a Date.
     */
    private long startDateTimeStamp;
    /**
     * Derived from end_date plus end_time by setEnd_date and setEnd_time.
     */
    private long endDateTimeStamp;
    public String start_latitude;
    public String start_longitude;
    public String start_location;
    public String end_latitude;
    public String end_longitude;
    public String end_location;
    /**
     * Key of the planned report this report realizes; the constructor sets it to -1, and
     * tryingToRealizeAdeletedPlannedWorkReport only looks it up when Globals.isValidPrimaryKey
     * accepts it.
     */
    public long realizes__pk;
    /**
     * When true, validateForEditing and validateForDeleting fail immediately with the
     * approved-conflict message.
     */
    public boolean approved;
    public String car_registration_number;
    /**
     * Server version stored after a sync conflict; a non-null value keeps a supplement out of
     * validForEditingSupplementalWorkReports.
     */
    public ConflictingWorkReport conflictingWorkReport;
    public long timer__pk;
    /**
     * Decimal text that calculatedAmount parses for day-unit work types instead of using
     * amountStr.
     */
    private String actual_hours_raw;


    /**
     * Sync state compared against the WORK_REPORT_STATE_* constants.
     */
    public int state;
    /**
     * Kept as hours:minutes:seconds when written through setStart_time, which appends ":00" to a
     * two-part value.
     */
    private String start_time ;
    private String end_time ;
    /**
     * Set to "mobile:report" by the constructor; a null value is logged during conversion to the
     * business model instead of being copied.
     */
    public String source;

    /**
     * Date text that setStart_date joins with start_time to get the start timestamp;
     * conflictingAttributes parses it as yyyy-MM-dd.
     */
    private String start_date;
    private String end_date;


    /**
     * A null work type together with a non-null product makes this a product report (see
     * isProductReport), which switches validation to validatesAsProductReport.
     */
    public WorkType workType;
    public Product product;
    /**
     * Private so that code outside the class goes through setWorkCase, which also updates the
     * case's recent-usage stamp.
     */
    private WorkCase workCase;

    //Relations
    @LinkingObjects("workReport")
    private RealmResults<FileUpload> fileUploads;
    /**
     * Reports whose primaryWorkReport points at this one; Realm fills these results only on a
     * managed instance.
     */
    @LinkingObjects("primaryWorkReport")
    private RealmResults<WorkReport> supplementalWorkReports;
    /**
     * Notifications whose workReport points at this report, queried for unseen entries near the
     * end of the class.
     */
    @LinkingObjects("workReport")
    private RealmResults<Notification> notifications;

    /**
     * Primary report this one supplements; conversion to the business model recurses into it.
     */
    public WorkReport primaryWorkReport;
    //helper

    public BigDecimal getAmount() {
        // A null or blank amount string counts as zero; any other text goes straight to the
        // BigDecimal constructor, which throws NumberFormatException if it is not a number.
        if (realmGet$amountStr() == null || realmGet$amountStr().trim().isEmpty()){
            return new BigDecimal(0.0);
        }
        return new BigDecimal(realmGet$amountStr());
    }


    /**
     * Last synced copy, converted and handed on as lastSyncedVersion.
     */
    public ValidWorkReport validWorkReport;

    /**
     * The Realm primary key comes from a Random seeded with System.nanoTime, so every new
     * instance, including copies from fromWorkReport, gets a fresh id. Relation results start null
     * and state starts at the literal 0.
     */
    public WorkReport() {
        supplementalWorkReports = null;
        fileUploads = null;
        notifications = null;
        state = 0;
        remarks = "" ;
        additional_remarks = "" ;
        realizes__pk = -1;
        id = new Random(System.nanoTime()).nextLong();
        source = "mobile:report";
    }
    /**
     * The amount is stored as text; setAmount writes it with toPlainString so it never holds
     * exponent notation.
     */
    private String amountStr;

    /**
     * Copies every persisted value into the shared business model, and related objects (conflict,
     * primary report, product, work type, case, last synced version) are converted through their
     * own conversion methods or passed as null when absent. The primary report is converted by
     * calling this method on it, so a chain of primaries is converted all the way up.
     */
    public WorkReportBusinessModelKMM toWorkReportBusinessModelKMM() {
        WorkReportBusinessModelKMM business = new WorkReportBusinessModelKMM();
        business.setAmountStr(realmGet$amountStr());
        business.setApproved(realmGet$approved());
        business.setCarRegistrationNumber(realmGet$car_registration_number());

        // Both the key and the full model of a relation are set, each null when the relation is
        // missing.
        business.setConflictingWorkReportPk(realmGet$conflictingWorkReport() == null ? null : realmGet$conflictingWorkReport().realmGet$self__pk());
        business.setConflictingWorkReportBusinessModel(realmGet$conflictingWorkReport() == null ? null : realmGet$conflictingWorkReport().toConflictingWorkReportBusinessModel());

        business.setCreationId(realmGet$creation_id());
        business.setEndDate(realmGet$end_date());
        business.setStartDate(realmGet$start_date());
        business.setEndLatitude(realmGet$end_latitude());
        business.setStartLatitude(realmGet$start_latitude());
        business.setEndLocation(realmGet$end_location());
        business.setStartLocation(realmGet$start_location());

        business.setPrimaryWorkReportPk(realmGet$primaryWorkReport() == null ? null : realmGet$primaryWorkReport().realmGet$self__pk());

        business.setPrimaryWorkReport(realmGet$primaryWorkReport() == null ? null : realmGet$primaryWorkReport().toWorkReportBusinessModelKMM());

        business.setEndLongitude(realmGet$end_longitude());
        business.setStartLongitude(realmGet$start_longitude());
        business.setStartTime(realmGet$start_time());
        business.setEndTime(realmGet$end_time());
        business.setLocationTrackingSessionId(realmGet$location_tracking_session_id());
        business.setProductPk(realmGet$product() == null ? null : realmGet$product().realmGet$self__pk());
        business.setProductBusinessModel(realmGet$product() == null ? null : realmGet$product().toProductBusinessModel());
        business.setWorkTypePk(realmGet$workType() == null ? null : realmGet$workType().realmGet$self__pk());
        business.setWorkTypeBusinessModel(realmGet$workType() == null ? null : realmGet$workType().toWorkTypeBusinessModel());
        business.setSelfPk(realmGet$self__pk());
        business.setRealizesPk(realmGet$realizes__pk());
        business.setRemarks(realmGet$remarks());
        business.setAdditionalRemarks(realmGet$additional_remarks());
        business.setRouteData(realmGet$route_data());
        business.setRouteFormat(realmGet$route_format());
        // fromInt maps the stored integer back to the enum constant.
        business.setState(KMMWorkReportStateEnum.Companion.fromInt( realmGet$state()));
        business.setTimerPk(realmGet$timer__pk());

        // A null source is reported to exception logging and leaves the business model's source
        // unset; the inner catch keeps a failure of the logging call itself from escaping.
        if(realmGet$source() == null){
            try{
                ElmelioApplication.recordException(new Exception("WorkReportSource is null for report with selfpk: " + realmGet$self__pk() + " & creationId: " + realmGet$creation_id()));
            } catch (Exception e){
                ElmelioApplication.recordException(e);
            }
        } else {
            business.setSource(realmGet$source());
        }

        // getWorkCase and realmGet$workCase return the same value, so the project key and model
        // always describe the same case.
        business.setProjectPk((getWorkCase() == null ? null : getWorkCase().realmGet$self__pk()));
        business.setProjectBusinessModel((realmGet$workCase() == null ? null : realmGet$workCase().toProjectBusinessModel()));
        business.setActualHoursRaw(realmGet$actual_hours_raw());
        business.setLastSyncedVersion(realmGet$validWorkReport() == null ? null : realmGet$validWorkReport().toBusinessModel());
        return business;
    }

    /**
     * Builds a new unmanaged report holding the same values, with its own random id. The id,
     * source, realizes__pk, conflictingWorkReport and validWorkReport are not copied, so they keep
     * constructor defaults or stay null.
     */
    public static WorkReport fromWorkReport(WorkReport workReport) {
        WorkReport rep = new WorkReport();

        // getAmount turns a blank source amount into zero, so the copy stores "0" rather than an
        // empty string.
        rep.setAmount(workReport.getAmount());
        rep.realmSet$approved(workReport.realmGet$approved());
        rep.realmSet$creation_id(workReport.realmGet$creation_id());
        // At this point the copy's end_time is still null, so setEnd_date computes the timestamp
        // at midnight; setEnd_time below recomputes it with the real time, which is why the date
        // must be set before the time.
        rep.setEnd_date(workReport.getEnd_date());
        rep.realmSet$end_latitude(workReport.realmGet$end_latitude());
        rep.realmSet$end_location(workReport.realmGet$end_location());
        rep.realmSet$end_longitude(workReport.realmGet$end_longitude());
        rep.setEnd_time(workReport.getEnd_time());
        rep.realmSet$remarks(workReport.realmGet$remarks());
        rep.realmSet$additional_remarks(workReport.realmGet$additional_remarks());
        rep.realmSet$state(workReport.realmGet$state());
        rep.realmSet$self__pk(workReport.realmGet$self__pk());
        // Same order as the end fields: the midnight timestamp from setStart_date is replaced once
        // setStart_time runs.
        rep.setStart_date(workReport.getStart_date());
        rep.realmSet$start_latitude(workReport.realmGet$start_latitude());
        rep.realmSet$start_location(workReport.realmGet$start_location());
        rep.realmSet$start_longitude(workReport.realmGet$start_longitude());
        rep.setStart_time(workReport.getStart_time());
        rep.realmSet$workType(workReport.realmGet$workType());
        rep.realmSet$product(workReport.realmGet$product());
        rep.realmSet$route_format(workReport.realmGet$route_format());
        rep.realmSet$route_data(workReport.realmGet$route_data());
        rep.realmSet$car_registration_number(workReport.realmGet$car_registration_number());
        rep.realmSet$location_tracking_session_id(workReport.realmGet$location_tracking_session_id());
        rep.realmSet$primaryWorkReport(workReport.realmGet$primaryWorkReport());
        // The copy is unmanaged, so setWorkCase does not touch the case's recent-usage stamp here.
        rep.setWorkCase(workReport.getWorkCase());
        rep.realmSet$timer__pk(workReport.realmGet$timer__pk());
        rep.realmSet$actual_hours_raw(workReport.realmGet$actual_hours_raw());

        return rep;

    }


    /**
     * A null amount throws NullPointerException; for example an amount of 1E+3 is stored as
     * "1000".
     */
    public void setAmount(BigDecimal amount) {
        realmSet$amountStr(amount.toPlainString());
    }

    /**
     * Creation skips the approved check that edit and delete perform, and passes the CREATED
     * target so the deleted-planned-report check can apply.
     */
    public ErrorResponse validateForCreating(Context context) {
        return validate(WorkReport.WORK_REPORT_STATE_CREATED, context);
    }

    /**
     * An approved report can never be edited; this check runs before every rule in validate.
     */
    public ErrorResponse validateForEditing(Context context) {
        if (realmGet$approved()) {
            ErrorResponse errorResponse = new ErrorResponse();
            errorResponse.failDescription = context.getString(R.string.conflict_approved);
            errorResponse.didFail = true;
            return errorResponse;
        }
        return validate(WorkReport.WORK_REPORT_STATE_EDITED, context);
    }

    /**
     * Deleting is blocked by approval in the same way; the DELETED target only relaxes the
     * inactive-work-type rule in validate.
     */
    public ErrorResponse validateForDeleting(Context context) {
        if (realmGet$approved()) {
            ErrorResponse errorResponse = new ErrorResponse();
            errorResponse.failDescription = context.getString(R.string.conflict_approved);
            errorResponse.didFail = true;
            return errorResponse;
        }

        return validate(WorkReport.WORK_REPORT_STATE_DELETED, context);
    }

    /**
     * Returns an ErrorResponse whose didFail is false when every check passes; otherwise the first
     * failing check fills failDescription and returns at once, so the order of checks decides
     * which message the user sees. Product reports use their own rule set.
     */
    private ErrorResponse validate(int targetState, Context context) {
        if (isProductReport()) {
            return validatesAsProductReport(context);
        } else {

            ErrorResponse response = new ErrorResponse();
            response.didFail = false;
            // The category and case state are read once here and may be null when the work type or
            // case is missing.
            WorkCategory workCategory = realmGet$workType() == null ? null : realmGet$workType().getWorkCategory();
            CaseState caseState = getWorkCase() == null ? null : getWorkCase().realmGet$caseState();

            // Deleting a report whose work type has become inactive is still allowed; creating or
            // editing it is not.
            if (targetState != WorkReport.WORK_REPORT_STATE_DELETED && realmGet$workType() != null && !realmGet$workType().realmGet$active()) {
                response.failDescription = context.getString(R.string.conflict_type_active);
                response.didFail = true;
                return response;
            }

            // A category marked case-related needs a case on the report.
            if (workCategory != null && workCategory.realmGet$case_related() && getWorkCase() == null) {
                response.failDescription = context.getString(R.string.validation_error_case_missing);
                response.didFail = true;
                return response;
            }

            if (getWorkCase() != null && !getWorkCase().realmGet$active()) {
                response.failDescription = context.getString(R.string.PRODUCT_REPORT_VALIDATE_CASE_NOT_ACTIVE);
                response.didFail = true;
                return response;
            }

            // This message is a literal English string rather than one looked up through
            // context.getString.
            if (getWorkCase() != null && hasStrictWorkCase()) {
                response.failDescription = "Can't use main project.";
                response.didFail = true;
                return response;
            }

            // Rule lookups happen only when the case limits its work types and the work type is
            // not visible for all cases. The report passes if either a rule linking this work type
            // to this case or a rule linking its category to the case's group exists, and both
            // repositories are closed on the failing and passing paths alike.
            if (getWorkCase() != null && realmGet$workType() != null && !getWorkCase().realmGet$all_worktypes_may_used_in_work_reports() && !realmGet$workType().realmGet$visible_for_all_cases()) {

                WorkTypeCaseRuleRepository workTypeCaseRuleRepository = new WorkTypeCaseRuleRepository();
                WorkCategoryCaseGroupRuleRepository workCategoryCaseGroupRuleRepository = new WorkCategoryCaseGroupRuleRepository();

                WorkTypeCaseRule workTypeCaseRule = workTypeCaseRuleRepository.selectWorkTypeCaseRule(realmGet$workType().realmGet$self__pk(), getWorkCase().realmGet$self__pk());
                WorkCategoryCaseGroupRule workCategoryCaseGroupRule = null;

                // The category/group rule can only be looked up when the case has a group and the
                // work type has a category; otherwise it stays null and only the work-type/case
                // rule counts.
                if (getWorkCase().realmGet$caseGroup() != null && workCategory != null) {
                    workCategoryCaseGroupRule = workCategoryCaseGroupRuleRepository.selectWorkCategoryCaseGroupRule(getWorkCase().realmGet$caseGroup().realmGet$self__pk(), workCategory.realmGet$self__pk());
                }

                if (workTypeCaseRule == null && workCategoryCaseGroupRule == null) {
                    workTypeCaseRuleRepository.close();
                    workCategoryCaseGroupRuleRepository.close();
                    response.failDescription = context.getString(R.string.conflict_work_type_disabled_on_work_case);
                    response.didFail = true;
                    return response;
                }

                workTypeCaseRuleRepository.close();
                workCategoryCaseGroupRuleRepository.close();
            }

            if (getWorkCase() != null && !getWorkCase().realmGet$permit_new_workreports()) {
                response.failDescription = context.getString(R.string.PRODUCT_REPORT_VALIDATE_CASE_DOES_NOT_PERMIT_NEW_WORK_REPORTS);
                response.didFail = true;
                return response;
            }

            if (caseState != null && !caseState.realmGet$active()) {
                response.failDescription = context.getString(R.string.conflict_case_state_inactive_local);
                response.didFail = true;
                return response;
            }

            // Each date is built in its own try block so a failure is reported with a
            // start-specific or end-specific message.
            Date startDate, endDate;
            try {
                startDate = getStartDateTime();
            } catch (Exception e) {
                response.failDescription = context.getString(R.string.validation_error_start_date_time);
                response.didFail = true;
                return response;

            }

            try {
                endDate = getEndDateTime();

            } catch (Exception e) {
                response.failDescription = context.getString(R.string.validation_error_end_date_time);
                response.didFail = true;
                return response;
            }

            // before is strict, so a report that starts and ends at the same instant passes; for
            // example start 08:00 and end 07:59 on the same day fails.
            if (endDate.before(startDate)) {
                response.failDescription = "an activity can't end before it begins";
                response.didFail = true;
                return response;

            }

            // Work types whose unit is "km" in any letter case need a non-empty start and end
            // location.
            if (realmGet$workType() != null && realmGet$workType().realmGet$unit().equalsIgnoreCase("km")) {

                if (realmGet$start_location() == null || realmGet$start_location().length() == 0) {
                    response.failDescription = context.getString(R.string.validation_error_missing_start_location);
                    response.didFail = true;
                    return response;
                }

                if (realmGet$end_location() == null || realmGet$end_location().length() == 0) {
                    response.failDescription = context.getString(R.string.validation_error_missing_end_location);
                    response.didFail = true;
                    return response;
                }
            }

            //check contract

            if (validContract() == false) {
                response.failDescription = context.getString(R.string.validation_error_no_valid_contract);
                response.didFail = true;
                return response;
            }

            // Only checked when creating, and as the last step it sets didFail without returning
            // early before the shared return below.
            if (targetState == WorkReport.WORK_REPORT_STATE_CREATED && tryingToRealizeAdeletedPlannedWorkReport()) {
                response.failDescription = context.getString(R.string.planned_entry_deleted_conflict);
                response.didFail = true;
            }

            return response;

        }
    }

    /**
     * True only when the report has a case, strict parent projects are enabled for the employee,
     * and the case has no parent on the server.
     */
    private boolean hasStrictWorkCase() {
        return (realmGet$workCase() != null && Employee.strictParentProjects() && realmGet$workCase().hasNoParentOnTheServer());
    }

    /**
     * True when the report is still in CREATED state, points at a valid planned-report key, and no
     * planned report with that key exists locally anymore. The repository is closed before the
     * answer is returned.
     */
    public boolean tryingToRealizeAdeletedPlannedWorkReport() {
        PlannedWorkReportRepository pwrRepo = new PlannedWorkReportRepository();
        boolean answer = realmGet$state() == WorkReport.WORK_REPORT_STATE_CREATED &&
                Globals.isValidPrimaryKey(realmGet$realizes__pk()) && pwrRepo.queryBySelfPK(realmGet$realizes__pk()) == null;
        pwrRepo.close();
        return answer;
    }

    /**
     * Checks for product reports in fixed order: case present, case state active, product present,
     * start and end dates present, contract valid, product accessible, case active, case accepts
     * new reports. The first failure returns; the last one only sets the flag before the common
     * return.
     */
    private ErrorResponse validatesAsProductReport(Context context) {
        //check that case is filled
        ErrorResponse response = new ErrorResponse();
        response.didFail = false;

        if (getWorkCase() == null) {
            response.failDescription = context.getString(R.string.PRODUCT_REPORT_VALIDATE_NO_CASE);
            response.didFail = true;
            return response;
        }

        if (getWorkCase().realmGet$caseState() != null && !getWorkCase().realmGet$caseState().realmGet$active()) {
            response.failDescription = context.getString(R.string.conflict_case_state_inactive_local);
            response.didFail = true;
            return response;
        }

        if (realmGet$product() == null) {
            response.failDescription = context.getString(R.string.PRODUCT_REPORT_VALIDATE_NO_PRODUCT);
            response.didFail = true;
            return response;
        }

        // Only presence of the date strings is checked here; they are not parsed, unlike the
        // start/end checks in validate.
        if (getStart_date() == null) {
            response.failDescription = context.getString(R.string.PRODUCT_REPORT_VALIDATE_NO_START_DATE);
            response.didFail = true;
            return response;
        }

        if (getEnd_date() == null) {
            response.failDescription = context.getString(R.string.PRODUCT_REPORT_VALIDATE_NO_END_DATE);
            response.didFail = true;
            return response;
        }

        //check contract

        if (validContract() == false) {
            response.failDescription = context.getString(R.string.validation_error_no_valid_contract);
            response.didFail = true;
            return response;
        }

        // A product that has become inaccessible cannot be reported on.
        if (realmGet$product() != null && realmGet$product().realmGet$accessible() == false) {
            response.failDescription = context.getString(R.string.PRODUCT_REPORT_VALIDATE_PRODUCT_NOT_ACCESSIBLE);
            response.didFail = true;
            return response;
        }


        if (getWorkCase() != null && !getWorkCase().realmGet$active()) {
            response.failDescription = context.getString(R.string.PRODUCT_REPORT_VALIDATE_CASE_NOT_ACTIVE);
            response.didFail = true;
            return response;
        }

        if (getWorkCase() != null && !getWorkCase().realmGet$permit_new_workreports()) {
            response.failDescription = context.getString(R.string.PRODUCT_REPORT_VALIDATE_CASE_DOES_NOT_PERMIT_NEW_WORK_REPORTS);
            response.didFail = true;
        }

        return response;
    }


    /**
     * Returns didFail true at the first local value that differs from the server's copy, without
     * setting failDescription; conflictingAttributes is the method that describes each difference.
     * A report in DEFAULT state never conflicts.
     */
    public ErrorResponse conflictsWith(Context context, WorkReportBusinessModel serverWorkReport) {

        ErrorResponse response = new ErrorResponse();
        response.didFail = false;

        if (realmGet$state() == WORK_REPORT_STATE_DEFAULT) {
            return response;
        }

        //conflict approved
        if (!realmGet$approved() && serverWorkReport.approved && realmGet$state() != WORK_REPORT_STATE_DEFAULT) {
            response.didFail = true;
            return response;
        }

        //check case
        if (getWorkCase() != null && getWorkCase().realmGet$self__pk() != serverWorkReport.case__pk) {
            response.didFail = true;
            return response;
        }

        //check case active
        if (getWorkCase() != null && !getWorkCase().realmGet$active()) {
            response.didFail = true;
            return response;
        }

        //permit_new_workreports
        if (getWorkCase() != null && !getWorkCase().realmGet$permit_new_workreports()) {
            response.didFail = true;
            return response;
        }


        //amount
        if (getAmount().compareTo(serverWorkReport.amount) != 0) {
            response.didFail = true;
            return response;
        }

        //work type
        if (realmGet$workType() != null && realmGet$workType().realmGet$self__pk() != serverWorkReport.work_type__pk) {
            response.didFail = true;
            return response;
        }

        //startDate
        if (stringsEqual(getStart_date(), serverWorkReport.start_date) == false) {
            response.didFail = true;
            return response;
        }


        //startTime
        if (stringsEqual(getHHmmStrFromTimeStr(getStart_time()), getHHmmStrFromTimeStr(serverWorkReport.start_time)) == false && realmGet$workType() != null && realmGet$workType().realmGet$report_interval() == true) {
            response.didFail = true;
            return response;
        }

        //endDate
        if (stringsEqual(getEnd_date(), serverWorkReport.end_date) == false) {
            response.didFail = true;
            return response;
        }

        //endTIme
        if (stringsEqual(getHHmmStrFromTimeStr(getEnd_time()), getHHmmStrFromTimeStr(serverWorkReport.end_time)) == false && realmGet$workType() != null && realmGet$workType().realmGet$report_interval() == true) {
            response.didFail = true;
            return response;
        }

        //start location
        if (stringsEqual(realmGet$start_location(), serverWorkReport.start_location) == false) {
            response.didFail = true;
            return response;
        }

        //end location
        if (stringsEqual(realmGet$end_location(), serverWorkReport.end_location) == false) {
            response.didFail = true;
            return response;
        }

        //remarks
        if (stringsEqual(realmGet$remarks(), serverWorkReport.remarks) == false && (isProductReport() || realmGet$workType() == null || realmGet$workType().realmGet$unit().equalsIgnoreCase("km") == false)) {
            response.didFail = true;
            return response;
        }
        //additionalRemarks
        if (stringsEqual(realmGet$additional_remarks(), serverWorkReport.additional_remarks) == false) {
            response.didFail = true;
        }

        return response;
    }

    /**
     * Keeps the first two colon-separated parts, so "08:30:15" becomes "08:30" and "08:30" stays
     * "08:30"; null stays null, so two missing times compare equal in stringsEqual.
     */
    private String getHHmmStrFromTimeStr(String timeStr) {
        if (timeStr != null) {
            return timeStr.split(":")[0] + ":" + timeStr.split(":")[1];
        } else {
            return null;
        }
    }

    /**
     * Builds the list of differences shown for a conflicted report, comparing this local report
     * with the server's copy. Unlike conflictsWith, every check runs and each difference adds one
     * entry. Entries made with five arguments carry a message, the local value, the server value,
     * a number and a flag, all passed unchanged to ConflictingAttribute; three-argument entries
     * omit the number and flag.
     */
    public List<ConflictingAttribute> conflictingAttributes(ConflictingWorkReport serverVersion, Context context) {
        List<ConflictingAttribute> conflictingAttributes = new ArrayList<ConflictingAttribute>();

        // Dates stored as yyyy-MM-dd are reformatted as dd-MM-yyyy for display; if either date
        // cannot be parsed, that date's entry is left out.
        SimpleDateFormat iso8601BeforeSlashesAfterHyphensFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat danishAfterSlashesAndHyphensFormat = new SimpleDateFormat("dd-MM-yyyy");

        // The work-type/case rule is looked up with the local work type and case keys, and it is
        // needed only for the case branch below.
        WorkTypeCaseRuleRepository workTypeCaseRuleRepository = new WorkTypeCaseRuleRepository();
        WorkTypeCaseRule workTypeCaseRule = getWorkCase() != null && realmGet$workType() != null ?
                workTypeCaseRuleRepository.selectWorkTypeCaseRule(realmGet$workType().realmGet$self__pk(), getWorkCase().realmGet$self__pk())
                : null;

        //conflict approved
        if (realmGet$approved() == false && serverVersion.realmGet$approved()) {
            ConflictingAttribute conflictingAttribute = new ConflictingAttribute(context.getString(R.string.conflict_approved), null, null, 5, true);

            conflictingAttributes.add(conflictingAttribute);
        }

        //conflict contract
        if (validContract() == false) {
            ConflictingAttribute conflictingAttribute = new ConflictingAttribute(context.getString(R.string.conflict_contract), null, null, 6, true);

            conflictingAttributes.add(conflictingAttribute);
        }

        //planned WR deleted
        if (realmGet$state() == WorkReport.WORK_REPORT_STATE_CREATED && tryingToRealizeAdeletedPlannedWorkReport()) {
            ConflictingAttribute conflictingAttribute = new ConflictingAttribute(context.getString(R.string.planned_entry_deleted_conflict), null, null, 15, true);

            conflictingAttributes.add(conflictingAttribute);
        }


        // For product reports the server product is checked; the inaccessible entry shows the
        // local product's name as the local value.
        if (isProductReport()) {
            if (serverVersion.realmGet$product() == null) {
                ConflictingAttribute conflictingAttribute = new ConflictingAttribute(context.getString(R.string.PRODUCT_REPORT_VALIDATE_NO_PRODUCT), null, null, 2, true);
                conflictingAttributes.add(conflictingAttribute);
            } else if (serverVersion.realmGet$product().realmGet$accessible() == false) {
                ConflictingAttribute conflictingAttribute = new ConflictingAttribute(context.getString(R.string.PRODUCT_REPORT_VALIDATE_PRODUCT_NOT_ACCESSIBLE), realmGet$product().realmGet$name(), null, 3, true);
                conflictingAttributes.add(conflictingAttribute);

            }
        }

        //check case

        if (getWorkCase() != null) {
            if (serverVersion.realmGet$workCase() == null || serverVersion.realmGet$workCase().realmGet$deleted()) {
                //case
                ConflictingAttribute conflictingAttribute = new ConflictingAttribute(context.getString(R.string.conflict_work_case_deleted), null, null, 11, true);
                conflictingAttributes.add(conflictingAttribute);
            } else if (!serverVersion.realmGet$workCase().realmGet$active()) {
                //active
                ConflictingAttribute conflictingAttribute = new ConflictingAttribute(context.getString(R.string.conflict_case_active), null, null, 4, true);
                conflictingAttributes.add(conflictingAttribute);
            } else if (!serverVersion.realmGet$workCase().realmGet$permit_new_workreports()) {
                ConflictingAttribute conflictingAttribute = new ConflictingAttribute(context.getString(R.string.conflict_permit_new_workreports), null, null, 9, true);
                conflictingAttributes.add(conflictingAttribute);
            } else if (!serverVersion.realmGet$workCase().realmGet$all_worktypes_may_used_in_work_reports() && serverVersion.realmGet$workType() != null && !serverVersion.realmGet$workType().realmGet$visible_for_all_cases() && workTypeCaseRule == null) {
                ConflictingAttribute conflictingAttribute = new ConflictingAttribute(context.getString(R.string.conflict_work_type_disabled_on_work_case), null, null, 14, true);
                conflictingAttributes.add(conflictingAttribute);
            }
            if (serverVersion.realmGet$workCase() != null && serverVersion.realmGet$workCase().realmGet$caseState() != null) {
                //case state
                if (!serverVersion.realmGet$workCase().realmGet$caseState().realmGet$active()) {
                    ConflictingAttribute conflictingAttribute = new ConflictingAttribute(context.getString(R.string.conflict_case_state_inactive1) + serverVersion.realmGet$workCase().realmGet$caseState().realmGet$name() + context.getString(R.string.conflict_case_state_inactive2), null, null, 1, true);
                    conflictingAttributes.add(conflictingAttribute);
                }
            }

            //case
            if (serverVersion.realmGet$workCase() != null && serverVersion.realmGet$workCase().realmGet$self__pk() != getWorkCase().realmGet$self__pk()) {
                ConflictingAttribute conflictingAttribute = new ConflictingAttribute(context.getString(R.string.conflict_case__pk), null, serverVersion.realmGet$workCase().realmGet$name(), 12, false);
                conflictingAttributes.add(conflictingAttribute);
            }

        }


        //check workType
        if (realmGet$workType() != null) {
            if (serverVersion.realmGet$workType() == null) {
                ConflictingAttribute conflictingAttribute = new ConflictingAttribute("The Activity has been deleted", null, null, 7, true);
                conflictingAttributes.add(conflictingAttribute);
            } else {


                //workType
                if (serverVersion.realmGet$workType().realmGet$deleted()) {
                    ConflictingAttribute conflictingAttribute = new ConflictingAttribute("The Activity has been deleted", null, null, 7, true);
                    conflictingAttributes.add(conflictingAttribute);
                } else if (!serverVersion.realmGet$workType().realmGet$active()) {
                    ConflictingAttribute conflictingAttribute = new ConflictingAttribute(context.getString(R.string.conflict_type_active), null, null, 8, true);
                    conflictingAttributes.add(conflictingAttribute);
                }
                // The key and the category are compared independently of the deleted/inactive
                // chain, so one server work type can add several entries.
                if (serverVersion.realmGet$workType().realmGet$self__pk() != realmGet$workType().realmGet$self__pk()) {
                    ConflictingAttribute conflictingAttribute = new ConflictingAttribute(context.getString(R.string.conflict_work_type__pk), null, serverVersion.realmGet$workType().realmGet$name(), 13, false);
                    conflictingAttributes.add(conflictingAttribute);
                }

                if (serverVersion.realmGet$workType().getWorkCategory().realmGet$self__pk() != realmGet$workType().getWorkCategory().realmGet$self__pk()) {
                    ConflictingAttribute conflictingAttribute = new ConflictingAttribute(context.getString(R.string.conflict_workCategory), null, serverVersion.realmGet$workType().getWorkCategory().realmGet$name(), 10, false);
                    conflictingAttributes.add(conflictingAttribute);
                }
            }
            // Which extra fields are compared depends on the local unit: "km" compares locations,
            // while hour-type units that report an interval compare times down to the minute and
            // show the full server time.
            if (realmGet$workType().realmGet$unit().equalsIgnoreCase("km")) {
                if (stringsEqual(realmGet$start_location(), serverVersion.realmGet$start_location()) == false) {
                    ConflictingAttribute conflictingAttribute = new ConflictingAttribute(context.getString(R.string.conflict_start_location), null, serverVersion.realmGet$start_location());
                    conflictingAttributes.add(conflictingAttribute);
                }

                if (stringsEqual(realmGet$end_location(), serverVersion.realmGet$end_location()) == false) {
                    ConflictingAttribute conflictingAttribute = new ConflictingAttribute(context.getString(R.string.conflict_end_location), null, serverVersion.realmGet$end_location());
                    conflictingAttributes.add(conflictingAttribute);
                }
            } else if (realmGet$workType().isUnitKindOfHour() && realmGet$workType().realmGet$report_interval()) {

                if (stringsEqual(getHHmmStrFromTimeStr(getStart_time()), getHHmmStrFromTimeStr(serverVersion.realmGet$start_time())) == false) {
                    ConflictingAttribute conflictingAttribute = new ConflictingAttribute(context.getString(R.string.conflict_start_time), null, serverVersion.realmGet$start_time());
                    conflictingAttributes.add(conflictingAttribute);
                }

                if (stringsEqual(getHHmmStrFromTimeStr(getEnd_time()), getHHmmStrFromTimeStr(serverVersion.realmGet$end_time())) == false) {
                    ConflictingAttribute conflictingAttribute = new ConflictingAttribute(context.getString(R.string.conflict_end_time), null, serverVersion.realmGet$end_time());

                    conflictingAttributes.add(conflictingAttribute);
                }

            }
        }


        //startDate
        if (stringsEqual(getStart_date(), serverVersion.realmGet$start_date()) == false) {
            String selfPayload = null;
            String serverPayload = null;
            try {
                selfPayload = danishAfterSlashesAndHyphensFormat.format(iso8601BeforeSlashesAfterHyphensFormat.parse(getStart_date()));
                serverPayload = danishAfterSlashesAndHyphensFormat.format(iso8601BeforeSlashesAfterHyphensFormat.parse(serverVersion.realmGet$start_date()));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if (selfPayload != null && serverPayload != null) {
                ConflictingAttribute conflictingAttribute = new ConflictingAttribute(context.getString(R.string.conflict_start_date), null, serverPayload);
                conflictingAttributes.add(conflictingAttribute);
            }
        }

        //endDate

        if (stringsEqual(getEnd_date(), serverVersion.realmGet$end_date()) == false) {
            String selfPayload = null;
            String serverPayload = null;
            try {
                selfPayload = danishAfterSlashesAndHyphensFormat.format(iso8601BeforeSlashesAfterHyphensFormat.parse(getEnd_date()));
                serverPayload = danishAfterSlashesAndHyphensFormat.format(iso8601BeforeSlashesAfterHyphensFormat.parse(serverVersion.realmGet$end_date()));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if (selfPayload != null && serverPayload != null) {
                ConflictingAttribute conflictingAttribute = new ConflictingAttribute(context.getString(R.string.conflict_end_date), null, serverPayload);
                conflictingAttributes.add(conflictingAttribute);
            }
        }

        // Any message the server attached to the conflict is passed through as its own entry.
        if (serverVersion.realmGet$server_side_conflict_message() != null) {
            //unknown
            ConflictingAttribute conflictingAttribute = new ConflictingAttribute(serverVersion.realmGet$server_side_conflict_message(), null, null, 16, true);

            conflictingAttributes.add(conflictingAttribute);
        }

        //amount
        if (getAmount().setScale(10, RoundingMode.HALF_UP).compareTo(serverVersion.getAmount().setScale(10, RoundingMode.HALF_UP)) != 0) {
            ConflictingAttribute conflictingAttribute = new ConflictingAttribute(context.getString(R.string.conflict_amount), getAmount().toPlainString(), serverVersion.getAmount().toPlainString());
            conflictingAttributes.add(conflictingAttribute);
        }

        //remarks
        if (stringsEqual(realmGet$remarks(), serverVersion.realmGet$remarks()) == false && realmGet$workType() != null && realmGet$workType().realmGet$unit().equalsIgnoreCase("km") == false) {
            ConflictingAttribute conflictingAttribute = new ConflictingAttribute(context.getString(R.string.conflict_remarks), realmGet$remarks(), serverVersion.realmGet$remarks());
            conflictingAttributes.add(conflictingAttribute);
        }

        //additionalRemarks
        if (stringsEqual(realmGet$additional_remarks(), serverVersion.realmGet$additional_remarks()) == false) {
            ConflictingAttribute conflictingAttribute = new ConflictingAttribute(context.getString(R.string.conflict_remarks), realmGet$additional_remarks(), serverVersion.realmGet$additional_remarks());
            conflictingAttributes.add(conflictingAttribute);
        }


        // The repository opened at the top is closed only after every check has run.
        workTypeCaseRuleRepository.close();
        return conflictingAttributes;
    }

    /**
     * Wraps the stored milliseconds; a timestamp that was never set is 0, which gives the Unix
     * epoch.
     */
    public Date getStartDateTime() {


        return new Date(realmGet$startDateTimeStamp());
    }


    public long getStartDateTimeStamp() {
        return realmGet$startDateTimeStamp();
    }

    public long getEndDateTimeStamp() {
        return realmGet$endDateTimeStamp();
    }

    public Date getEndDateTime() {

        return new Date(realmGet$endDateTimeStamp());

    }

    /**
     * Converts the stored date text from Globals.apiDateFormat to Globals.presentationDateFormat,
     * and returns an empty string when parsing fails.
     */
    public String getFormattedStartDate() {
        String dateString = "";
        try {
            Date date = Globals.apiDateFormat.parse(getStart_date());
            dateString = Globals.presentationDateFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return dateString;
    }

    /**
     * Null-safe exact comparison: two nulls are equal, while null and "" are not, and letter case
     * matters.
     */
    private boolean stringsEqual(String string1, String string2) {
        return string1 == null && string2 == null || string1 != null && string2 != null && string1.contentEquals(new StringBuffer(string2));
    }


    /**
     * Loads every contract and returns true as soon as one covers both the start and end instants
     * and, when there is a work type, belongs to the same work model as its category. Reports
     * without a work type are matched on dates only; an empty or null contract list gives false.
     */
    public boolean validContract() {
        ContractRepository contractRepository = new ContractRepository();

        //check contract

        List<Contract> contracts = contractRepository.queryForAll();

        boolean answer = false;

        if (contracts != null) {
            for (Contract contract : contracts) {

                answer = Utility.dateLiesWithin(getStartDateTime(), contract.getStartDate(), contract.getEndDate())
                        && Utility.dateLiesWithin(getEndDateTime(), contract.getStartDate(), contract.getEndDate())
                        && (realmGet$workType() == null || realmGet$workType().getWorkCategory().realmGet$workModel().realmGet$self__pk() == contract.realmGet$workModel().realmGet$self__pk());
                if (answer) {
                    break;
                }
            }
        }

        contractRepository.close();
        return answer;
    }
    public RealmResults<FileUpload> getFileUploads() {
        return realmGet$fileUploads();
    }


    public String getEnd_date() {
        return realmGet$end_date();
    }

    /**
     * Stores the date, then recomputes the end timestamp from the date joined by a space to
     * end_time, or to 00:00:00 when no time is set. A parse failure is logged and leaves the
     * previous timestamp in place.
     */
    public void setEnd_date(String end_date) {
        this.realmSet$end_date(end_date);
        try {
            String timeSuffix = realmGet$end_time() != null ? " " + realmGet$end_time() : " 00:00:00";
            realmSet$endDateTimeStamp(Globals.simpleDateTimeFormat.parse(end_date + timeSuffix).getTime());
        } catch (ParseException e) {
            ElmelioApplication.recordException(e);
            e.printStackTrace();
        }
    }

    public String getEnd_time() {
        return this.realmGet$end_time();
    }

    /**
     * The time is normalized first, for example "17:45" becomes "17:45:00", and the timestamp is
     * rebuilt from the stored end date plus this time.
     */
    public void setEnd_time(String end_time) {
        end_time = appendSecondsIfNeeded(end_time);
        this.realmSet$end_time(end_time);
        try {
            String timeSuffix = end_time != null ? " " + end_time : " 00:00:00";

            realmSet$endDateTimeStamp(Globals.simpleDateTimeFormat.parse(realmGet$end_date() + timeSuffix).getTime());
        } catch (ParseException e) {
            ElmelioApplication.recordException(e);
            e.printStackTrace();
        }
    }

    public String getStart_date() {
        return realmGet$start_date();
    }

    /**
     * Unlike the end setters, the start path writes through setStartDateTimeStamp so the case's
     * recent-usage stamp follows the start time.
     */
    public void setStart_date(String start_date) {
        this.realmSet$start_date(start_date);

        try {
            String timeSuffix = realmGet$start_time() != null ? " " + realmGet$start_time() : " 00:00:00";
            setStartDateTimeStamp(Globals.simpleDateTimeFormat.parse(start_date + timeSuffix).getTime());

        } catch (ParseException e) {
            ElmelioApplication.recordException(e);
            e.printStackTrace();
        }
    }

    public String getStart_time() {
        return this.realmGet$start_time();
    }

    /**
     * Each part getter splits the time on ":" and returns 0 when the time is null, the part is
     * missing, or it is not a number; for example "08:30" gives a start second of 0.
     */
    public int getStartHour() {
        int hour = 0;
        try {
            hour = Integer.valueOf(getStart_time().split(":")[0]);
        } catch (Exception e) {
        }

        return hour;
    }

    public int getStartMinute() {
        int minute = 0;
        try {
            minute = Integer.valueOf(getStart_time().split(":")[1]);
        } catch (Exception e) {
        }

        return minute;
    }


    public int getStartSecond() {
        int second = 0;
        try {
            second = Integer.valueOf(getStart_time().split(":")[2]);
        } catch (Exception e) {
        }

        return second;
    }


    public int getEndHour() {
        int hour = 0;
        try {
            hour = Integer.valueOf(getEnd_time().split(":")[0]);
        } catch (Exception e) {
        }

        return hour;
    }

    public int getEndMinute() {
        int minute = 0;
        try {
            minute = Integer.valueOf(getEnd_time().split(":")[1]);
        } catch (Exception e) {
        }

        return minute;
    }


    public int getEndSecond() {
        int second = 0;
        try {
            second = Integer.valueOf(getEnd_time().split(":")[2]);
        } catch (Exception e) {
        }

        return second;
    }

    /**
     * Only a value with exactly two parts gets ":00"; for example "8" and "08:30:00" are returned
     * unchanged.
     */
    private String appendSecondsIfNeeded(String time) {
        if (time == null) {
            return time;
        }

        String[] components = time.split(":");

        if (components.length == 2) {
            return time + ":00";
        }

        return time;
    }

    /**
     * Same steps as setEnd_time, but the timestamp goes through setStartDateTimeStamp.
     */
    public void setStart_time(String start_time) {
        start_time = appendSecondsIfNeeded(start_time);
        this.realmSet$start_time(start_time);

        try {
            String timeSuffix = start_time != null ? " " + start_time : " 00:00:00";
            setStartDateTimeStamp(Globals.simpleDateTimeFormat.parse(realmGet$start_date() + timeSuffix).getTime());
        } catch (ParseException e) {
            ElmelioApplication.recordException(e);
            e.printStackTrace();
        }
    }


    public WorkCase getWorkCase() {
        return realmGet$workCase();
    }


    /**
     * After linking the case, raises its recent-usage stamp to this report's start when that is
     * later. This happens only when both objects are managed; changing managed Realm objects
     * requires the caller to be inside a write transaction.
     */
    public void setWorkCase(WorkCase workCase) {
        this.realmSet$workCase(workCase);
        //update workCase.recentUsedTimeStamp
        if (workCase != null && isManaged() && workCase.isManaged()) {
            workCase.realmSet$recentUsageTimeStamp(Math.max(workCase.realmGet$recentUsageTimeStamp(), realmGet$startDateTimeStamp()));
        }
    }


    /**
     * Math.max keeps the case's stamp from moving backwards; for example an existing stamp of 1000
     * and a new start of 800 leaves 1000. Only this report must be managed here, as a case reached
     * through a managed report is itself managed.
     */
    private void setStartDateTimeStamp(long startDateTimeStamp) {
        this.realmSet$startDateTimeStamp(startDateTimeStamp);

        //update workCase.recentUsedTimeStamp
        if (realmGet$workCase() != null && isManaged()) {
            realmGet$workCase().realmSet$recentUsageTimeStamp(Math.max(realmGet$workCase().realmGet$recentUsageTimeStamp(), startDateTimeStamp));
        }
    }


    /**
     * Reads the linking results, so it needs a managed instance, because the constructor leaves
     * them null. Keeps supplements that are not deleted and whose work type is active.
     */
    public List<WorkReport> undeletedActiveSupplementalWorkReports() {
        List<WorkReport> nonDeletedWorkReports = new ArrayList<WorkReport>();

        for (WorkReport workReport1 : (RealmResults<WorkReport>) realmGet$supplementalWorkReports()) {

            if (workReport1.realmGet$state() != WORK_REPORT_STATE_DELETED && workReport1.realmGet$workType().realmGet$active()) {
                nonDeletedWorkReports.add(workReport1);
            }
        }
        return nonDeletedWorkReports;
    }

    /**
     * Runs the full validateForEditing on each non-deleted, conflict-free supplement with the
     * application context, so each call can query several repositories.
     */
    public List<WorkReport> validForEditingSupplementalWorkReports() {
        List<WorkReport> nonDeletedWorkReports = new ArrayList<WorkReport>();

        for (WorkReport workReport1 : (RealmResults<WorkReport>) realmGet$supplementalWorkReports()) {
            if (workReport1.realmGet$conflictingWorkReport() == null && workReport1.realmGet$state() != WORK_REPORT_STATE_DELETED && workReport1.validateForEditing(ElmelioApplication.getInstance().getApplicationContext()).didFail == false) {
                nonDeletedWorkReports.add(workReport1);
            }
        }
        return nonDeletedWorkReports;
    }

    /**
     * A product report is one with a product and no work type; with both set, the work type wins.
     */
    public boolean isProductReport() {
        return realmGet$workType() == null && realmGet$product() != null;
    }

    /**
     * Runs the time setters again with the current values, which adds missing seconds and rebuilds
     * both timestamps from the stored date and time strings, for example after they were written
     * directly through realmSet$.
     */
    public void prepareTimeStamps() {
        setStart_time(getStart_time());
        setEnd_time(getEnd_time());
    }

    public WorkType getWorkType() {
        return realmGet$workType();
    }

    /**
     * A report with neither work type nor product is logged but still returns false; only
     * normal-hour and day units count toward daily worked hours.
     */
    public boolean showInTotalWorkedHoursPerDay() {


        if (realmGet$workType() == null && realmGet$product() == null) {
            ElmelioApplication.recordException(new Exception("workType and product are both null on workreport : " + realmGet$self__pk()));
        }

        return (realmGet$workType() != null) && (realmGet$workType().isUnitNormalHours() || realmGet$workType().isUnitDay());
    }

    /**
     * Day-unit work types use actual_hours_raw, for example "7.5" gives 7.5, and a null or
     * non-numeric value is logged and gives zero; every other report returns getAmount.
     */
    public BigDecimal calculatedAmount() {
        if (realmGet$workType() == null && realmGet$product() == null) {

            ElmelioApplication.recordException(new Exception("workType and product are both null on workreport : " + realmGet$self__pk()));
        }
        if (realmGet$workType() != null && realmGet$workType().isUnitDay()) {
            try {
                return new BigDecimal(realmGet$actual_hours_raw());
            } catch (Exception e) {
                ElmelioApplication.recordException(e);
                return BigDecimal.ZERO;
            }
        } else {
            return getAmount();
        }
    }


    /**
     * intValue truncates, so an amount of 23.9 gives false and 24 gives true.
     */
    public boolean listAmountAsDaysDotHours() {


        return realmGet$workType() != null && realmGet$workType().isUnitSupHour() && getAmount().intValue() >= 24;
    }


    /**
     * Filters the linked notifications on the "seen" attribute, so like the supplement lists it
     * needs a managed instance.
     */
    public boolean hasUnseenNotifications() {
        return realmGet$notifications().where().equalTo("seen", false).count() > 0;
    }

    public List<Notification> unseenNotifications() {
        return realmGet$notifications().where().equalTo("seen", false).findAll();
    }

    /**
     * The accessors below read and write the backing fields directly; on a managed instance
     * Realm's proxy supplies the stored values instead.
     */
    public String realmGet$actual_hours_raw() {
        return actual_hours_raw;
    }

    public String realmGet$additional_remarks() {
        return additional_remarks;
    }

    public String realmGet$amountStr() {
        return amountStr;
    }

    public boolean realmGet$approved() {
        return approved;
    }

    public String realmGet$car_registration_number() {
        return car_registration_number;
    }

    public ConflictingWorkReport realmGet$conflictingWorkReport() {
        return conflictingWorkReport;
    }

    public String realmGet$creation_id() {
        return creation_id;
    }

    public long realmGet$endDateTimeStamp() {
        return endDateTimeStamp;
    }

    public String realmGet$end_date() {
        return end_date;
    }

    public String realmGet$end_latitude() {
        return end_latitude;
    }

    public String realmGet$end_location() {
        return end_location;
    }

    public String realmGet$end_longitude() {
        return end_longitude;
    }

    public String realmGet$end_time() {
        return end_time;
    }

    /**
     * Returns raw RealmResults, which is why the supplement loops cast them to
     * RealmResults<WorkReport>.
     */
    public RealmResults realmGet$fileUploads() {
        return fileUploads;
    }

    public long realmGet$id() {
        return id;
    }

    public String realmGet$location_tracking_session_id() {
        return location_tracking_session_id;
    }

    public RealmResults realmGet$notifications() {
        return notifications;
    }

    public WorkReport realmGet$primaryWorkReport() {
        return primaryWorkReport;
    }

    public Product realmGet$product() {
        return product;
    }

    public long realmGet$realizes__pk() {
        return realizes__pk;
    }

    public String realmGet$remarks() {
        return remarks;
    }

    public String realmGet$route_data() {
        return route_data;
    }

    public String realmGet$route_format() {
        return route_format;
    }

    public long realmGet$self__pk() {
        return self__pk;
    }

    public String realmGet$source() {
        return source;
    }

    public long realmGet$startDateTimeStamp() {
        return startDateTimeStamp;
    }

    public String realmGet$start_date() {
        return start_date;
    }

    public String realmGet$start_latitude() {
        return start_latitude;
    }

    public String realmGet$start_location() {
        return start_location;
    }

    public String realmGet$start_longitude() {
        return start_longitude;
    }

    public String realmGet$start_time() {
        return start_time;
    }

    public int realmGet$state() {
        return state;
    }

    public RealmResults realmGet$supplementalWorkReports() {
        return supplementalWorkReports;
    }

    public long realmGet$timer__pk() {
        return timer__pk;
    }

    public ValidWorkReport realmGet$validWorkReport() {
        return validWorkReport;
    }

    public WorkCase realmGet$workCase() {
        return workCase;
    }

    public WorkType realmGet$workType() {
        return workType;
    }

    /**
     * The setters store the value as given, with no normalization or timestamp update; use the
     * setStart_/setEnd_ methods when the date or time must stay in step with its timestamp.
     */
    public void realmSet$actual_hours_raw(String actual_hours_raw) {
        this.actual_hours_raw = actual_hours_raw;
    }

    public void realmSet$additional_remarks(String additional_remarks) {
        this.additional_remarks = additional_remarks;
    }

    public void realmSet$amountStr(String amountStr) {
        this.amountStr = amountStr;
    }

    public void realmSet$approved(boolean approved) {
        this.approved = approved;
    }

    public void realmSet$car_registration_number(String car_registration_number) {
        this.car_registration_number = car_registration_number;
    }

    public void realmSet$conflictingWorkReport(ConflictingWorkReport conflictingWorkReport) {
        this.conflictingWorkReport = conflictingWorkReport;
    }

    public void realmSet$creation_id(String creation_id) {
        this.creation_id = creation_id;
    }

    public void realmSet$endDateTimeStamp(long endDateTimeStamp) {
        this.endDateTimeStamp = endDateTimeStamp;
    }

    public void realmSet$end_date(String end_date) {
        this.end_date = end_date;
    }

    public void realmSet$end_latitude(String end_latitude) {
        this.end_latitude = end_latitude;
    }

    public void realmSet$end_location(String end_location) {
        this.end_location = end_location;
    }

    public void realmSet$end_longitude(String end_longitude) {
        this.end_longitude = end_longitude;
    }

    public void realmSet$end_time(String end_time) {
        this.end_time = end_time;
    }

    public void realmSet$fileUploads(RealmResults fileUploads) {
        this.fileUploads = fileUploads;
    }

    public void realmSet$id(long id) {
        this.id = id;
    }

    public void realmSet$location_tracking_session_id(String location_tracking_session_id) {
        this.location_tracking_session_id = location_tracking_session_id;
    }

    public void realmSet$notifications(RealmResults notifications) {
        this.notifications = notifications;
    }

    public void realmSet$primaryWorkReport(WorkReport primaryWorkReport) {
        this.primaryWorkReport = primaryWorkReport;
    }

    public void realmSet$product(Product product) {
        this.product = product;
    }

    public void realmSet$realizes__pk(long realizes__pk) {
        this.realizes__pk = realizes__pk;
    }

    public void realmSet$remarks(String remarks) {
        this.remarks = remarks;
    }

    public void realmSet$route_data(String route_data) {
        this.route_data = route_data;
    }

    public void realmSet$route_format(String route_format) {
        this.route_format = route_format;
    }

    public void realmSet$self__pk(long self__pk) {
        this.self__pk = self__pk;
    }

    public void realmSet$source(String source) {
        this.source = source;
    }

    /**
     * Writing the start timestamp here skips the case recent-usage update that
     * setStartDateTimeStamp performs.
     */
    public void realmSet$startDateTimeStamp(long startDateTimeStamp) {
        this.startDateTimeStamp = startDateTimeStamp;
    }

    public void realmSet$start_date(String start_date) {
        this.start_date = start_date;
    }

    public void realmSet$start_latitude(String start_latitude) {
        this.start_latitude = start_latitude;
    }

    public void realmSet$start_location(String start_location) {
        this.start_location = start_location;
    }

    public void realmSet$start_longitude(String start_longitude) {
        this.start_longitude = start_longitude;
    }

    public void realmSet$start_time(String start_time) {
        this.start_time = start_time;
    }

    public void realmSet$state(int state) {
        this.state = state;
    }

    public void realmSet$supplementalWorkReports(RealmResults supplementalWorkReports) {
        this.supplementalWorkReports = supplementalWorkReports;
    }

    public void realmSet$timer__pk(long timer__pk) {
        this.timer__pk = timer__pk;
    }

    public void realmSet$validWorkReport(ValidWorkReport validWorkReport) {
        this.validWorkReport = validWorkReport;
    }

    /**
     * Writing the case here skips the recent-usage update that setWorkCase performs.
     */
    public void realmSet$workCase(WorkCase workCase) {
        this.workCase = workCase;
    }

    public void realmSet$workType(WorkType workType) {
        this.workType = workType;
    }

    /**
     * A non-static inner class pairing a description with a value, so creating one requires an
     * enclosing WorkReport instance.
     */
    public class ChangedAttribute {

        public String description;
        public String value;

        public ChangedAttribute(String description, String value) {
            this.description = description;
            this.value = value;
        }
    }
}
