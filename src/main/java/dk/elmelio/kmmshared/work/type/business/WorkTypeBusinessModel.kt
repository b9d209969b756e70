/*
 * Describes one kind of work: its unit, default values, flags and category, and whether that unit
 * counts as hours. An instance is built with no arguments, starts with -1 keys, empty strings,
 * null defaults and false flags, and is then filled by setting its mutable properties.
 * isUnitKindOfHour reuses isUnitSupHour, so both depend on the same unit constants.
 */
package dk.elmelio.kmmshared.work.type.business

import dk.elmelio.kmmshared.work.category.business.WorkCategoryBusinessModel

class WorkTypeBusinessModel() {

    /*
        Work type unit identifiers
     */
    companion object {
        /**
         * Unit checks use exact, case-sensitive string equality, so each identifier must match the
         * stored unit text character for character, including its case and spaces.
         */
        const val WORK_TYPE_HOUR_UNIT_TYPE = "hour"
        const val WORK_TYPE_SUP_HOUR_UNIT_TYPE = "sup_hour"
        const val WORK_TYPE_MACHINE_HOUR_UNIT_TYPE = "machine_hour"
        const val WORK_TYPE_DUMMY_OUTLOOK_HOUR_UNIT_TYPE = "Outlook Hour"
        const val WORK_TYPE_DAY_UNIT_TYPE = "day"
        const val WORK_TYPE_LIEU_HOUR_UNIT_TYPE = "LIEU_HOUR"
        const val WORK_TYPE_E_HOUR_OVERTIME_UNIT_TYPE = "e_hour"
        const val WORK_TYPE_MACHINE_DAY_UNIT_TYPE = "MACHINE_DAY"
        const val WORK_TYPE_M2_UNIT_TYPE = "m2"
        const val WORK_TYPE_DKK_UNIT_TYPE = "DKK"
        const val WORK_TYPE_NOK_UNIT_TYPE = "NOK"
        const val WORK_TYPE_OK_UNIT_TYPE = "OK"
        const val WORK_TYPE_EURO_UNIT_TYPE = "EUR"
        const val WORK_TYPE_PLN_UNIT_TYPE = "PLN"
        const val WORK_TYPE_ISK_UNIT_TYPE = "ISK"
        const val WORK_TYPE_SEK_UNIT_TYPE = "SEK"
        const val WORK_TYPE_KM_UNIT_TYPE = "km"
        const val WORK_TYPE_PIECE_UNIT_TYPE = "piece"
        const val WORK_TYPE_MINUTES_UNIT_TYPE = "minute"
        const val WORK_TYPE_ROLLS_UNIT_TYPE = "rolls"
        const val WORK_TYPE_HA_UNIT_TYPE = "ha"
        const val WORK_TYPE_PACKAGES_UNIT_TYPE = "packages"
        const val WORK_TYPE_AMOUNT_UNIT_TYPE = "Amount"
        const val WORK_TYPE_LBM_UNIT_TYPE = "LBM"
        const val WORK_TYPE_KG_UNIT_TYPE = "kg"
        const val WORK_TYPE_LITER_UNIT_TYPE = "liter"
        const val WORK_TYPE_M_UNIT_TYPE = "m"
        const val WORK_TYPE_M3_UNIT_TYPE = "m3"
        const val WORK_TYPE_HECTOLITER_UNIT_TYPE = "hectoliter"
        const val WORK_TYPE_BAG_UNIT_TYPE = "bag"
        const val WORK_TYPE_TONNE_UNIT_TYPE = "tonne"


        /**
         * Neither hour check matches this value, so a work type with an unknown unit is never
         * treated as hour-based.
         */
        const val WORK_TYPE_UNKNOWN_UNIT_TYPE = "unknown"
    }
    /**
     * Holds other instances of this same model; it starts as an empty list rather than null.
     */
    var defaultSupplementalWorkTypes: MutableList<WorkTypeBusinessModel> = mutableListOf<WorkTypeBusinessModel>()
    var active: Boolean = true
    /**
     * Starts at -1, the same initial value as selfPk, until a key is assigned.
     */
    var categoryPK: Long = -1
    var defaultAmount: String? = null
    var defaultStartTime: String? = null
    var defaultEndTime: String? = null
    var defaultBreakTimes: String? = null
    var defaultBreakDurations: String? = null
    var defaultSupplements: String? = null
    var deleted: Boolean = false
    var supplement: Boolean = false
    /**
     * Nullable, unlike the other numeric keys, so an absent cost stays distinct from a cost of
     * zero.
     */
    var unitCost: Double? = null
    var leftBarColor: String = ""
    var name: String = ""
    var selfPk: Long = -1
    var unit: String = ""
    var unitLocalizedPlural: String = ""
    var unitLocalizedSingular: String = ""
    var workCategoryBusinessModel: WorkCategoryBusinessModel?  = null
    var gpsInterval: Long? = null
    var showAdditionalRemarks: Boolean = false
    var reportInterval: Boolean = false
    var dateInterval: Boolean = false
    var remarksRequired: Boolean = false
    var fileUploadRequired: Boolean = false
    var visibleForAllCases: Boolean = false
    var pieceWork: Boolean = false

    /**
     * Returns true only for "hour", "sup_hour", "machine_hour" and "e_hour". For example, "Outlook
     * Hour" or "day" gives false because every comparison is exact equality.
     */
    fun isUnitKindOfHour(): Boolean {
        return (unit ==  WORK_TYPE_HOUR_UNIT_TYPE || isUnitSupHour() ||
                unit == WORK_TYPE_MACHINE_HOUR_UNIT_TYPE || unit ==  WORK_TYPE_E_HOUR_OVERTIME_UNIT_TYPE)
    }

    /**
     * isUnitKindOfHour calls this, so changing this check also changes which units count as hours.
     */
    fun isUnitSupHour(): Boolean {
        return unit == WORK_TYPE_SUP_HOUR_UNIT_TYPE
    }
}
