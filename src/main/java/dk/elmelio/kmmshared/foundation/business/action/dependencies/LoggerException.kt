/*
 * Open exception type mirroring the four standard Exception constructors, so subclasses can pass a
 * message, a cause or both.
 */
package dk.elmelio.kmmshared.foundation.business.action.dependencies

open class LoggerException: Exception {
    constructor(): super()
    constructor(message: String): super(message)
    constructor(cause: Throwable): super(cause)
    constructor(message: String, cause: Throwable) : super(message, cause)

}
