package dk.elmelio.kmmshared.work.report.business

/**
 * One difference between a local work report and the server's copy. A critical conflict rejects
 * the report. A non-critical one is an attribute change that can be shown to the user.
 */
class ConflictingAttribute(
   // Description of the conflicting attribute.
    var description:String?,
    // The value of local work report attribute which is conflicting.
    var existingAttribute: String?,
    // The server's attribute which is conflicting with this WR.
    var incomingAttribute:String?){
    // Conflicting case code
    var code = 0
    // If true then we should plainly reject this work report.
    var critical= false

    /**
     * The primary constructor leaves code at 0 and critical false. Value conflicts such as times,
     * dates, amount and remarks use that form and carry no CONFLICT_ code.
     */
    constructor(
        description: String?,
        existingAttribute: String?,
        incomingAttribute: String?,
        code: Int,
        critical: Boolean
    ) : this(description, existingAttribute, incomingAttribute) {
        this.code = code
        this.critical = critical
    }


    /**
     * These codes start at 1, so 0 always means a plain value difference with no listed case.
     */
    companion object {

        const val CONFLICT_CASE_STATE_INACTIVE = 1

        const val CONFLICT_PRODUCT_DELETED = 2

        const val CONFLICT_PRODUCT_INACCESSIBLE = 3

        const val CONFLICT_CASE_CLOSED = 4

        const val CONFLICT_WORK_REPORT_APPROVED = 5

        const val CONFLICT_NO_VALID_CONTRACT = 6

        const val CONFLICT_WORK_TYPE_DELETED = 7

        const val CONFLICT_WORK_TYPE_INACTIVE = 8


        const val CONFLICT_CASE_DOES_NOT_PERMIT_WORK_REPORTS = 9

        const val CONFLICT_WORK_CATEGORY_CHANGED = 10

        const val CONFLICT_CASE_DELETED = 11

        const val CONFLICT_WORK_CASE_CHANGED = 12

        const val CONFLICT_WORK_TYPE_CHANGED = 13


        const val CONFLICT_WORK_CASE_WORK_TYPE_RULE = 14

        const val CONFLICT_REALIZING_DELETED_PLANNED_WORK_REPORT = 15

        const val CONFLICT_SERVER_SIDE_DETECTED = 16
    }


}
