// Stand-in for Firebase Remote Config (needs Google's servers): defaults come from an XML resource,
// values are fetched from the local stand-in server (GET <base>/remote-config, a flat JSON object of
// strings; <base> is the system property "stubs.server", else http://127.0.0.1:8765) and become
// visible to getString() only after activate(). Work runs on one background thread; the returned
// Tasks complete there and call their listeners on the main thread. State is kept in memory, one
// instance per Application.
package com.google.firebase.remoteconfig

import android.content.Context
import android.os.SystemClock
import androidx.annotation.XmlRes
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executors
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig private constructor(private val context: Context) {
    // Written only on the executor; read by getString() from any thread.
    @Volatile private var settings = FirebaseRemoteConfigSettings.Builder().build()
    @Volatile private var defaults = emptyMap<String, String>()
    @Volatile private var active = emptyMap<String, String>()
    private var fetched: Map<String, String>? = null // fetched and not yet activated
    private var lastFetchAt: Long? = null // SystemClock.elapsedRealtime() of the last good fetch
    private val updateListeners = CopyOnWriteArraySet<ConfigUpdateListener>()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> = runAsync {
        this.settings = settings
        null
    }

    /** Replaces the defaults with the `<defaultsMap><entry><key/><value/></entry>…` resource. */
    fun setDefaultsAsync(@XmlRes resourceId: Int): Task<Void?> = runAsync {
        defaults = parseDefaults(resourceId)
        null
    }

    /** Fetches (honouring the settings' minimum interval), then activates; true if newly activated. */
    fun fetchAndActivate(): Task<Boolean> = runAsync {
        fetchNow(settings.minimumFetchIntervalInSeconds)
        activateNow()
    }

    /** Fetches unless the last good fetch is younger than the interval (0 always fetches). */
    fun fetch(minimumFetchIntervalInSeconds: Long): Task<Void?> = runAsync {
        fetchNow(minimumFetchIntervalInSeconds)
        null
    }

    /** Makes the last fetched values visible; true if there were fetched values not yet active. */
    fun activate(): Task<Boolean> = runAsync { activateNow() }

    /** Real-time updates need Google's servers: the listener is kept but never called here. */
    fun addOnConfigUpdateListener(listener: ConfigUpdateListener): ConfigUpdateListenerRegistration {
        updateListeners.add(listener)
        return ConfigUpdateListenerRegistration { updateListeners.remove(listener) }
    }

    /** The active fetched value, else the default, else "". */
    fun getString(key: String): String = active[key] ?: defaults[key] ?: ""

    private fun fetchNow(minimumFetchIntervalInSeconds: Long) {
        val now = SystemClock.elapsedRealtime()
        val last = lastFetchAt
        // A clock that went back (a new process or test) counts as outside the interval.
        if (last != null && now - last in 0 until minimumFetchIntervalInSeconds * 1000) return
        fetched = download()
        lastFetchAt = now
    }

    private fun activateNow(): Boolean {
        val values = fetched ?: return false
        active = values
        fetched = null
        return true
    }

    private fun download(): Map<String, String> {
        val base = System.getProperty("stubs.server") ?: "http://127.0.0.1:8765"
        try {
            val connection = URL("$base/remote-config").openConnection() as HttpURLConnection
            try {
                connection.connectTimeout = TIMEOUT_MILLIS
                connection.readTimeout = TIMEOUT_MILLIS
                val status = connection.responseCode
                if (status != HttpURLConnection.HTTP_OK) {
                    throw FirebaseRemoteConfigException("Fetch failed with HTTP status $status")
                }
                val json = JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
                return json.keys().asSequence().associateWith { json.getString(it) }
            } finally {
                connection.disconnect()
            }
        } catch (e: FirebaseRemoteConfigException) {
            throw e
        } catch (e: Exception) {
            throw FirebaseRemoteConfigException("Fetch failed: $e", cause = e)
        }
    }

    private fun parseDefaults(@XmlRes resourceId: Int): Map<String, String> {
        val values = mutableMapOf<String, String>()
        context.resources.getXml(resourceId).use { parser ->
            var tag: String? = null
            var key: String? = null
            var value: String? = null
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                when (parser.eventType) {
                    XmlPullParser.START_TAG -> {
                        tag = parser.name
                        if (tag == "value") value = ""
                    }
                    XmlPullParser.TEXT -> when (tag) {
                        "key" -> key = parser.text.trim()
                        "value" -> value = parser.text
                    }
                    XmlPullParser.END_TAG -> {
                        if (parser.name == "entry") {
                            val k = key
                            val v = value
                            if (k != null && v != null) values[k] = v
                            key = null
                            value = null
                        }
                        tag = null
                    }
                }
            }
        }
        return values
    }

    private fun <T> runAsync(work: () -> T): Task<T> {
        val source = TaskCompletionSource<T>()
        executor.execute {
            try {
                source.setResult(work())
            } catch (e: Exception) {
                source.setException(e)
            }
        }
        return source.task
    }

    companion object {
        private const val TIMEOUT_MILLIS = 10_000
        private val executor = Executors.newSingleThreadExecutor { runnable ->
            Thread(runnable, "FirebaseRemoteConfig").apply { isDaemon = true }
        }
        private var instance: FirebaseRemoteConfig? = null

        /** The instance of the running Application (a new Application gets a fresh instance). */
        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseRemoteConfig {
            // No init provider here, so the application is looked up the way the framework keeps it.
            val application = Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication").invoke(null) as Context?
                ?: throw IllegalStateException("No Application is running")
            return instance?.takeIf { it.context === application }
                ?: FirebaseRemoteConfig(application).also { instance = it }
        }
    }
}
