/*
 * Holds the state of the create-feedback screen. It exposes the locally stored user, a flag that
 * enables creation and a completion flag. createFeedback disables creation, shows loading and
 * submits the request through UserRepository inside viewModelScope. On success the completion flag
 * is set; on failure it publishes the error message and enables creation again.
 */
package com.sun.wsm.ui.feedback.createFeedback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sun.wsm.base.BaseViewModel
import com.sun.wsm.data.UserRepository
import com.sun.wsm.data.model.user.User
import com.sun.wsm.data.repository.source.remote.api.request.CreateFeedbackRequest
import kotlinx.coroutines.launch

class CreateFeedbackViewModel(val userRepository: UserRepository) : BaseViewModel() {

    val user: LiveData<User>
    private val _enableCreate = MutableLiveData(false)
    /**
     * Stays false until a submission succeeds, and is set back to false on failure.
     */
    private val _createComplete = MutableLiveData(false)

    init {
        this.user = userRepository.getUserLocal()
    }

    fun createFeedback(request: CreateFeedbackRequest) {
        showLoading(true)
        // Turning this off first blocks a second submission while the request is pending.
        _enableCreate.value = false

        viewModelScope.launch {
            val task = userRepository.createFeedback(request)
            // Task listeners added without an executor run on the main thread, so direct .value
            // assignment is allowed here.
            task.addOnSuccessListener { _createComplete.value = true }
                .addOnFailureListener {
                    _createComplete.value = false
                    errorResponse.value = it.message
                    _enableCreate.value = true
                }
            hideLoading(true)
        }
    }

    fun getCreateComplete(): LiveData<Boolean> {
        return _createComplete
    }

    fun getEnableCreate(): LiveData<Boolean> {
        return _enableCreate
    }
}
