// Stand-in for Firebase Remote Config (needs Google's servers): handle to unregister a
// ConfigUpdateListener.
package com.google.firebase.remoteconfig

fun interface ConfigUpdateListenerRegistration {
    fun remove()
}
