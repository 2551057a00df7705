/*
 * Builds typed Retrofit service proxies that share one OkHttpClient and one Json instance. Both
 * are fetched from Koin on first use. Responses come back as RxJava 3 types, and bodies are
 * decoded as JSON, so Koin must be started before createInstance is first called.
 */
package com.obvovik.customer.services

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.serialization.json.Json
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.koin.core.component.KoinComponent
import org.koin.mp.KoinPlatformTools
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

object RetrofitFactory : KoinComponent {
    val contentType: MediaType = "application/json".toMediaType()

    val client: OkHttpClient by lazy(KoinPlatformTools.defaultLazyMode()) {
        getKoin().get<OkHttpClient>()
    }

    val json: Json by lazy(KoinPlatformTools.defaultLazyMode()) {
        getKoin().get<Json>()
    }

    /**
     * Inline and reified so that T::class.java is known at the call site, which is also why client
     * and json have to stay public.
     */
    inline fun <reified T> createInstance(baseUrl: String): T =
        Retrofit.Builder()
            .client(client)
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(json.asConverterFactory(contentType))
            .build()
            .create(T::class.java)
}
