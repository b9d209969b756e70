/*
 * Holds the stored field names of FileUpload as string constants, plus dotted paths into the
 * linked work report and work case in the form Realm uses to query through a link. Each path is
 * built by appending a dot and a field name to the link name held in $. Every value is a
 * compile-time constant that gets copied into the classes using it. The two nested lists match
 * those in FileMetadataFields line for line but are separate constants.
 */
package solribex.Elmelio.data.models;

/**
 * Final with only static members, so it acts as a namespace; a value that differs from its field's
 * spelling, even only in case, names no field.
 */
public final class FileUploadFields {
    public static final String SELF__PK = "self__pk";
    public static final String PARENT__PK = "parent__pk";
    public static final String NAME = "name";
    public static final String IS_DIRECTORY = "is_directory";
    public static final String WORK_REPORT_CREATION_ID = "work_report_creation_id";
    public static final String TEMP_LOCAL_FILE_PATH = "temp_local_file_path";
    /**
     * Names the plain key field "workreport__pk", whereas WORK_REPORT.SELF__PK reaches the key
     * through the link as "workReport.self__pk". The two agree only if whatever saves the object
     * sets both.
     */
    public static final String WORKREPORT__PK = "workreport__pk";
    /**
     * Like WORKREPORT__PK, this is the plain key field and not the path "workCase.self__pk" in the
     * nested class.
     */
    public static final String WORKCASE__PK = "workcase__pk";
    /**
     * The thumbnail and original names match the fields that prepareURls fills with server paths.
     */
    public static final String THUMB75 = "thumb75";
    public static final String THUMB200 = "thumb200";
    public static final String THUMB400 = "thumb400";
    public static final String THUMB32 = "thumb32";
    public static final String ORIGINAL = "original";
    public static final String SIZE = "size";
    /**
     * Spelled in camelCase, "isProfileUpload", matching its field, unlike the snake_case names
     * above.
     */
    public static final String IS_PROFILE_UPLOAD = "isProfileUpload";
    /**
     * Paths into the linked work report; for example, $ + ".state" gives "workReport.state".
     */
    public final static class WORK_REPORT {
        public static final String $ = "workReport";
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
         * The linked report's own key, distinct from the outer SELF__PK, which is this upload's
         * key.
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
     * Paths into the linked work case, built the same way from $ = "workCase".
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
         * A single field named "case_group__name" on the work case, not a path through caseGroup;
         * only dots separate link steps.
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
