/*
 * Exposes the locally stored user and user setting as LiveData, also combined in userAndSetting,
 * and runs sign-out and setting updates through the base class's viewModelScope helper with
 * callbacks. Sign-out reports through the single-event logout stream; a setting change reports a
 * Boolean in changeLanguageSuccess.
 */
package com.sun.wsm.ui.general

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sun.wsm.base.BaseViewModel
import com.sun.wsm.data.TokenRepository
import com.sun.wsm.data.UserRepository
import com.sun.wsm.data.model.user.User
import com.sun.wsm.data.model.user.UserSetting
import com.sun.wsm.data.model.user.UserSettingPost
import com.sun.wsm.util.liveData.CombineLiveData
import com.sun.wsm.util.liveData.SingleLiveData
import kotlinx.coroutines.launch

class GeneralViewModel(userRepository: UserRepository, tokenRepository: TokenRepository):
	BaseViewModel() {
	val userRepository: UserRepository = userRepository
	val tokenRepository: TokenRepository = tokenRepository
	val user: LiveData<User> = userRepository.getUserLocal()
	val userSettingLocal: LiveData<UserSetting> = userRepository.getUserSettingLocal()
	val logout: SingleLiveData<Unit> = SingleLiveData()
	/**
	 * Starts false; set true when the setting request succeeds, false when it fails.
	 */
	val changeLanguageSuccess: MutableLiveData<Boolean> = MutableLiveData(false)
	val userAndSetting: CombineLiveData<User, UserSetting> = CombineLiveData(user, userSettingLocal)

	fun logout() {
		viewModelScope(logout,
			onSuccess = {logout.postValue(it)
		}) {
			with(userRepository) {
				signOut()
				tokenRepository.clearToken()
				// 이전 기록한 userId와 현재 userId가 다를 때만 저장
				if (getUserId() != getPreviousId()) getUserId()?.let {savePreviousUserId(it.toInt())}
				// Must come after the previous-id check, which still needs the current id to be
				// stored.
				clearUserId()
				clearUserLocal()
			}
		}
	}

	fun changeUserSetting(userSetting: UserSetting) {
		val userSettingPost = UserSettingPost.fromUserSetting(userSetting)
		viewModelScope(null,
			onSuccess = {
				changeLanguageSuccess.postValue(true)
				viewModelScope.launch {
					// Stores the result of setUserSetting locally in its own coroutine, after the
					// success flag is posted.
					userRepository.saveUserSettingLocal(it)
				}
			},
			onError = {changeLanguageSuccess.postValue(false)}) {
			userRepository.setUserSetting(userSettingPost)
		}
	}
}
