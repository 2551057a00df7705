/*
 * A retry action that loads the given request's URL again through the fragment's loadUrl.
 */
package com.obvovik.customer.ui.map

import android.webkit.WebResourceRequest

class ReloadHttpErrorUrl(
    private val fragment: MapFragment,
    private val request: WebResourceRequest
): () -> Unit {
    override fun invoke() {
        fragment.loadUrl(request.url.toString())
    }
}
