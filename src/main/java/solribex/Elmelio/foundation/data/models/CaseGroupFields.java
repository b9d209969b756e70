/*
 * Field-name constants for CaseGroup queries, including dotted paths that reach fields of the
 * linked rules through the backlink.
 */
package solribex.Elmelio.foundation.data.models;

/**
 * STRING FIELD NAME CONSTANTS
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public final class CaseGroupFields {
    public static final String NAME = "name";
    public static final String NUMBER = "number";
    public static final String SELF__PK = "self__pk";

    // $ is the backlink's own name, and each other constant prefixes it to a rule field. A query
    // on CASE_GROUP__PK therefore filters groups by their rules' case_group__pk.
    public static final class WORK_CATEGORY_CASE_GROUP_RULES {
        public static final String $ = "workCategoryCaseGroupRules";

        public static final String CASE_GROUP = "workCategoryCaseGroupRules.caseGroup";
        public static final String CASE_GROUP__PK = "workCategoryCaseGroupRules.case_group__pk";
        public static final String SELF__PK = "workCategoryCaseGroupRules.self__pk";
        public static final String WORK_CATEGORY = "workCategoryCaseGroupRules.workCategory";
        public static final String WORK_CATEGORY__PK = "workCategoryCaseGroupRules.work_category__pk";
    }

}
