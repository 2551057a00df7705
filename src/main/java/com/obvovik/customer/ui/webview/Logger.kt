/*
 * Sends each message to Timber and, while debugAdapter is set, also appends it to that list;
 * errors get an "ERROR: " prefix.
 */
package com.obvovik.customer.ui.webview

import com.obvovik.customer.ui.recyclerview.DebugAdapter
import timber.log.Timber

class Logger{

    var debugAdapter: DebugAdapter? = null

    fun error(text: String) {
        Timber.e(text)
        debugAdapter?.insert("ERROR: $text")
    }

    fun log(text: String) {
        Timber.d(text)
        debugAdapter?.insert(text)
    }

}
