/*
 * Lets page script start printing the WebView's current page by calling printPage.
 */
package com.obvovik.customer.ui.webview

import android.os.Handler
import android.os.Looper
import android.print.PrintAttributes
import android.print.PrintManager
import android.webkit.JavascriptInterface
import android.webkit.WebView

class PrinterJavascriptInterface(private val printManager: PrintManager, private val webView: WebView) {
    
    private fun createWebPrintJob() {
        val mainLooper = Looper.getMainLooper()
        val mainHandler = Handler(mainLooper)
        // JavaScript interface methods run off the main thread, while the WebView must be used on
        // it, so the print job is posted to the main looper.
        mainHandler.post {
            val jobName = webView.title.toString()
            val printAdapter = webView.createPrintDocumentAdapter(jobName)
            printManager.print(jobName, printAdapter, PrintAttributes.Builder().build())
        }
    }

    @JavascriptInterface
    fun printPage() {
        createWebPrintJob()
    }
}
