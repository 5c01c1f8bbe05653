/*
 * Wraps a function as a LiveData Observer that passes each change to that function and takes its
 * identity from it.
 */
package com.sun.wsm.ui.general.information

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin function to an Observer; equality follows the wrapped function.
internal class InformationFragmentSamAndroidxLifecycleObserverClosure0(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: Any?) = function(t)

    /**
     * Equal only to another Observer that is also a FunctionAdapter with an equal delegate.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false

    /**
     * Hashes the same delegate that equals compares.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
