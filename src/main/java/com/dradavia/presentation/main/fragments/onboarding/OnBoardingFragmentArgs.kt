/*
 * Carries the onboarding screen's one required argument, an array of PageType values, in and out
 * of navigation. toBundle and toSavedStateHandle store the array under the key "pageTypes", and
 * fromBundle and fromSavedStateHandle read it back from that same key, so the key must stay
 * identical on both sides. Both readers cast every element to PageType and throw
 * IllegalArgumentException when the key is absent or its value is null.
 */
package com.dradavia.presentation.main.fragments.onboarding

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dradavia.presentation.main.fragments.onboarding.OnBoardingFragment.PageType

data class OnBoardingFragmentArgs(
  val pageTypes: Array<PageType>
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelableArray("pageTypes", this.pageTypes)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("pageTypes", this.pageTypes)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OnBoardingFragmentArgs {
      // The bundle needs the app's class loader so the Parcelable PageType elements can be rebuilt
      // when the array is read.
      bundle.setClassLoader(OnBoardingFragmentArgs::class.java.classLoader)
      val __arg : Array<PageType>?
      if (bundle.containsKey("pageTypes")) {
        val __array = bundle.getParcelableArray("pageTypes")

        // The stored array is typed as Parcelable, so each element is cast to PageType, and a
        // foreign element throws ClassCastException. The array passes through a List before it
        // becomes Array<PageType> again.
        __arg = __array?.map { it as PageType }?.toTypedArray()
        if (__arg == null) {
          throw IllegalArgumentException("Argument \"pageTypes\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pageTypes\" is missing and does not have an android:defaultValue")
      }
      return OnBoardingFragmentArgs(__arg)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OnBoardingFragmentArgs {
      val __arg : Array<PageType>?
      if (savedStateHandle.contains("pageTypes")) {
        // The handle is read as Array<Parcelable>, and the elements are cast the same way as in
        // fromBundle.
        val __array = savedStateHandle.get<Array<Parcelable>?>("pageTypes")

        __arg = __array?.map { it as PageType }?.toTypedArray()
        if (__arg == null) {
          throw IllegalArgumentException("Argument \"pageTypes\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pageTypes\" is missing and does not have an android:defaultValue")
      }
      return OnBoardingFragmentArgs(__arg)
    }
  }
}
