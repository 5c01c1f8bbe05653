/*
 * Loads a user's feedback from the repository and exposes it, errors and the locally stored user
 * as LiveData for the list screen. Each request toggles loading only when asked to. The result
 * arrives through success, failure and completion listeners on the returned task.
 */
package com.sun.wsm.ui.feedback.feedbackList

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.google.firebase.database.getValue
import com.sun.wsm.base.BaseViewModel
import com.sun.wsm.data.UserRepository
import com.sun.wsm.data.model.user.Feedback
import com.sun.wsm.data.model.user.User
import kotlinx.coroutines.launch

class FeedbackViewModel(private val userRepository: UserRepository) : BaseViewModel() {

    private val _feedback = MutableLiveData<Feedback>()
    val feedback: LiveData<Feedback> get() = _feedback
    val user: LiveData<User> get() = userLiveData

    fun getFeedback(userId: Int, isShowLoading: Boolean) {
        viewModelScope.launch {
            showLoading(isShowLoading)
            // A success with no stored value yields an empty Feedback, and failures go to
            // exception. Loading is hidden on completion either way.
            userRepository.getFeedback(userId).apply {
                addOnSuccessListener {
                    _feedback.value = it.getValue<Feedback>()
                        ?: Feedback()
                }
                addOnFailureListener {
                    this@FeedbackViewModel.exception.value = it
                }
                addOnCompleteListener { hideLoading(isShowLoading) }
            }
        }
    }

    /**
     * Repeated equal user values are dropped, so the screen doesn't reload for the same user.
     */
    private val userLiveData = userRepository.getUserLocal().distinctUntilChanged()
}
