/*
 * Exception type that tags log records from the missing-customer lookup.
 */
package dk.elmelio.kmmshared.projects.customer.business

import dk.elmelio.kmmshared.foundation.business.action.dependencies.LoggerException

internal class GetCustomerForProjectUseCaseException(message : String)
    :LoggerException(message)
