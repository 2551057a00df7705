/*
 * Drives PushNotificationService by starting it with Firebase messaging intents, then checks the
 * effect on remote config and stored preferences. The config tests launch the app and wait until
 * the first fetch is recorded. They then change what StubServer returns, so a refresh can be told
 * apart from the value already active. Foreground or background is set through the shadowed
 * ActivityManager's process list.
 */
package com.obvovik.customer.services.pushnotification

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.content.Intent
import android.os.Process
import com.obvovik.customer.AppRule
import com.obvovik.customer.appContext
import com.obvovik.customer.idleUntil
import com.obvovik.customer.launchApp
import com.obvovik.customer.modules.PreferenceManager
import com.obvovik.customer.services.remoteconfig.RemoteConfigService
import com.obvovik.customer.services.remoteconfig.serveRemoteConfig
import com.obvovik.customer.services.remoteconfig.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class PushNotificationServiceTest {
    @get:Rule
    val app = AppRule()

    /**
     * These are getters, not stored values: each access resolves the instance from Koin's global
     * context at that moment.
     */
    private val service get() = GlobalContext.get().get<RemoteConfigService>()
    private val preferences get() = GlobalContext.get().get<PreferenceManager>()

    private fun deliver(action: String, vararg extras: Pair<String, String>) {
        val intent = Intent(appContext, PushNotificationService::class.java).setAction(action)
        extras.forEach { (key, value) -> intent.putExtra(key, value) }
        // create() runs onCreate before startCommand delivers the intent with flags 0 and start id
        // 1, so each call handles exactly one message.
        Robolectric.buildService(PushNotificationService::class.java, intent).create().startCommand(0, 1)
    }

    private fun deliverStaleConfigMessage() =
        deliver("com.google.firebase.MESSAGING_EVENT", PreferenceManager.CONFIG_STALE_KEY to "true")

    private fun startAppWithNewerConfigOnTheServer() {
        launchApp()
        // Waiting for the received flag means the launch values are active before the server
        // answer is changed to 6.0.0.
        idleUntil { preferences.getBoolean(PreferenceManager.REMOTE_CONFIG_RECEIVED) }
        serveRemoteConfig("latest_app_version" to "6.0.0")
    }

    @Test
    fun aStaleConfigMessageInTheForegroundRefreshesAtOnce() {
        startAppWithNewerConfigOnTheServer()

        deliverStaleConfigMessage()

        idleUntil { service.getLatestAppVersion() == "6.0.0" }
        // Besides bringing in the new value, the refresh also clears the stale flag.
        idleUntil { !preferences.getBoolean(PreferenceManager.CONFIG_STALE_KEY) }
    }

    @Test
    fun inTheBackgroundTheMessageOnlyMarksTheConfigStale() {
        startAppWithNewerConfigOnTheServer()
        shadowOf(appContext.getSystemService(ActivityManager::class.java)).setProcesses(listOf(
            RunningAppProcessInfo().apply {
                pid = Process.myPid()
                // IMPORTANCE_CACHED for this process's pid makes the app look as if it is not in
                // the foreground.
                importance = RunningAppProcessInfo.IMPORTANCE_CACHED
            }
        ))

        // An unrelated message is delivered before the stale one; the assertions below hold after
        // both.
        deliver("com.google.firebase.MESSAGING_EVENT", "other" to "x")
        deliverStaleConfigMessage()
        service.settle()

        assertTrue(preferences.getBoolean(PreferenceManager.CONFIG_STALE_KEY))
        // 2.1.0 is the value from the launch fetch, so no refresh happened even though 6.0.0 is
        // now served.
        assertEquals("2.1.0", service.getLatestAppVersion())
    }

    @Test
    fun aNewTokenSubscribesToTheConfigTopic() {
        deliver("com.google.firebase.messaging.NEW_TOKEN", "token" to "new-token")

        // The subscription is observed only as a log line under the FirebaseMessaging tag.
        assertTrue(ShadowLog.getLogsForTag("FirebaseMessaging").any { it.msg == "Subscribed to topic PUSH_RC" })
    }
}
