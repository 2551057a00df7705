/*
 * Registers the service singletons with Koin. Each get() is filled from another definition by its
 * parameter type when the singleton is first requested. The three typed entries are looked up by
 * their interface, not by the implementation class.
 */
package com.obvovik.customer.modules

import com.obvovik.customer.services.clipboard.ClipboardService
import com.obvovik.customer.services.clipboard.ClipboardServiceImpl
import com.obvovik.customer.services.featureflag.FeatureFlagService
import com.obvovik.customer.services.featureflag.FeatureFlagServiceImpl
import com.obvovik.customer.services.outage.OutageService
import com.obvovik.customer.services.remoteconfig.RemoteConfigService
import com.obvovik.customer.services.urls.UrlService
import com.obvovik.customer.services.urls.UrlServiceImpl
import location.LocationTracker
import org.koin.dsl.module

val serviceModule = module {
    single { OutageService(get(), get(), get(), get()) }

    single { RemoteConfigService(get(), get(), get()) }

    single<UrlService> { UrlServiceImpl(get(), get()) }

    single<FeatureFlagService> { FeatureFlagServiceImpl() }

    single<ClipboardService> { ClipboardServiceImpl(get()) }

    single { LocationTracker(get()) }
}
