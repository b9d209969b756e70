/*
 * Supplies the user-facing texts for sync conflicts that shared business code asks for through the
 * ConflictingMessageLocalizer interface. Nearly every method reads a string resource through the
 * application context, which is captured once when the object is built. The shared code then picks
 * the method that matches the conflict it found. projectStatusSetTo builds its text from two
 * resource pieces with a name placed between them.
 */
package solribex.Elmelio.foundation.android.business.stringlocalizer

import android.content.Context
import dk.elmelio.kmmshared.foundation.business.action.dependencies.ConflictingMessageLocalizer
import solribex.Elmelio.R
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication

class  AndroidConflictMessageLocalizer()  :
    ConflictingMessageLocalizer {
    /**
     * Read from the application singleton during construction, so ElmelioApplication must already
     * be running before this class is created. Holding the application context rather than an
     * activity keeps the localizer usable after any screen has closed.
     */
    val context: Context = ElmelioApplication.getInstance().applicationContext
    /**
     * Each method looks up its resource on every call, so the text follows the resource set the
     * application context resolves at that moment.
     */
    override fun conflictApproved(): String {
        return context.getString(R.string.conflict_approved)
    }

    override fun validContractNotFound(): String {
        return context.getString(R.string.conflict_contract)
    }

    override fun plannedEntryDeleted(): String {
        return context.getString(R.string.planned_entry_deleted_conflict)
    }

    override fun productMissing(): String {
        return context.getString(R.string.PRODUCT_REPORT_VALIDATE_NO_PRODUCT)
    }

    override fun productNotAccessible(): String {
        return context.getString(R.string.PRODUCT_REPORT_VALIDATE_PRODUCT_NOT_ACCESSIBLE)
    }

    override fun projectDeleted(): String {
        return context.getString(R.string.conflict_work_case_deleted)
    }

    override fun projectNotActive(): String {
        return context.getString(R.string.conflict_case_active)
    }

    override fun permitsNewWorkReports(): String {
        return context.getString(R.string.conflict_permit_new_workreports)
    }

    override fun activityDisabledOnProject(): String {
        return context.getString(R.string.conflict_work_type_disabled_on_work_case)
    }

    /**
     * Builds the message by concatenation rather than by a format string. For example, with name
     * "Closed" the result is part1 + "Closed" + part2. Any spaces around the name must therefore
     * be included in the two resource texts themselves.
     */
    override fun projectStatusSetTo(name: String): String {
        return context.getString(R.string.conflict_case_state_inactive1) + name +context.getString(R.string.conflict_case_state_inactive2)
    }

    override fun projectPkConflict(): String {
        return context.getString(R.string.conflict_case__pk)
    }

    override fun activityNotActive(): String {
        return context.getString(R.string.conflict_type_active)
    }

    override fun activityPkConflict(): String {
        return context.getString(R.string.conflict_work_type__pk)
    }

    override fun workCategoryConflict(): String {
        return context.getString(R.string.conflict_workCategory)
    }

    override fun startLocationConflict(): String {
        return  context.getString(R.string.conflict_start_location)
    }

    override fun destinationConflict(): String {
        return context.getString(R.string.conflict_end_location)
    }

    override fun startingTimeConflict(): String {
        return context.getString(R.string.conflict_start_time)
    }

    override fun endTimeConflict(): String {
        return context.getString(R.string.conflict_end_time)

    }

    override fun startingDateConflict(): String {
        return context.getString(R.string.conflict_start_date)
    }

    override fun endDateConflict(): String {
        return context.getString(R.string.conflict_end_date)
    }

    override fun amountConflict(): String {
        return context.getString(R.string.conflict_amount)
    }

    override fun remarksConflict(): String {
        return context.getString(R.string.conflict_remarks)
    }

    override fun activityDeleted(): String {
        return "The Activity has been deleted"
    }
}
