package com.sun.wsm.util.scheduler.dispatcher

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

interface DispatchersProvider {
    fun dispatcher(): CoroutineDispatcher
}

class DefaultDispatcher : DispatchersProvider {
    override fun dispatcher(): CoroutineDispatcher = Dispatchers.Default
}

class MainDispatcher : DispatchersProvider {
    override fun dispatcher(): CoroutineDispatcher = Dispatchers.Main
}

class UnconfinedDispatcher : DispatchersProvider {
    override fun dispatcher(): CoroutineDispatcher = Dispatchers.Unconfined
}

class IODispatcher : DispatchersProvider {
    override fun dispatcher(): CoroutineDispatcher = Dispatchers.IO
}
