/*
 * A retry action that loads the stored request's URL string again through the fragment's loadUrl.
 */
package com.obvovik.customer.ui.map

import android.webkit.WebResourceRequest

class ReloadRequestUrlAgain(
    private val fragment: MapFragment,
    private val request: WebResourceRequest?
): () -> Unit {
    override fun invoke() {
        fragment.loadUrl(request?.url.toString())
    }
}
