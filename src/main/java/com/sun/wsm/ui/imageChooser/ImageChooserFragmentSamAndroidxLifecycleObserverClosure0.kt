/*
 * Adapts a plain (T) -> Unit function into a lifecycle Observer that calls it on each change,
 * taking equality and hash from the wrapped function.
 */
package com.sun.wsm.ui.imageChooser

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards every change to the wrapped function and compares by that function.
 */
class ImageChooserFragmentSamAndroidxLifecycleObserverClosure0 <T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(value: T) = function.invoke(value)
    override fun equals(other: Any?): Boolean {
        // Only another Observer that also exposes a function delegate can be equal, and it is
        // compared by that delegate; null is always unequal.
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
