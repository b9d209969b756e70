/*
 * Holds string constants naming stored fields. The top-level constants name fields on the
 * file-metadata object itself. The two nested classes hold dotted paths that reach fields of a
 * linked work report or work case, which is the form Realm uses to query through a link. No code
 * runs here: every value is a compile-time constant, so the compiler copies it into each class
 * that uses it, and a renamed field needs this file and its users rebuilt together. The nested
 * lists repeat those in FileUploadFields, and each copy must be edited on its own.
 */
package solribex.Elmelio.data.models;

/**
 * Final and made only of static members, so it acts as a namespace. Each value must match the
 * stored field name exactly, since a string that differs, even only in case, names no field.
 */
public final class FileMetadataFields {
    /**
     * The double underscores are part of the stored names, as in "self__pk" and "parent__pk", and
     * must be kept as written.
     */
    public static final String SELF__PK = "self__pk";
    public static final String PARENT__PK = "parent__pk";
    public static final String FILENAME = "filename";
    public static final String IS_DIRECTORY = "is_directory";
    public static final String CREATION_DATETIME = "creation_datetime";
    public static final String LAST_MODIFIED_DATETIME = "last_modified_datetime";
    public static final String FILE_SIZE = "file_size";
    public static final String MIME_TYPE = "mime_type";
    public static final String URI_PATH = "uri_path";
    public static final String DIGEST = "digest";
    public static final String LOCKED = "locked";
    public static final String LOCKED_BY_CURRENT_EMPLOYEE = "locked_by_current_employee";
    public static final String LOCKED_BY_NAME = "locked_by_name";
    public static final String OUTDATED = "outdated";
    public static final String CAN_BE_DELETED = "can_be_deleted";
    public static final String WORK_REPORT_CREATION_ID = "work_report_creation_id";
    /**
     * WORK_REPORT_CREATION_ID and TEMP_LOCAL_FILE_PATH have the same text as the matching
     * constants in FileUploadFields.
     */
    public static final String TEMP_LOCAL_FILE_PATH = "temp_local_file_path";
    /**
     * Paths into the linked work report: each constant is the link name held in $, then a dot,
     * then the linked model's own field name.
     */
    public final static class WORK_REPORT {
        /**
         * The link field name that prefixes every path in this class, so a renamed link changes
         * only this line here.
         */
        public static final String $ = "workReport";
        /**
         * Concatenating constants yields a constant: "workReport" + ".id" gives "workReport.id",
         * fixed at compile time.
         */
        public static final String ID = $ + ".id";
        public static final String CREATION_ID = $ + ".creation_id";
        public static final String PRODUCT = $ + ".product";
        public static final String WORK_TYPE = $ + ".workType";
        public static final String CONFLICTING_WORK_REPORT = $ + ".conflictingWorkReport";
        public static final String CHANGED_WORK_REPORT = $ + ".changedWorkReport";
        public static final String VALID_WORK_REPORT = $ + ".validWorkReport";
        public static final String PRIMARY_WORK_REPORT = $ + ".primaryWorkReport";
        public static final String SUPPLEMENTAL_WORK_REPORTS = $ + ".supplementalWorkReports";
        public static final String STATE = $ + ".state";
        public static final String REALIZES__PK = $ + ".realizes__pk";
        public static final String TIMER__PK = $ + ".timer__pk";
        public static final String START_LOCATION = $ + ".start_location";
        public static final String END_LOCATION = $ + ".end_location";
        public static final String REMARKS = $ + ".remarks";
        public static final String ADDITIONAL_REMARKS = $ + ".additional_remarks";
        /**
         * Names mix camelCase and snake_case, such as amountStr beside car_registration_number;
         * each copies its target field's spelling and is not normalized.
         */
        public static final String AMOUNT_STR = $ + ".amountStr";
        public static final String CAR_REGISTRATION_NUMBER = $ + ".car_registration_number";
        public static final String START_TIME = $ + ".start_time";
        public static final String END_TIME = $ + ".end_time";
        public static final String START_LONGITUDE = $ + ".start_longitude";
        public static final String START_LATITUDE = $ + ".start_latitude";
        public static final String END_LONGITUDE = $ + ".end_longitude";
        public static final String END_LATITUDE = $ + ".end_latitude";
        public static final String START_DATE = $ + ".start_date";
        public static final String END_DATE = $ + ".end_date";
        public static final String APPROVED = $ + ".approved";
        public static final String LOCATION_TRACKING_SESSION_ID = $ + ".location_tracking_session_id";
        public static final String WORK_CASE = $ + ".workCase";
        /**
         * Unlike the outer SELF__PK, this is "workReport.self__pk": the key of the linked report,
         * not of the object itself.
         */
        public static final String SELF__PK = $ + ".self__pk";
        public static final String ROUTE_FORMAT = $ + ".route_format";
        public static final String ROUTE_DATA = $ + ".route_data";
        public static final String START_DATE_TIME_STAMP = $ + ".startDateTimeStamp";
        public static final String END_DATE_TIME_STAMP = $ + ".endDateTimeStamp";
        public static final String FILE_UPLOADS = $ + ".fileUploads";
        public static final String FILE_METADATAS = $ + ".fileMetadatas";
        public static final String NOTIFICATIONS = $ + ".notifications";
    }

    /**
     * The same scheme for the linked work case: $ is "workCase", so NAME becomes "workCase.name".
     */
    public final static class WORK_CASE {
        public static final String $ = "workCase";
        public static final String SELF__PK = $ + ".self__pk";
        public static final String PARENT_WORK_CASE = $ + ".parentWorkCase";
        public static final String LATITUDE = $ + ".latitude";
        public static final String LONGITUDE = $ + ".longitude";
        public static final String ACTIVE = $ + ".active";
        public static final String PARENT_PK_ON_THE_SERVER = $ + ".parentPkOnTheServer";
        public static final String CASE_GROUP = $ + ".caseGroup";
        public static final String CHILDREN = $ + ".children";
        public static final String STREET_ADDRESS = $ + ".street_address";
        public static final String ZIP_CODE = $ + ".zip_code";
        public static final String CITY = $ + ".city";
        public static final String RECENT_USAGE_TIME_STAMP = $ + ".recentUsageTimeStamp";
        public static final String COUNTRY = $ + ".country";
        public static final String NUMBER = $ + ".number";
        public static final String NAME = $ + ".name";
        /**
         * Gives "workCase.case_group__name", a single field of the work case whose name contains a
         * double underscore; only the dot separates link steps, so this is not a path through
         * caseGroup.
         */
        public static final String CASE_GROUP__NAME = $ + ".case_group__name";
        public static final String ALL_WORKTYPES_MAY_USED_IN_WORK_REPORTS = $ + ".all_worktypes_may_used_in_work_reports";
        public static final String PERMIT_NEW_WORKREPORTS = $ + ".permit_new_workreports";
        public static final String SIXTY_DAY_COUNT = $ + ".sixty_day_count";
        public static final String CREATION_DATE = $ + ".creation_date";
        public static final String CUSTOMER_IS_MISSING = $ + ".customerIsMissing";
        public static final String CASE_STATE = $ + ".caseState";
        public static final String GEOFENCED = $ + ".geofenced";
        public static final String CUSTOMER = $ + ".customer";
        public static final String DELETED = $ + ".deleted";
        public static final String FILE_UPLOADS = $ + ".fileUploads";
        public static final String FILE_METADATAS = $ + ".fileMetadatas";
        public static final String WORK_REPORTS = $ + ".workReports";
        public static final String NOTES = $ + ".notes";
        public static final String SUGGESTED_WORK_REPORTS = $ + ".suggestedWorkReports";
        public static final String WORK_TYPE_CASE_RULES = $ + ".workTypeCaseRules";
    }
}
