/*
 * Fixed external endpoint: an absolute HTTPS address on another host, called with POST and passed
 * to ExternalEndpoint as a StringBuilder.
 */
package dk.elmelio.kmmshared.expenses.smartscan.data

import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.ExternalEndpoint
import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.RequestMethod

class SmartScanAnnotateEndpoint: ExternalEndpoint(
    StringBuilder("https://api.prod.ssn.visma.ai/v1/document:annotate"),
    RequestMethod.POST
)
