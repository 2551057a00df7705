/*
 * Runs from the external-URL dialog: if the device is offline it shows a retry snackbar instead of
 * refreshing, otherwise it refreshes all map data right away.
 */
package com.obvovik.customer.ui.map

import com.google.android.material.snackbar.Snackbar
import com.obvovik.customer.R
import com.obvovik.customer.exts.isNetworkAvailable
import com.obvovik.customer.exts.showSnackbar
import com.obvovik.customer.ui.webview.ExternalURLDialog

class ReportOutageAction(
    private val dialog: ExternalURLDialog,
    private val fragment: MapFragment
): () -> Unit {
    override fun invoke() {
        val context = dialog.requireContext()

        if (!context.isNetworkAvailable()) {
            val container = fragment.binding.snackbarContainer

            // The snackbar is stored on the fragment, its retry button runs RefreshAllDataAction,
            // and the message includes a fixed error code.
            fragment.snackbarError =
                container.showSnackbar(
                    context.getString(R.string.device_offline_error_message, "CS102"),
                    actionText = R.string.retry_cta,
                    action = RefreshAllDataAction(fragment)
                ).also {
                    it.animationMode = Snackbar.ANIMATION_MODE_FADE
                }
            return
        }

        fragment.refreshAllData()
    }
}
