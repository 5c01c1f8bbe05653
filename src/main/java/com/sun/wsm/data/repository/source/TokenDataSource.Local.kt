/*
 * Declares synchronous local storage for access, refresh and Firebase tokens, each read back as a
 * nullable String.
 */
package com.sun.wsm.data.repository.source

interface TokenDataSource {
    interface Local {
        fun saveAccessToken(token: String)
        fun getAccessToken(): String?

        fun saveRefreshToken(token: String)
        fun getRefreshToken(): String?

        fun saveFirebaseToken(token: String)
        fun getFirebaseToken(): String?

        fun clearToken()
    }
}
