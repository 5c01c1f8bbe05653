/*
 * Exposes the locally stored user as LiveData taken from the repository at construction, and holds
 * mutable LiveData for the remote address input, save enabling, update message and update success.
 */
package com.sun.wsm.ui.updateRemoteAddress

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sun.wsm.base.BaseViewModel
import com.sun.wsm.data.UserRepository
import com.sun.wsm.data.model.user.User

class UpdateRemoteAddressViewModel(private val userRepository: UserRepository) : BaseViewModel() {
    val user: LiveData<User> = userRepository.getUserLocal()

    val _remoteAddressInput = MutableLiveData<String>()
    val _enableSave = MutableLiveData<Boolean>()
    val _messageUpdate = MutableLiveData<String>()
    val _updateSuccess = MutableLiveData<Boolean>()
}
