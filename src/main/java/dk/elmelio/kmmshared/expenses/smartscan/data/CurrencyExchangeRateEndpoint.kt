/*
 * Describes a GET request to the openexchangerates.org historical rates service for one given
 * date.
 */
package dk.elmelio.kmmshared.expenses.smartscan.data

import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.ExternalEndpoint
import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.RequestMethod

/**
 * The date goes verbatim into the path before ".json", so callers must pass it already in the form
 * the service expects.
 */
class CurrencyExchangeRateEndpoint(
    date: String
) : ExternalEndpoint(
    StringBuilder("https://openexchangerates.org/api/historical/$date.json"),
    RequestMethod.GET
)
