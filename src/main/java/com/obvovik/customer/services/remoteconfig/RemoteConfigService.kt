/*
 * Wraps Firebase Remote Config for app settings and web paths. initialize sets a 12-hour minimum
 * fetch interval and bundled XML defaults, fetches and activates once, and then activates
 * real-time updates as they arrive. String getters fall back to string resources when the remote
 * value is empty. List getters decode JSON and return an empty list on any error.
 * refreshConfigsIfNeeded uses the stale flag set by PushNotificationService to skip the fetch
 * cache, and clears the flag after activation.
 */
package com.obvovik.customer.services.remoteconfig

import android.content.Context
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.obvovik.customer.R
import com.obvovik.customer.modules.PreferenceManager
import kotlinx.serialization.json.Json
import org.koin.core.component.KoinComponent
import timber.log.Timber

class RemoteConfigService(
    private val context: Context,
    private val json: Json,
    private val preferenceManager: PreferenceManager,
    val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig
) : KoinComponent {
    companion object {
        private const val LATEST_APP_VERSION = "latest_app_version"
        private const val DEPRECATED_APP_VERSION = "deprecated_app_version"
        private const val APP_STORE_URL = "app_store_url"
        private const val OUTAGES_TAB_PATH_KEY = "outages_tab_path"
        private const val LOGOUT_PATH_KEY = "logout_path"
        private const val LOGIN_PATH_KEY = "login_path"
        private const val REPORT_AN_OUTAGE_ROOT_PATH_KEY = "report_an_outage_root_path"
        private const val REPORT_OUTAGE_SUCCESS_PATHS_KEY = "report_an_outage_success_paths"
        private const val TRANSLATE_URLS_KEY = "translate_urls"
        private const val EXTERNAL_LAUNCH_PATHS_KEY = "external_launch_paths"

        /**
         * 12 h × 60 min × 60 s = 43200 s.
         */
        private const val DEFAULT_FETCH_INTERVAL_SECONDS: Long = 43200 // 12 hours
    }

    /**
     * An empty string from Remote Config falls back to the bundled resource, so a blank remote
     * value can never override it.
     */
    fun getAppStoreLink(): String {
        var value = remoteConfig.getString(APP_STORE_URL)
        if (value.isEmpty()) {
            value = context.getString(R.string.app_store_url)
        }
        return value
    }

    /**
     * This uses the same empty-value fallback as getAppStoreLink, as do the other single-string
     * getters below.
     */
    fun getDeprecatedAppVersion(): String {
        var value = remoteConfig.getString(DEPRECATED_APP_VERSION)
        if (value.isEmpty()) {
            value = context.getString(R.string.deprecated_app_version)
        }
        return value
    }

    /**
     * The target type, List<String>, is inferred from the return type. Anything that is not a JSON
     * array of strings, including an empty value, is logged and yields an empty list.
     */
    fun getExternalLaunchPaths(): List<String> {
        val jsonString = remoteConfig.getString(EXTERNAL_LAUNCH_PATHS_KEY)
        return try {
            json.decodeFromString(jsonString)
        } catch (e: Exception) {
            Timber.e("Failed to parse $EXTERNAL_LAUNCH_PATHS_KEY remote config", e)
            listOf()
        }
    }

    /**
     * This parses the same way as getExternalLaunchPaths: an invalid value gives an empty list,
     * not an exception.
     */
    fun getHostsToTranslate(): List<String> {
        val jsonString = remoteConfig.getString(TRANSLATE_URLS_KEY)
        return try {
            json.decodeFromString(jsonString)
        } catch (e: Exception) {
            Timber.e("Failed to parse $TRANSLATE_URLS_KEY remote config", e)
            listOf()
        }

    }

    fun getLatestAppVersion(): String {
        var value = remoteConfig.getString(LATEST_APP_VERSION)
        if (value.isEmpty()) {
            value = context.getString(R.string.latest_app_version)
        }
        return value
    }

    fun getLoginPath(): String {
        var value = remoteConfig.getString(LOGIN_PATH_KEY)
        if (value.isEmpty()) {
            value = context.getString(R.string.account_login_path)
        }
        return value
    }

    fun getLogoutPath(): String {
        var value = remoteConfig.getString(LOGOUT_PATH_KEY)
        if (value.isEmpty()) {
            value = context.getString(R.string.account_logout_path)
        }
        return value
    }

    fun getOutagesTabPath(): String {
        var value = remoteConfig.getString(OUTAGES_TAB_PATH_KEY)
        if (value.isEmpty()) {
            value = context.getString(R.string.switch_to_outages_tab_path)
        }
        return value
    }

    fun getReportAnOutageRootPath(): String {
        var value = remoteConfig.getString(REPORT_AN_OUTAGE_ROOT_PATH_KEY)
        if (value.isEmpty()) {
            value = context.getString(R.string.report_an_outage_path)
        }
        return value
    }

    /**
     * A malformed value means no paths are recognised, because the empty list is returned.
     */
    fun getReportAnOutageSuccessPaths(): List<String> {
        val jsonString = remoteConfig.getString(REPORT_OUTAGE_SUCCESS_PATHS_KEY)
        return try {
            json.decodeFromString(jsonString)
        } catch (e: Exception) {
            Timber.e("Failed to parse $REPORT_OUTAGE_SUCCESS_PATHS_KEY remote config", e)
            listOf()
        }
    }

    fun initialize() {
        // The flag is reset first, so it reads true only after this run's fetchAndActivate
        // succeeds.
        preferenceManager.putBoolean(PreferenceManager.REMOTE_CONFIG_RECEIVED, false)
        // The settings and defaults tasks are not awaited; fetchAndActivate is started straight
        // after them.
        remoteConfig.setConfigSettingsAsync(
            remoteConfigSettings {
                minimumFetchIntervalInSeconds = DEFAULT_FETCH_INTERVAL_SECONDS
            }
        )
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // Within 12 hours of the last successful fetch, this serves cached values instead of
        // hitting the network.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // The Boolean result is only logged; the received flag is set whether or not
                    // any values changed.
                    val updated = task.result
                    Timber.d("Remote config values updated: $updated")
                    preferenceManager.putBoolean(PreferenceManager.REMOTE_CONFIG_RECEIVED, true)
                } else {
                    Timber.e("Remote config update failed, using defaults!")
                }
            }
        // Real-time updates are activated straight away, so the getters return the new values on
        // their next call.
        remoteConfig.addOnConfigUpdateListener(object : ConfigUpdateListener {
            override fun onUpdate(configUpdate: ConfigUpdate) {
                Timber.d("Updated keys: ${configUpdate.updatedKeys}")
                remoteConfig.activate()
            }

            override fun onError(error: FirebaseRemoteConfigException) {
                // Errors are only logged; the values already active stay in use.
                Timber.d("Config update error with code: ${error.code}")
            }
        })
    }

    fun refreshConfigsIfNeeded() {
        // When the stale flag is set, the interval is 0 and a network fetch is forced. When it is
        // clear, the interval is 43200, so a fetch 3 hours after the last one returns cached data.
        val fetchIntervalSeconds =
            if (preferenceManager.getBoolean(PreferenceManager.CONFIG_STALE_KEY, false)) {
                0L
            } else {
                DEFAULT_FETCH_INTERVAL_SECONDS
            }
        remoteConfig.fetch(fetchIntervalSeconds)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val updated = task.result
                    Timber.d("Remote config values fetched: $updated")
                    // fetch only downloads values; they stay invisible to the getters until
                    // activate succeeds.
                    remoteConfig.activate()
                        .addOnSuccessListener {
                            Timber.d("Remote config values activated: $it")
                            // Cleared once activation succeeds. A failed fetch or activation never
                            // reaches here, so the next refresh still bypasses the cache.
                            preferenceManager.putBoolean(PreferenceManager.CONFIG_STALE_KEY, false)
                        }
                } else {
                    Timber.e("Remote config refresh failed!")
                }
            }
    }
}
