/*
 * ViewModel behind the overtime request form. It exposes the local user with settings, the
 * selectable groups, the overtime reason groups and the create and update flags as LiveData, each
 * backed by a private mutable holder. Network work runs through launchTaskSync, and only its
 * success callbacks write results. Create, update and group loads set enableCreate to false at the
 * start and again in both callbacks. getFormGroup runs at init before any request setting exists,
 * and getUserRequestSetting reloads it once the overtime setting is stored.
 */
package com.sun.wsm.ui.createRequest.overtime

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.sun.wsm.base.BaseViewModel
import com.sun.wsm.data.RequestRepository
import com.sun.wsm.data.UserRepository
import com.sun.wsm.data.model.request.GroupOfReasonOvertime
import com.sun.wsm.data.model.user.GroupAttributes
import com.sun.wsm.data.model.user.User
import com.sun.wsm.data.model.user.UserRequestSetting
import com.sun.wsm.data.model.user.UserSetting
import com.sun.wsm.data.repository.source.remote.api.request.CreateOtRequest
import com.sun.wsm.util.liveData.CombineLiveData
import com.sun.wsm.util.liveData.SingleLiveData
import com.sun.wsm.util.type.FormRequestType
import com.sun.wsm.util.type.GroupSelectionType

class CreateRequestOtViewModel constructor(
    private val userRepository: UserRepository,
    private val requestRepository: RequestRepository
) : BaseViewModel() {
    /**
     * Pairs the locally stored user with the locally stored user setting in one observable value.
     */
    val userAndUserSetting: CombineLiveData<User, UserSetting> = CombineLiveData(
        userRepository.getUserLocal(), userRepository.getUserSettingLocal()
    )
    private var _formGroup: MutableLiveData<List<GroupAttributes>> = MutableLiveData()
    private val _enableCreate = MutableLiveData(false)
    private val _createComplete = MutableLiveData(false)
    private val _updateComplete = MutableLiveData(false)
    private val _userRequestSetting = SingleLiveData<UserRequestSetting>()

    private val _previousSearchKeyword = MutableLiveData<String>()
    val previousSearchKeyword: LiveData<String>
        get() = _previousSearchKeyword

    val createComplete: LiveData<Boolean>
        get() = _createComplete

    val enableCreate: LiveData<Boolean>
        get() = _enableCreate

    val formGroup: LiveData<List<GroupAttributes>>
        get() = _formGroup

    val updateComplete: LiveData<Boolean>
        get() = _updateComplete


    private val _groupOfReasons = MutableLiveData<List<GroupOfReasonOvertime>>()
    val groupOfReasons: LiveData<List<GroupOfReasonOvertime>>
        get() = _groupOfReasons


    val dataLoadStatus = MutableLiveData(false)
    val statusUserAndUserSetting = MutableLiveData(false)
    val statusListGroupOfReasons = MutableLiveData(false)
    /**
     * Both flags must be exactly true, and a null counts as false. For example, user status true
     * with reason status still null gives false. The two flags are public and are set outside this
     * class.
     */
    fun checkDataLoadStatus() {
        dataLoadStatus.value = statusUserAndUserSetting.value == true &&
                statusListGroupOfReasons.value == true
    }

    init {
        // At this point _userRequestSetting holds no value, so isGroupDefault is false and the
        // form groups endpoint is used.
        getFormGroup(null)
    }

    val userRequestSetting: LiveData<UserRequestSetting>
        get() = _userRequestSetting

    fun setPreviousSearchKeyword(keyword: String) {
        _previousSearchKeyword.value = keyword
    }

    fun createOtRequest(request: CreateOtRequest) {
        _enableCreate.value = false
        launchTaskSync(onRequest = {
            requestRepository.createOtRequest(request)
        }, onSuccess = {
            hideLoading(true)
            _enableCreate.value = false
            _createComplete.value = true
        }, onError = {
            _enableCreate.value = false
        })
    }

    fun updateOtRequest(request: CreateOtRequest, requestId: Int) {
        _enableCreate.value = false
        launchTaskSync(onRequest = {
            requestRepository.updateOverTimeRequest(request, requestId)
        }, onSuccess = {
            hideLoading(true)
            _updateComplete.value = true
            _enableCreate.value = false
        }, onError = {
            _enableCreate.value = false
        })
    }

    fun getFormGroup(date: String?) {
        _enableCreate.value = false
        // When the request setting allows all groups, load the default groups instead of the form groups
        val isGroupDefault =
            _userRequestSetting.value?.groupSelectionType == GroupSelectionType.ALL.title
        launchTaskSync(onRequest = {
            if (isGroupDefault) {
                // Both branches pass "ot" as the form type along with the optional date.
                userRepository.getDefaultGroups("ot", date, null)
            } else {
                userRepository.getFormGroups("ot", date, null)
            }
        }, onSuccess = {
            hideLoading(true)
            _formGroup.value = it
            _enableCreate.value = false
        }, onError = {
            _enableCreate.value = false
        })
    }

    /**
     * Errors are not handled here, so a failure leaves the previous reason list in place.
     */
    fun getGroupReasons() {
        launchTaskSync(
            onRequest = {
                requestRepository.getGroupOfReason()
            },
            onSuccess = {
                _groupOfReasons.value = it
            }
        )
    }


    fun getUserRequestSetting() {
        launchTaskSync(onRequest = {
            userRepository.getUserRequestSetting()
        }, onSuccess = {
            _userRequestSetting.value = it.first { userSetting ->
                userSetting.requestType == FormRequestType.REQUEST_OT.title
            }
            getFormGroup(null)
        })
    }

    /**
     * Puts updateComplete back to false so that a later observation does not see the earlier
     * completed update.
     */
    fun clearDataUpdate() {
        _updateComplete.value = false
    }
}
