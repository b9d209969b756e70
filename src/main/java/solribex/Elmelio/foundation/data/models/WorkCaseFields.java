/*
 * Holds string constants that name the fields of a work-case record, plus dotted paths that reach
 * through its links into related records. The top-level constants are plain field names. Each
 * nested class groups the paths under one link: $ is the link name, and every other constant is
 * that name, a dot and a field name. All values are compile-time constant expressions, so the
 * compiler inlines them into every class that reads them. Changing a value therefore means
 * recompiling its users.
 */
package solribex.Elmelio.foundation.data.models;

public final class WorkCaseFields {
    /**
     * The stored names mix camelCase and snake_case, as here and in RECENT_USAGE_TIME_STAMP and
     * CUSTOMER_IS_MISSING. Each string has to be copied exactly rather than derived from the
     * spelling of the constant's name.
     */
    public static final String PARENT_PK_ON_THE_SERVER = "parentPkOnTheServer";
    public static final String ACTIVE = "active";
    /**
     * This is a flat field, "case_group__name", distinct from the nested path CASE_GROUP.NAME,
     * which is "caseGroup.name" and goes through the caseGroup link.
     */
    public static final String CASE_GROUP__NAME = "case_group__name";
    public static final String CITY = "city";
    public static final String COUNTRY = "country";
    public static final String CREATION_DATE = "creation_date";
    public static final String NOTES = "notes";
    public static final String NAME = "name";
    public static final String NUMBER = "number";
    /**
     * The double underscore is part of the string "self__pk" and the constant name mirrors it;
     * CASE_GROUP__NAME and the PARENT__PK entries below follow the same spelling.
     */
    public static final String SELF__PK = "self__pk";
    public static final String STREET_ADDRESS = "street_address";
    public static final String ZIP_CODE = "zip_code";
    public static final String DELETED = "deleted";
    public static final String SIXTY_DAY_COUNT = "sixty_day_count";
    public static final String RECENT_USAGE_TIME_STAMP = "recentUsageTimeStamp";
    public static final String CUSTOMER_IS_MISSING = "customerIsMissing";
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    public static final String GEOFENCED = "geofenced";
    public static final String PERMIT_NEW_WORKREPORTS = "permit_new_workreports";
    public static final String ALL_WORKTYPES_MAY_USED_IN_WORK_REPORTS = "all_worktypes_may_used_in_work_reports";

    /**
     * Paths one level through the parentWorkCase link. The class repeats the top-level field list
     * and the nested link names, each prefixed with "parentWorkCase.".
     */
    public static final class PARENT_WORK_CASE {
        /**
         * The link name; every other constant in this class begins with this value and a dot.
         */
        public static final String $ = "parentWorkCase";
        /**
         * Example: $ + "." + WorkCaseFields.PARENT_PK_ON_THE_SERVER gives
         * "parentWorkCase.parentPkOnTheServer". The WorkCaseFields qualifier is needed because
         * this nested class declares a field of the same name, which would otherwise shadow the
         * outer one.
         */
        public static final String PARENT_PK_ON_THE_SERVER = $ + "." + WorkCaseFields.PARENT_PK_ON_THE_SERVER;
        public static final String ACTIVE = $ + "." + WorkCaseFields.ACTIVE;
        /**
         * Link entries take the other nested class's $, not a deeper path, so this yields
         * "parentWorkCase.caseGroup". A field beyond that link, such as the group's name, is
         * formed by appending ".name" to this value.
         */
        public static final String CASE_GROUP = $ + "." + WorkCaseFields.CASE_GROUP.$;
        public static final String CASE_GROUP__NAME = $ + "." + WorkCaseFields.CASE_GROUP__NAME;
        public static final String CASE_STATE = $ + "." + WorkCaseFields.CASE_STATE.$;
        public static final String CITY = $ + "." + WorkCaseFields.CITY;
        public static final String COUNTRY = $ + "." + WorkCaseFields.COUNTRY;
        public static final String CREATION_DATE = $ + "." + WorkCaseFields.CREATION_DATE;
        public static final String CUSTOMER = $ + "." + WorkCaseFields.CUSTOMER.$;
        public static final String NOTES = $ + "." + WorkCaseFields.NOTES;
        public static final String NAME = $ + "." + WorkCaseFields.NAME;
        public static final String NUMBER = $ + "." + WorkCaseFields.NUMBER;
        public static final String SELF__PK = $ + "." + WorkCaseFields.SELF__PK;
        public static final String STREET_ADDRESS = $ + "." + WorkCaseFields.STREET_ADDRESS;
        public static final String ZIP_CODE = $ + "." + WorkCaseFields.ZIP_CODE;
        public static final String DELETED = $ + "." + WorkCaseFields.DELETED;
        public static final String CHILDREN = $ + "." + WorkCaseFields.CHILDREN.$;
        /**
         * Yields "parentWorkCase.parentWorkCase", a path two hops along the same link.
         */
        public static final String PARENT_WORK_CASE = $ + "." + WorkCaseFields.PARENT_WORK_CASE.$;
        public static final String SIXTY_DAY_COUNT = $ + "." + WorkCaseFields.SIXTY_DAY_COUNT;
        public static final String RECENT_USAGE_TIME_STAMP = $ + "." + WorkCaseFields.RECENT_USAGE_TIME_STAMP;
        public static final String SUGGESTED_WORK_REPORTS = $ + "." + WorkCaseFields.SUGGESTED_WORK_REPORTS.$;
        public static final String CUSTOMER_IS_MISSING = $ + "." + WorkCaseFields.CUSTOMER_IS_MISSING;
        public static final String LATITUDE = $ + "." + WorkCaseFields.LATITUDE;
        public static final String LONGITUDE = $ + "." + WorkCaseFields.LONGITUDE;
        public static final String GEOFENCED = $ + "." + WorkCaseFields.GEOFENCED;
        public static final String PERMIT_NEW_WORKREPORTS = $ + "." + WorkCaseFields.PERMIT_NEW_WORKREPORTS;
        public static final String ALL_WORKTYPES_MAY_USED_IN_WORK_REPORTS = $ + "." + WorkCaseFields.ALL_WORKTYPES_MAY_USED_IN_WORK_REPORTS;
        public static final String WORK_REPORTS = $ + "." + WorkCaseFields.WORK_REPORTS.$;
        public static final String FILE_UPLOADS = $ + "." + WorkCaseFields.FILE_UPLOADS.$;
        public static final String WORK_TYPE_CASE_RULES = $ + "." + WorkCaseFields.WORK_TYPE_CASE_RULES.$;
    }

    /**
     * Holds the same field list as PARENT_WORK_CASE, prefixed with "children." instead. Adding a
     * top-level field means adding its path to both classes if they are to stay parallel.
     */
    public static final class CHILDREN {
        public static final String $ = "children";
        public static final String PARENT_PK_ON_THE_SERVER = $ + "." + WorkCaseFields.PARENT_PK_ON_THE_SERVER;
        public static final String ACTIVE = $ + "." + WorkCaseFields.ACTIVE;
        public static final String CASE_GROUP = $ + "." + WorkCaseFields.CASE_GROUP.$;
        public static final String CASE_GROUP__NAME = $ + "." + WorkCaseFields.CASE_GROUP__NAME;
        public static final String CASE_STATE = $ + "." + WorkCaseFields.CASE_STATE.$;
        public static final String CITY = $ + "." + WorkCaseFields.CITY;
        public static final String COUNTRY = $ + "." + WorkCaseFields.COUNTRY;
        public static final String CREATION_DATE = $ + "." + WorkCaseFields.CREATION_DATE;
        public static final String CUSTOMER = $ + "." + WorkCaseFields.CUSTOMER.$;
        public static final String NOTES = $ + "." + WorkCaseFields.NOTES;
        public static final String NAME = $ + "." + WorkCaseFields.NAME;
        public static final String NUMBER = $ + "." + WorkCaseFields.NUMBER;
        public static final String SELF__PK = $ + "." + WorkCaseFields.SELF__PK;
        public static final String STREET_ADDRESS = $ + "." + WorkCaseFields.STREET_ADDRESS;
        public static final String ZIP_CODE = $ + "." + WorkCaseFields.ZIP_CODE;
        public static final String DELETED = $ + "." + WorkCaseFields.DELETED;
        /**
         * Yields "children.children", two links deep along the children link; PARENT_WORK_CASE on
         * the next line likewise yields "children.parentWorkCase".
         */
        public static final String CHILDREN = $ + "." + WorkCaseFields.CHILDREN.$;
        public static final String PARENT_WORK_CASE = $ + "." + WorkCaseFields.PARENT_WORK_CASE.$;
        public static final String SIXTY_DAY_COUNT = $ + "." + WorkCaseFields.SIXTY_DAY_COUNT;
        public static final String RECENT_USAGE_TIME_STAMP = $ + "." + WorkCaseFields.RECENT_USAGE_TIME_STAMP;
        public static final String SUGGESTED_WORK_REPORTS = $ + "." + WorkCaseFields.SUGGESTED_WORK_REPORTS.$;
        public static final String CUSTOMER_IS_MISSING = $ + "." + WorkCaseFields.CUSTOMER_IS_MISSING;
        public static final String LATITUDE = $ + "." + WorkCaseFields.LATITUDE;
        public static final String LONGITUDE = $ + "." + WorkCaseFields.LONGITUDE;
        public static final String GEOFENCED = $ + "." + WorkCaseFields.GEOFENCED;
        public static final String PERMIT_NEW_WORKREPORTS = $ + "." + WorkCaseFields.PERMIT_NEW_WORKREPORTS;
        public static final String ALL_WORKTYPES_MAY_USED_IN_WORK_REPORTS = $ + "." + WorkCaseFields.ALL_WORKTYPES_MAY_USED_IN_WORK_REPORTS;
        public static final String WORK_REPORTS = $ + "." + WorkCaseFields.WORK_REPORTS.$;
        public static final String FILE_UPLOADS = $ + "." + WorkCaseFields.FILE_UPLOADS.$;
        public static final String WORK_TYPE_CASE_RULES = $ + "." + WorkCaseFields.WORK_TYPE_CASE_RULES.$;
    }

    /**
     * From here on, the nested classes write each path as a full literal instead of $ + "." +
     * name. Changing $ alone does not update its sibling constants, so each literal's prefix has
     * to be kept in step by hand.
     */
    public static final class CASE_GROUP {
        public static final String $ = "caseGroup";
        public static final String NAME = "caseGroup.name";
        public static final String NUMBER = "caseGroup.number";
        public static final String SELF__PK = "caseGroup.self__pk";
        /**
         * A path through two links, caseGroup and then its workCategoryCaseGroupRules. It ends in
         * the same segment as WorkCategoryFields.WORK_CATEGORY_CASE_GROUP_RULES.$.
         */
        public static final String WORK_CATEGORY_CASE_GROUP_RULES = "caseGroup.workCategoryCaseGroupRules";
    }

    /**
     * Case-state paths reuse names that also exist at top level, such as ACTIVE and NOTES.
     * "caseState.active" and "active" therefore name fields on different records.
     */
    public static final class CASE_STATE {
        public static final String $ = "caseState";
        public static final String ACTIVE = "caseState.active";
        public static final String NAME = "caseState.name";
        public static final String NOTES = "caseState.notes";
        public static final String NUMBER = "caseState.number";
        public static final String SELF__PK = "caseState.self__pk";
    }

    /**
     * All customer paths are one link deep; CUSTOMER_GROUP__NAME is a single field name after the
     * link, "customer.customer_group__name", not a further dotted step.
     */
    public static final class CUSTOMER {
        public static final String $ = "customer";
        public static final String CITY = "customer.city";
        public static final String CONTACT = "customer.contact";
        public static final String COUNTRY = "customer.country";
        public static final String CUSTOMER_GROUP__NAME = "customer.customer_group__name";
        public static final String EMAIL = "customer.email";
        public static final String NOTES = "customer.notes";
        public static final String NAME = "customer.name";
        public static final String NUMBER = "customer.number";
        public static final String PHONE = "customer.phone";
        public static final String SELF__PK = "customer.self__pk";
        public static final String STREET_ADDRESS = "customer.street_address";
        public static final String ZIP_CODE = "customer.zip_code";
        public static final String DELETED = "customer.deleted";
    }

    /**
     * File-upload paths offer two ways to name the related case or report: the stored key values
     * WORKCASE__PK and WORKREPORT__PK, and the link fields WORK_CASE and WORK_REPORT.
     */
    public static final class FILE_UPLOADS {
        public static final String $ = "fileUploads";
        public static final String IS_DIRECTORY = "fileUploads.is_directory";
        public static final String NAME = "fileUploads.name";
        public static final String ORIGINAL = "fileUploads.original";
        public static final String PARENT__PK = "fileUploads.parent__pk";
        public static final String SELF__PK = "fileUploads.self__pk";
        public static final String THUMB32 = "fileUploads.thumb32";
        public static final String THUMB75 = "fileUploads.thumb75";
        public static final String THUMB200 = "fileUploads.thumb200";
        public static final String THUMB400 = "fileUploads.thumb400";
        public static final String SIZE = "fileUploads.size";
        public static final String TEMP_LOCAL_FILE_PATH = "fileUploads.temp_local_file_path";
        public static final String IS_PROFILE_UPLOAD = "fileUploads.isProfileUpload";
        public static final String WORKCASE__PK = "fileUploads.workcase__pk";
        public static final String WORKREPORT__PK = "fileUploads.workreport__pk";
        public static final String WORK_REPORT_CREATION_ID = "fileUploads.work_report_creation_id";
        public static final String WORK_REPORT = "fileUploads.workReport";
        public static final String WORK_CASE = "fileUploads.workCase";
    }

    /**
     * Work-report paths include links onward from the report, such as CONFLICTING_WORK_REPORT,
     * PRIMARY_WORK_REPORT and WORK_CASE. Appending a further ".field" to one of these gives a path
     * two links deep from the work case.
     */
    public static final class WORK_REPORTS {
        public static final String $ = "workReports";
        public static final String ACTUAL_HOURS_RAW = "workReports.actual_hours_raw";
        public static final String ADDITIONAL_REMARKS = "workReports.additional_remarks";
        public static final String AMOUNT_STR = "workReports.amountStr";
        public static final String APPROVED = "workReports.approved";
        public static final String CAR_REGISTRATION_NUMBER = "workReports.car_registration_number";
        public static final String CREATION_ID = "workReports.creation_id";
        public static final String ID = "workReports.id";
        public static final String END_DATE = "workReports.end_date";
        public static final String END_DATE_TIME_STAMP = "workReports.endDateTimeStamp";
        public static final String END_LOCATION = "workReports.end_location";
        public static final String END_TIME = "workReports.end_time";
        public static final String LOCATION_TRACKING_SESSION_ID = "workReports.location_tracking_session_id";
        public static final String PRODUCT = "workReports.product";
        public static final String REALIZES__PK = "workReports.realizes__pk";
        public static final String REMARKS = "workReports.remarks";
        public static final String SELF__PK = "workReports.self__pk";
        public static final String NOTIFICATIONS = "workReports.notifications";
        public static final String FILE_UPLOADS = "workReports.fileUploads";
        public static final String SOURCE = "workReports.source";
        public static final String START_DATE = "workReports.start_date";
        public static final String START_DATE_TIME_STAMP = "workReports.startDateTimeStamp";
        public static final String START_LOCATION  = "workReports.start_location";
        public static final String START_TIME = "workReports.start_time";
        public static final String STATE = "workReports.state";
        public static final String TIMER__PK = "workReports.timer__pk";
        public static final String WORK_TYPE = "workReports.workType";
        public static final String ROUTE_DATA = "workReports.route_data";
        public static final String ROUTE_FORMAT = "workReports.route_format";
        public static final String CONFLICTING_WORK_REPORT = "workReports.conflictingWorkReport";
        public static final String VALID_WORK_REPORT = "workReports.validWorkReport";
        public static final String PRIMARY_WORK_REPORT = "workReports.primaryWorkReport";
        public static final String SUPPLEMENTAL_WORK_REPORTS = "workReports.supplementalWorkReports";
        public static final String START_LATITUDE = "workReports.start_latitude";
        public static final String START_LONGITUDE = "workReports.start_longitude";
        public static final String END_LATITUDE = "workReports.end_latitude";
        public static final String END_LONGITUDE = "workReports.end_longitude";
        public static final String WORK_CASE = "workReports.workCase";
    }

    /**
     * Suggested-report paths use the same START_TIME, END_TIME and LOCATION_TRACKING_SESSION_ID
     * names as WORK_REPORTS but under the "suggestedWorkReports." prefix. The two sets name
     * different fields and cannot stand in for each other.
     */
    public static final class SUGGESTED_WORK_REPORTS {
        public static final String $ = "suggestedWorkReports";
        public static final String END_TIME = "suggestedWorkReports.end_time";
        public static final String LOCATION_TRACKING_SESSION_ID = "suggestedWorkReports.location_tracking_session_id";
        public static final String SELF__PK = "suggestedWorkReports.self__pk";
        public static final String START_TIME = "suggestedWorkReports.start_time";
        public static final String WORK_CASE = "suggestedWorkReports.workCase";
    }

    /**
     * Rule paths pair a work case with a work type; UNIT_COST is the one value field besides the
     * key.
     */
    public static final class WORK_TYPE_CASE_RULES {
        public static final String $ = "workTypeCaseRules";
        public static final String SELF__PK = "workTypeCaseRules.self__pk";
        public static final String UNIT_COST = "workTypeCaseRules.unit_cost";
        public static final String WORK_CASE = "workTypeCaseRules.workCase";
        public static final String WORK_TYPE = "workTypeCaseRules.workType";
    }
}
