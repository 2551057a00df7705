/*
 * Holds the single required boolean argument of the update screen and converts it to and from a
 * Bundle or a SavedStateHandle. Both readers reject a missing key with IllegalArgumentException.
 * The handle reader also rejects a stored null, because the field is a non-null Boolean.
 */
package com.obvovik.customer.ui.forceupdateview

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ForceUpdateFragmentArgs(
  val isForceUpdate: Boolean
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isForceUpdate", this.isForceUpdate)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isForceUpdate", this.isForceUpdate)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ForceUpdateFragmentArgs {
      // Points the Bundle at this class's loader before any value is read from it.
      bundle.setClassLoader(ForceUpdateFragmentArgs::class.java.classLoader)
      val __isForceUpdate : Boolean
      // The key is checked first because getBoolean would silently return false for an absent key.
      if (bundle.containsKey("isForceUpdate")) {
        __isForceUpdate = bundle.getBoolean("isForceUpdate")
      } else {
        throw IllegalArgumentException("Required argument \"isForceUpdate\" is missing and does not have an android:defaultValue")
      }
      return ForceUpdateFragmentArgs(__isForceUpdate)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ForceUpdateFragmentArgs {
      val __isForceUpdate : Boolean?
      if (savedStateHandle.contains("isForceUpdate")) {
        // The handle can hold a null under a present key, so the value is read as nullable and
        // checked below.
        __isForceUpdate = savedStateHandle["isForceUpdate"]
        if (__isForceUpdate == null) {
          throw IllegalArgumentException("Argument \"isForceUpdate\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isForceUpdate\" is missing and does not have an android:defaultValue")
      }
      return ForceUpdateFragmentArgs(__isForceUpdate)
    }
  }
}
