/*
 * Holds query name constants for WorkCategoryCaseGroupRule: three flat names matching its key
 * fields, and two nested classes of paths through its workCategory and caseGroup links.
 */
package solribex.Elmelio.foundation.data.models;

public final class WorkCategoryCaseGroupRuleFields {
    public static final String SELF__PK = "self__pk";
    public static final String WORK_CATEGORY__PK = "work_category__pk";
    public static final String CASE_GROUP__PK = "case_group__pk";

    public static final class WORK_CATEGORY {
        public static final String $ = "workCategory";
        /**
         * Paths here are built from WorkCategoryFields, so SELF__PK is "workCategory.self__pk" and
         * WORK_TYPES is "workCategory.workTypes". A change to a value there carries over here on
         * recompile.
         */
        public static final String SELF__PK = $ + "." + WorkCategoryFields.SELF__PK;
        public static final String NAME = $ + "." + WorkCategoryFields.NAME;
        public static final String COLOR = $ + "." + WorkCategoryFields.COLOR;
        public static final String CASE_RELATED = $ + "." + WorkCategoryFields.CASE_RELATED;
        public static final String WORK_TYPES = $ + "." + WorkCategoryFields.WORK_TYPES.$;
        public static final String WORK_MODEL = $ + "." + WorkCategoryFields.WORK_MODEL.$;
        public static final String WORK_CATEGORY_CASE_GROUP_RULES = $ + "." + WorkCategoryFields.WORK_CATEGORY_CASE_GROUP_RULES.$;
        public static final String TYPE = $ + "." + WorkCategoryFields.TYPE;
        public static final String SUPPLEMENT = $ + "." + WorkCategoryFields.SUPPLEMENT;
    }

    /**
     * Unlike WORK_CATEGORY, these paths are literals and do not follow changes made elsewhere. The
     * same four values also appear in WorkCaseFields.CASE_GROUP.
     */
    public static final class CASE_GROUP {
        public static final String $ = "caseGroup";
        public static final String SELF__PK = "caseGroup.self__pk";
        public static final String NAME = "caseGroup.name";
        public static final String NUMBER = "caseGroup.number";
        public static final String WORK_CATEGORY_CASE_GROUP_RULES = "caseGroup.workCategoryCaseGroupRules";
    }
}
