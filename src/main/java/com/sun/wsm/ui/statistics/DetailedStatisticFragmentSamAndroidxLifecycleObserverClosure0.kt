/*
 * Wraps a Kotlin function as a LiveData Observer that passes every changed value on to it.
 * Equality and hash code come from the wrapped function, so adapters sharing one function match.
 */
package com.sun.wsm.ui.statistics

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class DetailedStatisticFragmentSamAndroidxLifecycleObserverClosure0(private val function: (t: Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) = function(t)
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
