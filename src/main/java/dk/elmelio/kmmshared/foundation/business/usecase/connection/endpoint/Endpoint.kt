package dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint

/**
 * The url builder is kept as given, so appending to it later changes what getUrlStr returns.
 */
abstract class Endpoint(val url: StringBuilder, private val method: RequestMethod) {
    /**
     * default to application json for request
     */
    var acceptsJSONPayload: Boolean = true

    /**
     * when decoding if you want to have a map back or list?
     */
    var deliverResponseAsDictionary: Boolean = false

    /**
     * Allotted time for the request in milliseconds. Default is 10000 which actually means 10 sec
     */
    var timeOutInMilliSeconds = 10000
        protected set

    /**
     * whether we unauthorize when getting an error about invalid credentials
     */
    var wipeWhenUnauthorized: Boolean = true

    /**
     * Builds a new string from the builder on each call.
     */
    fun getUrlStr(): String {
        return url.toString()
    }

    fun getMethod(): RequestMethod {
        return method
    }
}
