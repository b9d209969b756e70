/*
 * Settings access backed by the platform: getString defaults to null and may return null, while
 * getLong always takes a caller-supplied default.
 */
package dk.elmelio.kmmshared.foundation.business.action.dependencies

/**
 * A named set of small key-value settings kept by the platform (see Store.userPreferences).
 */
interface UserPreferences {
    fun getString(key: String, defaultValue: String? = null): String?
    fun putString(key: String, value: String?)
    fun getLong(key: String, defaultValue: Long): Long
    fun putLong(key: String, value: Long)
    fun delete(key: String)
}
