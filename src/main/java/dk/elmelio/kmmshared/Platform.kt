/*
 * Platform contract with a factory that always returns the Android implementation.
 */
package dk.elmelio.kmmshared

interface Platform {
    val name: String
    fun supportsInstantDateTime(): Boolean
}

fun getPlatform(): Platform = AndroidPlatform()
