// Stand-in for com.google.android.libraries.places.api.Places (Google Places SDK, needs Google's
// servers): the SDK's switch on/off, and the factory of the stand-in client.
package com.google.android.libraries.places.api

import android.content.Context
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.libraries.places.api.net.StandInPlacesClient

object Places {
    @Volatile
    private var apiKey: String? = null

    @JvmStatic
    fun initialize(context: Context, apiKey: String) {
        require(apiKey.isNotEmpty()) { "API Key must not be null or empty" }
        this.apiKey = apiKey
    }

    @JvmStatic
    fun isInitialized(): Boolean = apiKey != null

    @JvmStatic
    fun deinitialize() {
        apiKey = null
    }

    /** The client answers from the stand-in's own address list; its calls fail while not initialized. */
    @JvmStatic
    fun createClient(context: Context): PlacesClient = StandInPlacesClient()
}
