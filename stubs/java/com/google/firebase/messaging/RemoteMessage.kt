// Stand-in for Firebase Cloud Messaging (needs Google's servers): a received message, built from
// the extras of the intent that delivered it.
package com.google.firebase.messaging

import android.os.Bundle

class RemoteMessage(bundle: Bundle) {
    /** The message's data payload: the string extras, less the transport's "google."/"gcm." keys. */
    val data: Map<String, String> = bundle.keySet()
        .filterNot { it.startsWith("google.") || it.startsWith("gcm.") }
        .mapNotNull { key -> @Suppress("DEPRECATION") (bundle.get(key) as? String)?.let { key to it } }
        .toMap()
}
