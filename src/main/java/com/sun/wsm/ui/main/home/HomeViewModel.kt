/*
 * Loads and publishes home-screen data: remote check-in and check-out results, the available
 * version, user settings, remote dates and the user profile. Settings loading starts a chain.
 * getUserSetting saves the settings locally, then fetches and saves leave request settings, then
 * reloads the profile. Each profile load saves the user locally along with a default workspace id
 * and end date. Successful check-in or check-out also reloads the profile, so user and the stored
 * copies stay current after each action.
 */
package com.sun.wsm.ui.main.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sun.wsm.base.BaseViewModel
import com.sun.wsm.data.TimesheetRepository
import com.sun.wsm.data.UserRepository
import com.sun.wsm.data.model.AvailableVersion
import com.sun.wsm.data.model.request.LeaveRequestSetting
import com.sun.wsm.data.model.user.User
import com.sun.wsm.data.model.user.UserSetting
import com.sun.wsm.data.repository.source.remote.api.error.RetrofitException
import com.sun.wsm.data.repository.source.remote.api.response.BaseResponse
import com.sun.wsm.util.extension.toString
import com.sun.wsm.util.liveData.SingleLiveData
import java.util.Calendar
import kotlinx.coroutines.launch

class HomeViewModel(
    private val userRepository: UserRepository,
    private val timesheetRepository: TimesheetRepository
) : BaseViewModel() {

    /**
     * Posted by saveUserLocal with the end date read back from the repository after the company's
     * cutoffDate is saved, converted to Int.
     */
    val endDate = SingleLiveData<Int>()
    @get:JvmName("getAvailableVersionLiveData")
    val availableVersion = SingleLiveData<AvailableVersion>()

    private val _user = MutableLiveData<User>()
    val user: LiveData<User>
        get() = _user
    /**
     * Read once when the view model is created, not refreshed by the loads below.
     */
    val userLocal = userRepository.getUserLocal()

    private val _userSetting = MutableLiveData<UserSetting>()
    val userSetting: LiveData<UserSetting>
        @JvmName("getUserSettingLiveData") get() = _userSetting

    private val _remoteDates = MutableLiveData<List<String>>()
    val remoteDates: LiveData<List<String>>
        @JvmName("getRemoteDatesLiveData") get() = _remoteDates

    /**
     * Hold the raw responses of the remote check-in and check-out calls for observers.
     */
    val checkInRemote = SingleLiveData<BaseResponse<Any?>>()
    val checkOutRemote = SingleLiveData<BaseResponse<Any?>>()

    val requestScheduleExactAlarm = MutableLiveData<Int>()

    /**
     * On success the response is published first, then getUserProfile refreshes user and the
     * locally saved user data.
     */
    fun checkInRemote() {
        launchTaskSync(
            onRequest = { userRepository.checkInRemote() },
            onSuccess = {
                checkInRemote.value = it
                getUserProfile()
            }
        )
    }

    fun checkOutRemote() {
        launchTaskSync(
            onRequest = { userRepository.checkOutRemote() },
            onSuccess = {
                checkOutRemote.value = it
                getUserProfile()
            }
        )
    }

    fun getAvailableVersion() {
        viewModelScope(
            availableVersion,
            onRequest = { userRepository.getAvailableVersion() }
        )
    }

    fun getUserSetting() {
        viewModelScope(
            null,
            onRequest = { userRepository.getUserSetting() },
            onSuccess = {
                _userSetting.postValue(it)
                saveUserSettingLocal(it)
            }
        )
    }

    /**
     * Two requests in sequence: the cut-off day is looked up for today's date formatted as
     * yyyy/MM/dd, with an empty string when formatting yields null. The month and year from that
     * response then select which remote dates to load.
     */
    fun getRemoteDates() {
        launchTaskSync(
            onRequest = { timesheetRepository.getCutOffDay(Calendar.getInstance().time.toString("yyyy/MM/dd") ?: "") },
            onSuccess = {
                getRemoteDateByMonth(it.month, it.year)
            }
        )
    }

    fun getRemoteDateByMonth(month: Int, year: Int) {
        launchTaskSync(
            onRequest = { userRepository.getRemoteDate(month, year) },
            onSuccess = {
                _remoteDates.value = it
            }
        )
    }

    /**
     * If saving throws RetrofitException the coroutine returns, so leave request settings are not
     * fetched and the chain stops here.
     */
    private fun saveUserSettingLocal(userSetting: UserSetting) {
        viewModelScope.launch {
            showLoading(true)
            try {
                userRepository.saveUserSettingLocal(userSetting)
            } catch (ex: RetrofitException) {
                return@launch
            }
            try {
                getLeaveRequestSetting()
            } catch (ex: RetrofitException) {
            }
        }
    }

    fun getLeaveRequestSetting() {
        viewModelScope(
            null,
            onRequest = { userRepository.getLeaveRequestSetting() },
            onSuccess = {
                saveLeaveRequestSettingLocal(it)
            }
        )
    }

    /**
     * A null or empty list skips the save but still continues to getUserProfile. Any exception
     * thrown while saving returns early and skips the profile reload.
     */
    fun saveLeaveRequestSettingLocal(leaveRequestSetting: List<LeaveRequestSetting>?) {
        viewModelScope.launch {
            showLoading(true)
            try {
                if (leaveRequestSetting?.isNotEmpty() == true) {
                    userRepository.saveLeaveRequestSettingLocal(leaveRequestSetting)
                }
            } catch (ex: Exception) {
                return@launch
            }
            try {
                getUserProfile()
            } catch (ex: Exception) {
            }
        }
    }

    private fun getUserProfile() {
        viewModelScope(
            null,
            onRequest = { userRepository.getUserProfile(userRepository.getUserId() ?: 0) },
            onSuccess = {
                _user.value = it
                saveUserLocal(it)
            }
        )
    }

    /**
     * If saving the user throws RetrofitException, the default workspace and end date steps are
     * skipped.
     */
    private fun saveUserLocal(user: User) {
        viewModelScope.launch {
            try {
                userRepository.saveUserLocal(user)
            } catch (ex: RetrofitException) {
                return@launch
            }
            try {
                // An explicit workspaceDefault wins. Otherwise the first workspace's id is used
                // when the list is non-empty. With neither, no workspace id is saved.
                if (user.workspaceDefault != null) {
                    userRepository.saveWorkspaceDefaultId(user.workspaceDefault.toInt())
                } else if (user.workspaces?.isNotEmpty() == true) {
                    user.workspaces?.first()?.id?.let { userRepository.saveWorkspaceDefaultId(it) }
                }
                if (user.company != null) {
                    userRepository.saveEndDate(user.company.cutoffDate)
                    // The end date is read back from the repository rather than taken from
                    // cutoffDate, so endDate publishes whatever value was stored.
                    userRepository.getEndDate()?.let {
                        endDate.postValue(it.toInt())
                    }
                }
            } catch (ex: RetrofitException) {
            }
        }
    }
}
