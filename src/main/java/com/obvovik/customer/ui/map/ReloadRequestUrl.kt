package com.obvovik.customer.ui.map

import android.webkit.WebResourceRequest

/*
    Loads the URL of the failed request again
 */

class ReloadRequestUrl(
    private val fragment: MapFragment,
    private val request: WebResourceRequest?
) : () -> Unit {
    override fun invoke() {
        // Retries the URL of the captured request, not the page's current URL.
        fragment.loadUrl(request?.url.toString())
    }
}
