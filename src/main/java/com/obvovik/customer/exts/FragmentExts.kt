/*
 * Asks the user to confirm leaving the app in a Material dialog, and opens the URL with an
 * ACTION_VIEW intent only on confirm; cancel just closes the dialog.
 */
package com.obvovik.customer.exts

import android.content.Intent
import android.net.Uri

import androidx.fragment.app.Fragment

import com.obvovik.customer.R

fun Fragment.openUrlInExternalBrowser(url: String) {
  requireContext().showMaterialDialog(
    title = getString(R.string.leaving_app_title),
    message = getString(R.string.leaving_app_message),
    btnPositive = getString(R.string.confirm),
    positiveButtonCallback = {
      startActivity(
        Intent(Intent.ACTION_VIEW, Uri.parse(url))
      )
    },
    btnNegative = getString(R.string.cancel)
  )
}
