// Stand-in for Firebase Crashlytics (needs Google's servers): the real one keeps log lines and
// non-fatal reports on the device and sends them only while collection is enabled. This one has
// nowhere to send them, so it writes every entry to android.util.Log (tag "FirebaseCrashlytics")
// and marks whether collection was on.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {
    @Volatile
    private var collectionEnabled = true

    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        collectionEnabled = enabled
        Log.i(TAG, "Collection enabled: $enabled")
    }

    fun log(message: String) {
        Log.i(TAG, "${state()} $message")
    }

    fun recordException(throwable: Throwable) {
        Log.w(TAG, "${state()} Non-fatal exception", throwable)
    }

    private fun state() = if (collectionEnabled) "[collected]" else "[not collected]"

    companion object {
        private const val TAG = "FirebaseCrashlytics"
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
