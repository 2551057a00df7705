/*
 * Registers Koin singletons for an HTTP client and three Retrofit contracts. The outage and
 * construction hosts join UrlService's base environment with a path string resource, while the KML
 * host comes whole from a resource, ignoring UrlService.
 */
package com.obvovik.customer.modules

import android.content.Context
import com.obvovik.customer.R
import com.obvovik.customer.services.HttpClientFactory
import com.obvovik.customer.services.RetrofitFactory
import com.obvovik.customer.services.outage.ConstructionContract
import com.obvovik.customer.services.outage.KmlContract
import com.obvovik.customer.services.outage.OutageContract
import com.obvovik.customer.services.urls.UrlService
import org.koin.dsl.module

val networkingModule = module {
    single {
        HttpClientFactory.getClient()
    }

    single<OutageContract> {
        // Context and UrlService must already be resolvable in the Koin graph, or get() fails when
        // this singleton is first requested.
        val context = get<Context>()
        val host = get<UrlService>().baseEnvironment() +
            context.getString(R.string.outage_map_api_path)
        RetrofitFactory.createInstance<OutageContract>(host)
    }

    single<ConstructionContract> {
        val context = get<Context>()
        val host = get<UrlService>().baseEnvironment() +
            context.getString(R.string.construction_map_api_path)
        RetrofitFactory.createInstance<ConstructionContract>(host)
    }

    single<KmlContract> {
        // No environment prefix is added here.
        val kmlUrl = get<Context>().getString(R.string.kml_api_url)
        RetrofitFactory.createInstance<KmlContract>(kmlUrl)
    }
}
