/*
 * Token repository that forwards every read, save and clear of the access, refresh and Firebase
 * tokens to the local TokenDataSource, keeping no state of its own.
 */
package com.sun.wsm.data.repository

import com.sun.wsm.data.TokenRepository
import com.sun.wsm.data.repository.source.TokenDataSource

class TokenRepositoryImpl(
    private val local: TokenDataSource.Local
)  : TokenRepository{
    override fun getAccessToken(): String? {
        return local.getAccessToken()
    }

    override fun saveAccessToken(token: String) {
        local.saveAccessToken(token)
    }

    override fun getRefreshToken(): String? {
        return local.getRefreshToken()
    }

    override fun saveRefreshToken(token: String) {
        local.saveRefreshToken(token)
    }

    override fun saveFirebaseToken(token: String) {
        local.saveFirebaseToken(token)
    }

    override fun getFirebaseToken(): String? {
        return local.getFirebaseToken()
    }

    override fun clearToken() {
        local.clearToken()
    }

    /**
     * Returns the same value as getAccessToken, since both read the stored access token; null
     * comes back whenever the local source has none.
     */
    override fun getToken(): String? {
        return local.getAccessToken()
    }

}
