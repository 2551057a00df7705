package com.obvovik.customer.ui.map

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

/*
    Consumer to log errors from the location permission request
 */

object LocationPermissionErrorLogger : Consumer<Throwable> {
    /**
     * Only logs; the error is swallowed and no UI feedback follows.
     */
    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}
