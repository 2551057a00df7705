package com.obvovik.customer.exts

import android.content.Context
import android.os.Build
import android.text.util.Linkify
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import com.google.android.material.snackbar.Snackbar
import com.obvovik.customer.R
import com.obvovik.customer.util.SafeClickListener

/**
 * Extension to disable webview content and file access.
 */
fun WebView.applyCustomSettings() {
    settings.apply {
        // Content and file URLs are blocked, while JavaScript, DOM storage and new windows stay
        // on.
        allowContentAccess = false
        allowFileAccess = false
        domStorageEnabled = true
        javaScriptEnabled = true
        setSupportMultipleWindows(true)
        displayZoomControls = false
        // Pinch zoom works, but the on-screen zoom buttons are hidden.
        builtInZoomControls = true
        setSupportZoom(true)
        // Replaces the whole default user agent, so pages see only this fixed string.
        userAgentString = "TH_Mobile_Application"
    }
}

/**
 * Disable a view
 */
private fun View.disable() {
    // Only dims the view and ignores clicks. isEnabled is left unchanged.
    alpha = 0.5f
    isClickable = false
}

/**
 * Enable a view
 */
private fun View.enable() {
    alpha = 1f
    isClickable = true
}

fun Toolbar.enableToolbarTextAutoSize() {
    // Auto-size text needs API 26. On older devices the title keeps its fixed size.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

        for (view: View in children) {
            if (view is TextView) {
                // Horizontal scrolling gives unbounded width, and the text would never shrink.
                view.setHorizontallyScrolling(false)

                view.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM)
            }
        }
    }
}

fun View.hideSoftKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Flags 0 hide the keyboard however it was shown.
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun View.setInvisible() {
    this.visibility = View.INVISIBLE
}

/**
 * Set an on clicker listener with debouncing to avoid double clicking
 */
fun View.setSafeClickListener(interval: Int = 1000, onSafeClick: (View) -> Unit) {
    setOnClickListener(SafeClickListener(interval) { onSafeClick(it) })
}

/**
 * Set the enabled state of a view
 */
fun View.setViewEnabled(enabled: Boolean) {
    if (enabled) this.enable() else this.disable()
}

/**
 * Visibility function specific for boolean values
 * @param isVisible [Boolean] indicating whether the view is visible, or gone.
 */
fun View.setVisible(isVisible: Boolean) {
    // Uses GONE so the view frees its layout space. setInvisible keeps the space.
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun View.showSnackbar(
    messageText: Int,
    displayDuration: Int = Snackbar.LENGTH_INDEFINITE,
    actionText: Int? = null,
    action: () -> Unit = {}
): Snackbar {
    val message = context.getString(messageText)
    // messageText is a string resource id. It is resolved here and passed to the String overload.
    return showSnackbar(message, displayDuration, actionText, action)
}

fun View.showSoftKeyboard() {
    // Focus comes first because the keyboard only attaches to the focused view.
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, 0)
}

/**
 * Extension to build and show a snackbar
 * @param messageText [String] message to show
 * @param displayDuration [Int] duration to show the snackbar
 * @param actionText [Int][String] to be displayed as the action (Optional) - defaults to null
 * @param action [String][Int] Action to be taken on button tap (Optional) - defaults to {}
 * @return [Snackbar]
 */
fun View.showSnackbar(
    messageText: String,
    displayDuration: Int = Snackbar.LENGTH_INDEFINITE,
    actionText: Int? = null,
    action: () -> Unit = {}
): Snackbar {
    // By default the duration is indefinite, so the snackbar stays until dismissed or replaced.
    val snackbar = Snackbar.make(this, messageText, displayDuration)
    with(snackbar) {
            setTextColor(resources.getColor(R.color.white, null))
            setActionTextColor(resources.getColor(R.color.toronto_hydro_gold, null))
        }

    // Without actionText there is no button and action is never called.
    if (actionText != null) snackbar.setAction(actionText) { action() }

    val snackBarText = snackbar.view.findViewById<TextView>(R.id.snackbar_text)
    // If the text view is not found, the link styling is skipped.
    snackBarText?.apply {
        setLinkTextColor(context.getColor(R.color.white))
        maxLines = 5
        // Phone numbers in the message become tappable links shown in white.
        Linkify.addLinks(snackBarText, Linkify.PHONE_NUMBERS)
        linksClickable = true
    }

    snackbar.show()

    return snackbar
}
