/*
 * The decoded sign-in response. A missing must_change_password field reads as false.
 */
package dk.elmelio.kmmshared.login.data

import kotlinx.serialization.Serializable

@Serializable
data class LoginEndpointResponse(
    val must_change_password: Boolean = false,
)
