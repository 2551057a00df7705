/*
 * Copies text to the system clipboard as plain text and shows a confirmation toast on Android
 * versions below 13.
 */
package com.obvovik.customer.services.clipboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.widget.Toast
import com.obvovik.customer.R

class ClipboardServiceImpl(private val context: Context) : ClipboardService {
    private val clipboardManager: ClipboardManager by lazy {
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }

    override fun clip(label: String, message: String) {
        val clipData = ClipData.newPlainText(label, message)

        clipboardManager.setPrimaryClip(clipData)

        // From Android 13 the system shows its own copy confirmation, so a toast would duplicate
        // it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            Toast.makeText(context, context.getString(R.string.copied_to_clipboard), Toast.LENGTH_SHORT).show()
        }
    }
}
