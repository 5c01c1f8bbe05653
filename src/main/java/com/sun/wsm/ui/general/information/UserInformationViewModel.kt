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
    fun getMessageUpdate(): LiveData<String> {
        return _messageUpdate
    }

    private var _edit = MutableLiveData<Boolean>()
    fun isEditing(): LiveData<Boolean> {
        return _edit
    }

    fun clearData(){
        _edit = MutableLiveData()
        _messageUpdate.value = ""
    }

    private var _userRecord = MutableLiveData<UserRecord?>();
    val userRecord: LiveData<UserRecord?>
        get() = _userRecord

    fun setEdit (value: Boolean) {
        _edit.value = value
    }

    fun getUserProfile(): Job {
        return launchTaskSync(
                task = { userRepository.getUserProfile(userRepository.getUserId() ?: 0) },
                processResult = {
                    saveUserLocal(it)
                })
    }


    fun updateProfile (addressAttribute: AddressAttributes): Job {
        return launchTaskSync(
                task = {
                    userRepository.updateUserProfile(
                            userRepository.getUserId() ?: 0,
                            UpdateProfileRequest(UserAddressAttribute(addressAttribute))
                    )},
                processResult = {it: BaseResponse<User> ->
                    if (it.status == 200){
                        saveUserLocal(it.data)
                    }
                    _messageUpdate.value = it.message
                })
    }


    fun getUserRecord (): Job {
        return launchTaskSync(
                task = { userRepository.getUserRecord() },
                processResult = {_userRecord.value = it}
        );
    }

    private fun saveUserLocal(user: User){
        viewModelScope.launch {
            userRepository.saveUserLocal(user)
        }
    }
}
