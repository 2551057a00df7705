/*
 * Answers each flag from BuildConfig, so the values are fixed per build and never change at
 * runtime.
 */
package com.obvovik.customer.services.featureflag

import com.obvovik.customer.BuildConfig

class FeatureFlagServiceImpl : FeatureFlagService {
    override fun enableRootDetection(): Boolean {
        return BuildConfig.ENABLE_ROOT_DETECTION
    }

    override fun enableWebViewDebug(): Boolean {
        return BuildConfig.ENABLE_WEBVIEW_DEBUG
    }
}
