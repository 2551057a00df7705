/*
 * Turns Firebase Cloud Messaging data messages into remote config refreshes. A message carrying
 * the stale-config key sets a persisted flag. When the app is on screen, it also asks
 * RemoteConfigService to refresh at once. While the flag is set,
 * RemoteConfigService.refreshConfigsIfNeeded fetches with a zero interval. Each newly issued token
 * also resubscribes the device to a fixed topic.
 */
package com.obvovik.customer.services.pushnotification

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.obvovik.customer.modules.PreferenceManager
import com.obvovik.customer.services.remoteconfig.RemoteConfigService
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject

class PushNotificationService: FirebaseMessagingService() {
    companion object {
        private const val PUSH_REMOTE_CONFIG_TOPIC: String = "PUSH_RC"
    }

    private val remoteConfigService: RemoteConfigService by inject()

    private val sharedPreferences: SharedPreferences by inject()

    private val notificationManager: NotificationManager by lazy { getKoin().get<Context>().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager }

    private fun isApplicationForegrounded(): Boolean {
        val appProcessInfo = ActivityManager.RunningAppProcessInfo()
        // getMyMemoryState fills the passed object with the calling process's state. A VISIBLE
        // process counts as foregrounded here, as well as a FOREGROUND one.
        ActivityManager.getMyMemoryState(appProcessInfo)
        return appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND || appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Only the key's presence matters; its value in the message is never read.
        if (remoteMessage.data.containsKey(PreferenceManager.CONFIG_STALE_KEY)) {
            // commit = true writes synchronously, so the flag is stored before the refresh below
            // starts.
            sharedPreferences.edit(commit = true) {
                putBoolean(PreferenceManager.CONFIG_STALE_KEY, true)
            }
            // In the background only the flag is stored, and a later refreshConfigsIfNeeded call
            // picks it up.
            if (isApplicationForegrounded()) {
                remoteConfigService.refreshConfigsIfNeeded()
            }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // This runs on every token rotation, not only on first install.
        FirebaseMessaging.getInstance().subscribeToTopic(PUSH_REMOTE_CONFIG_TOPIC)
    }
}
