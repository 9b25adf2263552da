/*
 * Carries the single required AchievementUIModel argument of the congratulation screen and
 * converts it to and from a Bundle or a SavedStateHandle under the key
 * achievementCongratulationTypeArgs. Both readers require the key to be present and its value to
 * be non-null. Every conversion first checks whether AchievementUIModel is Parcelable or
 * Serializable and throws UnsupportedOperationException if it is neither. Both writers prefer
 * Parcelable over Serializable.
 */
package com.dradavia.presentation.main.fragments.achievements

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dradavia.presentation.main.fragments.achievements.model.AchievementUIModel
import java.io.Serializable

data class AchievementCongratulationFragmentArgs(
    val achievementCongratulationTypeArgs: AchievementUIModel
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AchievementCongratulationFragmentArgs {
            // Points the bundle at this class's class loader so the custom model class can be
            // resolved when the bundle is unparcelled; with the default loader, reading the
            // Parcelable can fail with ClassNotFoundException.
            bundle.classLoader = AchievementCongratulationFragmentArgs::class.java.classLoader
            val __achievementCongratulationTypeArgs : AchievementUIModel?
            if (bundle.containsKey("achievementCongratulationTypeArgs")) {
                // The check is made on the declared class rather than on the stored value, so
                // every call takes the same branch.
                if (Parcelable::class.java.isAssignableFrom(AchievementUIModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(AchievementUIModel::class.java)) {
                    // bundle.get returns whatever is stored; if a value of another type sits under
                    // the key, this cast throws ClassCastException rather than
                    // IllegalArgumentException.
                    __achievementCongratulationTypeArgs = bundle.get("achievementCongratulationTypeArgs") as AchievementUIModel?
                    if (__achievementCongratulationTypeArgs == null) {
                        throw IllegalArgumentException("Argument \"achievementCongratulationTypeArgs\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(AchievementUIModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key and a key holding null are told apart: both throw
                // IllegalArgumentException, but with different messages.
                throw IllegalArgumentException("Required argument \"achievementCongratulationTypeArgs\" is missing and does not have an android:defaultValue")
            }
            // Every path that leaves the local unset or null has thrown, so it is smart-cast to
            // the non-null constructor parameter here.
            return AchievementCongratulationFragmentArgs(__achievementCongratulationTypeArgs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AchievementCongratulationFragmentArgs {
            // Same checks, order and exceptions as fromBundle, but reading through
            // SavedStateHandle.contains and get instead of a Bundle.
            val __achievementCongratulationTypeArgs : AchievementUIModel?
            if (savedStateHandle.contains("achievementCongratulationTypeArgs")) {
                if (Parcelable::class.java.isAssignableFrom(AchievementUIModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(AchievementUIModel::class.java)) {
                    __achievementCongratulationTypeArgs =
                            savedStateHandle.get<AchievementUIModel?>("achievementCongratulationTypeArgs")
                    if (__achievementCongratulationTypeArgs == null) {
                        throw IllegalArgumentException("Argument \"achievementCongratulationTypeArgs\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(AchievementUIModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"achievementCongratulationTypeArgs\" is missing and does not have an android:defaultValue")
            }
            return AchievementCongratulationFragmentArgs(__achievementCongratulationTypeArgs)
        }
    }

    fun toBundle(): Bundle {
        val __result = Bundle()
        // Parcelable is tried first, so a model that implements both interfaces is stored with
        // putParcelable, not putSerializable.
        if (Parcelable::class.java.isAssignableFrom(AchievementUIModel::class.java)) {
            __result.putParcelable("achievementCongratulationTypeArgs",
                    this.achievementCongratulationTypeArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AchievementUIModel::class.java)) {
            __result.putSerializable("achievementCongratulationTypeArgs",
                    this.achievementCongratulationTypeArgs as Serializable)
        } else {
            throw UnsupportedOperationException(AchievementUIModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }

    /**
     * Builds a new SavedStateHandle holding the argument under the same key that
     * fromSavedStateHandle reads, choosing Parcelable before Serializable just as toBundle does.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(AchievementUIModel::class.java)) {
            __result["achievementCongratulationTypeArgs"] =
                    this.achievementCongratulationTypeArgs as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(AchievementUIModel::class.java)) {
            __result["achievementCongratulationTypeArgs"] =
                    this.achievementCongratulationTypeArgs as Serializable
        } else {
            throw UnsupportedOperationException(AchievementUIModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }
}
