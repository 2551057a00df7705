// Stand-in for Firebase Cloud Messaging (needs Google's servers): a topic subscription is a call to
// Google's servers, so this one checks the topic name, logs
// "Subscribed to topic <topic>" (tag "FirebaseMessaging") and completes the task.
package com.google.firebase.messaging

import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

class FirebaseMessaging private constructor() {

    fun subscribeToTopic(topic: String): Task<Void?> {
        val source = TaskCompletionSource<Void?>()
        if (TOPIC_NAME.matches(topic)) {
            Log.i(TAG, "Subscribed to topic $topic")
            source.setResult(null)
        } else {
            source.setException(IllegalArgumentException("Invalid topic name: $topic"))
        }
        return source.task
    }

    companion object {
        private const val TAG = "FirebaseMessaging"
        private val TOPIC_NAME = Regex("[a-zA-Z0-9-_.~%]{1,900}")
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
