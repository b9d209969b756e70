/*
 * Contract for paged update use cases: a progress value in percent decides whether another page
 * must be fetched.
 */
package dk.elmelio.kmmshared.sync

import dk.elmelio.kmmshared.foundation.business.action.BusinessActionAbstraction

const val ONE_HUNDRED_PERCENT = 100
const val PROGRESS_PERCENTAGE_KEY = "progress"

interface UpdateUseCaseAbstraction : BusinessActionAbstraction {

    /**
     * Defaults to 100, so an implementation that does not override it counts as one final page.
     */
    val progressPercentage: Int
        get() = ONE_HUNDRED_PERCENT

    fun updateProgressPercentage(currentProgress: Int)

    /**
     * Only exactly 100 counts as last: 40 or 101 both mean more pages follow.
     */
    val isLastPage: Boolean
        get() = this.progressPercentage == ONE_HUNDRED_PERCENT
}
