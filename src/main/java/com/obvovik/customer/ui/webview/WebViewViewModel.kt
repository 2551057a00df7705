/*
 * Holds WebView screen state as LiveData and caches session cookie strings per initialPath
 * resource id for the ViewModel's lifetime.
 */
package com.obvovik.customer.ui.webview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class WebViewViewModel() : ViewModel() {

    /**
     * Hold session cookies for different url paths
     */
    private val sessionCookies = mutableMapOf<Int, String>()

    fun cacheSessionCookies(initialPath: Int, cookies: String) {
        sessionCookies[initialPath] = cookies
    }

    fun getSessionCookiesForWebView(initialPath: Int): String {
        // A path with nothing cached gives an empty string rather than null.
        return sessionCookies[initialPath] ?: ""
    }

    val loading = MutableLiveData(false)
    val currentUrl = MutableLiveData("")
    val showBlankOverlay = MutableLiveData(true)
    val sessionCookiesLiveData = MutableLiveData("")
    val initialUrl = MutableLiveData("")

    fun onProgressChanged(newProgress: Int) {
        // Only progress from 1 to 99 counts as loading; e.g. 57 sets true, while 0 or 100 sets
        // false.
        if (newProgress < 100 && newProgress >= 1) {
            loading.value = true
        } else {
            loading.value = false
        }
    }
}
