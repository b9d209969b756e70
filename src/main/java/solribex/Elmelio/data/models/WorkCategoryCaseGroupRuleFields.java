/*
 * Field names and one-link dotted paths for RealmQuery conditions on WorkCategoryCaseGroupRule,
 * which pairs a work category with a case group. The plain key fields and the link paths reach the
 * same pairing in two ways: WORK_CATEGORY__PK compares the stored number, while
 * WORK_CATEGORY.SELF__PK follows the workCategory link and reads the key of the object it points
 * at.
 */
package solribex.Elmelio.data.models;

public final class WorkCategoryCaseGroupRuleFields {

    //Start:auto-generated-field-names
    public static final String CASE_GROUP__PK = "case_group__pk";
    public static final String SELF__PK = "self__pk";
    public static final String WORK_CATEGORY__PK = "work_category__pk";


    public static final class WORK_CATEGORY {
        public static final String $ = "workCategory";
        public static final String SELF__PK = "workCategory.self__pk";
        public static final String WORK_MODEL = "workCategory.workModel";
        public static final String SUPPLEMENT = "workCategory.supplement";
        public static final String TYPE = "workCategory.type";
        public static final String CASE_RELATED = "workCategory.case_related";
        /**
         * Goes from the rule to its category and then to that category's backlink of rules, which
         * leads back to rule objects.
         */
        public static final String WORK_CATEGORY_CASE_GROUP_RULES = "workCategory.workCategoryCaseGroupRules";
        public static final String WORK_TYPES = "workCategory.workTypes";
        public static final String COLOR = "workCategory.color";
        public static final String NAME = "workCategory.name";
    }
    public static final class CASE_GROUP {
        public static final String $ = "caseGroup";
        public static final String SELF__PK = "caseGroup.self__pk";
        public static final String WORK_CATEGORY_CASE_GROUP_RULES = "caseGroup.workCategoryCaseGroupRules";
        public static final String NAME = "caseGroup.name";
        public static final String NUMBER = "caseGroup.number";
    }
    //End:auto-generated-field-names
}
