/*
 * Context helpers that turn a vector drawable into an optionally tinted map marker, check the
 * active network, read a raw resource as UTF-8 text and show a Material dialog built from optional
 * parts.
 */
package com.obvovik.customer.exts

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.Typeface.BOLD
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import java.io.BufferedReader
import java.io.InputStreamReader

/**
 * Returns null if the drawable cannot be loaded; otherwise the bitmap takes the drawable's
 * intrinsic size.
 */
fun Context.bitmapDescriptorFromVector(
  @DrawableRes vectorDrawableId: Int,
  @ColorInt tintColor: Int? = null
): BitmapDescriptor? =
  AppCompatResources.getDrawable(this, vectorDrawableId)
    // Mutated so a tint stays on this copy and not on the state that other uses share.
    ?.mutate()
    ?.run {
      // Without bounds the drawable has an empty area and draws nothing onto the bitmap.
      setBounds(0, 0, intrinsicWidth, intrinsicHeight)
      val bitmap = Bitmap.createBitmap(
        intrinsicWidth,
        intrinsicHeight,
        Bitmap.Config.ARGB_8888
      ).also {
        // The tint is set before the draw below, so drawn pixels are multiplied by tintColor; a
        // null color keeps the drawable's own colors.
        if (tintColor != null) {
          DrawableCompat.setTintMode(this, PorterDuff.Mode.MULTIPLY)
          DrawableCompat.setTint(this, tintColor)
        }
      }
      draw(Canvas(bitmap))
      BitmapDescriptorFactory.fromBitmap(bitmap)
    }

/**
 * Check if the device has an activated network connection
 *
 * @return true if network is available, false otherwise
 */
fun Context.isNetworkAvailable(): Boolean {
  // A missing active network yields null capabilities and so false.
  val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
  val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
  return when {
    capabilities == null -> false
    // Any one of these four transports counts as available; a network with none of them gives
    // false.
    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> true
    else -> false
  }
}

/**
 * use closes both the raw stream and the reader, even if reading throws.
 */
fun Context.readFromRaw(rawID: Int): String =
  resources.openRawResource(rawID)
    .use {
      BufferedReader(InputStreamReader(it, "UTF-8"))
        .use(BufferedReader::readText)
    }

/**
 * Each part is set only when non-null, so an omitted title, message or button is left out; a
 * callback runs when its button is clicked.
 */
fun Context.showMaterialDialog(
  title: String? = null,
  message: String? = null,
  btnPositive: String? = null,
  positiveButtonCallback: () -> Unit = { },
  btnNegative: String? = null,
  negativeButtonCallback: () -> Unit = { },
  isCancelable: Boolean = true,
  messageBold: Boolean = false
) {
  MaterialAlertDialogBuilder(this)
    .setCancelable(isCancelable)
    .run {
      if (title != null) setTitle(title)
      if (message != null) {
        setMessage(
          SpannableStringBuilder()
            .run {
              if (messageBold) {
                // s is the start offset, zero on this fresh builder, so the bold span covers
                // exactly the message.
                val s = length
                append(message)
                setSpan(
                  StyleSpan(BOLD),
                  s,
                  length,
                  Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
              } else append(message)
              // An immutable copy of the styled text is the run result handed to setMessage.
              SpannedString(this)
            }
        )
      }
      if (btnPositive != null) {
        setPositiveButton(btnPositive) { _, _ -> positiveButtonCallback() }
      }
      if (btnNegative != null) {
        setNegativeButton(btnNegative) { _, _ -> negativeButtonCallback() }
      }
      show()
    }
}
