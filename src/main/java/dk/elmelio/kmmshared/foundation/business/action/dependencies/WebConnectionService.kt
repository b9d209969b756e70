package dk.elmelio.kmmshared.foundation.business.action.dependencies

import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.Endpoint
import dk.elmelio.kmmshared.foundation.business.usecase.connection.parameter.ServiceParameter

interface WebConnectionService {

    /**
     * UTF8 is the only encoding currently offered to encodeURL.
     */
    enum class URLEncodingType {
        UTF8
    }
    // The following method should be used only by the ios implementation for creating a GET/POST.
    // The instantConnect should be invoked once the ios implementation is done
    fun addToConnectionQueue(
        endpoint: Endpoint,
        serviceParameters: List<ServiceParameter>,
        connectionListener: ConnectionListener
    )

    // The following method should be used when an uploader on ios is done with an upload. It will post back to Kotlin
    fun instantConnect(
        endpoint: Endpoint,
        serviceParameters: List<ServiceParameter>,
        connectionListener: ConnectionListener
    )

    // When run on ios, the shouldEncodeQueryParams() will usually be true. When run on android, it will always return false
    fun shouldEncodeQueryParams(): Boolean
    @Deprecated("Once we stop supporting Android 7 and lower we should clean up this method")
    fun shouldEncodeConstructionParameter(): Boolean
    /**
     * Queues a request carrying only a listener, with no endpoint or parameters.
     */
    fun addDummyToConnectionQueue(connectionListener: ConnectionListener)
    /**
     * Declared to throw so callers on other platforms can handle a value that cannot be encoded.
     */
    @Throws(RuntimeException::class)
    fun encodeURL(value: String, urlEncodingType: URLEncodingType): String

    /**
     * Part of the connection contract, so the connection layer can end the session itself.
     */
    fun forceLogout()
}
