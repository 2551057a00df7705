/*
 * Supplies each URL by reading a fixed string resource from the given Context. The feature flag
 * service is held but not consulted, so each value depends only on the app's resources.
 */
package com.obvovik.customer.services.urls

import android.content.Context
import com.obvovik.customer.R
import com.obvovik.customer.services.featureflag.FeatureFlagService

class UrlServiceImpl(val featureFlagService: FeatureFlagService, val context: Context) : UrlService {
    override fun baseEnvironment(): String {
        // The value comes from the resource set chosen for the current configuration, so it can
        // differ between build flavours or locales.
        return context.getString(R.string.base_environment_liferay74_url)
    }
    override fun baseMicrosite(): String {
        return context.getString(R.string.microsite_liferay74_base_url)
    }
    override fun kubraOutageLink(): String {
        return context.getString(R.string.kubra_outage_url)
    }
}
