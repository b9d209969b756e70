/*
 * Reads and writes string and long values by key in a private SharedPreferences file opened
 * through the application context. Each put or delete uses its own editor and apply(), so reads
 * see the new value at once while the disk write happens in the background.
 */
package solribex.Elmelio.foundation.android.business.store

import android.content.Context
import dk.elmelio.kmmshared.foundation.business.action.dependencies.UserPreferences
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication

/**
 * UserPreferences kept in the SharedPreferences file of the given name.
 */
class AndroidUserPreferences(name: String) : UserPreferences {
    private val preferences = ElmelioApplication.getInstance().applicationContext
        .getSharedPreferences(name, Context.MODE_PRIVATE)

    override fun getString(key: String, defaultValue: String?): String? = preferences.getString(key, defaultValue)

    override fun putString(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    override fun getLong(key: String, defaultValue: Long): Long = preferences.getLong(key, defaultValue)

    override fun putLong(key: String, value: Long) {
        preferences.edit().putLong(key, value).apply()
    }

    override fun delete(key: String) {
        preferences.edit().remove(key).apply()
    }
}
