/*
 * Builds a greeting string naming the platform that getPlatform returns.
 */
package dk.elmelio.kmmshared

class Greeting {
    private val platform = getPlatform()

    fun greeting(): String {
        return "Hello, ${platform.name}!"
    }
}
