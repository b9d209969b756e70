/*
 * Builds requests for the app's own backend and interprets its replies. addHeaders queues the
 * language, user agent, stored cookies and, for JSON payloads, a content type as service
 * parameters. addPayload adds the app token and encodes the body in the matching format. Error
 * strings go through prepareError, which turns an error key or an error body into a
 * ConnectionError message and may force a logout. modifyDatabase does nothing here; subclasses
 * override it, call super and decode the response with jsonSerializer.
 */
package dk.elmelio.kmmshared.foundation.business.usecase.connection

import dk.elmelio.kmmshared.foundation.business.action.dependencies.BAD_REQUEST_ERROR_KEY
import dk.elmelio.kmmshared.foundation.business.action.dependencies.CONNECTION_ERROR_KEY
import dk.elmelio.kmmshared.foundation.business.action.dependencies.HEADER_COOKIE_KEY
import dk.elmelio.kmmshared.foundation.business.action.dependencies.SERVER_SIDE_CONFLICT_ERROR_KEY
import dk.elmelio.kmmshared.foundation.business.action.dependencies.StoreContext
import dk.elmelio.kmmshared.foundation.business.action.dependencies.UNAUTHORIZED_REQUEST_ERROR_KEY
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureAbstraction
import dk.elmelio.kmmshared.foundation.business.feature.NoParentFeature
import dk.elmelio.kmmshared.foundation.business.usecase.connection.parameter.ServiceParameter
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Connection use case against the app's own backend: sends the language, user agent, session
 * cookies and app token, and turns the backend's error answers into readable messages.
 */
abstract class ElmelioConnectionUseCase(
    feature: BusinessFeatureAbstraction = NoParentFeature(),
    orderInFeature: Int = -1,
    actionName: String = ""
) : ConnectionUseCase(feature, orderInFeature, actionName) {

    companion object {
        /**
         * ignoreUnknownKeys lets response models declare only the fields they read;
         * coerceInputValues turns a null or unknown value for a non-null property with a default
         * into that default.
         */
        fun defaultJsonSerializer() = Json {
            ignoreUnknownKeys = true
            isLenient = true
            coerceInputValues = true
        }

        /** The stored cookies (each "name=value") joined as a Cookie header value. */
        fun prepareCookieStr(storeContext: StoreContext): String =
            store.getSetCookieStore(storeContext).getCookies().joinToString("; ")
    }

    /** The backend's error body, {"message": "..."}. */
    @Serializable
    data class ServerError(val message: String? = null)

    protected val jsonSerializer = defaultJsonSerializer()

    override fun addHeaders() {
        serviceParameters.add(ServiceParameter(ServiceParameter.ServiceParameterType.HEADER, "Accept-Language", localizer.defaultLanguage()))
        serviceParameters.add(ServiceParameter(ServiceParameter.ServiceParameterType.HEADER, "User-Agent", logger.userAgent))
        /**
         * With stored cookies "a=1" and "b=2" the value is "a=1; b=2"; with none it is empty and
         * no cookie parameter is added.
         */
        val cookies = prepareCookieStr(kmmStoreContext())
        if (cookies.isNotEmpty()) {
            serviceParameters.add(ServiceParameter(ServiceParameter.ServiceParameterType.COOKIE, HEADER_COOKIE_KEY, cookies))
        }
        if (isPayloadJson) {
            serviceParameters.add(ServiceParameter(ServiceParameter.ServiceParameterType.HEADER, "Content-Type", "application/json"))
        }
    }

    /** Adds the app token to the payload and sends it as JSON or form encoded, as isPayloadJson says. */
    override fun addPayload(payloadMap: Map<String, String>) {
        // Adding a pair to a map replaces an existing entry, so an apptoken the caller supplied is
        // overwritten by the localizer's value.
        val payload = payloadMap + ("apptoken" to localizer.appTokenValue())
        val body = if (isPayloadJson) {
            // Every value is sent as a JSON string, for example {"n":"5","apptoken":"..."}; the
            // form branch gives n=5&apptoken=... instead.
            JsonObject(payload.mapValues { JsonPrimitive(it.value) }).toString()
        } else {
            payload.entries.joinToString("&") { "${it.key}=${it.value}" }
        }
        serviceParameters.add(ServiceParameter(ServiceParameter.ServiceParameterType.BODY, "", body))
    }

    override fun modifyDatabase(response: String) {
    }

    override fun prepareError(error: String): ConnectionError {
        val message = when {
            error == CONNECTION_ERROR_KEY -> localizer.genericHttpError()
            error == UNAUTHORIZED_REQUEST_ERROR_KEY -> {
                // Skipped when a subclass returns false from wipeWhenUnauthorized, as
                // GetTerminalStateUseCase does.
                if (wipeWhenUnauthorized()) webConnectionService.forceLogout()
                localizer.genericHttpError()
            }
            error == BAD_REQUEST_ERROR_KEY -> error
            else -> try {
                // A conflict error carries its JSON after a "|", so "<key>|{"message":"Busy"}"
                // yields "Busy"; without a "|" the index throws and the catch answers with the
                // generic message.
                val json = if (error.contains(SERVER_SIDE_CONFLICT_ERROR_KEY)) error.split("|")[1] else error
                // A body without a message field decodes to a null message, which is passed on as
                // it is.
                jsonSerializer.decodeFromString(ServerError.serializer(), json).message
            } catch (e: Exception) {
                logException(e)
                localizer.genericHttpError()
            }
        }
        return ConnectionError(message)
    }

    override fun logException(e: Exception) {
        super.logException(e)
        logger.recordException(e)
    }
}
