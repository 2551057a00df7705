package com.obvovik.customer.modules

import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * Convenience class to reduce clutter in repeated calls to SharedPreferences
 */
class PreferenceManager(private val preferences: SharedPreferences) {
    /**
     * Stored data is keyed by these literal strings; changing one leaves values saved under the
     * old key unread.
     */
    companion object {
        const val DECLINED_APP_VERSION = "22289F35-038E-42BF-A970-077FD2670C31"

        const val REMOTE_CONFIG_RECEIVED = "D254BFB5-0EDE-4DF2-AA4A-9ABE6993E1DF"

        const val CONFIG_STALE_KEY = "564238D2-96AE-4C32-8554-33A5072419E5"
    }

    /**
     * Get int from preferences
     *
     * @param key: The desired value's key
     * @param defaultValue: Optional default value
     * @return the stored Int or the default value
     */
    fun getInt(key: String, defaultValue: Int = -1): Int = preferences.getInt(key, defaultValue)

    /**
     * Set an int in preferences
     *
     * @param key: The desired value's key
     * @param value: Any Int (nullable)
     */
    fun putInt(key: String, value: Int? = null) = preferences.edit {
        // Null is stored as -1, the same as getInt's default, so a stored null reads back like a
        // missing key.
        putInt(key, value ?: -1)
    }

    /**
     * Get long from preferences
     *
     * @param key: The desired value's key
     * @param defaultValue: Optional default value
     * @return the stored Long or the default value
     */
    fun getLong(key: String, defaultValue: Long = -1L): Long = preferences.getLong(key, defaultValue)

    /**
     * Set a long in preferences
     *
     * @param key: The desired value's key
     * @param value: Any Long (nullable)
     */
    fun putLong(key: String, value: Long? = null) = preferences.edit {
        // Same rule as putInt: null becomes -1L, matching getLong's default.
        putLong(key, value ?: -1L)
    }

    /**
     * Get string from preferences
     *
     * @param key: The desired value's key
     * @return the stored String or the default value
     */
    fun getString(key: String, defaultValue: String = ""): String =
        preferences.getString(key, defaultValue) ?: defaultValue

    fun putString(key: String, value: String? = "") =
        preferences.edit {
            // Unlike the numeric setters, null is passed through, and SharedPreferences then
            // removes the key, so getString returns defaultValue.
            putString(key, value)
        }

    /**
     * Get boolean from preferences
     *
     * @param key: The desired value's key
     * @return the stored boolean or the default value
     */
    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean =
        preferences.getBoolean(key, defaultValue)

    /**
     * This is the only setter that commits synchronously, blocking the caller until the write
     * finishes; the others apply in the background.
     */
    fun putBoolean(key: String, value: Boolean = false) = preferences.edit(commit = true) {
        putBoolean(key, value)
    }

    fun removeKey(key: String) {
        preferences.edit {
            remove(key)
        }
    }

    /**
     * Set a change listener to preferences
     *
     * @param listener the listener
     */
    fun setChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) =
        preferences.registerOnSharedPreferenceChangeListener(listener)

    /**
     * Unregister a change listener from preferences
     *
     * @param listener the listener
     */
    fun unregisterListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) =
        preferences.unregisterOnSharedPreferenceChangeListener(listener)
}
