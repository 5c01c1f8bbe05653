/*
 * Signs the user in with a Google ID token and keeps the returned session. handleGoogleSignIn
 * takes the token from a credential response and passes it to signInUser, with the stored Firebase
 * token as the device id. signInUser runs the repository call through launchTaskSync. On success
 * it saves the tokens, manager flag and user id before it publishes the result; on failure
 * signInSuccess becomes false.
 */
package com.sun.wsm.ui.signIn

import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialResponse
import androidx.lifecycle.MutableLiveData
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.sun.wsm.base.BaseViewModel
import com.sun.wsm.data.TokenRepository
import com.sun.wsm.data.UserRepository
import com.sun.wsm.data.model.user.UserSignIn
import com.sun.wsm.util.LogUtils
import com.sun.wsm.util.liveData.SingleLiveData
import java.security.MessageDigest
import java.util.UUID

class SignInViewModel(
    private val userRepository: UserRepository,
    private val tokenRepository: TokenRepository
) : BaseViewModel() {
    val signIn = SingleLiveData<UserSignIn>()
    val signInSuccess = MutableLiveData<Boolean>()

    //region For sign in google
    fun genHashedNonce(): String = UUID.randomUUID()
        .toString()
        .toByteArray()
        .let { MessageDigest.getInstance("SHA-256").digest(it) }
        .fold("") { str, it -> str + "%02x".format(it) }

    /**
     * Only a CustomCredential of the Google ID token type starts a sign-in; any other credential
     * class falls through the when and nothing is logged.
     */
    fun handleGoogleSignIn(result: GetCredentialResponse) {
        // Handle the successfully returned credential.
        when (val credential = result.credential) {
            // GoogleIdToken credential
            is CustomCredential -> {
                if (credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                    // Use googleIdTokenCredential and extract the ID to validate and
                    // authenticate on your server.
                    try {
                        // If createFrom throws GoogleIdTokenParsingException, the error is only
                        // logged, so no sign-in runs and signInSuccess stays unchanged.
                        val googleIdTokenCredential = GoogleIdTokenCredential
                            .createFrom(credential.data)
                        signInUser(
                            googleIdTokenCredential.idToken,
                            getTokenFirebase()
                        )
                    } catch (e: GoogleIdTokenParsingException) {
                        LogUtils.e("GoogleSignIn", e.message.toString())
                    }
                } else {
                    LogUtils.d("GoogleSignIn", "Unexpected type of credential")
                }
            }
        }
    }
    //endregion

    fun signInUser(googleAuthToken: String?, deviceId: String?, deviceType: String? = "android") {
        launchTaskSync(
            {
                // Null arguments become empty strings before they reach the repository.
                userRepository.signIn(googleAuthToken.orEmpty(), deviceId.orEmpty(), deviceType.orEmpty())
            },
            {
                tokenRepository.saveAccessToken(it.accessToken)
                tokenRepository.saveRefreshToken(it.refreshToken)
                userRepository.setIsManager(it.isManager)
                userRepository.saveUserId(it.userInfo.id)
                // signIn is set at once while signInSuccess is posted, so signIn observers can see
                // the result before signInSuccess changes.
                signIn.value = it
                signInSuccess.postValue(true)
            },
            {
                signInSuccess.postValue(false)
            }
        )
    }

    fun saveTokenFirebase(token: String) {
        tokenRepository.saveFirebaseToken(token)
    }

    /**
     * Returns an empty string when no Firebase token is stored.
     */
    fun getTokenFirebase(): String {
        return tokenRepository.getFirebaseToken().orEmpty()
    }

    companion object
}
