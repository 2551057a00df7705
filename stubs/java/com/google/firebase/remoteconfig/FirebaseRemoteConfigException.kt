// Stand-in for Firebase Remote Config (needs Google's servers): a failed fetch or update.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigException(
    message: String,
    val code: Code = Code.UNKNOWN,
    cause: Throwable? = null
) : Exception(message, cause) {

    enum class Code {
        UNKNOWN
    }
}
