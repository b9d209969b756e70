/*
 * Builds a GET endpoint whose path embeds the employee key, e.g. 42 gives
 * /web/v1/employee/42/survey_data/.
 */
package dk.elmelio.kmmshared.employee.data

import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.Endpoint
import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.RequestMethod

class LoggedInUserPropertiesEndpoint(employeePK: Long): Endpoint(StringBuilder("/web/v1/employee/$employeePK/survey_data/"), RequestMethod.GET)
