/*
 * Records exceptions and events and writes tagged log lines; tags default to empty, and logError
 * can be called with no arguments.
 */
package dk.elmelio.kmmshared.foundation.business.action.dependencies

interface Logger {
    val userAgent: String
    fun recordException(e: Throwable)
    fun recordEvent(e: String)
    fun logWarning(tag: String = "", message: String)
    fun logInfo(tag: String = "", message: String)
    fun logError(tag: String = "", message: String = "", e: Throwable? = null)
}
