/*
 * Query-path constants for SuggestedWorkReport's stored fields, plus dotted paths that follow its
 * workCase link into the linked WorkCase object, so a query on suggested reports can filter by
 * case properties.
 */
package solribex.Elmelio.foundation.data.models;

@SuppressWarnings("unused")
public final class SuggestedWorkReportFields {
    /**
     * Each top-level value equals the Java field name in SuggestedWorkReport; a rename there must
     * be repeated here, since nothing checks it.
     */
    public static final String SELF__PK = "self__pk";
    public static final String START_TIME = "start_time";
    public static final String END_TIME = "end_time";
    public static final String LOCATION_TRACKING_SESSION_ID = "location_tracking_session_id";

    /**
     * Paths across the single workCase link of a suggested report; a condition on one of them
     * matches reports whose linked case satisfies it.
     */
    public static final class WORK_CASE {
        /**
         * The link name alone, for conditions on the link itself, such as checking whether a case
         * is set.
         */
        public static final String $ = "workCase";
        public static final String SELF__PK = "workCase.self__pk";
        /**
         * Each entry is workCase, a dot, and a WorkCase field name; for example, workCase.active
         * filters suggestions by whether their case is active.
         */
        public static final String NUMBER = "workCase.number";
        public static final String NAME = "workCase.name";
        public static final String CUSTOMER_IS_MISSING = "workCase.customerIsMissing";
        public static final String PARENT_PK_ON_THE_SERVER = "workCase.parentPkOnTheServer";
        public static final String SUGGESTED_WORK_REPORTS = "workCase.suggestedWorkReports";
        public static final String PERMIT_NEW_WORKREPORTS = "workCase.permit_new_workreports";
        public static final String CITY = "workCase.city";
        public static final String COUNTRY = "workCase.country";
        public static final String ZIP_CODE = "workCase.zip_code";
        public static final String STREET_ADDRESS = "workCase.street_address";
        public static final String GEOFENCED = "workCase.geofenced";
        public static final String LATITUDE = "workCase.latitude";
        public static final String LONGITUDE = "workCase.longitude";
        public static final String NOTES = "workCase.notes";
        public static final String CREATION_DATE = "workCase.creation_date";
        public static final String ALL_WORKTYPES_MAY_USED_IN_WORK_REPORTS = "workCase.all_worktypes_may_used_in_work_reports";
        public static final String ACTIVE = "workCase.active";
        public static final String RECENT_USAGE_TIME_STAMP = "workCase.recentUsageTimeStamp";
        public static final String CHILDREN = "workCase.children";
        public static final String CASE_STATE = "workCase.caseState";
        public static final String SIXTY_DAY_COUNT = "workCase.sixty_day_count";
        public static final String CUSTOMER = "workCase.customer";
        /**
         * A query path can reach further links by adding more dotted segments after one of these,
         * since each segment names a field on the previous object.
         */
        public static final String PARENT_WORK_CASE = "workCase.parentWorkCase";
        public static final String CASE_GROUP = "workCase.caseGroup";
        public static final String CASE_GROUP__NAME = "workCase.case_group__name";
        public static final String DELETED = "workCase.deleted";
        public static final String WORK_TYPE_CASE_RULES = "workCase.workTypeCaseRules";
        public static final String FILE_UPLOADS = "workCase.fileUploads";
        public static final String WORK_REPORTS = "workCase.workReports";
    }
}
