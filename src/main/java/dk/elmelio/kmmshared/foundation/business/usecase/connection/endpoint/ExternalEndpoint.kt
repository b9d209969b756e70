/*
 * Endpoint subtype that adds no members, passing URL and method unchanged.
 */
package dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint

abstract class ExternalEndpoint(url: StringBuilder, method: RequestMethod) : Endpoint(url, method)
