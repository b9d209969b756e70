/*
 * Feature that queues a token refresh use case only when an employee is logged in and allows push
 * notifications, then executes its actions.
 */
package dk.elmelio.kmmshared.notifications.push.business

import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeature

class RefreshPushNotificationFeature(
    private val token: String
) : BusinessFeature() {

    override fun run(vararg objects: Any?) {
        super.run(*objects)

        // With no employee, or with push notifications disallowed, nothing is queued before
        // execute is called.
        if (hasEmployee() && loggedInEmployee().allowPushNotifications()) {
            businessActions.add(
                RefreshPushNotificationTokenUseCase(
                    this,
                    0,
                    actionName,
                    token
                )
            )
        }

        execute()
    }
}
