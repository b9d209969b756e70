/*
 * Lists the three HTTP methods an Endpoint can carry.
 */
package dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint

enum class RequestMethod {
    GET,
    POST,
    DELETE
}
