/*
 * GET endpoint on a relative path; unlike the annotate endpoint it extends Endpoint, not
 * ExternalEndpoint.
 */
package dk.elmelio.kmmshared.expenses.smartscan.data

import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.Endpoint
import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.RequestMethod

class SmartScanValetKeyEndpoint:
    Endpoint(StringBuilder("web/v1/expense/smart_scan_valet_key"), RequestMethod.GET)
