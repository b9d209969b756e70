/*
 * Holds query name constants for WorkCategory: flat names that match its declared fields, and
 * nested classes of dotted paths through its workTypes, workCategoryCaseGroupRules and workModel
 * links. Each nested $ is the link's field name, and the other constants extend it with a dot and
 * a field of the linked record. WorkCategoryCaseGroupRuleFields builds its WORK_CATEGORY paths
 * from these values, so a change here reaches those paths too.
 */
package solribex.Elmelio.foundation.data.models;

public final class WorkCategoryFields {
    /**
     * Each value equals a field name declared in WorkCategory; for example, TYPE is "type", the
     * private field read by getType. A mismatch would make a query name a field that is not
     * stored.
     */
    public static final String SELF__PK = "self__pk";
    public static final String NAME = "name";
    public static final String COLOR = "color";
    public static final String CASE_RELATED = "case_related";
    public static final String TYPE = "type";
    public static final String SUPPLEMENT = "supplement";

    /**
     * Paths through the workTypes backlink name fields of WorkType. They are written as full
     * literals rather than built from $, so each one's prefix has to be kept in step by hand.
     */
    public static final class WORK_TYPES {
        public static final String $ = "workTypes";
        public static final String ACTIVE = "workTypes.active";
        public static final String DELETED = "workTypes.deleted";
        public static final String DEFAULT_AMOUNT = "workTypes.default_amount";
        public static final String DEFAULT_BREAK_DURATIONS = "workTypes.default_break_durations";
        public static final String DEFAULT_BREAK_TIMES = "workTypes.default_break_times";
        public static final String DEFAULT_END_TIME = "workTypes.default_end_time";
        public static final String DEFAULT_START_TIME = "workTypes.default_start_time";
        public static final String DEFAULT_SUPPLEMENTS = "workTypes.default_supplements";
        public static final String FILE_UPLOAD_REQUIRED = "workTypes.file_upload_required";
        public static final String REMARKS_REQUIRED = "workTypes.remarks_required";
        public static final String NAME = "workTypes.name";
        public static final String DATE_INTERVAL = "workTypes.date_interval";
        public static final String PIECE_WORK = "workTypes.piece_work";
        public static final String SELF__PK = "workTypes.self__pk";
        public static final String SUPPLEMENT = "workTypes.supplement";
        public static final String UNIT = "workTypes.unit";
        public static final String UNIT_COST = "workTypes.unit_cost";
        public static final String UNIT_LOCALIZED_PLURAL = "workTypes.unit_localized_plural";
        public static final String UNIT_LOCALIZED_SINGULAR = "workTypes.unit_localized_singular";
        public static final String WORK_CATEGORY = "workTypes.workCategory";
        public static final String WORK_REPORTS = "workTypes.workReports";
        public static final String WORK_TYPE_CASE_RULES = "workTypes.workTypeCaseRules";
        public static final String DEFAULT_SUPPLEMENTAL_WORK_TYPES = "workTypes.defaultSupplementalWorkTypes";
        public static final String VISIBLE_FOR_ALL_CASES = "workTypes.visible_for_all_cases";
        public static final String LEFT_BAR_COLOR = "workTypes.left_bar_color";
        public static final String SHOW_ADDITIONAL_REMARKS = "workTypes.show_additional_remarks";
        public static final String REPORT_INTERVAL = "workTypes.report_interval";
        public static final String GPS_INTERVAL = "workTypes.gps_interval";
        public static final String CATEGORY_PK = "workTypes.categoryPK";
    }

    /**
     * Paths here are built from WorkCategoryCaseGroupRuleFields: CASE_GROUP__PK is
     * "workCategoryCaseGroupRules.case_group__pk", and CASE_GROUP is
     * "workCategoryCaseGroupRules.caseGroup", the link itself with no field after it.
     */
    public static final class WORK_CATEGORY_CASE_GROUP_RULES {
        public static final String $ = "workCategoryCaseGroupRules";
        public static final String CASE_GROUP__PK = $ + "." + WorkCategoryCaseGroupRuleFields.CASE_GROUP__PK;
        public static final String SELF__PK = $ + "." + WorkCategoryCaseGroupRuleFields.SELF__PK;
        public static final String WORK_CATEGORY__PK = $ + "." + WorkCategoryCaseGroupRuleFields.WORK_CATEGORY__PK;
        public static final String CASE_GROUP = $ + "." + WorkCategoryCaseGroupRuleFields.CASE_GROUP.$;
        public static final String WORK_CATEGORY = $ + "." + WorkCategoryCaseGroupRuleFields.WORK_CATEGORY.$;
    }

    /**
     * The workModel link; toWorkCategoryBusinessModel reads its self__pk, which SELF__PK here
     * names as "workModel.self__pk".
     */
    public static final class WORK_MODEL {
        public static final String $ = "workModel";
        public static final String SELF__PK = "workModel.self__pk";
        public static final String DEFAULT_BREAK_TIMES = "workModel.default_break_times";
        public static final String DEFAULT_BREAK_DURATIONS = "workModel.default_break_durations";
        public static final String NAME = "workModel.name";
        public static final String CONTRACTS = "workModel.contracts";
    }
}
