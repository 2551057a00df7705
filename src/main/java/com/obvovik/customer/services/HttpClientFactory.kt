package com.obvovik.customer.services

import android.content.Context
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import org.koin.core.component.KoinComponent

/**
 * Supplies the HTTP client with a disk cache and a 30-second timeout.
 */
object HttpClientFactory : KoinComponent {
    private const val TIMEOUT_IN_SECONDS = 30L
    /**
     * 100 MiB: 100 * 1024 * 1024 = 104,857,600 bytes.
     */
    private const val CACHE_SIZE = 100 * 1024 * 1024L

    fun getClient(): OkHttpClient {
        val context = getKoin().get<Context>()

        // Client with a disk cache in the app cache directory and a 30-second timeout
        return OkHttpClient.Builder()
            .cache(Cache(context.cacheDir, CACHE_SIZE))
            .readTimeout(TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
            .build()
    }
}
