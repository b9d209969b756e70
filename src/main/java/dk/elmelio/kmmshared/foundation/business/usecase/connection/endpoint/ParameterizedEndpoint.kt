package dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint

/**
 * use as superclass to add an extra parameter at the end of the url. The parameter
 * can be any object which supports toString.
 */
abstract class ParameterizedEndpoint(url: StringBuilder, method: RequestMethod, param: Any?) : Endpoint(url.append('/').append(param), method) {
    /**
     * Drops everything after the last '/', keeping the trailing slash, e.g. "a/b/7" gives "a/b/".
     * A null parameter was appended as "null" and is dropped the same way.
     */
    fun urlWithoutParameter(): String {
        val urlStr = url.toString()
        val split = urlStr.split("/")
        val toInclude = StringBuilder()
        for (i in 0 until split.size - 1) {
            toInclude.append(split[i]).append("/")
        }
        return toInclude.toString()
    }
}
