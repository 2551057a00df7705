/*
 * Contract for copying a labelled plain-text message to the clipboard.
 */
package com.obvovik.customer.services.clipboard

interface ClipboardService {
    fun clip(label: String, message: String)
}
