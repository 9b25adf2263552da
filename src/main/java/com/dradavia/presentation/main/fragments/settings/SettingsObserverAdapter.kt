/*
 * Bridges a plain Kotlin function to a LiveData Observer by passing each changed value to that
 * function.
 */
package com.dradavia.presentation.main.fragments.settings

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

private class SettingsObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    /**
     * Equality and hashing go through the wrapped function, so two adapters around the same lambda
     * compare equal.
     */
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    override fun getFunctionDelegate(): Function<*> = function
    override fun hashCode() = functionDelegate.hashCode()
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
