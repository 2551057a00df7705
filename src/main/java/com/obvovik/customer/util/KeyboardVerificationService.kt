package com.obvovik.customer.util

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.obvovik.customer.R

/**
 * A keyboard is supported when the default input method comes with the system, not from an app
 * the user installed.
 */
object KeyboardVerificationService {
    private var dialog: AlertDialog? = null

    fun isKeyboardSupported(activity: Activity): Boolean {
        val inputMethodId = Settings.Secure.getString(
            activity.contentResolver,
            Settings.Secure.DEFAULT_INPUT_METHOD
        ) ?: return true
        val packageName = ComponentName.unflattenFromString(inputMethodId)?.packageName ?: return true
        return try {
            val flags = activity.packageManager.getApplicationInfo(packageName, 0).flags
            flags and (ApplicationInfo.FLAG_SYSTEM or ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Shows one dialog at a time, offering the input-method settings. A dialog left behind by a
     * destroyed activity is no longer attached and does not count.
     */
    fun showUnsupportedKeyboardDialog(activity: Activity) {
        if (dialog?.isShowing == true && dialog?.window?.decorView?.isAttachedToWindow == true) return
        dialog = MaterialAlertDialogBuilder(activity)
            .setTitle(R.string.unsupported_keyboard_title)
            .setMessage(R.string.unsupported_keyboard_message)
            .setCancelable(false)
            .setPositiveButton(R.string.keyboard_settings) { _, _ ->
                activity.startActivity(Intent(Settings.ACTION_INPUT_METHOD_SETTINGS))
            }
            .show()
    }
}
