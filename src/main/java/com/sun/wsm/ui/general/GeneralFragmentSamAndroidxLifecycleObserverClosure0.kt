/*
 * Adapts a one-argument function into a LiveData Observer that passes each changed value straight
 * to it.
 */
package com.sun.wsm.ui.general

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class GeneralFragmentSamAndroidxLifecycleObserverClosure0(val function: Function1<Any?, Unit>):
	Observer<Any?>, FunctionAdapter
{
	// Equality follows the wrapped function, so wrappers of the same function compare equal.
	override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
	override fun getFunctionDelegate(): Function<*> = function
	override fun hashCode(): Int = getFunctionDelegate().hashCode()
	override fun onChanged(it: Any?) = function(it)
}
