package com.obvovik.customer.exts

import io.reactivex.rxjava3.exceptions.CompositeException

/**
 * Unpack composite exceptions from the RxJava library.
 *
 * @return the first exception or the throwable itself
 */
fun Throwable.firstExceptionOfCompositeException(): Throwable {
    if (this is CompositeException) {
        // An empty composite falls through and is returned as it is.
        this.exceptions?.firstOrNull()?.let {
            return it
        }
    }

    return this
}
