/*
 * Gives the persisted field names of ConflictingWorkReport as string constants, for use in Realm
 * queries and sorts instead of literal strings. The top-level constants equal the model's own
 * field names character for character, mixing snake_case and camelCase exactly as the fields do.
 * The nested classes give dotted paths that reach into a linked object: each $ names the link
 * field itself, and the other constants prefix a field name with that link. Renaming a field in
 * the model or in a linked class means changing the matching constant too, or a lookup by the old
 * text will no longer match any field.
 */
package solribex.Elmelio.foundation.data.models;

public final class ConflictingWorkReportFields {
    /**
     * Names the primary key field of ConflictingWorkReport.
     */
    public static final String SELF__PK = "self__pk";
    /**
     * Names the private long timestamp field, which Realm persists like the public fields.
     */
    public static final String START_DATE_TIME_STAMP = "startDateTimeStamp";
    /**
     * Same text as ConflictingWorkReport.CONFLICTING_WORK_REPORT_CONFLICTING_DATE.
     */
    public static final String CONFLICT_DATE = "conflict_date";
    /**
     * The field is private on the model, but Realm still persists it, so it can be named in a
     * query.
     */
    public static final String PLANNER_CONFLICT = "planner_conflict";
    /**
     * The amount is stored as a string, so comparing or sorting on it compares text rather than
     * numbers; "10" sorts before "9".
     */
    public static final String AMOUNT_STR = "amountStr";
    /**
     * Dates are also stored as strings, so ordering on them follows calendar order only when each
     * part has a fixed width; an unpadded month 10 would sort before month 9.
     */
    public static final String END_DATE = "end_date";
    public static final String START_DATE = "start_date";
    public static final String END_LOCATION = "end_location";
    public static final String START_LOCATION = "start_location";
    /**
     * The coordinate fields are strings as well, so range comparisons on them are textual.
     */
    public static final String END_LATITUDE = "end_latitude";
    public static final String START_LATITUDE = "start_latitude";
    public static final String END_LONGITUDE = "end_longitude";
    public static final String START_LONGITUDE = "start_longitude";
    /**
     * Time fields may be null in the model, so a query on them has to allow for null values.
     */
    public static final String START_TIME = "start_time";
    public static final String END_TIME = "end_time";
    public static final String REMARKS = "remarks";
    public static final String ADDITIONAL_REMARKS = "additional_remarks";
    public static final String ROUTE_DATA = "route_data";
    public static final String ROUTE_FORMAT = "route_format";
    /**
     * Same text as ConflictingWorkReport.CONFLICT_WORK_REPORT_DO_NOT_DELETE_IN_UPDATE_RESPONSE.
     */
    public static final String DO_NOT_DELETE_IN_UPDATE_RESPONSE = "doNotDeleteInUpdateResponse";
    public static final String SERVER_SIDE_CONFLICT_MESSAGE = "server_side_conflict_message";
    public static final String APPROVED = "approved";

    /**
     * Paths through the workCase link, which let a query filter reports by a property of their
     * linked work case.
     */
    public static final class WORK_CASE {
        /**
         * Names the link field itself, for conditions on the link as a whole, such as whether it
         * is null.
         */
        public static final String $ = "workCase";
        /**
         * Reaches the key of the linked work case, the same value that
         * toConflictingWorkReportBusinessModel passes as projectPk.
         */
        public static final String SELF__PK = "workCase.self__pk";
        public static final String ACTIVE = "workCase.active";
        public static final String WORK_REPORTS = "workCase.workReports";
        public static final String DELETED = "workCase.deleted";
        public static final String STREET_ADDRESS = "workCase.street_address";
        public static final String NAME = "workCase.name";
        public static final String NOTES = "workCase.notes";
        public static final String CUSTOMER = "workCase.customer";
        public static final String COUNTRY = "workCase.country";
        public static final String CITY = "workCase.city";
        public static final String ZIP_CODE = "workCase.zip_code";
        public static final String NUMBER = "workCase.number";
        public static final String PARENT_WORK_CASE = "workCase.parentWorkCase";
        public static final String LATITUDE = "workCase.latitude";
        public static final String LONGITUDE = "workCase.longitude";
        public static final String CUSTOMER_IS_MISSING = "workCase.customerIsMissing";
        public static final String GEOFENCED = "workCase.geofenced";
        public static final String CREATION_DATE = "workCase.creation_date";
        public static final String CASE_STATE = "workCase.caseState";
        public static final String CASE_GROUP = "workCase.caseGroup";
        public static final String RECENT_USAGE_TIME_STAMP = "workCase.recentUsageTimeStamp";
        public static final String PERMIT_NEW_WORKREPORTS = "workCase.permit_new_workreports";
        public static final String ALL_WORKTYPES_MAY_USED_IN_WORK_REPORTS = "workCase.all_worktypes_may_used_in_work_reports";
        public static final String FILE_UPLOADS = "workCase.fileUploads";
        public static final String CASE_GROUP__NAME = "workCase.case_group__name";
        public static final String PARENT_PK_ON_THE_SERVER = "workCase.parentPkOnTheServer";
        public static final String CHILDREN = "workCase.children";
        public static final String SUGGESTED_WORK_REPORTS = "workCase.suggestedWorkReports";
        public static final String WORK_TYPE_CASE_RULES = "workCase.workTypeCaseRules";
        public static final String SIXTY_DAY_COUNT = "workCase.sixty_day_count";
    }

    /**
     * Paths through the product link; each value is "product." followed by a field name of the
     * linked object.
     */
    public static final class PRODUCT {
        /**
         * Names the product link itself.
         */
        public static final String $ = "product";
        /**
         * Reaches the key that toConflictingWorkReportBusinessModel passes as productPk.
         */
        public static final String SELF__PK = "product.self__pk";
        public static final String NUMBER = "product.number";
        public static final String NAME = "product.name";
        public static final String DESCRIPTION = "product.description";
        public static final String COST_PRICE = "product.cost_price";
        public static final String BAR_CODE = "product.bar_code";
        public static final String PRODUCT_GROUP__NUMBER = "product.product_group__number";
        public static final String PRODUCT_GROUP__NAME = "product.product_group__name";
        public static final String WORK_REPORTS = "product.workReports";
        public static final String UNIT = "product.unit";
        public static final String UNIT_LOCALIZED_PLURAL = "product.unit_localized_plural";
        public static final String UNIT_LOCALIZED_SINGULAR = "product.unit_localized_singular";
        public static final String ACCESSIBLE = "product.accessible";
        public static final String TRANSIENT_AMOUNT = "product.transient_amount";
        public static final String REMOTE = "product.remote";
    }

    /**
     * Paths through the workType link, built the same way as those in WORK_CASE and PRODUCT.
     */
    public static final class WORK_TYPE {
        /**
         * Names the workType link itself.
         */
        public static final String $ = "workType";
        /**
         * Reaches the key that toConflictingWorkReportBusinessModel passes as workTypePk.
         */
        public static final String SELF__PK = "workType.self__pk";
        public static final String ACTIVE = "workType.active";
        public static final String NAME = "workType.name";
        public static final String WORK_REPORTS = "workType.workReports";
        public static final String DELETED = "workType.deleted";
        public static final String SHOW_ADDITIONAL_REMARKS = "workType.show_additional_remarks";
        public static final String REMARKS_REQUIRED = "workType.remarks_required";
        public static final String UNIT = "workType.unit";
        public static final String UNIT_LOCALIZED_PLURAL = "workType.unit_localized_plural";
        public static final String UNIT_LOCALIZED_SINGULAR = "workType.unit_localized_singular";
        public static final String FILE_UPLOAD_REQUIRED = "workType.file_upload_required";
        public static final String VISIBLE_FOR_ALL_CASES = "workType.visible_for_all_cases";
        public static final String PIECE_WORK = "workType.piece_work";
        public static final String CATEGORY_PK = "workType.categoryPK";
        public static final String WORK_CATEGORY = "workType.workCategory";
        public static final String GPS_INTERVAL = "workType.gps_interval";
        public static final String DATE_INTERVAL = "workType.date_interval";
        public static final String REPORT_INTERVAL = "workType.report_interval";
        public static final String WORK_TYPE_CASE_RULES = "workType.workTypeCaseRules";
        public static final String UNIT_COST = "workType.unit_cost";
        public static final String SUPPLEMENT = "workType.supplement";
        public static final String LEFT_BAR_COLOR = "workType.left_bar_color";
        public static final String DEFAULT_SUPPLEMENTAL_WORK_TYPES = "workType.defaultSupplementalWorkTypes";
        public static final String DEFAULT_SUPPLEMENTS = "workType.default_supplements";
        public static final String DEFAULT_START_TIME = "workType.default_start_time";
        public static final String DEFAULT_END_TIME = "workType.default_end_time";
        public static final String DEFAULT_AMOUNT = "workType.default_amount";
        public static final String DEFAULT_BREAK_TIMES = "workType.default_break_times";
        public static final String DEFAULT_BREAK_DURATIONS = "workType.default_break_durations";
    }

}
