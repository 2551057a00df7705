package com.obvovik.customer.services

import ac.c_2
import ac.z_2
import android.content.Context
import java.util.concurrent.TimeUnit
import uc.a_2

/**
 * Supplies the HTTP client with a disk cache and a 30-second timeout.
 */
object HttpClientFactory : a_2 {
    private const val TIMEOUT_IN_SECONDS = 30L
    /**
     * 100 MiB: 100 * 1024 * 1024 = 104,857,600 bytes.
     */
    private const val cacheSize = 100 * 1024 * 1024L

    fun getClient(): z_2 {
        val context = getKoin().d().c().e<Context>(Context::class, null, null)

        // Client with a disk cache in the app cache directory and a 30-second timeout
        return z_2.a_2()
            .b(c_2(context.getCacheDir(), cacheSize))
            .I(TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
            .a()
    }

    override fun getKoin() = a_2.a_3.a(this)
}
