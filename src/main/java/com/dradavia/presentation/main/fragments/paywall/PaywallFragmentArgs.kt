/*
 * Holds the paywall screen's one required Boolean argument and converts it to and from a Bundle or
 * a SavedStateHandle, always under the key isNeedMoreTimeAvailable. Both readers throw
 * IllegalArgumentException when the key is absent, because the argument has no default. The
 * SavedStateHandle reader also rejects a stored null. A round trip through either container gives
 * back an equal instance.
 */
package com.dradavia.presentation.main.fragments.paywall

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PaywallFragmentArgs(
  val isNeedMoreTimeAvailable: Boolean,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isNeedMoreTimeAvailable", this.isNeedMoreTimeAvailable)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isNeedMoreTimeAvailable", this.isNeedMoreTimeAvailable)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PaywallFragmentArgs {
      bundle.setClassLoader(PaywallFragmentArgs::class.java.classLoader)
      val __isNeedMoreTimeAvailable : Boolean
      // The key is checked first because getBoolean returns false for a missing key, which would
      // silently turn an absent argument into false.
      if (bundle.containsKey("isNeedMoreTimeAvailable")) {
        __isNeedMoreTimeAvailable = bundle.getBoolean("isNeedMoreTimeAvailable")
      } else {
        throw IllegalArgumentException("Required argument \"isNeedMoreTimeAvailable\" is missing and does not have an android:defaultValue")
      }
      return PaywallFragmentArgs(__isNeedMoreTimeAvailable)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaywallFragmentArgs {
      // The value is nullable because the handle can hold the key with a null value, for example
      // after set(key, null).
      val __isNeedMoreTimeAvailable : Boolean?
      if (savedStateHandle.contains("isNeedMoreTimeAvailable")) {
        __isNeedMoreTimeAvailable = savedStateHandle["isNeedMoreTimeAvailable"]
        if (__isNeedMoreTimeAvailable == null) {
          throw IllegalArgumentException("Argument \"isNeedMoreTimeAvailable\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isNeedMoreTimeAvailable\" is missing and does not have an android:defaultValue")
      }
      // The null check above lets the value be used as a non-null Boolean here.
      return PaywallFragmentArgs(__isNeedMoreTimeAvailable)
    }
  }
}
