package com.obvovik.customer.exts

import android.text.Editable
import java.util.Locale

fun String.capitalizeFirstLetter(): String {
    var ret = this
    if (this.isNotEmpty()) {
        // Only a lowercase first character is title-cased, using the default locale. The rest is
        // kept, so "hello World" gives "Hello World".
        ret =
            this[0].let {
                (if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()).plus(
                    this.substring(1)
                )
            }
    }
    return ret
}

/**
 * Removes '/web/guest' from microsite urls.
 */
fun String.cleanMicrositeUrl(): String {
    return this.replace("/web/guest", "", ignoreCase = true)
}

/**
 * Provides currency string without commas
 */
fun String.removeCommas(): String {
    return this.replace(",", "")
}

/**
 * Remove spaces from string
 */
fun String.removeSpaces(): String {
    // \s also matches tabs and line breaks.
    return this.replace("\\s".toRegex(), "")
}

fun String.toEditable(): Editable =
    Editable.Factory.getInstance().newEditable(this)

/**
 * Formats a string into semantic versioning scheme e.g. 1.0.0
 */
fun String.toSemver(): String {
    val split = split(".")
    // Pads with "0" up to three parts, e.g. "2.1" gives "2.1.0"; longer versions stay as they are.
    return (split + List((3 - split.size).coerceAtLeast(0)) { "0" }).joinToString(separator = ".")
}
