package com.sun.wsm.util.liveData

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A MutableLiveData that hands each value it is set to only once to each of its observers, so an event is not
 * replayed to an observer that comes later; a value that no observer has had yet goes to the first one that comes.
 */
class SingleLiveData<T> : MutableLiveData<T>() {
    private var version = 0
    private var pending = false

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        var seen = if (pending) version - 1 else version
        super.observe(owner) { value ->
            if (seen != version) {
                seen = version
                pending = false
                observer.onChanged(value)
            }
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        version++
        pending = true
        super.setValue(value)
    }
}
