/*
 * Carries the one required argument of the congratulation screen, a StreakCongratulationType, and
 * converts it to and from a Bundle or a SavedStateHandle under the key
 * streakCongratulationTypeArgs. The writers pick Parcelable or Serializable storage by checking
 * the class at runtime, and the readers reject a missing key or a null value with
 * IllegalArgumentException, so the screen always receives a non-null type. The same key appears in
 * all four methods and must stay identical for a value written by one to be found by the other.
 */
package com.dradavia.presentation.main.fragments.streaks

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dradavia.presentation.main.fragments.streaks.model.StreakType.StreakCongratulationType
import java.io.Serializable

data class StreakCongratulationFragmentArgs(
  val streakCongratulationTypeArgs: StreakCongratulationType
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is stored as Parcelable;
    // a Java enum falls to the Serializable branch, since enums are Serializable.
    if (Parcelable::class.java.isAssignableFrom(StreakCongratulationType::class.java)) {
      result.putParcelable("streakCongratulationTypeArgs", this.streakCongratulationTypeArgs as
          Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(StreakCongratulationType::class.java)) {
      result.putSerializable("streakCongratulationTypeArgs",
          this.streakCongratulationTypeArgs as Serializable)
    } else {
      // Reached only when the type implements neither interface.
      throw UnsupportedOperationException(StreakCongratulationType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle with the same key and branch order, storing into a SavedStateHandle instead.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(StreakCongratulationType::class.java)) {
      result.set("streakCongratulationTypeArgs", this.streakCongratulationTypeArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(StreakCongratulationType::class.java)) {
      result.set("streakCongratulationTypeArgs", this.streakCongratulationTypeArgs as Serializable)
    } else {
      throw UnsupportedOperationException(StreakCongratulationType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): StreakCongratulationFragmentArgs {
      // Points the bundle at this class's loader so the stored Parcelable or Serializable can be
      // resolved when read back.
      bundle.classLoader = StreakCongratulationFragmentArgs::class.java.classLoader
      val __streakCongratulationTypeArgs : StreakCongratulationType?
      if (bundle.containsKey("streakCongratulationTypeArgs")) {
        if (Parcelable::class.java.isAssignableFrom(StreakCongratulationType::class.java) ||
            Serializable::class.java.isAssignableFrom(StreakCongratulationType::class.java)) {
          // A stored value of some other type makes this cast throw ClassCastException rather than
          // IllegalArgumentException.
          __streakCongratulationTypeArgs =
              bundle.get("streakCongratulationTypeArgs") as StreakCongratulationType?
        } else {
          throw UnsupportedOperationException(StreakCongratulationType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected here, separately from the missing-key case below.
        if (__streakCongratulationTypeArgs == null) {
          throw IllegalArgumentException("Argument \"streakCongratulationTypeArgs\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No default exists, so a missing key fails rather than producing a fallback value.
        throw IllegalArgumentException("Required argument \"streakCongratulationTypeArgs\" is missing and does not have an android:defaultValue")
      }
      return StreakCongratulationFragmentArgs(__streakCongratulationTypeArgs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        StreakCongratulationFragmentArgs {
      val __streakCongratulationTypeArgs : StreakCongratulationType?
      if (savedStateHandle.contains("streakCongratulationTypeArgs")) {
        if (Parcelable::class.java.isAssignableFrom(StreakCongratulationType::class.java) ||
            Serializable::class.java.isAssignableFrom(StreakCongratulationType::class.java)) {
          // Reads with the same key that toSavedStateHandle writes; a null result is caught just
          // below.
          __streakCongratulationTypeArgs =
              savedStateHandle.get<StreakCongratulationType?>("streakCongratulationTypeArgs")
        } else {
          throw UnsupportedOperationException(StreakCongratulationType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__streakCongratulationTypeArgs == null) {
          throw IllegalArgumentException("Argument \"streakCongratulationTypeArgs\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"streakCongratulationTypeArgs\" is missing and does not have an android:defaultValue")
      }
      return StreakCongratulationFragmentArgs(__streakCongratulationTypeArgs)
    }
  }
}
