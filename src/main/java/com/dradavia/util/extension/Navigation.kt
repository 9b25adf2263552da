/*
 * Guards navigation calls and passes results between back-stack entries. Each navigateSafe
 * overload looks the action up on the current destination, falling back to the graph. It navigates
 * only when the action exists and, unless duplicates are allowed, does not lead to the screen
 * already shown. Results travel through SavedStateHandle: the sender writes into the previous
 * entry, and the receiver reads from its own current entry after returning.
 */
package com.dradavia.util.extension

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

fun NavController.navigateSafe(
    destination: Int,
    allowDuplicateAction: Boolean = false, bundle: Bundle? = null
) {
    // An id that neither the current destination nor the graph knows yields null, so the call does
    // nothing instead of passing an unresolved id to navigate.
    val action = currentDestination?.getAction(destination) ?: graph.getAction(destination)
    action?.run {
        if (allowDuplicateAction || currentDestination?.id != destinationId) {
            if (bundle != null) {
                navigate(destination, bundle)
            } else {
                navigate(destination)
            }
        }
    }
}

fun NavController.navigateSafe(
    direction: NavDirections,
    allowDuplicateAction: Boolean = false
) {
    val action =
        currentDestination?.getAction(direction.actionId) ?: graph.getAction(direction.actionId)
    action?.run {
        if (allowDuplicateAction || currentDestination?.id != destinationId) {
            navigate(direction)
        }
    }
}

fun NavController.navigateSafe(
    direction: NavDirections,
    allowDuplicateAction: Boolean = false,
    acceptTheSameDestination: Boolean = false
): Boolean {
    val action =
        currentDestination?.getAction(direction.actionId) ?: graph.getAction(direction.actionId)

    // Example: if the current destination is B and the action also leads to B, this is true, so
    // with acceptTheSameDestination the method returns true without navigating.
    val isTheSameDestination = action != null && currentDestination?.id == action.destinationId
    if (acceptTheSameDestination && isTheSameDestination) {
        return true
    }

    action?.let {
        if (allowDuplicateAction || !isTheSameDestination) {
            navigate(direction)
            return true
        }
    }

    return false
}

fun Fragment.navigateSafe(
    direction: NavDirections,
    allowDuplicateAction: Boolean = false
) {
    // Posting defers navigation to the view's message queue; when the fragment has no view,
    // nothing is queued and no navigation happens.
    view?.post {
        findNavController().navigateSafe(direction, allowDuplicateAction)
    }
}

fun <T> Fragment.getNavigationResult(key: String = "result") = findNavController().currentBackStackEntry?.savedStateHandle?.get<T>(key)
fun <T> Fragment.getNavigationResultLive(key: String = "result") = findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<T>(key)

/**
 * Written to the previous entry so the screen beneath reads it through getNavigationResult once it
 * is current again.
 */
fun <T : Any> Fragment.setNavigationResult(result: T, key: String = "result") {
    findNavController().previousBackStackEntry?.savedStateHandle?.set(key, result)
}

private const val DEFAULT_RESULT_KEY = "result"
