/*
 * Lets repository subclasses run suspend work on a coroutine context, by default one resolved
 * through Koin, and get back a DataResult success or error instead of a thrown exception.
 */
package com.sun.wsm.base

import com.sun.wsm.util.scheduler.DataResult
import com.sun.wsm.util.scheduler.dispatcher.DispatchersProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.qualifier.named

abstract class BaseRepository : KoinComponent {

    /**
     * Resolved once per instance through Koin under the "io" qualifier when the repository is
     * constructed.
     */
    val dispatchersProvider: CoroutineContext = get<DispatchersProvider>(
        named(
            "io"
        )
    ).dispatcher()

    /**
     * Runs [requestBlock] in [context] and wraps its value in [DataResult.Success].
     * On an exception, [errorBlock] may supply the error result; otherwise the exception is wrapped in [DataResult.Error].
     */
    suspend fun <R> withResultContext(
        context: CoroutineContext,
        requestBlock: suspend CoroutineScope.() -> R,
        errorBlock: (suspend CoroutineScope.(Exception) -> DataResult.Error)?
    ): DataResult<R> {
        return  withContext(context) {
            try {
                DataResult.Success(requestBlock())
            } catch (ex: Exception) {
                ex.printStackTrace()
                // errorBlock's return type is non-null, so the default DataResult.Error(ex) is
                // used only when no errorBlock is given.
                errorBlock?.invoke(this, ex) ?: DataResult.Error(ex)
            }
        }
    }

    suspend fun <R> withResultContext(
        context: CoroutineContext = dispatchersProvider,
        requestBlock: suspend CoroutineScope.() -> R
    ): DataResult<R> {
        // Passes no errorBlock, so every caught exception becomes DataResult.Error(ex).
        return withResultContext(context, requestBlock, null)
    }
}
