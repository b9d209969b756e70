/*
 * Field names of CaseGroup, used to build Realm queries. The nested class holds dotted paths that
 * go through the workCategoryCaseGroupRules backlink into the rule's own fields.
 */
package solribex.Elmelio.data.models;

public final class CaseGroupFields {
    public static final String SELF__PK = "self__pk";
    public static final String NAME = "name";
    public static final String NUMBER = "number";

    public static final class WORK_CATEGORY_CASE_GROUP_RULES {
        public static final String $ = "workCategoryCaseGroupRules";
        /**
         * Reuses the outer SELF__PK, which gives "workCategoryCaseGroupRules.self__pk".
         */
        public static final String SELF__PK = $ + "." + CaseGroupFields.SELF__PK;
        public static final String CASE_GROUP = "workCategoryCaseGroupRules.caseGroup";
        public static final String CASE_GROUP__PK = "workCategoryCaseGroupRules.case_group__pk";
        public static final String WORK_CATEGORY = "workCategoryCaseGroupRules.workCategory";
        public static final String WORK_CATEGORY__PK = "workCategoryCaseGroupRules.work_category__pk";
    }
}
