/*
 * Carries one navigation argument, initialPath, a string resource id that defaults to
 * R.string.contact_us_path. It converts this argument to and from a Bundle or a SavedStateHandle
 * under the key "initialPath", and both readers fall back to the default when the key is absent.
 */
package com.obvovik.customer.ui.webview

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.obvovik.customer.R

data class WebViewFragmentArgs(
  val initialPath: Int = R.string.contact_us_path
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
      bundle.classLoader = WebViewFragmentArgs::class.java.classLoader
      val __initialPath : Int
      // The key is checked first because getInt returns 0 for a missing key rather than the
      // default.
      if (bundle.containsKey("initialPath")) {
        __initialPath = bundle.getInt("initialPath")
      } else {
        __initialPath = R.string.contact_us_path
      }
      return WebViewFragmentArgs(__initialPath)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebViewFragmentArgs {
      val __initialPath : Int?
      if (savedStateHandle.contains("initialPath")) {
        __initialPath = savedStateHandle.get<Int>("initialPath")
        // A key that is present but holds null is rejected, not replaced with the default, because
        // initialPath cannot be null.
        if (__initialPath == null) {
          throw IllegalArgumentException("Argument \"initialPath\" of type reference does not support null values")
        }
      } else {
        __initialPath = R.string.contact_us_path
      }
      return WebViewFragmentArgs(__initialPath)
    }
  }

  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putInt("initialPath", this.initialPath)
    return __result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    __result.set("initialPath", this.initialPath)
    return __result
  }
}
