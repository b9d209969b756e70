/*
 * Signs the user in through LoginEndpoint, with either a username and password or a single-sign-on
 * token, and always adds the app token. The constructor used fixes the mode, and run builds the
 * payload from whichever credentials that constructor set. After a response, onRequestSuccess
 * records whether the server requires a password change, which callers read through
 * shouldChangePassword. modifyDatabase then sets the startup flag in the API flag store.
 */
package dk.elmelio.kmmshared.login.business

import dk.elmelio.kmmshared.foundation.business.action.BusinessAction
import dk.elmelio.kmmshared.foundation.business.action.dependencies.WebConnectionService
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ElmelioConnectionUseCase
import dk.elmelio.kmmshared.login.data.LoginEndpoint
import dk.elmelio.kmmshared.login.data.LoginEndpointResponse
import org.json.JSONException

class AuthenticationUseCase : ElmelioConnectionUseCase {

    /**
     * Only the username and password constructor sets these two fields. In token mode they stay
     * uninitialized, so reading them there would throw.
     */
    private lateinit var username: String
    private lateinit var password: String
    private val usernamePayloadKey = "username"
    private val passwordPayloadKey = "password"
    private val ssoTokenPayloadKey = "ssotoken"
    /**
     * Stays false until a response is decoded in onRequestSuccess.
     */
    private var passwordNeedsChanging = false
    /**
     * Set only by the token constructor. It selects the payload branch in run.
     */
    private var isSingleSignOn = false
    private lateinit var token: String

    constructor(
        businessFeatureListener: BusinessFeatureListener,
        index: Int,
        actionName: String,
        username: String,
        password: String,
    ) : super(businessFeatureListener, index, actionName) {
        this.username = username
        this.password = password
    }

    constructor(
        businessFeatureListener: BusinessFeatureListener,
        index: Int,
        actionName: String,
        token: String,
    ) : super(businessFeatureListener, index, actionName) {
        this.token = token
        this.isSingleSignOn = true
    }

    override fun run(vararg objects: Any?) {
        super.run(*objects)
        val payload = mutableMapOf<String, String>()
        if (isSingleSignOn) {
            payload[ssoTokenPayloadKey] = token
        } else {
            payload[usernamePayloadKey] = username
            // The form body is not URL-encoded as a whole (the sign-in screen encodes the
            // username's '&'), so a password with '&', '=' or '+' is encoded here.
            payload[passwordPayloadKey] = BusinessAction.webConnectionService.encodeURL(password, WebConnectionService.URLEncodingType.UTF8)
        }
        // Added in both modes, after the credentials.
        payload["apptoken"] = BusinessAction.localizer.appTokenValue()
        // The payload is attached before queueConnection, so the queued login request carries it.
        addPayload(payload)
        queueConnection(LoginEndpoint())
    }

    override fun prepareError(error: String): ConnectionError {
        val connectionError = super.prepareError(error)
        // Keeps any message the superclass produced and fills in the localized sign-in error only
        // when it is null.
        if (connectionError.errorMessage == null) {
            connectionError.errorMessage = BusinessAction.localizer.signInError()
        }
        return connectionError
    }

    override fun onRequestSuccess(response: String) {
        super.onRequestSuccess(response)
        val loginResponse = jsonSerializer.decodeFromString(LoginEndpointResponse.serializer(), response)
        // A response without must_change_password decodes as false, through the default in
        // LoginEndpointResponse.
        passwordNeedsChanging = loginResponse.must_change_password
    }

    @Throws(JSONException::class)
    override fun modifyDatabase(response: String) {
        super.modifyDatabase(response)
        BusinessAction.store.getApiFlagStore(this.kmmStoreContext()).putStartupFlag(true)
    }

    override fun wipeWhenUnauthorized(): Boolean {
        // Matches the wipeWhenUnauthorized = false that LoginEndpoint sets.
        return false
    }

    fun shouldChangePassword(): Boolean {
        return passwordNeedsChanging
    }
}
