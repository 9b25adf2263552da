/*
 * Carries the one required update-state argument of the app update screen and converts it to and
 * from a Bundle or a SavedStateHandle. Both write methods store the value under the key
 * "updateFragmentStateArgs", and both read methods look up that same key, so the key must stay the
 * same in all four places. Reads throw IllegalArgumentException on a missing key or a null value,
 * so a read either returns a usable object or fails.
 */
package com.dradavia.presentation.main.fragments.appupdate

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Holds a non-null UpdateAvailable state, which toBundle or toSavedStateHandle can carry across
 * navigation.
 */
data class AppUpdateFragmentArgs(
    val updateFragmentStateArgs: UpdateStateUIModel.UpdateAvailable
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // UpdateAvailable is declared Parcelable, so this branch is the one taken and the value is
        // stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(UpdateStateUIModel.UpdateAvailable::class.java)) {
            result.putParcelable("updateFragmentStateArgs", this.updateFragmentStateArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UpdateStateUIModel.UpdateAvailable::class.java)) {
            result.putSerializable("updateFragmentStateArgs", this.updateFragmentStateArgs as Serializable)
        } else {
            throw UnsupportedOperationException(UpdateStateUIModel.UpdateAvailable::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(UpdateStateUIModel.UpdateAvailable::class.java)) {
            // Same type check as toBundle, so the SavedStateHandle stores the value in the same
            // form the Bundle path uses.
            result.set("updateFragmentStateArgs", this.updateFragmentStateArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UpdateStateUIModel.UpdateAvailable::class.java)) {
            result.set("updateFragmentStateArgs", this.updateFragmentStateArgs as Serializable)
        } else {
            throw UnsupportedOperationException(UpdateStateUIModel.UpdateAvailable::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AppUpdateFragmentArgs {
            // Sets the app's class loader before reading, so the parcelled UpdateAvailable object
            // can be rebuilt; without it the Bundle may not find the app's classes.
            bundle.classLoader = AppUpdateFragmentArgs::class.java.classLoader
            val __updateFragmentStateArgs : UpdateStateUIModel.UpdateAvailable?
            if (bundle.containsKey("updateFragmentStateArgs")) {
                if (Parcelable::class.java.isAssignableFrom(UpdateStateUIModel.UpdateAvailable::class.java) ||
                        Serializable::class.java.isAssignableFrom(UpdateStateUIModel.UpdateAvailable::class.java)) {
                    // Bundle.get returns an untyped value; the cast to a nullable type lets a
                    // stored null through to the check below, while a value of another type throws
                    // ClassCastException here.
                    __updateFragmentStateArgs = bundle.get("updateFragmentStateArgs") as UpdateStateUIModel.UpdateAvailable?
                } else {
                    throw UnsupportedOperationException(UpdateStateUIModel.UpdateAvailable::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key exists but holds null, which the non-null field cannot accept.
                if (__updateFragmentStateArgs == null) {
                    throw IllegalArgumentException("Argument \"updateFragmentStateArgs\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key has no default value to fall back on, so the read fails instead of
                // building an object.
                throw IllegalArgumentException("Required argument \"updateFragmentStateArgs\" is missing and does not have an android:defaultValue")
            }
            // Every path that reaches this line has assigned a non-null value.
            return AppUpdateFragmentArgs(__updateFragmentStateArgs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AppUpdateFragmentArgs {
            val __updateFragmentStateArgs : UpdateStateUIModel.UpdateAvailable?
            if (savedStateHandle.contains("updateFragmentStateArgs")) {
                if (Parcelable::class.java.isAssignableFrom(UpdateStateUIModel.UpdateAvailable::class.java) ||
                        Serializable::class.java.isAssignableFrom(UpdateStateUIModel.UpdateAvailable::class.java)) {
                    __updateFragmentStateArgs = savedStateHandle.get<UpdateStateUIModel.UpdateAvailable?>("updateFragmentStateArgs")
                } else {
                    throw UnsupportedOperationException(UpdateStateUIModel.UpdateAvailable::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__updateFragmentStateArgs == null) {
                    throw IllegalArgumentException("Argument \"updateFragmentStateArgs\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"updateFragmentStateArgs\" is missing and does not have an android:defaultValue")
            }
            return AppUpdateFragmentArgs(__updateFragmentStateArgs)
        }
    }
}
