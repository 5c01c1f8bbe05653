/*
 * Keeps the user information screen's state as LiveData: the local user, an edit flag, an update
 * message and a user record. Each request runs through BaseViewModel's launchTaskSync, which pairs
 * a repository call with a success handler, and the profile fetch and update both store the
 * returned user locally.
 */
package com.sun.wsm.ui.general.information

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.sun.wsm.base.BaseViewModel
import com.sun.wsm.data.UserRepository
import com.sun.wsm.data.model.user.AddressAttributes
import com.sun.wsm.data.model.user.User
import com.sun.wsm.data.model.user.UserAddressAttribute
import com.sun.wsm.data.model.user.UserRecord
import com.sun.wsm.data.repository.source.remote.api.request.UpdateProfileRequest
import com.sun.wsm.data.repository.source.remote.api.response.BaseResponse

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UserInformationViewModel (val userRepository: UserRepository) : BaseViewModel() {
    val user: LiveData<User> = userRepository.getUserLocal()
    private val _messageUpdate = MutableLiveData<String>()
    val messageUpdate: LiveData<String>
        get() = _messageUpdate

    private var _edit = MutableLiveData<Boolean>()
    val isEditing: LiveData<Boolean>
        get() = _edit

    /**
     * Puts in a new _edit instead of resetting the old one, so observers of the earlier isEditing
     * object get no further updates.
     */
    fun clearData(){
        _edit = MutableLiveData()
        _messageUpdate.value = ""
    }

    private var _userRecord = MutableLiveData<UserRecord>();
    val userRecord: LiveData<UserRecord>
        @JvmName("getUserRecordLiveData") get() = _userRecord

    fun setEdit (value: Boolean) {
        _edit.value = value
    }

    /**
     * Uses user id 0 when the repository has no stored id.
     */
    fun getUserProfile(): Job {
        return launchTaskSync(
                onRequest = { userRepository.getUserProfile(userRepository.getUserId() ?: 0) },
                onSuccess = {
                    saveUserLocal(it)
                })
    }


    /**
     * Any response that reaches onSuccess publishes its message, but the user is saved only when
     * the status is 200.
     */
    fun updateProfile (addressAttribute: AddressAttributes): Job {
        return launchTaskSync(
                onRequest = {
                    userRepository.updateUserProfile(
                            userRepository.getUserId() ?: 0,
                            UpdateProfileRequest(UserAddressAttribute(addressAttribute))
                    )},
                onSuccess = {it: BaseResponse<User> ->
                    if (it.status == 200){
                        saveUserLocal(it.data)
                    }
                    _messageUpdate.value = it.message
                })
    }


    fun getUserRecord (): Job {
        return launchTaskSync(
                onRequest = { userRepository.getUserRecord() },
                onSuccess = {_userRecord.value = it}
        );
    }

    /**
     * Saves in its own viewModelScope coroutine, so the caller returns before the save ends, and
     * the save is cancelled if the ViewModel is cleared.
     */
    private fun saveUserLocal(user: User){
        viewModelScope.launch {
            userRepository.saveUserLocal(user)
        }
    }
}
