/*
 * Feature toggles for root detection and WebView debugging.
 */
package com.obvovik.customer.services.featureflag

interface  FeatureFlagService {
    fun enableRootDetection(): Boolean
    fun enableWebViewDebug(): Boolean
}
