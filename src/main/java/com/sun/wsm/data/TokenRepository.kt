package com.sun.wsm.data

interface TokenRepository {
    fun getFirebaseToken(): String?

    fun saveFirebaseToken(token: String)

    fun getAccessToken(): String?

    fun saveAccessToken(token: String)

    fun getRefreshToken(): String?

    fun saveRefreshToken(token: String)

    /**
     * A single call clears token state; there are no per-token clear methods.
     */
    fun clearToken()

    // The token that authorizes downloads of request attachments: the access token
    fun getToken(): String?
}
