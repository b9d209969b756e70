/*
 * A fixed endpoint: every instance passes Endpoint the same daily rest violation patch-list path
 * and the POST method, with no parameters of its own.
 */
package dk.elmelio.kmmshared.timedirective.dailyrest.data

import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.Endpoint
import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.RequestMethod

class EditDailyRestViolationEndpoint :
    Endpoint(
        StringBuilder("mobile/v1/daily_rest_violation/patch_list_using_post/"),
        RequestMethod.POST
    )
