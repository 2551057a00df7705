// Stand-in for Firebase Remote Config (needs Google's servers): settings of FirebaseRemoteConfig.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {

    class Builder {
        /** Kotlin: `minimumFetchIntervalInSeconds = 3600`; Java: the chaining setter below. */
        @set:JvmName("minimumFetchIntervalInSeconds")
        var minimumFetchIntervalInSeconds: Long = DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS
            set(value) {
                require(value >= 0) { "Minimum fetch interval must be non-negative: $value" }
                field = value
            }

        fun setMinimumFetchIntervalInSeconds(seconds: Long): Builder = apply {
            minimumFetchIntervalInSeconds = seconds
        }

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }

    companion object {
        /** 12 hours, as in the real library. */
        const val DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS: Long = 43200
    }
}
