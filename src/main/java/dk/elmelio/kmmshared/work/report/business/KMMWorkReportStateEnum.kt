package dk.elmelio.kmmshared.work.report.business

/** Enum describing the state of a work report */
enum class KMMWorkReportStateEnum(val value: Int) {
        // Undefined state value, should only occur if there is an error
        WORK_REPORT_STATE_UNDEFINED_VALUE(0),
        // Default state of freshly loaded work reports
        WORK_REPORT_STATE_DEFAULT(1),
        // Work report created by the user and not yet uploaded
        WORK_REPORT_STATE_CREATED(2),
        // Work report edited by the user and not yet uploaded
        WORK_REPORT_STATE_EDITED(3),
        // Work report deleted by the user and not yet uploaded
        WORK_REPORT_STATE_DELETED(4);

        companion object {
                /**
                 * Unknown integers, such as 7 or -1, map to WORK_REPORT_STATE_UNDEFINED_VALUE
                 * instead of throwing, so a bad stored value never crashes the lookup.
                 */
                fun fromInt(state: Int): KMMWorkReportStateEnum {
                        return values().firstOrNull { it.value == state } ?: WORK_REPORT_STATE_UNDEFINED_VALUE
                }
        }
}
