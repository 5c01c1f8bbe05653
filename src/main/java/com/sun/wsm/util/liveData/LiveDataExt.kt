package com.sun.wsm.util.liveData

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

fun <T> LiveData<T>.observeLiveData(owner: LifecycleOwner, observer: (T) -> Unit) {
    observe(owner) { observer(it) }
}
