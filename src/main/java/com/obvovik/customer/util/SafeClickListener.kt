package com.obvovik.customer.util

import android.os.SystemClock
import android.view.View

/**
 * Passes a click on only when interval milliseconds have gone by since the last one it passed.
 */
class SafeClickListener(
    private val interval: Int,
    private val onSafeClick: (View) -> Unit
) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < interval) return
        lastClickTime = now
        onSafeClick(v)
    }
}
