/*
 * Defines a work report stored in Realm, with checks that decide whether it may be created, edited
 * or deleted, and with comparisons against a copy from the server. Dates and times are kept as
 * strings, and each date or time setter also rebuilds a millisecond timestamp that the validation
 * and contract checks read. The create, edit and delete entry points all lead to one ordered check
 * list, or to a shorter list for product reports, and stop at the first failure, which comes back
 * as an ErrorResponse. conflictsWith and changedWith give a yes/no answer on whether a server copy
 * differs, while conflictingAttributes and changedAttributes list every difference for display.
 * Setting the start timestamp or the case on a managed report raises the case's recent-usage
 * timestamp. Each check that needs a repository opens it and closes it within the same call.
 */
package solribex.Elmelio.data.models;

import android.content.Context;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.solribex_Elmelio_data_models_WorkReportRealmProxyInterface;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

import solribex.Elmelio.Globals;
import solribex.Elmelio.R;
import solribex.Elmelio.data.repositories.ContractRepository;
import solribex.Elmelio.data.repositories.PlannedWorkReportRepository;
import solribex.Elmelio.data.repositories.WorkCategoryCaseGroupRuleRepository;
import solribex.Elmelio.data.repositories.WorkTypeCaseRuleRepository;
import solribex.Elmelio.domain.models.WorkReportBusinessModel;
import solribex.Elmelio.presentation.ElmelioApplication;
import solribex.Elmelio.presentation.helpers.ConflictingAttribute;
import solribex.Elmelio.presentation.helpers.ErrorResponse;
import solribex.Elmelio.presentation.helpers.Utility;

/**
 * The realmGet$/realmSet$ accessors near the end read and write the plain fields directly. When
 * Realm manages an object, a proxy subclass takes over those accessors, which is why the
 * constructor checks for RealmObjectProxy.
 */
public class WorkReport extends RealmObject implements solribex_Elmelio_data_models_WorkReportRealmProxyInterface {

    /**
     * Primary key. The constructor fills it with a random long, and fromWorkReport never copies
     * it, so each copy gets its own key.
     */
    public @PrimaryKey long id;
    /**
     * The amount is stored as a decimal string. Use getAmount and setAmount rather than this
     * field, so that a blank value still reads as zero.
     */
    private String amountStr;
    public String additional_remarks;
    private String end_time;
    /**
     * Holds the self__pk of a planned work report that this report realizes. It is -1 after
     * construction, and tryingToRealizeAdeletedPlannedWorkReport only looks it up when
     * Globals.isValidPrimaryKey accepts it.
     */
    public long realizes__pk;
    private String end_date;
    /**
     * Epoch milliseconds for end_date plus end_time. Only setEnd_date and setEnd_time write it,
     * and getEndDateTime reads it without parsing the strings again.
     */
    private long endDateTimeStamp;
    /**
     * Takes the values of the WORK_REPORT_STATE_* constants (1 to 4). It is 0 right after
     * construction, and 0 matches none of them.
     */
    public int state;
    /**
     * These Realm back-links collect every FileUpload and FileMetadata whose workReport field
     * points at this report. They are only filled in on managed objects.
     */
    @LinkingObjects("workReport") private RealmResults<FileUpload> fileUploads = null;
    @LinkingObjects("workReport") private RealmResults<FileMetadata> fileMetadatas = null;
    public WorkType workType;
    public Product product;
    public ConflictingWorkReport conflictingWorkReport;
    public ChangedWorkReport changedWorkReport;
    public ValidWorkReport validWorkReport;
    public String end_longitude;
    public String end_location;
    public String start_longitude;
    public String start_location;
    public long self__pk;
    private String start_date;
    /**
     * Epoch milliseconds for start_date plus start_time. setStartDateTimeStamp writes it so that
     * the linked case's usage timestamp moves along with it.
     */
    private long startDateTimeStamp;
    public String end_latitude;
    public String start_latitude;
    private String start_time;
    public String remarks;
    public String route_format;
    public String route_data;
    /**
     * Private so that writes go through setWorkCase, which also updates the case's
     * recentUsageTimeStamp.
     */
    private WorkCase workCase;
    public boolean approved;
    public long timer__pk;
    public String location_tracking_session_id;
    /**
     * Points to the parent report. The parent sees its children through the
     * supplementalWorkReports back-link.
     */
    public WorkReport primaryWorkReport;
    public String car_registration_number;
    public String creation_id;

    /**
     * toPlainString avoids exponent notation, so a value of 1E+3 is stored as "1000" and not as
     * "1E+3". A null value throws NullPointerException.
     */
    public void setAmount(BigDecimal value) {
        amountStr = value.toPlainString();
    }

    /**
     * Null, empty or whitespace-only strings count as zero, so comparisons never see null. Any
     * other text that is not a number throws NumberFormatException.
     */
    public BigDecimal getAmount() {
        if (amountStr == null || amountStr.trim().isEmpty())
            return new BigDecimal(0);

        return new BigDecimal(amountStr);
    }

    /**
     * Back-link to all reports whose primaryWorkReport is this one. The helper methods near the
     * end iterate over it.
     */
    @LinkingObjects("primaryWorkReport") private RealmResults<WorkReport> supplementalWorkReports = null;
    @LinkingObjects("workReport") private RealmResults<Notification> notifications = null;

    /**
     * Attribute name keys. Some of them match Realm field names in this class (state, approved,
     * amountStr, timer__pk). Others, such as amount, case__pk, work_type__pk and
     * primary_work_report__pk, name no field here.
     */
    public static final String WORK_REPORT_STATE_ATTRIBUTE = "state";
    public static final String WORK_REPORT_APPROVED_ATTRIBUTE = "approved";
    public static final String WORK_REPORT_LOCATION_TRACKER_SESSION_ID_ATTRIBUTE = "location_tracking_session_id";
    public static final String WORK_REPORT_MILEAGE_CAR_REGISTERATION_NUMBER_ATTRIBUTE = "car_registration_number";
    public static final String WORK_REPORT_AMOUNT_ATTRIBUTE = "amount";
    public static final String WORK_REPORT_AMOUNT_STRING_ATTRIBUTE = "amountStr";
    public static final String WORK_REPORT_END_TIME_ATTRIBUTE = "end_time";
    public static final String WORK_REPORT_END_DATE_ATTRIBUTE = "end_date";
    public static final String WORK_REPORT_END_LONGITUDE_ATTRIBUTE = "end_longitude";
    public static final String WORK_REPORT_END_LOCATION_ATTRIBUTE = "end_location";
    public static final String WORK_REPORT_START_LONGITUDE_ATTRIBUTE = "start_longitude";
    public static final String WORK_REPORT_START_LOCATION_ATTRIBUTE = "start_location";
    public static final String WORK_REPORT_START_DATE_ATTRIBUTE = "start_date";
    public static final String WORK_REPORT_CASE__PK_ATTRIBUTE = "case__pk";
    public static final String WORK_REPORT_START_TIME_ATTRIBUTE = "start_time";
    public static final String WORK_REPORT_SELF__PK_ATTRIBUTE = "self__pk";
    public static final String WORK_REPORT_END_LATITUDE_ATTRIBUTE = "end_latitude";
    public static final String WORK_REPORT_START_LATITUDE_ATTRIBUTE = "start_latitude";
    public static final String WORK_REPORT_TIMER_PK = "timer__pk";
    public static final String WORK_REPORT_PRIMARY_ID_DATABBASE_COLUMN_ATTRIBUTE = "primary_work_report__pk";
    public static final String WORK_REPORT_CREATION_ID_ATTRIBUTE = "creation_id";
    public static final String WORK_REPORT_WORK_TYPE__PK_ATTRIBUTE = "work_type__pk";
    public static final String WORK_REPORT_PRODUCT__PK_ATTRIBUTE = "product__pk";
    public static final String WORK_REPORT_REMARKS_ATTRIBUTE = "remarks";
    public static final String WORK_REPORT_ADDITIONAL_REMARKS_ATTRIBUTE = "additional_remarks";
    public static final String WORK_REPORT_ROUTE_FORMAT_ATTRIBUTE = "route_format";
    public static final String WORK_REPORT_ROUTE_DATA_ATTRIBUTE = "route_data";
    /**
     * A value for route_format.
     */
    public static final String ROUTE_FORMAT = "GoogleMaps";

    public static final String WORK_REPORT_REALIZES_PK = "realizes__pk";
    /**
     * STATE_DEFAULT makes conflictsWith report no conflict. CREATED, EDITED and DELETED are also
     * passed as the mode argument to validate.
     */
    public static final int WORK_REPORT_STATE_DEFAULT = 1;
    public static final int WORK_REPORT_STATE_CREATED = 2;
    public static final int WORK_REPORT_STATE_EDITED = 3;
    public static final int WORK_REPORT_STATE_DELETED = 4;

    /**
     * On a Realm proxy the object context is injected first, before any field is touched. The link
     * results are cleared to null, and remarks and additional_remarks start as empty strings so
     * that stringsEqual compares text and not null. The id is a pseudo-random long from a fresh
     * Random seeded with System.nanoTime().
     */
    public WorkReport() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        supplementalWorkReports = null;
        fileUploads = null;
        fileMetadatas = null;
        notifications = null;

        state = 0;

        remarks = "";
        additional_remarks = "";
        realizes__pk = -1;

        id = new Random(System.nanoTime()).nextLong();
    }

    /**
     * Builds a new unmanaged report with a fresh random id. Links such as workType, product,
     * workCase and primaryWorkReport are shared references, not deep copies. Fields that are not
     * copied keep the constructor defaults: realizes__pk stays -1, and the conflicting, changed
     * and valid report links stay null. Because the copy is unmanaged, setWorkCase does not touch
     * the case's usage timestamp.
     */
    public static WorkReport fromWorkReport(WorkReport wr) {
        WorkReport newWr = new WorkReport();

        // Going through getAmount turns a blank source amount into "0" on the copy.
        newWr.setAmount(wr.getAmount());
        newWr.approved = wr.approved;
        newWr.creation_id = wr.creation_id;
        // setEnd_date runs while the copy's end_time is still null, so it first parses the date at
        // 00:00:00. setEnd_time then rebuilds the timestamp with the real time, so this order must
        // be kept. The same holds for the start pair below.
        newWr.setEnd_date(wr.getEnd_date());
        newWr.end_latitude = wr.end_latitude;
        newWr.end_location = wr.end_location;
        newWr.end_longitude = wr.end_longitude;
        newWr.setEnd_time(wr.getEnd_time());
        newWr.remarks = wr.remarks;
        newWr.additional_remarks = wr.additional_remarks;
        newWr.state = wr.state;
        newWr.self__pk = wr.self__pk;
        newWr.setStart_date(wr.getStart_date());
        newWr.start_latitude = wr.start_latitude;
        newWr.start_location = wr.start_location;
        newWr.start_longitude = wr.start_longitude;
        newWr.setStart_time(wr.getStart_time());
        newWr.workType = wr.workType;
        newWr.product = wr.product;
        newWr.route_format = wr.route_format;
        newWr.route_data = wr.route_data;
        newWr.car_registration_number = wr.car_registration_number;
        newWr.location_tracking_session_id = wr.location_tracking_session_id;
        newWr.primaryWorkReport = wr.primaryWorkReport;
        newWr.setWorkCase(wr.getWorkCase());
        newWr.timer__pk = wr.timer__pk;

        return newWr;
    }

    /**
     * Runs validate in CREATED mode. Only that mode includes the check for a deleted planned work
     * report.
     */
    public ErrorResponse validateForCreating(Context context) {
        return validate(WORK_REPORT_STATE_CREATED, context);
    }

    /**
     * An approved report is rejected before any other check runs. The failure text is the same one
     * used when a server copy has become approved.
     */
    public ErrorResponse validateForEditing(Context context) {
        if (approved) {
            ErrorResponse errorResponse = new ErrorResponse();
            errorResponse.failDescription = context.getString(R.string.conflict_approved);
            errorResponse.didFail = true;
            return errorResponse;
        } else {
            return validate(WORK_REPORT_STATE_EDITED, context);
        }
    }

    /**
     * Like editing, approval blocks deletion first. In DELETED mode, validate skips the inactive
     * work type check, so a report can still be deleted after its type has been deactivated.
     */
    public ErrorResponse validateForDeleting(Context context) {
        if (approved) {
            ErrorResponse errorResponse = new ErrorResponse();
            errorResponse.failDescription = context.getString(R.string.conflict_approved);
            errorResponse.didFail = true;
            return errorResponse;
        } else {
            return validate(WORK_REPORT_STATE_DELETED, context);
        }
    }

    /**
     * The checks run in a fixed order, and the first failure returns with a localized message,
     * except for two hard-coded English texts. mode only changes the work type active check and
     * the planned-report check. A report with a product and no work type goes to
     * validatesAsProductReport instead.
     */
    private ErrorResponse validate(int mode, Context context) {
        if (isProductReport()) {
            return validatesAsProductReport(context);
        }

        ErrorResponse errorResponse = new ErrorResponse();
        errorResponse.didFail = false;

        // Both values are looked up once. A null work type or case leaves them null, and the
        // null-guarded checks below then skip.
        WorkCategory workCategory = workType == null ? null : workType.getWorkCategory();
        CaseState caseState = getWorkCase() == null ? null : getWorkCase().realmGet$caseState();

        if (mode != WORK_REPORT_STATE_DELETED && workType != null) {
            if (!workType.realmGet$active()) {
                errorResponse.failDescription = context.getString(R.string.conflict_type_active);
                errorResponse.didFail = true;
                return errorResponse;
            }
        }

        // A case-related work category needs a case. Without a category this rule is skipped.
        if (workCategory != null) {
            if (workCategory.realmGet$case_related()) {
                if (getWorkCase() == null) {
                    errorResponse.failDescription = context.getString(R.string.validation_error_case_missing);
                    errorResponse.didFail = true;
                    return errorResponse;
                }
            }
        }

        if (getWorkCase() != null) {
            if (!getWorkCase().realmGet$active()) {
                errorResponse.failDescription = context.getString(R.string.PRODUCT_REPORT_VALIDATE_CASE_NOT_ACTIVE);
                errorResponse.didFail = true;
                return errorResponse;
            }
        }

        // A case counts as strict only when Employee.strictParentProjects() holds and the case has
        // no parent on the server.
        if (getWorkCase() != null) {
            if (hasStrictWorkCase()) {
                errorResponse.failDescription = "Can't use main project.";
                errorResponse.didFail = true;
                return errorResponse;
            }
        }

        // This rule applies only when the case does not allow every work type and the type is not
        // visible for all cases. The pair then passes if either a work-type/case rule or a
        // category/case-group rule exists. Example: there is no rule for (type, case), but the
        // case's group has a rule for the type's category, so the check passes.
        if (getWorkCase() != null && workType != null) {
            if (!getWorkCase().realmGet$all_worktypes_may_used_in_work_reports() && !workType.realmGet$visible_for_all_cases()) {
                WorkTypeCaseRuleRepository workTypeCaseRuleRepository = new WorkTypeCaseRuleRepository();
                WorkCategoryCaseGroupRuleRepository workCategoryCaseGroupRuleRepository = new WorkCategoryCaseGroupRuleRepository();
                WorkTypeCaseRule workTypeCaseRule = workTypeCaseRuleRepository.selectWorkTypeCaseRule(workType.self__pk, getWorkCase().self__pk);

                WorkCategoryCaseGroupRule workCategoryCaseGroupRule = null;
                // The group rule is only looked up when the case has a group and the type has a
                // category. Otherwise it stays null, and only the type/case rule can allow the
                // pair.
                if (getWorkCase().realmGet$caseGroup() != null && workCategory != null) {
                    workCategoryCaseGroupRule = workCategoryCaseGroupRuleRepository.selectWorkCategoryCaseGroupRule(getWorkCase().realmGet$caseGroup().self__pk, workCategory.self__pk);
                }

                if (workTypeCaseRule == null && workCategoryCaseGroupRule == null) {
                    errorResponse.failDescription = context.getString(R.string.conflict_work_type_disabled_on_work_case);
                    errorResponse.didFail = true;
                    return errorResponse;
                }

                workTypeCaseRuleRepository.close();
                workCategoryCaseGroupRuleRepository.close();
            }
        }

        if (getWorkCase() != null) {
            if (!getWorkCase().realmGet$permit_new_workreports()) {
                errorResponse.failDescription = context.getString(R.string.PRODUCT_REPORT_VALIDATE_CASE_DOES_NOT_PERMIT_NEW_WORK_REPORTS);
                errorResponse.didFail = true;
                return errorResponse;
            }
        }

        if (caseState != null) {
            if (!caseState.realmGet$active()) {
                errorResponse.failDescription = context.getString(R.string.conflict_case_state_inactive_local);
                errorResponse.didFail = true;
                return errorResponse;
            }
        }

        // Both Date values are built from the stored timestamps, not from the strings. A timestamp
        // that was never set is 0, which is the epoch.
        Date startDateTime = null;

        try {
            startDateTime = getStartDateTime();
        } catch (Exception e) {
            errorResponse.failDescription = context.getString(R.string.validation_error_start_date_time);
            errorResponse.didFail = true;
            return errorResponse;
        }

        Date endDateTime = null;

        try {
            endDateTime = getEndDateTime();
        } catch (Exception e) {
            errorResponse.failDescription = context.getString(R.string.validation_error_end_date_time);
            errorResponse.didFail = true;
            return errorResponse;
        }

        // Only a strictly earlier end fails. A start and end at the same instant pass.
        if (endDateTime.before(startDateTime)) {
            errorResponse.failDescription = "an activity can't end before it begins";
            errorResponse.didFail = true;
            return errorResponse;
        }

        // Types whose unit is "km" (any letter case) need non-empty start and end locations.
        if (workType != null) {
            if (workType.realmGet$unit().equalsIgnoreCase("km")) {
                if (start_location == null || start_location.length() == 0) {
                    errorResponse.failDescription = context.getString(R.string.validation_error_missing_start_location);
                    errorResponse.didFail = true;
                    return errorResponse;
                }

                if (end_location == null || end_location.length() == 0) {
                    errorResponse.failDescription = context.getString(R.string.validation_error_missing_end_location);
                    errorResponse.didFail = true;
                    return errorResponse;
                }
            }
        }

        // Delegates to validContract, which needs one contract covering both timestamps.
        if (!validContract(context)) {
            errorResponse.failDescription = context.getString(R.string.validation_error_no_valid_contract);
            errorResponse.didFail = true;
            return errorResponse;
        }

        // Applies only to creation. The helper itself also needs state to be CREATED, so the two
        // conditions must both hold. Failure is recorded here and returned by the line that
        // follows.
        if(mode == WORK_REPORT_STATE_CREATED && tryingToRealizeAdeletedPlannedWorkReport()) {
            errorResponse.failDescription = context.getString(R.string.planned_entry_deleted_conflict);
            errorResponse.didFail = true;
        }

        return errorResponse;
    }

    /**
     * Reads the case through realmGet$workCase. A report without a case is never strict.
     */
    private boolean hasStrictWorkCase() {
        return realmGet$workCase() != null && Employee.strictParentProjects() && realmGet$workCase().hasNoParentOnTheServer();
    }

    /**
     * True only when state is CREATED, realizes__pk is a valid key, and the repository no longer
     * holds a planned report with that self__pk. The query runs only if the first two conditions
     * pass, and the repository is closed in either case.
     */
    public boolean tryingToRealizeAdeletedPlannedWorkReport() {
        PlannedWorkReportRepository plannedWorkReportRepository = new PlannedWorkReportRepository();
        boolean b = state == WORK_REPORT_STATE_CREATED &&
                Globals.isValidPrimaryKey(realizes__pk) &&
                plannedWorkReportRepository.queryBySelfPK(realizes__pk) == null;
        plannedWorkReportRepository.close();
        return b;
    }

    /**
     * Product reports need a case whose state (if any) is active, a product, non-null start and
     * end date strings, a matching contract, an accessible product, and an active case that
     * permits new reports. These are checked in that order. Times and start-before-end are not
     * checked on this path.
     */
    private ErrorResponse validatesAsProductReport(Context context) {
        ErrorResponse errorResponse = new ErrorResponse();
        errorResponse.didFail = false;

        if (getWorkCase() == null) {
            errorResponse.failDescription = context.getString(R.string.PRODUCT_REPORT_VALIDATE_NO_CASE);
            errorResponse.didFail = true;
            return errorResponse;
        }

        if (getWorkCase().realmGet$caseState() != null) {
            if (!getWorkCase().realmGet$caseState().realmGet$active()) {
                errorResponse.failDescription = context.getString(R.string.conflict_case_state_inactive_local);
                errorResponse.didFail = true;
                return errorResponse;
            }
        }

        if (product == null) {
            errorResponse.failDescription = context.getString(R.string.PRODUCT_REPORT_VALIDATE_NO_PRODUCT);
            errorResponse.didFail = true;
            return errorResponse;
        }

        if (getStart_date() == null) {
            errorResponse.failDescription = context.getString(R.string.PRODUCT_REPORT_VALIDATE_NO_START_DATE);
            errorResponse.didFail = true;
            return errorResponse;
        }

        if (getEnd_date() == null) {
            errorResponse.failDescription = context.getString(R.string.PRODUCT_REPORT_VALIDATE_NO_END_DATE);
            errorResponse.didFail = true;
            return errorResponse;
        }

        if (!validContract(context)) {
            errorResponse.failDescription = context.getString(R.string.validation_error_no_valid_contract);
            errorResponse.didFail = true;
            return errorResponse;
        }

        if (product != null) {
            if (!product.realmGet$accessible()) {
                errorResponse.failDescription = context.getString(R.string.PRODUCT_REPORT_VALIDATE_PRODUCT_NOT_ACCESSIBLE);
                errorResponse.didFail = true;
                return errorResponse;
            }
        }

        if (getWorkCase() != null) {
            if (!getWorkCase().realmGet$active()) {
                errorResponse.failDescription = context.getString(R.string.PRODUCT_REPORT_VALIDATE_CASE_NOT_ACTIVE);
                errorResponse.didFail = true;
                return errorResponse;
            }
        }

        if (getWorkCase() != null) {
            if (!getWorkCase().realmGet$permit_new_workreports()) {
                errorResponse.failDescription = context.getString(R.string.PRODUCT_REPORT_VALIDATE_CASE_DOES_NOT_PERMIT_NEW_WORK_REPORTS);
                errorResponse.didFail = true;
                return errorResponse;
            }
        }

        return errorResponse;
    }

    /**
     * didFail set to true means "conflicts"; no failDescription is set. The comparison stops at
     * the first difference. An untouched DEFAULT report never conflicts. Amounts are compared with
     * compareTo, which ignores scale, so 1.0 and 1.00 are equal. Times are compared by hour and
     * minute only, and only for interval-reporting types. A remarks difference counts only when
     * there is a work type and its unit is not km.
     */
    public ErrorResponse conflictsWith(Context context, WorkReportBusinessModel wr) {
        ErrorResponse errorResponse = new ErrorResponse();
        errorResponse.didFail = false;

        if (state == WORK_REPORT_STATE_DEFAULT) {
            return errorResponse;
        }

        if (!approved && wr.approved && state != WORK_REPORT_STATE_DEFAULT) {
            errorResponse.didFail = true;
            return errorResponse;
        }

        // A case mismatch counts only when the local report has a case. A local report without a
        // case is not compared to the server case.
        if (getWorkCase() != null && getWorkCase().self__pk != wr.case__pk) {
            errorResponse.didFail = true;
            return errorResponse;
        }

        if (getWorkCase() != null && !getWorkCase().realmGet$active()) {
            errorResponse.didFail = true;
            return errorResponse;
        }

        if (getWorkCase() != null && !getWorkCase().realmGet$permit_new_workreports()) {
            errorResponse.didFail = true;
            return errorResponse;
        }

        if (getAmount().compareTo(wr.amount) != 0) {
            errorResponse.didFail = true;
            return errorResponse;
        }

        if (workType != null && workType.self__pk != wr.work_type__pk) {
            errorResponse.didFail = true;
            return errorResponse;
        }

        if (!stringsEqual(getStart_date(), wr.start_date)) {
            errorResponse.didFail = true;
            return errorResponse;
        }

        // Seconds are cut off first, so "08:30:15" and "08:30:00" match.
        if (!stringsEqual(getHHmmStrFromTimeStr(getStart_time()), getHHmmStrFromTimeStr(wr.start_time))) {
            if (workType != null && workType.realmGet$report_interval()) {
                errorResponse.didFail = true;
                return errorResponse;
            }
        }

        if (!stringsEqual(getEnd_date(), wr.end_date)) {
            errorResponse.didFail = true;
            return errorResponse;
        }

        if (!stringsEqual(getHHmmStrFromTimeStr(getEnd_time()), getHHmmStrFromTimeStr(wr.end_time))) {
            if (workType != null && workType.realmGet$report_interval()) {
                errorResponse.didFail = true;
                return errorResponse;
            }
        }

        // Locations are compared for every unit, not only km, unlike conflictingAttributes.
        if (!stringsEqual(start_location, wr.start_location)) {
            errorResponse.didFail = true;
            return errorResponse;
        }

        if (!stringsEqual(end_location, wr.end_location)) {
            errorResponse.didFail = true;
            return errorResponse;
        }

        if (!stringsEqual(remarks, wr.remarks)) {
            if (workType != null && !workType.realmGet$unit().equalsIgnoreCase("km")) {
                errorResponse.didFail = true;
                return errorResponse;
            }
        }

        if (!stringsEqual(additional_remarks, wr.additional_remarks)) {
            errorResponse.didFail = true;
            return errorResponse;
        }

        return errorResponse;
    }

    /**
     * Keeps the first two colon-separated parts, so "08:30:15" becomes "08:30". Null gives null,
     * and a string without a colon throws ArrayIndexOutOfBoundsException.
     */
    private String getHHmmStrFromTimeStr(String timeStr) {
        if (timeStr != null)
            return timeStr.split(":")[0] + ":" + timeStr.split(":")[1];

        return null;
    }

    /**
     * Unlike conflictsWith, every check appends to the list and none returns early, so all
     * differences are gathered for display. Calls that pass a number and a boolean use the
     * five-argument ConflictingAttribute constructor. Plain value differences use the
     * three-argument one and carry the server value.
     */
    public List<ConflictingAttribute> conflictingAttributes(ConflictingWorkReport wr, Context context) {
        List<ConflictingAttribute> conflictingAttributes = new ArrayList<>();
        String remoteDateStr;
        String localDateStr;
        // Used below to turn "yyyy-MM-dd" strings into the "dd-MM-yyyy" form for display. New
        // instances are made on each call.
        SimpleDateFormat apiFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat presentationFormat = new SimpleDateFormat("dd-MM-yyyy");


        // The rule is fetched once, before the checks, and is used only in the case branch. The
        // repository is closed at the end of the method.
        WorkTypeCaseRuleRepository workTypeCaseRuleRepository = new WorkTypeCaseRuleRepository();
        WorkTypeCaseRule workTypeCaseRule = getWorkCase() == null || workType == null ? null : workTypeCaseRuleRepository.selectWorkTypeCaseRule(workType.self__pk, getWorkCase().self__pk);

        // Flagged only when the server copy became approved and the local one is not.
        if (!approved && wr.realmGet$approved()) {
            ConflictingAttribute ca = new ConflictingAttribute(context.getString(R.string.conflict_approved), null, null, 5, true);
            conflictingAttributes.add(ca);
        }

        if (!validContract(context)) {
            ConflictingAttribute ca = new ConflictingAttribute(context.getString(R.string.conflict_contract), null, null, 6, true);
            conflictingAttributes.add(ca);
        }

        if(state == WORK_REPORT_STATE_CREATED && tryingToRealizeAdeletedPlannedWorkReport()) {
            ConflictingAttribute ca = new ConflictingAttribute(context.getString(R.string.planned_entry_deleted_conflict), null, null, 15, true);
            conflictingAttributes.add(ca);
        }

        // For product reports the server product is checked. A missing product and an inaccessible
        // product are the two outcomes.
        if (isProductReport()) {
            if (wr.product == null) {
                ConflictingAttribute ca = new ConflictingAttribute(context.getString(R.string.PRODUCT_REPORT_VALIDATE_NO_PRODUCT), null, null, 2, true);
                conflictingAttributes.add(ca);
            } else {
                if (!wr.product.realmGet$accessible()) {
                    // The label value uses the local product's name, not the server product's
                    // name.
                    String productName = product.realmGet$name();
                    ConflictingAttribute ca = new ConflictingAttribute(context.getString(R.string.PRODUCT_REPORT_VALIDATE_PRODUCT_NOT_ACCESSIBLE), productName, null, 3, true);
                    conflictingAttributes.add(ca);
                }
            }
        }

        // Runs only when the local report has a case. A missing or deleted server case rules out
        // the other case checks. Otherwise the checks are inactive, then no new reports, then
        // disabled work type, and at most one of these is added. The case-state and case-change
        // checks further down run on their own.
        if (getWorkCase() != null) {
            if (wr.workCase == null || wr.workCase.realmGet$deleted()) {
                ConflictingAttribute ca = new ConflictingAttribute(context.getString(R.string.conflict_work_case_deleted), null, null, 11, true);
                conflictingAttributes.add(ca);
            } else {
                if (!wr.workCase.realmGet$active()) {
                    ConflictingAttribute ca = new ConflictingAttribute(context.getString(R.string.conflict_case_active), null, null, 4, true);
                    conflictingAttributes.add(ca);
                } else if (!wr.workCase.realmGet$permit_new_workreports()) {
                    ConflictingAttribute ca = new ConflictingAttribute(context.getString(R.string.conflict_permit_new_workreports), null, null, 9, true);
                    conflictingAttributes.add(ca);
                } else {
                    // Uses the server case and work type, together with the rule that was fetched
                    // for the local type and case pair.
                    if (!wr.workCase.realmGet$all_worktypes_may_used_in_work_reports() && wr.workType != null && !wr.workType.realmGet$visible_for_all_cases() && workTypeCaseRule == null) {
                        ConflictingAttribute ca = new ConflictingAttribute(context.getString(R.string.conflict_work_type_disabled_on_work_case), null, null, 14, true);
                        conflictingAttributes.add(ca);
                    }
                }
            }

            if (wr.workCase != null && wr.workCase.realmGet$caseState() != null) {
                if (!wr.workCase.realmGet$caseState().realmGet$active()) {
                    // The case state's name is placed between two localized message parts.
                    ConflictingAttribute ca = new ConflictingAttribute(context.getString(R.string.conflict_case_state_inactive1) + wr.workCase.realmGet$caseState().realmGet$name() + context.getString(R.string.conflict_case_state_inactive2), null, null, 1, true);
                    conflictingAttributes.add(ca);
                }
            }

            if (wr.workCase != null) {
                if (wr.workCase.self__pk != getWorkCase().self__pk) {
                    ConflictingAttribute ca = new ConflictingAttribute(context.getString(R.string.conflict_case__pk), null, wr.workCase.realmGet$name(), 12, false);
                    conflictingAttributes.add(ca);
                }
            }
        }

        // A null server type and a deleted server type give the same hard-coded English message.
        // An inactive type is reported only if the type is not deleted. The id and category
        // comparisons run even when the type is deleted.
        if (workType != null) {
            if (wr.workType == null) {
                ConflictingAttribute ca = new ConflictingAttribute("The Activity has been deleted", null, null, 7, true);
                conflictingAttributes.add(ca);
            } else {
                if(wr.workType.realmGet$deleted()) {
                    ConflictingAttribute ca = new ConflictingAttribute("The Activity has been deleted", null, null, 7, true);
                    conflictingAttributes.add(ca);
                } else if (!wr.workType.realmGet$active()) {
                    ConflictingAttribute ca = new ConflictingAttribute(context.getString(R.string.conflict_type_active), null, null, 8, true);
                    conflictingAttributes.add(ca);
                }

                if (wr.workType.self__pk != workType.self__pk) {
                    ConflictingAttribute ca = new ConflictingAttribute(context.getString(R.string.conflict_work_type__pk), null, wr.workType.realmGet$name(), 13, false);
                    conflictingAttributes.add(ca);
                }

                if (wr.workType.getWorkCategory().self__pk != workType.getWorkCategory().self__pk) {
                    ConflictingAttribute ca = new ConflictingAttribute(context.getString(R.string.conflict_workCategory), null, wr.workType.getWorkCategory().realmGet$name(), 10, false);
                    conflictingAttributes.add(ca);
                }
            }

            // The unit decides which fields are compared. km types compare locations. Hour-kind
            // interval types compare start and end times by hour and minute. Other units compare
            // neither.
            if (workType.realmGet$unit().equalsIgnoreCase("km")) {
                if (!stringsEqual(start_location, wr.start_location)) {
                    ConflictingAttribute ca = new ConflictingAttribute(context.getString(R.string.conflict_start_location), null, wr.start_location);
                    conflictingAttributes.add(ca);
                }

                if (!stringsEqual(end_location, wr.end_location)) {
                    ConflictingAttribute ca = new ConflictingAttribute(context.getString(R.string.conflict_end_location), null, wr.end_location);
                    conflictingAttributes.add(ca);
                }
            } else if (workType.isUnitKindOfHour() && workType.realmGet$report_interval()) {
                if (!stringsEqual(getHHmmStrFromTimeStr(getStart_time()), getHHmmStrFromTimeStr(wr.start_time))) {
                    ConflictingAttribute ca = new ConflictingAttribute(context.getString(R.string.conflict_start_time), null, wr.start_time);
                    conflictingAttributes.add(ca);
                }

                if (!stringsEqual(getHHmmStrFromTimeStr(getEnd_time()), getHHmmStrFromTimeStr(wr.end_time))) {
                    ConflictingAttribute ca = new ConflictingAttribute(context.getString(R.string.conflict_end_time), null, wr.end_time);
                    conflictingAttributes.add(ca);
                }
            }
        }

        // Dates that differ are listed only if both strings parse. The entry shows the server date
        // in presentation form, and a parse failure only prints a stack trace.
        if (!stringsEqual(getStart_date(), wr.start_date)) {
            remoteDateStr = null;
            localDateStr = null;
            try {
                localDateStr = presentationFormat.format(apiFormat.parse(getStart_date()));
                remoteDateStr = presentationFormat.format(apiFormat.parse(wr.start_date));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if (localDateStr != null && remoteDateStr != null) {
                ConflictingAttribute ca = new ConflictingAttribute(context.getString(R.string.conflict_start_date), null, remoteDateStr);
                conflictingAttributes.add(ca);
            }
        }

        if (!stringsEqual(getEnd_date(), wr.end_date)) {
            remoteDateStr = null;
            localDateStr = null;
            try {
                localDateStr = presentationFormat.format(apiFormat.parse(getEnd_date()));
                remoteDateStr = presentationFormat.format(apiFormat.parse(wr.end_date));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if (localDateStr != null && remoteDateStr != null) {
                ConflictingAttribute ca = new ConflictingAttribute(context.getString(R.string.conflict_end_date), null, remoteDateStr);
                conflictingAttributes.add(ca);
            }
        }

        // A message from the server is added as it is, without localization.
        if (wr.server_side_conflict_message != null) {
            ConflictingAttribute ca = new ConflictingAttribute(wr.server_side_conflict_message, null, null, 16, true);
            conflictingAttributes.add(ca);
        }

        // Both amounts are rounded HALF_UP to 10 decimals before comparing. Example: 0.12345678901
        // and 0.12345678899 both become 0.1234567890, so no difference is listed.
        if (getAmount().setScale(10, RoundingMode.HALF_UP).compareTo(wr.getAmount().setScale(10,RoundingMode.HALF_UP)) != 0) {
            ConflictingAttribute ca = new ConflictingAttribute(context.getString(R.string.conflict_amount), getAmount().toPlainString(), wr.getAmount().toPlainString());
            conflictingAttributes.add(ca);
        }

        // Remarks differences are listed only for a non-km work type. A report without a work type
        // never lists one.
        if (!stringsEqual(remarks, wr.remarks)) {
            if (workType != null) {
                if (!workType.realmGet$unit().equalsIgnoreCase("km")) {
                    ConflictingAttribute ca = new ConflictingAttribute(context.getString(R.string.conflict_remarks), remarks, wr.remarks);
                    conflictingAttributes.add(ca);
                }
            }
        }

        if (!stringsEqual(additional_remarks, wr.additional_remarks)) {
            // Additional remarks use the same conflict_remarks label as remarks.
            ConflictingAttribute ca = new ConflictingAttribute(context.getString(R.string.conflict_remarks), additional_remarks, wr.additional_remarks);
            conflictingAttributes.add(ca);
        }

        workTypeCaseRuleRepository.close();
        return conflictingAttributes;
    }

    /**
     * The description and server value of one difference. As a non-static inner class, each
     * instance holds a reference to its enclosing WorkReport.
     */
    public class ChangedAttribute {

        public ChangedAttribute(String description, String value) {
            this.description = description;
            this.value = value;
        }

        public String description;
        public String value;
    }

    /**
     * Like conflictingAttributes but for a changed server copy; each entry carries only the server
     * value. Work type and category differences are listed only when the server copy has a work type.
     */
    public List<ChangedAttribute> changedAttributes(ChangedWorkReport wr, Context context) {
        // Entries are added in check order, with no early return. The description is a localized
        // label, and the value is the server side's value, or null for approval.
        List<ChangedAttribute> changedAttributes = new ArrayList<>();
        String localDateStr;
        String remoteDateStr;
        SimpleDateFormat apiFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat presentationFormat = new SimpleDateFormat("dd-MM-yyyy");

        // Only a change to approved on the server is listed. A change away from approved is not.
        if (!approved && wr.realmGet$approved()) {
            changedAttributes.add(new ChangedAttribute(context.getString(R.string.conflict_approved), null));
        }

         // Without a local work type, the type, category, location and time comparisons are all
         // skipped.
         if (workType != null) {

             if (wr.workType != null && workType.getWorkCategory().self__pk != wr.workType.getWorkCategory().self__pk) {
                 changedAttributes.add(new ChangedAttribute(context.getString(R.string.conflict_workCategory), wr.workType.getWorkCategory().realmGet$name()));
             }

            if (wr.workType != null && workType.self__pk != wr.workType.self__pk) {
                changedAttributes.add(new ChangedAttribute(context.getString(R.string.conflict_work_type__pk), wr.workType.realmGet$name()));
            }

            // Same unit-based choice as in conflictingAttributes: km compares locations, and
            // hour-kind interval types compare hour and minute.
            if (workType.realmGet$unit().equalsIgnoreCase("km")) {
                if (!stringsEqual(start_location, wr.start_location)) {
                    changedAttributes.add(new ChangedAttribute(context.getString(R.string.conflict_start_location), wr.start_location));
                }

                if (!stringsEqual(end_location, wr.end_location)) {
                    changedAttributes.add(new ChangedAttribute(context.getString(R.string.conflict_end_location), wr.end_location));
                }
            } else if (workType.isUnitKindOfHour() && workType.realmGet$report_interval()) {
                if (!stringsEqual(getHHmmStrFromTimeStr(getStart_time()), getHHmmStrFromTimeStr(wr.start_time))) {
                    changedAttributes.add(new ChangedAttribute(context.getString(R.string.conflict_start_time), wr.start_time));
                }

                if (!stringsEqual(getHHmmStrFromTimeStr(getEnd_time()), getHHmmStrFromTimeStr(wr.end_time))) {
                    changedAttributes.add(new ChangedAttribute(context.getString(R.string.conflict_end_time), wr.end_time));
                }
            }
        }

        // Listed only when both date strings parse. The value is the server date reformatted to
        // day-month-year.
        if (!stringsEqual(getStart_date(), wr.start_date)) {
            remoteDateStr = null;
            localDateStr = null;
            try {
                localDateStr = presentationFormat.format(apiFormat.parse(getStart_date()));
                remoteDateStr = presentationFormat.format(apiFormat.parse(wr.start_date));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if (localDateStr != null && remoteDateStr != null) {
                changedAttributes.add(new ChangedAttribute(context.getString(R.string.conflict_start_date), remoteDateStr));
            }
        }

        if (!stringsEqual(getEnd_date(), wr.end_date)) {
            remoteDateStr = null;
            localDateStr = null;
            try {
                localDateStr = presentationFormat.format(apiFormat.parse(getEnd_date()));
                remoteDateStr = presentationFormat.format(apiFormat.parse(wr.end_date));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if (localDateStr != null && remoteDateStr != null) {
                changedAttributes.add(new ChangedAttribute(context.getString(R.string.conflict_end_date), remoteDateStr));
            }
        }

        // A case change is listed only when both sides have a case, so a case added or removed on
        // the server goes unlisted.
        if (getWorkCase() != null && wr.workCase != null) {
            if (getWorkCase().self__pk != wr.workCase.self__pk) {
                changedAttributes.add(new ChangedAttribute(context.getString(R.string.conflict_case__pk), wr.workCase.realmGet$name()));
            }
        }

        // Compared only for a local product report whose server copy has a product. The product
        // name is given as the value.
        if (isProductReport() && wr.product != null) {
            if (product.self__pk != wr.product.self__pk) {
                changedAttributes.add(new ChangedAttribute(context.getString(R.string.PRODUCT), wr.product.realmGet$name()));
            }
        }

        // Same 10-decimal HALF_UP comparison as in conflictingAttributes.
        if (getAmount().setScale(10, RoundingMode.HALF_UP).compareTo(wr.getAmount().setScale(10,RoundingMode.HALF_UP)) != 0) {
            changedAttributes.add(new ChangedAttribute(context.getString(R.string.conflict_amount), wr.getAmount().toPlainString()));
        }

        if (!stringsEqual(remarks, wr.remarks)) {
            if (workType != null) {
                if (!workType.realmGet$unit().equalsIgnoreCase("km")) {
                    changedAttributes.add(new ChangedAttribute(context.getString(R.string.conflict_remarks), wr.remarks));
                }
            }
        }

        if (!stringsEqual(additional_remarks, wr.additional_remarks)) {
            changedAttributes.add(new ChangedAttribute(context.getString(R.string.conflict_remarks), wr.additional_remarks));
        }

        return changedAttributes;
    }

    /**
     * Yes/no counterpart of changedAttributes, stopping at the first difference. Unlike
     * conflictsWith, it has no DEFAULT shortcut. It flags approval only for CREATED or EDITED
     * reports, skips the case active and permit checks, and compares work type only when
     * wr.work_type__pk is a valid key.
     */
    public ErrorResponse changedWith(Context context, WorkReportBusinessModel wr) {
        ErrorResponse errorResponse = new ErrorResponse();
        errorResponse.didFail = false;

        if (!approved && wr.approved) {
            if (state == WORK_REPORT_STATE_CREATED || state == WORK_REPORT_STATE_EDITED) {
                errorResponse.didFail = true;
                return errorResponse;
            }
        }

        if (getWorkCase() != null) {
            if (getWorkCase().self__pk != wr.case__pk) {
                errorResponse.didFail = true;
                return errorResponse;
            }
        }

        if (getAmount().compareTo(wr.amount) != 0) {
            errorResponse.didFail = true;
            return errorResponse;
        }

        // A server model without a valid work type key leaves the type unchecked.
        if (workType != null && Globals.isValidPrimaryKey(wr.work_type__pk)) {
            if (workType.self__pk != wr.work_type__pk) {
                errorResponse.didFail = true;
                return errorResponse;
            }
        }

        if (!stringsEqual(getStart_date(), wr.start_date)) {
            errorResponse.didFail = true;
            return errorResponse;
        }

        if (!stringsEqual(getHHmmStrFromTimeStr(getStart_time()), getHHmmStrFromTimeStr(wr.start_time))) {
            if (workType != null && workType.realmGet$report_interval()) {
                errorResponse.didFail = true;
                return errorResponse;
            }
        }

        if (!stringsEqual(getEnd_date(), wr.end_date)) {
            errorResponse.didFail = true;
            return errorResponse;
        }

        if (!stringsEqual(getHHmmStrFromTimeStr(getEnd_time()), getHHmmStrFromTimeStr(wr.end_time))) {
            if (workType != null && workType.realmGet$report_interval()) {
                errorResponse.didFail = true;
                return errorResponse;
            }
        }

        // Locations are compared for every unit.
        if (!stringsEqual(start_location, wr.start_location)) {
            errorResponse.didFail = true;
            return errorResponse;
        }

        if (!stringsEqual(end_location, wr.end_location)) {
            errorResponse.didFail = true;
            return errorResponse;
        }

        if (!stringsEqual(remarks, wr.remarks)) {
            if (workType != null && !workType.realmGet$unit().equalsIgnoreCase("km")) {
                errorResponse.didFail = true;
                return errorResponse;
            }
        }

        // This is the last check, so the failure falls through to the return.
        if (!stringsEqual(additional_remarks, wr.additional_remarks)) {
            errorResponse.didFail = true;
        }

        return errorResponse;
    }

    /**
     * Reads the cached timestamp, so the value reflects the last start date or time setter that
     * parsed successfully.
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
     * Converts the API-format start date into presentation format through the Globals formatters.
     * A parse failure returns an empty string.
     */
    public String getFormattedStartDate() {
        String formattedStartDate = "";
        try {
            Date startDateObj = Globals.apiDateFormat.parse(getStart_date());
            formattedStartDate = Globals.presentationDateFormat.format(startDateObj);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedStartDate;
    }

    /**
     * Alias of getStartDateTime, so the time of day is included.
     */
    public Date getStartDateAsDateObject() {
        return getStartDateTime();
    }

    public Date getEndDateAsDateObject() {
        return getEndDateTime();
    }

    /**
     * A null-safe, case-sensitive comparison of characters. Two nulls are equal. Null and "" are
     * not equal.
     */
    private boolean stringsEqual(String s1, String s2) {
        if (s1 == null && s2 == null)
            return true;

        if (s1 == null || s2 == null)
            return false;

        return s1.contentEquals(new StringBuffer(s2));
    }

    /**
     * True when at least one contract covers both the start and end timestamps and has the same
     * work model as the type's category. Without a work type, as for product reports, only the
     * dates count. A null or empty contract list gives false. The loop stops at the first match,
     * so later contracts are not examined.
     */
    public boolean validContract(Context context) {

        ContractRepository contractRepository = new ContractRepository();

        boolean valid = false;
        List<Contract> contracts = contractRepository.queryForAll();

        if (contracts == null) {
            contractRepository.close();
            return false;
        }

        for (Contract contract : contracts) {
            valid = Utility.dateLiesWithin(getStartDateTime(), contract.getStartDate(), contract.getEndDate());
            valid = valid && Utility.dateLiesWithin(getEndDateTime(), contract.getStartDate(), contract.getEndDate());
            valid = valid && (workType == null || workType.getWorkCategory().realmGet$workModel().realmGet$self__pk() == contract.realmGet$workModel().realmGet$self__pk());

            if (valid)
                break;
        }

        contractRepository.close();

        return valid;
    }

    public RealmResults<FileUpload> getFileUploads() {
        return realmGet$fileUploads();
    }

    public RealmResults<FileMetadata> getFileMetadatas() {
        return realmGet$fileMetadatas();
    }

    public String getEnd_date() {
        return realmGet$end_date();
    }

    /**
     * Stores the date, then rebuilds endDateTimeStamp from this date plus the stored end_time, or
     * midnight if there is none. If parsing fails, the exception is recorded and the old timestamp
     * stays, so the string and the timestamp can then disagree.
     */
    public void setEnd_date(String end_date) {
        realmSet$end_date(end_date);
        String endTimeStr = " 00:00:00";
        if (realmGet$end_time() != null)
            endTimeStr = " " + realmGet$end_time();

        try {
            realmSet$endDateTimeStamp(Globals.simpleDateTimeFormat.parse(end_date + endTimeStr).getTime());
        } catch (ParseException e) {
            ElmelioApplication.recordException(e);
            e.printStackTrace();
        }
    }

    public String getEnd_time() {
        return realmGet$end_time();
    }

    /**
     * Normalizes "17:45" to "17:45:00" before storing. The timestamp is rebuilt from the stored
     * end_date, so if the date has not been set yet, parsing fails and the timestamp keeps its old
     * value. Set the date first, or call prepareTimeStamps afterwards.
     */
    public void setEnd_time(String end_time) {
        end_time = appendSecondsIfNeeded(end_time);

        realmSet$end_time(end_time);
        String endTimeStr = " 00:00:00";
        if (end_time != null)
            endTimeStr = " " + end_time;
        try {
            realmSet$endDateTimeStamp(Globals.simpleDateTimeFormat.parse(realmGet$end_date() + endTimeStr).getTime());
        } catch (ParseException e) {
            ElmelioApplication.recordException(e);
            e.printStackTrace();
        }
    }

    public String getStart_date() {
        return realmGet$start_date();
    }

    /**
     * Mirrors setEnd_date but goes through setStartDateTimeStamp, so a managed report also raises
     * its case's usage timestamp.
     */
    public void setStart_date(String start_date) {
        realmSet$start_date(start_date);
        String startTimeStr = " 00:00:00";
        if (realmGet$start_time() != null)
            startTimeStr = " " + realmGet$start_time();

        try {
            setStartDateTimeStamp(Globals.simpleDateTimeFormat.parse(start_date + startTimeStr).getTime());
        } catch (ParseException e) {
            ElmelioApplication.recordException(e);
            e.printStackTrace();
        }
    }

    public String getStart_time() {
        return realmGet$start_time();
    }

    /**
     * The leading hour field, so "08:30:15" gives 8. A null or malformed time gives 0. The minute
     * and second helpers below follow the same rule.
     */
    public int getStartHour() {
        int hour = 0;
        try {
            hour = Integer.valueOf(getStart_time().split(":")[0]);
        } catch (Exception e) {}
        return hour;
    }

    public int getStartMinute() {
        try {
            return Integer.valueOf(getStart_time().split(":")[1]);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * A time without a seconds part, such as "08:30", has no third field and gives 0.
     */
    public int getStartSecond() {
        try {
            return Integer.valueOf(getStart_time().split(":")[2]);
        } catch (Exception e) {
            return 0;
        }
    }

    public int getEndHour() {
        int hour = 0;
        try {
            hour = Integer.valueOf(getEnd_time().split(":")[0]);
        } catch (Exception e) {}
        return hour;
    }

    public int getEndMinute() {
        try {
            return Integer.valueOf(getEnd_time().split(":")[1]);
        } catch (Exception e) {
            return 0;
        }
    }

    public int getEndSecond() {
        try {
            return Integer.valueOf(getEnd_time().split(":")[2]);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Adds ":00" only when there are exactly two colon-separated parts. "8" and "08:30:15" come
     * back unchanged, and null stays null.
     */
    private String appendSecondsIfNeeded(String time) {
        if (time != null && time.split(":").length == 2)
            return time + ":00";

        return time;
    }

    /**
     * Same pattern as setEnd_time. The timestamp write goes through setStartDateTimeStamp, so a
     * managed report also updates its case's usage timestamp.
     */
    public void setStart_time(String start_time) {
        start_time = appendSecondsIfNeeded(start_time);

        realmSet$start_time(start_time);
        String startTimeStr = " 00:00:00";
        if (start_time != null)
            startTimeStr = " " + start_time;

        try {
            setStartDateTimeStamp(Globals.simpleDateTimeFormat.parse(realmGet$start_date() + startTimeStr).getTime());
        } catch (ParseException e) {
            ElmelioApplication.recordException(e);
            e.printStackTrace();
        }
    }

    public WorkCase getWorkCase() {
        return realmGet$workCase();
    }

    /**
     * When both this report and the case are managed, the case's recentUsageTimeStamp is raised to
     * this report's start timestamp but never lowered. Example: a case at 1000 with a report
     * starting at 2000 goes to 2000, while a report at 500 leaves it at 1000. On managed objects
     * this must run inside a Realm write transaction.
     */
    public void setWorkCase(WorkCase workCase) {
        realmSet$workCase(workCase);

        if (workCase != null && isManaged() && workCase.isManaged()) {
            workCase.realmSet$recentUsageTimeStamp(Math.max(workCase.realmGet$recentUsageTimeStamp(), realmGet$startDateTimeStamp()));
        }
    }

    /**
     * The only writer of startDateTimeStamp. The case bump uses the same never-lower rule and
     * checks only that this report is managed.
     */
    private void setStartDateTimeStamp(long startDateTimeStamp) {
        realmSet$startDateTimeStamp(startDateTimeStamp);

        if (realmGet$workCase() != null && isManaged()) {
            realmGet$workCase().realmSet$recentUsageTimeStamp(Math.max(realmGet$workCase().realmGet$recentUsageTimeStamp(), startDateTimeStamp));
        }
    }

    /**
     * Keeps supplemental reports that are not in DELETED state and whose work type is active. The
     * back-link is only filled in on managed objects.
     */
    public List<WorkReport> undeletedActiveSupplementalWorkReports() {
        List<WorkReport> workReports = new ArrayList<>();

        for (WorkReport wr : (RealmResults<WorkReport>) realmGet$supplementalWorkReports()) {
            if (wr.realmGet$state() != WorkReport.WORK_REPORT_STATE_DELETED && wr.realmGet$workType().realmGet$active()) {
                workReports.add(wr);
            }
        }

        return workReports;
    }

    /**
     * Keeps supplemental reports that have no pending conflicting copy, are not deleted, and pass
     * validateForEditing with the application context. Each validation may open repositories, so
     * the cost grows with the number of children.
     */
    public List<WorkReport> validForEditingSupplementalWorkReports() {
        List<WorkReport> workReports = new ArrayList<>();

        for (WorkReport wr : (RealmResults<WorkReport>) realmGet$supplementalWorkReports()) {
            if (wr.realmGet$conflictingWorkReport() == null) {
                if (wr.realmGet$state() != WorkReport.WORK_REPORT_STATE_DELETED) {
                    ErrorResponse error = wr.validateForEditing(ElmelioApplication.getInstance().getApplicationContext());
                    if (!error.didFail) {
                        workReports.add(wr);
                    }
                }
            }
        }

        return workReports;
    }

    /**
     * A report with both a product and a work type is treated as a work type report.
     */
    public boolean isProductReport() {
        return workType == null && product != null;
    }

    /**
     * Re-runs both time setters so the two timestamps are rebuilt from the stored date and time
     * strings and HH:mm times gain ":00". This helps when dates and times were set in an order
     * that left a timestamp stale.
     */
    public void prepareTimeStamps() {
        this.setStart_time(getStart_time());
        this.setEnd_time(getEnd_time());
    }

    public WorkType getWorkType() {
        return realmGet$workType();
    }

    /**
     * Exact, case-sensitive matches on "hour" or "day", unlike the km checks, which ignore case. A
     * report without a work type returns false.
     */
    public boolean showInTotalWorkedHoursPerDay() {
        return (realmGet$workType() != null) && (realmGet$workType().realmGet$unit().equals("hour") || realmGet$workType().realmGet$unit().equals("day"));
    }

    /**
     * The factor goes through doubleValue and new BigDecimal(double), so it carries the double's
     * binary expansion. A factor of 0.1 becomes 0.1000000000000000055511151231257827..., and an
     * amount of 2 then gives 0.2000000000000000111....
     */
    public BigDecimal amountXworkTypeFactor() {
        return getAmount().multiply(new BigDecimal(realmGet$workType().realmGet$factor().doubleValue()));
    }

    /**
     * Counts back-linked notifications with seen == false, using a query on the linking results.
     */
    public boolean hasUnseenNotifications() {
        return realmGet$notifications().where().equalTo("seen", false).count() > 0;
    }

    /**
     * Returns the query results directly. Realm results stay live, so later changes to
     * notifications show up in the list.
     */
    public List<Notification> unseenNotifications() {
        return realmGet$notifications().where().equalTo("seen", false).findAll();
    }

    // Getters

    public long realmGet$id() {
        // Plain field read for unmanaged objects. On managed objects the Realm proxy subclass
        // supplies these accessors instead.
        return this.id;
    }

    public String realmGet$amountStr() {
        return this.amountStr;
    }

    public String realmGet$additional_remarks() {
        return this.additional_remarks;
    }

    public String realmGet$end_time() {
        return this.end_time;
    }

    public long realmGet$realizes__pk() {
        return this.realizes__pk;
    }

    public String realmGet$end_date() {
        return this.end_date;
    }

    public long realmGet$endDateTimeStamp() {
        return this.endDateTimeStamp;
    }

    public int realmGet$state() {
        return this.state;
    }

    public RealmResults realmGet$fileUploads() {
        return this.fileUploads;
    }

    public RealmResults realmGet$fileMetadatas() {
        return this.fileMetadatas;
    }

    public WorkType realmGet$workType() {
        return this.workType;
    }

    public Product realmGet$product() {
        return this.product;
    }

    public ConflictingWorkReport realmGet$conflictingWorkReport() {
        return this.conflictingWorkReport;
    }

    public ChangedWorkReport realmGet$changedWorkReport() {
        return this.changedWorkReport;
    }

    public ValidWorkReport realmGet$validWorkReport() {
        return this.validWorkReport;
    }

    public String realmGet$end_longitude() {
        return this.end_longitude;
    }

    public String realmGet$end_location() {
        return this.end_location;
    }

    public String realmGet$start_longitude() {
        return this.start_longitude;
    }

    public String realmGet$start_location() {
        return this.start_location;
    }

    public long realmGet$self__pk() {
        return this.self__pk;
    }

    public String realmGet$start_date() {
        return this.start_date;
    }

    public long realmGet$startDateTimeStamp() {
        return this.startDateTimeStamp;
    }

    public String realmGet$end_latitude() {
        return this.end_latitude;
    }

    public String realmGet$start_latitude() {
        return this.start_latitude;
    }

    public String realmGet$start_time() {
        return this.start_time;
    }

    public String realmGet$remarks() {
        return this.remarks;
    }

    public String realmGet$route_format() {
        return this.route_format;
    }

    public String realmGet$route_data() {
        return this.route_data;
    }

    public WorkCase realmGet$workCase() {
        return this.workCase;
    }

    public boolean realmGet$approved() {
        return this.approved;
    }

    public long realmGet$timer__pk() {
        return this.timer__pk;
    }

    public String realmGet$location_tracking_session_id() {
        return this.location_tracking_session_id;
    }

    public WorkReport realmGet$primaryWorkReport() {
        return this.primaryWorkReport;
    }

    public RealmResults realmGet$supplementalWorkReports() {
        return this.supplementalWorkReports;
    }

    public RealmResults realmGet$notifications() {
        return this.notifications;
    }

    public String realmGet$car_registration_number() {
        return this.car_registration_number;
    }

    public String realmGet$creation_id() {
        return this.creation_id;
    }

    // Setters

    public void realmSet$id(long id) {
        // Plain field write for unmanaged objects. The setters above, such as setStart_date and
        // setWorkCase, call these after their own processing, and these do not update the
        // timestamps or the case.
        this.id = id;
    }

    public void realmSet$amountStr(String amountStr) {
        this.amountStr = amountStr;
    }

    public void realmSet$additional_remarks(String additional_remarks) {
        this.additional_remarks = additional_remarks;
    }

    public void realmSet$end_time(String end_time) {
        this.end_time = end_time;
    }

    public void realmSet$realizes__pk(long realizes__pk) {
        this.realizes__pk = realizes__pk;
    }

    public void realmSet$end_date(String end_date) {
        this.end_date = end_date;
    }

    public void realmSet$endDateTimeStamp(long endDateTimeStamp) {
        this.endDateTimeStamp = endDateTimeStamp;
    }

    public void realmSet$state(int state) {
        this.state = state;
    }

    public void realmSet$fileUploads(RealmResults fileUploads) {
        this.fileUploads = fileUploads;
    }

    public void realmSet$fileMetadatas(RealmResults fileMetadatas) {
        this.fileMetadatas = fileMetadatas;
    }

    public void realmSet$workType(WorkType workType) {
        this.workType = workType;
    }

    public void realmSet$product(Product product) {
        this.product = product;
    }

    public void realmSet$conflictingWorkReport(ConflictingWorkReport conflictingWorkReport) {
        this.conflictingWorkReport = conflictingWorkReport;
    }

    public void realmSet$changedWorkReport(ChangedWorkReport changedWorkReport) {
        this.changedWorkReport = changedWorkReport;
    }

    public void realmSet$validWorkReport(ValidWorkReport validWorkReport) {
        this.validWorkReport = validWorkReport;
    }

    public void realmSet$end_longitude(String end_longitude) {
        this.end_longitude = end_longitude;
    }

    public void realmSet$end_location(String end_location) {
        this.end_location = end_location;
    }

    public void realmSet$start_longitude(String start_longitude) {
        this.start_longitude = start_longitude;
    }

    public void realmSet$start_location(String start_location) {
        this.start_location = start_location;
    }

    public void realmSet$self__pk(long self__pk) {
        this.self__pk = self__pk;
    }

    public void realmSet$start_date(String start_date) {
        this.start_date = start_date;
    }

    public void realmSet$startDateTimeStamp(long startDateTimeStamp) {
        this.startDateTimeStamp = startDateTimeStamp;
    }

    public void realmSet$end_latitude(String end_latitude) {
        this.end_latitude = end_latitude;
    }

    public void realmSet$start_latitude(String start_latitude) {
        this.start_latitude = start_latitude;
    }

    public void realmSet$start_time(String start_time) {
        this.start_time = start_time;
    }

    public void realmSet$remarks(String remarks) {
        this.remarks = remarks;
    }

    public void realmSet$route_format(String route_format) {
        this.route_format = route_format;
    }

    public void realmSet$route_data(String route_data) {
        this.route_data = route_data;
    }

    public void realmSet$workCase(WorkCase workCase) {
        this.workCase = workCase;
    }

    public void realmSet$approved(boolean approved) {
        this.approved = approved;
    }

    public void realmSet$timer__pk(long timer__pk) {
        this.timer__pk = timer__pk;
    }

    public void realmSet$location_tracking_session_id(String location_tracking_session_id) {
        this.location_tracking_session_id = location_tracking_session_id;
    }

    public void realmSet$primaryWorkReport(WorkReport primaryWorkReport) {
        this.primaryWorkReport = primaryWorkReport;
    }

    public void realmSet$supplementalWorkReports(RealmResults supplementalWorkReports) {
        this.supplementalWorkReports = supplementalWorkReports;
    }

    public void realmSet$notifications(RealmResults notifications) {
        this.notifications = notifications;
    }

    public void realmSet$car_registration_number(String car_registration_number) {
        this.car_registration_number = car_registration_number;
    }

    public void realmSet$creation_id(String creation_id) {
        this.creation_id = creation_id;
    }
}
