/*
 * Sets a text view's color from a color resource id, and resetTextColor applies dark gray.
 */
package com.obvovik.customer.exts

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.obvovik.customer.R

inline fun TextView.resetTextColor() = setTextColor(ContextCompat.getColor(context, R.color.dark_gray))

inline fun TextView.tint(color: Int) = setTextColor(ContextCompat.getColor(context, color))
