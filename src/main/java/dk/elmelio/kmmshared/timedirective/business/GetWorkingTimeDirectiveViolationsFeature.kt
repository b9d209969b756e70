/*
 * Gathers a user's time-directive violations for a date range by queueing child actions and
 * running them in sequence. run adds a weekly-average violation feature and a daily-rest violation
 * use case, each only when the logged-in employee has that feature enabled. It then adds the
 * cleanup use case and calls execute. The date range is either given by the caller or, when the
 * feature is launched from a parent feature, derived from the 48-hour rule reference period ending
 * today.
 */
package dk.elmelio.kmmshared.timedirective.business

import dk.elmelio.kmmshared.foundation.business.action.BusinessAction
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeature
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureAbstraction
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError
import dk.elmelio.kmmshared.timedirective.dailyrest.business.GetDailyRestViolationUseCase
import dk.elmelio.kmmshared.timedirective.weeklyworkingtime.business.GetAverageWeeklyWorkingViolationFeature

class GetWorkingTimeDirectiveViolationsFeature : BusinessFeature {
    private val startDate: String
    private val endDate: String

    /**
     * Should be used for launching feature from other feature, not from outside world - unlike other constructors
     */
    constructor(feature: BusinessFeatureAbstraction, orderInFeature: Int, actionName: String) : super(
        parentFeature = feature,
        actionOrder = orderInFeature,
        actionName = actionName,
    ) {
        // Passes an offset of -4 * 30 = -120, the default reference period expressed in days,
        // while endDate below takes the call without an offset.
        startDate =
            BusinessAction.dateTimeService.dateToYYYYMMDD(-TimeDirectiveConstants.DEFAULT_48_HOUR_RULE_REFERENCE_PERIOD_MONTHS * TimeDirectiveConstants.ONE_MONTH_IN_DAYS)
        endDate = BusinessAction.dateTimeService.dateToYYYYMMDD()
    }

    /**
     * Entry point for callers outside a feature; the base class receives the completion block for
     * the collected results or a connection error.
     */
    constructor(
        startDate: String,
        endDate: String,
        completionBlock: (List<Any>?, ConnectionError?) -> Unit,
    ) : super(completionBlock = completionBlock) {
        this.startDate = startDate
        this.endDate = endDate
    }

    override fun run(vararg objects: Any?) {
        super.run(*objects)

        if (loggedInEmployee().maximumWeeklyWorkingTimeFeatureEnabled()) {
            // Passing businessActions.size as the order gives each action the next index, so
            // actions run in the order they are added.
            businessActions.add(
                GetAverageWeeklyWorkingViolationFeature(
                    startDate,
                    endDate,
                    featureListener(),
                    businessActions.size,
                    actionName,
                ),
            )
        }

        if (loggedInEmployee().dailyRestFeatureEnabled()) {
            businessActions.add(
                GetDailyRestViolationUseCase(
                    startDate,
                    endDate,
                    null,
                    featureListener(),
                    businessActions.size,
                    actionName,
                ),
            )
        }

        // The cleanup is added after the fetch actions, so it gets the highest order. It is added
        // even when neither fetch feature is enabled, in which case it is the only action.
        businessActions.add(
            CleanupTimeDirectiveViolationsUseCase(
                featureListener(),
                businessActions.size,
                actionName,
            ),
        )

        // Starts running the queued actions; it must come after all adds, because each order was
        // taken from businessActions.size at the moment that action was added.
        execute()
    }
}
