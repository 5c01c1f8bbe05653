package com.sun.wsm.util.liveData

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Emits the latest values of two LiveData as a pair whenever either of them changes.
 */
class CombineLiveData<A, B>(sourceA: LiveData<A>, sourceB: LiveData<B>) : MediatorLiveData<Pair<A?, B?>>() {
    var dataA: A? = null
        private set
    var dataB: B? = null
        private set

    init {
        addSource(sourceA) {
            dataA = it
            value = Pair(dataA, dataB)
        }
        addSource(sourceB) {
            dataB = it
            value = Pair(dataA, dataB)
        }
    }
}
