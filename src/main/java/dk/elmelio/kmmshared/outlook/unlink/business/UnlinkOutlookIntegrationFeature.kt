/*
 * Wraps the calendar unlink in a feature. Either constructor stores the calendar key and passes
 * the listener or the completion block to the base class. Run queues one
 * UnlinkOutlookCalendarUseCase and then starts the queue with execute.
 */
package dk.elmelio.kmmshared.outlook.unlink.business

import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeature
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import dk.elmelio.kmmshared.foundation.business.feature.FeatureCompletionListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError

import kotlin.Unit
import kotlin.jvm.functions.Function2

class UnlinkOutlookIntegrationFeature : BusinessFeature {
    private val calendarPK: Long

    constructor(actionName: String, featureCompletionListener: FeatureCompletionListener, calendarPK: Long) : super(actionName, featureCompletionListener) {
        this.calendarPK = calendarPK
    }

    constructor(completionBlock: (List<Any>, ConnectionError?) -> Unit, calendarPK: Long) : super(completionBlock) {
        this.calendarPK = calendarPK
    }

    override fun run(vararg objects: Any?) {
        super.run(*objects)

        // The action always gets order 0, not the list size. The feature passes itself as the
        // action's listener.
        businessActions.add(UnlinkOutlookCalendarUseCase(this as BusinessFeatureListener, 0, actionName, calendarPK))
        execute()
    }
}
