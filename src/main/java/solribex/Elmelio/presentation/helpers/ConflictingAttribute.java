package solribex.Elmelio.presentation.helpers;

/**
 * helper class, stores combinations of localized descriptions derived from conflicts with existing data objects and
 * their conflicting reports
 */

public class ConflictingAttribute {
    public String description;
    public String existingAttribute;
    public String incomingAttribute;
    /**
     * Left at 0 by the three-argument constructor, which matches none of the CONFLICT_ codes
     * below.
     */
    public int code;
    public boolean critical;

    /**
     * the different conflicts possible with work reports
     */
    public static final int CONFLICT_WORK_CATEGORY_CHANGED = 10;
    /**
     * Codes are not in declaration order and must stay unique; they are compared against the code
     * field.
     */
    public static final int CONFLICT_CASE_CLOSED = 4;
    public static final int CONFLICT_CASE_DELETED = 11;
    public static final int CONFLICT_CASE_STATE_INACTIVE = 1;
    public static final int CONFLICT_CASE_DOES_NOT_PERMIT_WORK_REPORTS = 9;
    public static final int CONFLICT_NO_VALID_CONTRACT = 6;
    public static final int CONFLICT_PRODUCT_DELETED = 2;
    public static final int CONFLICT_PRODUCT_INACCESSIBLE = 3;
    public static final int CONFLICT_WORK_REPORT_APPROVED = 5;
    public static final int CONFLICT_WORK_TYPE_INACTIVE = 8;
    public static final int CONFLICT_WORK_TYPE_DELETED = 7;
    public static final int CONFLICT_WORK_CASE_CHANGED = 12;
    public static final int CONFLICT_WORK_TYPE_CHANGED = 13;
    public static final int CONFLICT_WORK_CASE_WORK_TYPE_RULE = 14;
    public static final int CONFLICT_REALIZING_DELETED_PLANNED_WORK_REPORT = 15;
    public static final int CONFLICT_SERVER_SIDE_DETECTED = 16;

    /**
     * Builds a non-critical conflict without a code.
     */
    public ConflictingAttribute(String description, String existingAttribute, String incomingAttribute) {
        this.description = description;
        this.existingAttribute = existingAttribute;
        this.incomingAttribute = incomingAttribute;
        this.critical = false;
    }

    /**
     * this constructor is used for conflicts regarding planning work reports
     * @param description description or title of the conflict
     * @param existingAttribute existing attribute that creates a conflict with the incoming attribute or the conflicting planned work report
     * @param incomingAttribute incoming attribute that is under control before merging a planned work report with report data
     * @param code the code of the conflict
     * @param critical a boolean used to flag no solving options available when turned true
     */
    public ConflictingAttribute(String description, String existingAttribute, String incomingAttribute, int code, boolean critical) {
        this.description = description;
        this.existingAttribute = existingAttribute;
        this.incomingAttribute = incomingAttribute;
        this.code = code;
        this.critical = critical;
    }
}
