/*
 * Carries one of four error kinds, NETWORK, HTTP, SERVER or UNEXPECTED, each built by a companion
 * factory. Each constructor fills a different source field, and messageError reads the field that
 * matches errorType.
 */
package com.sun.wsm.data.repository.source.remote.api.error

import retrofit2.Response

class RetrofitException : RuntimeException {

    val errorType: String
    private var unexpectedThrowable: Throwable? = null
    /**
     * Set only by the HTTP constructor; reading it for any other kind throws, so only the HTTP
     * branch reads it.
     */
    private lateinit var responses: Response<*>
    private var errorResponse: ErrorResponse? = null

    private constructor(
        errorType: String,
        cause: Throwable
    ) : super(cause.message, cause) {
        this.errorType = errorType
        this.unexpectedThrowable = cause
    }

    private constructor(errorType: String, responses: Response<*>) : super() {
        this.errorType = errorType
        this.responses = responses
    }

    constructor(type: String, errorResponse: ErrorResponse?) : super() {
        this.errorType = type
        this.errorResponse = errorResponse
    }

    /**
     * Prefers the flattened errors text, skipping empty text and the literal text "null", then
     * falls back to messages; it is null when no ErrorResponse was given.
     */
    val messageDataError: String?
        get() = if (!errorResponse?.errors.isNullOrEmpty() && errorResponse?.errors.toString() != "null")
            errorResponse?.errors else errorResponse?.messages

    val messageError: String?
        get() {
            // HTTP errors fall back to a status-code text because the HTTP constructor never sets
            // errorResponse; NETWORK reports the cause's message.
            return when (errorType) {
                "SERVER" -> errorResponse?.messages
                "NETWORK" -> cause.getNetworkErrorMessage()
                "HTTP" -> if (!errorResponse?.messages.isNullOrEmpty()) errorResponse?.messages else responses.code().getHttpErrorMessage()
                else -> unexpectedThrowable?.message
            }
        }

    fun Throwable?.getNetworkErrorMessage(): String = this?.message.toString()

    /**
     * For example, 301 maps to the redirect text, 404 to the application-side text, and 499 or 500
     * to the server text.
     */
    fun Int.getHttpErrorMessage(): String = when (this) {
        in 300..308 -> "It was transferred to a different URL. I'm sorry for causing you trouble"
        in 400..451 -> "An error occurred on the application side. Please try again later!"
        else -> "A server error occurred. Please try again later!"

    }

    companion object {
        fun toNetworkError(cause: Throwable): RetrofitException = RetrofitException("NETWORK", cause)
        fun toHttpError(response: Response<*>): RetrofitException = RetrofitException("HTTP", response)
        fun toUnexpectedError(cause: Throwable): RetrofitException = RetrofitException("UNEXPECTED", cause)
        fun toServerError(response: ErrorResponse): RetrofitException = RetrofitException("SERVER",response)
    }

}
