/*
 * Supplies localized conflict texts, one parameterless method per kind of conflict, so shared code
 * can build user-facing messages without holding platform resources.
 */
package dk.elmelio.kmmshared.foundation.business.action.dependencies

interface ConflictingMessageLocalizer {
    fun projectNotActive(): String
    fun activityNotActive(): String
    fun activityDisabledOnProject(): String
    fun projectDeleted(): String
    fun activityDeleted(): String
    fun plannedEntryDeleted(): String
    fun conflictApproved(): String
    fun activityPkConflict(): String
    fun projectPkConflict(): String

    /**
     * The methods from here cover field-level conflicts such as amount, dates, times, locations,
     * remarks and product.
     */
    fun permitsNewWorkReports(): String
    fun amountConflict(): String
    fun destinationConflict(): String
    fun endDateConflict(): String
    fun endTimeConflict(): String
    fun productMissing(): String
    fun productNotAccessible(): String
    fun remarksConflict(): String
    fun startLocationConflict(): String
    fun startingDateConflict(): String
    fun startingTimeConflict(): String
    fun validContractNotFound(): String
    fun workCategoryConflict(): String
    /**
     * The only method taking an argument: the given status name goes into the returned text.
     */
    fun projectStatusSetTo(name: String): String
}
