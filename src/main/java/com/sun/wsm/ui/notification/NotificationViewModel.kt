/*
 * Loads the user's notifications page by page from UserRepository into LiveData and marks them
 * read. The first page is fetched as soon as the view model is created. A mark-all-read request
 * reloads page 1 from the callback that receives its result, so the list shows the new read state.
 */
package com.sun.wsm.ui.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.sun.wsm.base.BaseViewModel
import com.sun.wsm.data.UserRepository
import com.sun.wsm.data.model.request.NotificationRequest
import com.sun.wsm.data.model.user.Notifications

class NotificationViewModel(
        private val userRepository: UserRepository
) : BaseViewModel() {

    private val _notifications = MutableLiveData<Notifications>()
    private val _readNotification = MutableLiveData<Unit>()

    fun getNotificationsData(page: Int, showLoading: Boolean = false) {
        viewModelScope(
                _notifications,
                showLoading,
                {
                    // Each load replaces the value with only the page just fetched.
                    _notifications.value = it
                }
        ) {
            userRepository.getNotifications(page)
        }
    }

    fun readNotification(
        notificationRequest: NotificationRequest, showLoading: Boolean = false
    ) {
        viewModelScope(
            _readNotification,
            showLoading,
            {
                _readNotification.value = it
                // Only a read-all request reloads the list, and marking a single notification
                // leaves the current list untouched.
                if (notificationRequest.readAll){
                    getNotificationsData(1, false)
                }
            }
        ) {
            userRepository.readNotification(notificationRequest)
        }
    }

    fun getNotifications(): LiveData<Notifications> {
        return _notifications
    }

    fun getUserId() = userRepository.getUserId()

    init {
        getNotificationsData(1)
    }
}
