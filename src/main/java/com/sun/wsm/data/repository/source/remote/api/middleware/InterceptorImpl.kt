/*
 * OkHttp interceptor that adds common headers to each request and, on a 401, refreshes the tokens
 * once and repeats the request. initializeHeader reads the stored access token, and refreshToken
 * saves new tokens into the same TokenRepository. Because the retry is rebuilt through
 * initializeHeader, it carries the freshly saved token. If the refresh fails, the tokens are
 * cleared and the caller gets a 401.
 */
package com.sun.wsm.data.repository.source.remote.api.middleware

import android.app.Application
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.sun.shared.LocaleHelper
import com.sun.wsm.data.TokenRepository
import com.sun.wsm.data.model.authorization.TokenItem
import com.sun.wsm.data.repository.source.remote.api.response.BaseResponse
import kotlinx.coroutines.runBlocking
import okhttp3.Credentials
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject

class InterceptorImpl(
    val application: Application,
    private val gson: Gson,
    private val logging: HttpLoggingInterceptor,
    private var tokenRepository: TokenRepository,
    private val baseUrl: String,
) : Interceptor {
    private var isRefreshToken = false

    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(initializeHeader(chain).build())
        if (!isRefreshToken && response.code == 401) {
            val tokenResponse = runBlocking {
                refreshToken()
            }
            if (tokenResponse != null) {
                // The first response is closed before proceeding again so its body and connection
                // are released.
                response.close()
                response = chain.proceed(initializeHeader(chain).build())
            } else {
                // A null result means refreshToken has already cleared the stored tokens, so the
                // caller sees a 401.
                response = response.newBuilder().code(401).build()
            }
        }
        return response
    }

    /**
     * Building headers for all requests including basic authentication
     * This function will be called in intercept(chain)
     */
    fun initializeHeader(chain: Interceptor.Chain): Request.Builder {
        val original = chain.request()
        val requestUrl = original.url.toUri().toString()

        // Basic credentials go in Authorization; the access token travels separately in
        // Wsm-Access-Token.
        val authorizationEncoded = Credentials.basic("USER_NAME", "PASS_WORD")
        // header() replaces any Accept value, while each addHeader appends, so Cache-Control is
        // sent with two values.
        val request = original.newBuilder()
            .header("Accept", "application/json")
            .addHeader("Cache-Control", "no-cache")
            .addHeader("Cache-Control", "no-store")
            .addHeader("Authorization", authorizationEncoded)
            .addHeader("WSM-LOCALE", LocaleHelper.getLanguage(application))
            .method(original.method, original.body)

        // The sign-in call goes out without the access token; other requests get it only when the
        // repository holds one.
        if (!requestUrl.contains("api/sign_in")) {
            tokenRepository.getAccessToken()?.let {
                request.addHeader("Wsm-Access-Token", "Bearer $it")
            }
        }

        return request
    }

    /**
     * These are the same fixed headers as initializeHeader, without the access token, and they are
     * used for the refresh call.
     */
    fun interceptorHeaders(): Headers {
        val authorizationEncoded = Credentials.basic("USER_NAME", "PASS_WORD")
        return Headers.Builder()
            .add("Accept", "application/json")
            .add("Cache-Control", "no-cache")
            .add("Cache-Control", "no-store")
            .add("Authorization", authorizationEncoded)
            .add(
                "WSM-LOCALE",
                LocaleHelper.getLanguage(application),
            )
            .build()
    }


    /**
     * Synchronized so concurrent 401s refresh one at a time; each waiting caller still sends its
     * own refresh request.
     */
    @Synchronized
    fun refreshToken(): TokenItem? {
        var data: TokenItem? = null
        val o = JSONObject()
        o.put("refresh_token", tokenRepository.getRefreshToken())
        val json = o.toString()

        val body =
            json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        val requestNewToken = Request.Builder()
            .headers(interceptorHeaders())
            .url("${baseUrl}api/refresh_token")
            .post(body)
            .build()

        // This client has only the logging interceptor, so the refresh call bypasses intercept and
        // cannot trigger another refresh.
        val client = OkHttpClient.Builder()
            .addInterceptor(logging)
            .build()

        try {
            val newTokenResponse = client.newCall(requestNewToken).execute()

            if (newTokenResponse.isSuccessful) {
                val responseString = newTokenResponse.body?.string()
                // A successful reply with no body returns null without clearing the tokens.
                if (responseString != null) {
                    val tokenResponse: BaseResponse<TokenItem> =
                        gson.fromJson(
                            responseString,
                            object : TypeToken<BaseResponse<TokenItem>>() {}.type,
                        )

                    val tokenData = tokenResponse.data
                    // Each token is saved only when present, so a missing refresh token keeps the
                    // stored one.
                    tokenData.accessToken?.let { tokenRepository.saveAccessToken(it) }
                    tokenData.refreshToken?.let { tokenRepository.saveRefreshToken(it) }
                    data = tokenData
                }
            } else {
                // A non-2xx reply and any thrown exception both clear the stored tokens and leave
                // data null.
                tokenRepository.clearToken()
            }
        } catch (e: Exception) {
            tokenRepository.clearToken()
        }
        return data
    }

    companion object
}
