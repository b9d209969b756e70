/*
 * Holds the field names of ValidWorkReport as string constants, for building Realm queries by name
 * instead of by literal. The top-level constants name the class's own fields. Each nested class
 * names one link field in its $ constant and builds dotted paths into the linked object by joining
 * $, a dot and a field name of that object. Each value must match the field name exactly, so
 * renaming a field in a model means changing the matching constant here.
 */
package solribex.Elmelio.foundation.data.models;

/**
 * Final and made only of static constants, so it carries no state.
 */
public final class ValidWorkReportFields {
    /**
     * Name of the primary key field, the one fromWorkReport fills with the source report's key.
     */
    public static final String SELF__PK = "self__pk";

    public static final String ADDITIONAL_REMARKS = "additional_remarks";
    /**
     * Camel case like the private field amountStr, unlike the snake-case names around it. A query
     * on it compares stored text, not the decimal from getAmount, so sorting by it puts "10"
     * before "9".
     */
    public static final String AMOUNT_STR = "amountStr";
    public static final String APPROVED = "approved";
    public static final String END_DATE = "end_date";
    public static final String END_LATITUDE = "end_latitude";
    public static final String END_LOCATION = "end_location";
    public static final String END_LONGITUDE = "end_longitude";
    public static final String END_TIME = "end_time";
    public static final String REMARKS = "remarks";
    public static final String START_DATE = "start_date";
    public static final String START_LATITUDE = "start_latitude";
    public static final String START_LOCATION = "start_location";
    public static final String START_LONGITUDE = "start_longitude";
    public static final String START_TIME = "start_time";
    /**
     * Also camel case, matching the private startDateTimeStamp field; being a long, it orders
     * numerically, unlike the date and time fields, which are strings.
     */
    public static final String START_DATE_TIME_STAMP = "startDateTimeStamp";
    public static final String CAR_REGISTRATION_NUMBER = "car_registration_number";
    public static final String ROUTE_FORMAT = "route_format";
    public static final String ROUTE_DATA = "route_data";


    /**
     * Paths through the product link; $ alone names the link field itself, and the other constants
     * reach into the linked object.
     */
    public static final class PRODUCT {
        public static final String $ = "product";

        /**
         * Each value is $, a dot and a field name, so ACCESSIBLE is "product.accessible"; because
         * $ is itself a constant, these concatenations are still compile-time constant strings.
         */
        public static final String ACCESSIBLE = $ + "." + "accessible";
        public static final String BAR_CODE = $ + "." + "bar_code";
        public static final String COST_PRICE = $ + "." + "cost_price";
        public static final String DESCRIPTION = $ + "." + "description";
        public static final String NAME = $ + "." + "name";
        public static final String NUMBER = $ + "." + "number";

        /**
         * The double underscore is part of the name after the link; only the dot separates link
         * from field, so the value is "product.product_group__name".
         */
        public static final String PRODUCT_GROUP__NAME = $ + "." + "product_group__name";
        public static final String PRODUCT_GROUP__NUMBER = $ + "." + "product_group__number";

        public static final String REMOTE = $ + "." + "remote";
        public static final String SELF__PK = $ + "." + "self__pk";
        public static final String TRANSIENT_AMOUNT = $ + "." + "transient_amount";
        public static final String UNIT = $ + "." + "unit";
        public static final String UNIT_LOCALIZED_PLURAL = $ + "." + "unit_localized_plural";
        public static final String UNIT_LOCALIZED_SINGULAR = $ + "." + "unit_localized_singular";
        public static final String WORK_REPORTS = $ + "." + "workReports";
    }

    /**
     * Paths through the workCase link, the relation that toBusinessModel reports as the project.
     */
    public static final class WORK_CASE {
        public static final String $ = "workCase";

        public static final String ACTIVE = $ + "." + "active";
        public static final String ALL_WORKTYPES_MAY_USED_IN_WORK_REPORTS = $ + "." + "all_worktypes_may_used_in_work_reports";
        public static final String CASE_GROUP__NAME = $ + "." + "case_group__name";
        /**
         * CASE_GROUP__NAME above and CASE_GROUP here differ in both underscores and casing,
         * "workCase.case_group__name" against "workCase.caseGroup", so pick by the exact value.
         */
        public static final String CASE_GROUP = $ + "." + "caseGroup";
        public static final String CASE_STATE = $ + "." + "caseState";
        public static final String CHILDREN = $ + "." + "children";
        public static final String CITY = $ + "." + "city";
        public static final String COUNTRY = $ + "." + "country";
        public static final String CREATION_DATE = $ + "." + "creation_date";
        public static final String CUSTOMER = $ + "." + "customer";
        public static final String CUSTOMER_IS_MISSING = $ + "." + "customerIsMissing";
        public static final String DELETED = $ + "." + "deleted";
        public static final String FILE_UPLOADS = $ + "." + "fileUploads";
        public static final String GEOFENCED = $ + "." + "geofenced";
        public static final String LATITUDE = $ + "." + "latitude";
        public static final String LONGITUDE = $ + "." + "longitude";
        public static final String NAME = $ + "." + "name";
        public static final String NOTES = $ + "." + "notes";
        public static final String NUMBER = $ + "." + "number";
        public static final String PARENT_PK_ON_THE_SERVER = $ + "." + "parentPkOnTheServer";
        public static final String PARENT_WORK_CASE = $ + "." + "parentWorkCase";
        public static final String PERMIT_NEW_WORKREPORTS = $ + "." + "permit_new_workreports";
        public static final String RECENT_USAGE_TIME_STAMP = $ + "." + "recentUsageTimeStamp";
        public static final String SELF__PK = $ + "." + "self__pk";
        public static final String SIXTY_DAY_COUNT = $ + "." + "sixty_day_count";
        public static final String STREET_ADDRESS = $ + "." + "street_address";
        public static final String SUGGESTED_WORK_REPORTS = $ + "." + "suggestedWorkReports";
        public static final String WORK_REPORTS = $ + "." + "workReports";
        public static final String WORK_TYPE_CASE_RULES = $ + "." + "workTypeCaseRules";
        public static final String ZIP_CODE = $ + "." + "zip_code";
    }

    /**
     * Paths through the workType link, built with the same $-plus-dot pattern as the other two
     * nested classes.
     */
    public static final class WORK_TYPE {
        public static final String $ = "workType";

        public static final String ACTIVE = $ + "." + "active";
        /**
         * The value keeps the capitalised PK of "categoryPK", while the constant's name splits it
         * as CATEGORY_PK.
         */
        public static final String CATEGORY_PK = $ + "." + "categoryPK";
        public static final String DATE_INTERVAL = $ + "." + "date_interval";
        public static final String DEFAULT_AMOUNT = $ + "." + "default_amount";
        public static final String DEFAULT_BREAK_DURATIONS = $ + "." + "default_break_durations";
        public static final String DEFAULT_BREAK_TIMES = $ + "." + "default_break_times";
        public static final String DEFAULT_END_TIME = $ + "." + "default_end_time";
        public static final String DEFAULT_START_TIME = $ + "." + "default_start_time";
        public static final String DEFAULT_SUPPLEMENTAL_WORK_TYPES = $ + "." + "defaultSupplementalWorkTypes";
        public static final String DEFAULT_SUPPLEMENTS = $ + "." + "default_supplements";
        public static final String DELETED = $ + "." + "deleted";
        public static final String FILE_UPLOAD_REQUIRED = $ + "." + "file_upload_required";
        public static final String GPS_INTERVAL = $ + "." + "gps_interval";
        public static final String LEFT_BAR_COLOR = $ + "." + "left_bar_color";
        public static final String NAME = $ + "." + "name";
        public static final String PIECE_WORK = $ + "." + "piece_work";
        public static final String REMARKS_REQUIRED = $ + "." + "remarks_required";
        public static final String REPORT_INTERVAL = $ + "." + "report_interval";
        public static final String SELF__PK = $ + "." + "self__pk";
        public static final String SHOW_ADDITIONAL_REMARKS = $ + "." + "show_additional_remarks";
        public static final String SUPPLEMENT = $ + "." + "supplement";
        public static final String UNIT = $ + "." + "unit";
        public static final String UNIT_COST = $ + "." + "unit_cost";
        public static final String UNIT_LOCALIZED_PLURAL = $ + "." + "unit_localized_plural";
        public static final String UNIT_LOCALIZED_SINGULAR = $ + "." + "unit_localized_singular";
        public static final String VISIBLE_FOR_ALL_CASES = $ + "." + "visible_for_all_cases";
        public static final String WORK_CATEGORY = $ + "." + "workCategory";
        public static final String WORK_REPORTS = $ + "." + "workReports";
        /**
         * WORK_TYPE_CASE_RULES appears under both WORK_CASE and WORK_TYPE with different prefixes,
         * "workCase.workTypeCaseRules" and "workType.workTypeCaseRules", so the enclosing class
         * decides which link a query follows.
         */
        public static final String WORK_TYPE_CASE_RULES = $ + "." + "workTypeCaseRules";
    }


}
