/*
 * Runs repository requests in the ViewModel's coroutine scope and routes each DataResult either to
 * caller callbacks or to shared LiveData. Every launcher wraps the request in showLoading and
 * hideLoading with the same flag, so a shared counter keeps isLoading true while any flagged
 * request is running. Failures are converted through ErrorResponse into a message on
 * errorResponse, with messageDataError preferred over messageError. viewModelScope lets callbacks
 * replace the default publishing, while the launchTaskSync overloads call onError before the
 * default handling and return the Job so callers can cancel it.
 */
package com.sun.wsm.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sun.wsm.data.repository.source.remote.api.error.ErrorMessage
import com.sun.wsm.data.repository.source.remote.api.error.ErrorResponse
import com.sun.wsm.util.liveData.SingleLiveData
import com.sun.wsm.util.scheduler.DataResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import retrofit2.HttpException

/**
 * The UI observes isLoading, errorResponse and exception; they are set through value inside
 * viewModelScope, which runs on the main dispatcher.
 */
abstract class BaseViewModel : ViewModel(), KoinComponent {
    val isLoading = SingleLiveData<Boolean>()
    val errorResponse = SingleLiveData<String>()
    val exception = SingleLiveData<Throwable?>()

    // Number of running requests that asked for the loading indicator
    private var loadingCount = 0

    /**
     * Callbacks take priority: a non-null onSuccess receives the data instead of liveData, and a
     * non-null onError replaces the default exception and message publishing. With liveData null
     * and no onSuccess, a successful result is dropped.
     */
    fun <T> viewModelScope(
        liveData: MutableLiveData<T>?,
        isShowLoading: Boolean = true,
        onSuccess: ((T) -> Unit)? = null,
        onError: ((Exception) -> Unit)? = null,
        onRequest: suspend CoroutineScope.() -> DataResult<out T>
    ) {
        viewModelScope.launch {
            // Paired with hideLoading below using the same flag so the counter stays balanced; the
            // result callbacks run before the indicator is released.
            showLoading(isShowLoading)
            onRequest()
                .let {
                    when (it) {
                        is DataResult.Success -> {
                            if (onSuccess != null) {
                                onSuccess(it.data)
                            } else {
                                liveData?.value = it.data
                            }
                        }
                        is DataResult.Error -> {
                            if (onError != null) {
                                onError(it.exception)
                            } else {
                                exception.value = it.exception
                                val errorResponse = ErrorResponse.convertToRetrofitException(it.exception)
                                // Example: if the converted response has a null messageDataError
                                // and a set messageError, observers of errorResponse receive
                                // messageError.
                                this@BaseViewModel.errorResponse.value = errorResponse.messageDataError ?: errorResponse.messageError
                            }
                        }
                    }
                }
            hideLoading(isShowLoading)
        }
    }

    /**
     * Unlike viewModelScope, onError is invoked and then the default handling still runs; HTTP 401
     * gets its own branch, and every other failure publishes the converted message.
     */
    fun <T> launchTaskSync(
        onRequest: suspend CoroutineScope.() -> DataResult<out T>,
        onSuccess: (data: T) -> Unit = {},
        onError: (exception: Exception) -> Unit = {},
        isShowLoading: Boolean = true
    ): Job {
        return viewModelScope.launch {
            showLoading(isShowLoading)
            onRequest()
                .let {
                    when (it) {
                        is DataResult.Success -> {
                            onSuccess(it.data)
                        }
                        is DataResult.Error -> {
                            onError(it.exception)
                            when {
                                // Non-HTTP exceptions fall to the outer else branch and get the
                                // same conversion as non-401 HTTP errors.
                                it.exception is HttpException -> {
                                    when ((it.exception as HttpException).code()) {
                                        401 -> {
                                            exception.value = it.exception
                                            val errorResponse = ErrorResponse.convertToRetrofitException(it.exception)
                                            errorResponse.messageDataError?.let { message ->
                                                this@BaseViewModel.errorResponse.value = message
                                            } ?: errorResponse.messageError
                                            exception.value = null
                                        }
                                        else -> {
                                            val errorResponse = ErrorResponse.convertToRetrofitException(it.exception)
                                            this@BaseViewModel.errorResponse.value = errorResponse.messageDataError ?: errorResponse.messageError
                                        }
                                    }
                                }
                                else -> {
                                    val errorResponse = ErrorResponse.convertToRetrofitException(it.exception)
                                    this@BaseViewModel.errorResponse.value = errorResponse.messageDataError ?: errorResponse.messageError
                                }
                            }
                        }
                    }
                }
            hideLoading(isShowLoading)
        }
    }

    /**
     * Same flow without the 401 branch; errorStructure, an ErrorMessage subtype class or null by
     * default, is passed to ErrorResponse.convertToRetrofitException with the exception.
     */
    fun <T,S: ErrorMessage> launchTaskSync(
        onRequest: suspend CoroutineScope.() -> DataResult<out T>,
        onSuccess: (data: T) -> Unit = {},
        onError: (exception: Exception) -> Unit = {},
        isShowLoading: Boolean = true,
        errorStructure: Class<S>? = null
    ): Job {
        return viewModelScope.launch {
            showLoading(isShowLoading)
            onRequest()
                .let {
                    when (it) {
                        is DataResult.Success -> {
                            onSuccess(it.data)
                        }
                        is DataResult.Error -> {
                            onError(it.exception)
                            val errorResponse = ErrorResponse.convertToRetrofitException(it.exception,errorStructure)
                            this@BaseViewModel.errorResponse.value = errorResponse.messageDataError ?: errorResponse.messageError
                        }
                    }
                }
            hideLoading(isShowLoading)
        }
    }

    /**
     * Each flagged call increments loadingCount, and isLoading is written only when it is not
     * already true, so overlapping requests emit a single true.
     */
    fun showLoading(isShowLoading: Boolean) {
        if (isShowLoading.not()) return

        ++loadingCount

        if (isLoading.value != true) {
            isLoading.value = true
        }
    }

    /**
     * Example: two flagged requests raise the count to 2; the first finish leaves 1 and the
     * indicator on, the second reaches 0 and emits false. Clamping keeps extra hide calls from
     * driving the count negative.
     */
    fun hideLoading(isShowLoading: Boolean) {
        if (isShowLoading.not()) return

        --loadingCount

        if (loadingCount <= 0) {
            loadingCount = 0
            isLoading.value = false
        }
    }
}
