package dk.elmelio.kmmshared.foundation.business.action.dependencies

/**
 * This interface provides the HTTP API key used for maps.
 */
interface ApiKeyManager {
    /**
     * Platform-specific source of the maps HTTP API key.
     */
    fun getMapHttpApiKey():String
}
