/*
 * Sends a group workspace settings update through the repository, then refreshes locally stored
 * data from the result. On success it posts the server message once through messageUpdate, stores
 * the returned settings, fetches the user profile by the stored id and saves it, then hides
 * loading. A RetrofitException raised while saving locally goes to errorResponse.
 */
package com.sun.wsm.ui.general.groupWorkspace

import androidx.lifecycle.viewModelScope
import com.sun.wsm.base.BaseViewModel
import com.sun.wsm.data.UserRepository
import com.sun.wsm.data.model.user.User
import com.sun.wsm.data.model.user.UserSetting
import com.sun.wsm.data.repository.source.remote.api.error.RetrofitException
import com.sun.wsm.util.liveData.SingleLiveData
import kotlinx.coroutines.launch

class GroupWorkspaceViewModel(private val userRepository: UserRepository) : BaseViewModel() {
    val user = userRepository.getUserLocal()
    val userSettingLocal = userRepository.getUserSettingLocal()
    var messageUpdate = SingleLiveData<String>()


    fun updateGroupWorkspace(updateGroupWorkspace: UpdateGroupWorkspace) {
        launchTaskSync({
            userRepository.updateGroupWorkspace(updateGroupWorkspace)
        }, onSuccess = {
            messageUpdate.value = it.message
            saveUserSettingLocal(it.data)
            getUserProfile()
            hideLoading(true)
        })
    }

    fun getUserProfile() {
        viewModelScope(null, onSuccess = {
            saveUserLocal(it)
        }) {
            // A missing stored user id falls back to 0, so the profile request still goes out.
            userRepository.getUserProfile(userRepository.getUserId() ?: 0)
        }
    }


    private fun saveUserLocal(user: User) {

        // The save runs in its own coroutine, so the caller returns before the local write
        // finishes.
        viewModelScope.launch {
            try {
                userRepository.saveUserLocal(user)
            } catch (ex: RetrofitException) {
                errorResponse.value = ex.message
            }
        }
    }

    fun saveUserSettingLocal(userSetting: UserSetting) {
        viewModelScope.launch {
            try {
                userRepository.saveUserSettingLocal(userSetting)
            } catch (ex: RetrofitException) {
                errorResponse.value = ex.message
            }
        }
    }
}
