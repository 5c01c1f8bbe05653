/*
 * Reads and writes the access, refresh and Firebase messaging tokens as strings in SharedPrefApi,
 * each under its own fixed key.
 */
package com.sun.wsm.data.repository.source.local

import com.sun.wsm.data.repository.source.TokenDataSource
import com.sun.wsm.data.repository.source.local.api.SharedPrefApi

class TokenLocalImpl(private val sharedPrefApi: SharedPrefApi) : TokenDataSource.Local {

    override fun getAccessToken(): String? {
        return sharedPrefApi["KEY_ACCESS_TOKEN", String::class.java]
    }

    override fun saveAccessToken(token: String) {
        sharedPrefApi.put("KEY_ACCESS_TOKEN", token)
    }

    override fun getRefreshToken(): String? {
        return sharedPrefApi["KEY_REFRESH_TOKEN", String::class.java]
    }

    override fun saveRefreshToken(token: String) {
        sharedPrefApi.put("KEY_REFRESH_TOKEN", token)
    }

    override fun saveFirebaseToken(token: String) {
        sharedPrefApi.put("KEY_TOKEN_FIREBASE_MESSAGE", token)
    }

    /**
     * Unlike the other getters, a missing Firebase token comes back as an empty string, not null.
     */
    override fun getFirebaseToken(): String {
        return sharedPrefApi["KEY_TOKEN_FIREBASE_MESSAGE", String::class.java] ?: ""
    }

    /**
     * Only the access and refresh tokens are removed, so the Firebase messaging token survives
     * this call.
     */
    override fun clearToken() {
        sharedPrefApi.removeKey("KEY_ACCESS_TOKEN")
        sharedPrefApi.removeKey("KEY_REFRESH_TOKEN")
    }

}
