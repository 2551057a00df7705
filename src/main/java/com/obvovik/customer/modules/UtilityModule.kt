/*
 * Koin module of app-wide utilities: preferences, a Places client, a JSON parser and a map image
 * cache are singletons, while tokens and loggers are built per injection; it needs a Context
 * already bound in Koin.
 */
package com.obvovik.customer.modules

import android.content.Context

import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.maps.android.data.Renderer
import com.obvovik.customer.ui.webview.Logger

import kotlinx.serialization.json.Json

import org.koin.dsl.module

private const val SHARED_PREF_KEY = "ObvoVikCustomerAppSharedPrefKey"

val utilityModule = module {

    single { Renderer.ImagesCache() }

    single {
        val context = get<Context>()
        context.getSharedPreferences(SHARED_PREF_KEY, Context.MODE_PRIVATE)
    }

    single {
        val context = get<Context>()
        Places.createClient(context)
    }

    // Factory, so every injection gets a new session token.
    factory {
        AutocompleteSessionToken.newInstance()
    }

    single {
        Json {
            // Unknown JSON keys are skipped instead of failing decoding.
            ignoreUnknownKeys = true
        }
    }

    factory {
        Logger()
    }

    single {
        // Reads the same preferences file as the single above, so both see the same stored values.
        PreferenceManager(get<Context>().getSharedPreferences(SHARED_PREF_KEY, Context.MODE_PRIVATE))
    }
}
