/*
 * Sets an ImageView color filter: tint resolves a color resource with the default SRC_ATOP mode,
 * while tintColorInt takes a color int and mode, MULTIPLY by default.
 */
package com.obvovik.customer.exts

import android.graphics.PorterDuff
import android.widget.ImageView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun ImageView.tint(@ColorRes colorResId: Int) =
  setColorFilter(ContextCompat.getColor(context, colorResId))

fun ImageView.tintColorInt(
  @ColorInt color: Int,
  blendingMode: PorterDuff.Mode = PorterDuff.Mode.MULTIPLY
) =
  setColorFilter(color, blendingMode)
