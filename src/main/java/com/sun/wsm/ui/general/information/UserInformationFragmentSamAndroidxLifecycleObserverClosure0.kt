/*
 * Adapts a Kotlin function into a LiveData Observer and passes each changed value to it. Equality
 * and hashing follow the wrapped function, so two adapters around the same function compare equal.
 */
package com.sun.wsm.ui.general.information

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class UserInformationFragmentSamAndroidxLifecycleObserverClosure0<T> (
    private val function: (T?) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) = function(value)

    override fun equals(other: Any?) = this === other || (other is Observer<*> &&
            other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate())

    override fun hashCode() = getFunctionDelegate().hashCode()

    // FunctionAdapter
    override fun getFunctionDelegate(): Function<*> = function

}
