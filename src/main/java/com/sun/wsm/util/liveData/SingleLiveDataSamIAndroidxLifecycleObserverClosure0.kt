package com.sun.wsm.util.liveData

import androidx.lifecycle.Observer

class SingleLiveDataSamIAndroidxLifecycleObserverClosure0<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }
}
