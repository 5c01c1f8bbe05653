/*
 * Holds startup session state for MainActivity. isLoginUser checks the stored tokens, tries a
 * refresh and reports the outcome through isLogged, toggling isLoading around it. clearData signs
 * out and wipes tokens and user records, then signals isClearData. It also keeps the latest touch
 * action and a Japanese-account flag as LiveData.
 */
package com.sun.wsm.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sun.wsm.base.BaseViewModel
import com.sun.wsm.data.TokenRepository
import com.sun.wsm.data.UserRepository
import com.sun.wsm.util.liveData.SingleLiveData
import kotlinx.coroutines.launch

class MainViewModel(private val tokenRepository: TokenRepository, private val userRepository: UserRepository)  : BaseViewModel() {
    private val _currentTouchEventID = MutableLiveData<Int>()
    private val _isJapanese = MutableLiveData<Boolean>()
    val currentTouchEventID: LiveData<Int> get() = _currentTouchEventID
    val isJapanese: LiveData<Boolean> get() = _isJapanese
    val isLogged = SingleLiveData<Boolean>()
    val isClearData = SingleLiveData<Boolean>()

    /**
     * Both tokens must be non-null and non-empty before any network call. For example, access
     * "abc" with refresh "" sets isLogged to false at once. After a refresh, each returned token
     * is saved only if non-null, so a missing field keeps the old stored value. A failed refresh
     * reports false.
     */
    fun isLoginUser() {
        isLoading.value = true
        viewModelScope.launch {
            val accessToken = tokenRepository.getAccessToken()
            if (accessToken?.isNotEmpty() == true && tokenRepository.getRefreshToken()?.isNotEmpty() == true) {
                launchTaskSync({
                    userRepository.refreshToken(tokenRepository.getRefreshToken() ?: "")
                }, {
                    it.accessToken?.let { tokenRepository.saveAccessToken(it) }
                    it.refreshToken?.let { tokenRepository.saveRefreshToken(it) }
                    isLoading.value = false
                    isLogged.value = true
                }, {
                    isLoading.value = false
                    isLogged.value = false
                })
            }else{
                isLogged.value = false
                isLoading.value = false
            }
        }
    }
/**
 * The four cleanup calls run in order inside the block. isClearData is set with postValue, so it
 * can be set from a non-main thread.
 */
fun clearData(){
    viewModelScope(null, onSuccess = {
        isClearData.postValue(true)
    }) {
        userRepository.signOut()
        tokenRepository.clearToken()
        userRepository.clearUserId()
        userRepository.clearUserLocal()
    }
}

    fun setJapaneseAccount(isJapanese: Boolean) {
        _isJapanese.value = isJapanese
    }

    fun setCurrentTouchEvent(eventId: Int?) {
        _currentTouchEventID.value = eventId
    }

}
