/*
 * Callback for a finished connection, with the body or an error string, the cookies and an
 * optional parsed form.
 */
package dk.elmelio.kmmshared.foundation.business.usecase.connection

interface ConnectionListener {

    fun onResponse(
        response: String?,
        error: String?,
        setCookie: List<String>?,
        responseAsDictionary: Any? = null)

    fun runOnConnectionThread()

    companion object {
        // Key under which mimicErrorResponse places the message in its error JSON.
        const val ERROR_MESSAGE_JSON_KEY = "message"
    }
}
