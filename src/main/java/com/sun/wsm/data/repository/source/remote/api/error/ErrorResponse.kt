/*
 * Turns a failed Retrofit call into a RetrofitException. I/O failures become network errors, an
 * HTTP failure other than 502 has its error body parsed through String.getErrorResponse, and
 * anything else is unexpected. When the body has a message, its data element is flattened into the
 * mutable errors field, which RetrofitException.messageDataError reads later.
 */
package com.sun.wsm.data.repository.source.remote.api.error

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.sun.wsm.util.LogUtils
import java.io.IOException
import java.text.ParseException
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response

/**
 * response errors body json
 * {
 *  "status": 422,
 *  "messages": "The given data was invalid.",
 *  "data": {
 *      "base": [
 *          "Check-in already done"
 *      ]
 *  }
 * }
 */
data class ErrorResponse(
    @Expose @SerializedName("status") private val status: Int,
    @Expose @SerializedName("messages") val messages: String?,
    @Expose @SerializedName("data") val data: JsonElement?
) {
    var errors: String = ""
    var errorCheckInTime: String = ""

    /**
     * Shape of an object-valued data element; of its keys, only base is read here.
     */
    data class Data(
        @Expose @SerializedName("base") var base: List<String>? = null,
        @Expose @SerializedName("checkin_time") private var checkInTime: List<String>? =
            null,
        @Expose @SerializedName("reason") private var reason: List<String>? = null
    )

    companion object {
        /**
         * Optional c names a type to parse the data object with when it has no base list; that
         * type's errorMessage then becomes errors.
         */
        fun convertToRetrofitException(throwable: Throwable,c: Class<out ErrorMessage>? = null): RetrofitException {
            if (throwable is RetrofitException) {
                return throwable
            }
            if (throwable is IOException) {
                return RetrofitException.toNetworkError(throwable)
            } else if (throwable is HttpException) {
                val response: Response<*>? = throwable.response()
                // A missing response or a 502 skips the body and is reported as unexpected.
                if (response != null && response.code() != 502) {
                    val body: ResponseBody? = response.errorBody()
                    if (body != null) {
                        return try {
                            // Reading the body can throw IOException, caught below; a blank body
                            // gives null.
                            val error: ErrorResponse? = body.string().getErrorResponse()
                            // Without a non-blank message, the error counts as a plain HTTP
                            // failure and is described by its response code.
                            if (error == null || error.messages.isNullOrBlank()
                            ) {
                                RetrofitException.toHttpError(response)
                            } else {
                                val args =
                                    if (error.data is JsonObject) Gson().fromJson(
                                        error.data,
                                        ErrorResponse.Data::class.java
                                    ) else null
                                if (error.data is JsonObject && args?.base == null && c != null) {
                                    error.errors = Gson().fromJson(error.data, c).errorMessage
                                } else {
                                    // Base entries are joined by newlines, so ["A","B"] gives A
                                    // and B on two lines; with no base and no c, the result is the
                                    // text "null", which messageDataError skips. Non-object data
                                    // is appended after the message, so message Bad with data [1]
                                    // gives Bad, a newline, then [1].
                                    error.errors = if (error.data is JsonObject)
                                        args?.base?.joinToString("\n").toString()
                                    else (if (error.messages.isEmpty()) "" else error.messages + "\n") + error.data.toString()
                                }
                                // Only this path yields a SERVER exception, and it carries the
                                // parsed error.
                                RetrofitException.toServerError(error)
                            }
                        } catch (e: IOException) {
                            // Read failures are logged and wrapped as unexpected errors around the
                            // original throwable.
                            LogUtils.e("ErrorResponse", e.message.toString())
                            RetrofitException.toUnexpectedError(throwable)
                        }catch (e: ParseException) {
                            LogUtils.e("ErrorResponse", e.message.toString())
                            RetrofitException.toUnexpectedError(throwable)
                        }
                    } else return RetrofitException.toHttpError(response)
                } else return RetrofitException.toUnexpectedError(throwable)
            } else return RetrofitException.toUnexpectedError(throwable)
        }
    }
}

/**
 * A blank body gives null, and text that does not start with a brace after trimming becomes status
 * 406 with the trimmed text as its message. Malformed JSON becomes 406 with the untrimmed text, so
 * Bad Gateway yields messages Bad Gateway and null data.
 */
fun String.getErrorResponse(): ErrorResponse? {
    return try {
        if (this.isBlank()) null
        else {
            if (!this.trim().startsWith("{")) ErrorResponse(406, this.trim(), null)
            else Gson().fromJson(this, ErrorResponse::class.java)
        }
    } catch (e: JsonSyntaxException) {
        ErrorResponse(406, this, null)
    }
}
