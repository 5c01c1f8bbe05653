/*
 * Backs a day-off request form: it exposes LiveData for the user and user settings, the current
 * workspace, form groups, replacement users, day-off settings and create/update results, mostly
 * filled by repository calls run through launchTaskSync. Order matters: getDayOffSettings calls
 * initShift to copy workspaces from the combined user LiveData before publishing settings, and
 * setCurrentWorkspaceId can only resolve a workspace from that list. getUserRequestSettings stores
 * the off-request setting first, then loads form groups, whose all-groups flag reads that setting.
 * Company holidays are assigned from outside and filtered by the current workspace id.
 */
package com.sun.wsm.ui.createRequest.dayoff

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.sun.wsm.base.BaseViewModel
import com.sun.wsm.data.RequestRepository
import com.sun.wsm.data.TokenRepository
import com.sun.wsm.data.UserRepository
import com.sun.wsm.data.model.request.DayOffSettings
import com.sun.wsm.data.model.request.ErrorOff
import com.sun.wsm.data.model.timesheet.Holiday
import com.sun.wsm.data.model.user.GroupAttributes
import com.sun.wsm.data.model.user.User
import com.sun.wsm.data.model.user.UserRequestSetting
import com.sun.wsm.data.model.user.UserSetting
import com.sun.wsm.data.model.user.Workspace
import com.sun.wsm.data.repository.source.remote.api.request.CreateOffRequest
import com.sun.wsm.util.extension.setTimeOfDay
import com.sun.wsm.util.extension.toDate
import com.sun.wsm.util.liveData.CombineLiveData
import com.sun.wsm.util.liveData.SingleLiveData
import com.sun.wsm.util.type.FormRequestType
import com.sun.wsm.util.type.GroupSelectionType

import java.util.Date

class CreateRequestDayOffViewModel(
    val userRepository: UserRepository,
    private val requestRepository: RequestRepository,
    private val tokenRepository: TokenRepository
) : BaseViewModel() {
    /**
     * Starts at 0 until setCurrentWorkspaceId runs; the holiday filters and the workspace lookup
     * compare against it.
     */
    private var currentWorkspaceId = 0
    val userAndUserSetting = CombineLiveData(
        userRepository.getUserLocal(),
        userRepository.getUserSettingLocal()
    )

    private val _formGroup = MutableLiveData<List<GroupAttributes>>()
    val formGroup: LiveData<List<GroupAttributes>> get() = _formGroup

    private var workspaces: List<Workspace> = emptyList()
    private val _workspace = MutableLiveData<Workspace>()
    val workspace: LiveData<Workspace> get() = _workspace

    private val _enableCreate = MutableLiveData(false)
    val enableCreate: LiveData<Boolean> get() = _enableCreate
    private val _createComplete = MutableLiveData(false)
    val createComplete: LiveData<Boolean> get() = _createComplete
    private val _replacement = MutableLiveData<List<User>>()
    val replacementLive: LiveData<List<User>> get() = _replacement

    private val _dayOffSettings = MutableLiveData<DayOffSettings>()
    val dayOffSettingsLive: LiveData<DayOffSettings> get() = _dayOffSettings

    private val _updateComplete = MutableLiveData<Boolean>(false)
    val updateComplete: LiveData<Boolean> get() = _updateComplete

    private val _userRequestSetting =  SingleLiveData<UserRequestSetting>()
    val userRequestSetting: LiveData<UserRequestSetting>
        get() = _userRequestSetting

    /**
     * Assigned by callers; getHolidays and getCompensations only read it.
     */
    var companyHolidays: Set<Holiday> = emptySet()

    // Holidays that apply to the current workspace
    fun getHolidays(): List<Date> {
        return companyHolidays.filter {
            it.workspaces.map { it.id }.contains(currentWorkspaceId)
        }.mapNotNull {
            // Holidays whose date does not parse as yyyy-MM-dd are dropped by mapNotNull; each
            // kept date goes through setTimeOfDay(1).
            it.date.toDate("yyyy-MM-dd")?.setTimeOfDay(1)
        }
    }
    fun getCompensations(): List<Date>  {
        return  companyHolidays.filter {
            it.workspaces.map { it.id }.contains(currentWorkspaceId)
        }.mapNotNull {
            // Holidays with no compensation date, or one that does not parse, are skipped.
            it.dateCompensation?.toDate("yyyy-MM-dd")?.setTimeOfDay(1)
        }
    }

    fun setCurrentWorkspaceId(workspaceId: Int) {
        currentWorkspaceId = workspaceId
        val value = workspace.value
        // Publishes only when nothing is shown yet or the id changed, so repeat calls with the
        // same id don't notify observers; if workspaces is empty or has no match, null is posted.
        if (value == null || currentWorkspaceId != value.id) {
            _workspace.value = workspaces.firstOrNull { it.id == currentWorkspaceId }
        }
    }

    fun clearDataUpdate() {
        _updateComplete.value = false
        _replacement.value = emptyList()
    }

    fun getDayOffSettings() {
        launchTaskSync({
            requestRepository.getDayOffSettings()
        }, {
            // Runs before the settings are published, so the workspace list is ready when
            // observers react.
            initShift()
            _dayOffSettings.value = it
        })
    }
    fun getUserRequestSettings() {
        launchTaskSync({ userRepository.getUserRequestSetting() }, {
            // first throws if no setting has the off-request type; form groups load only after the
            // setting is stored, so isAll reflects it.
            _userRequestSetting.value = it.first { it.requestType == FormRequestType.REQUEST_OFF.title }
            getFormGroup(null,null)
        })
    }

    fun getFormGroup(title: String?,subtitle: String?) {
        // False while the request setting is not loaded yet.
        val isAll = _userRequestSetting.value?.groupSelectionType == GroupSelectionType.ALL.title
        val data = CreateRequestDayOffViewModelGetFormGroupClosure(isAll,this, title, subtitle)

        launchTaskSync(data, { _formGroup.value = it})
    }



    fun initShift() {
        // Reads the user half of the combined LiveData; gives an empty list if the user has not
        // arrived.
        this.workspaces = userAndUserSetting.dataA?.workspaces ?: emptyList()
    }

    fun getReplacement() {
        // Runs without the loading indicator.
        launchTaskSync({ userRepository.getAllUsers() }, { _replacement.value = it }, isShowLoading = false)
    }


    fun createOffRequest(createOffRequest: CreateOffRequest) {
        // The button stays disabled while sending and after success; only the failure callback
        // re-enables it for a retry, with errors parsed as ErrorOff.
        _enableCreate.value = false
        launchTaskSync({ requestRepository.createDayOffRequest(createOffRequest) }, {
            hideLoading(true)
            _enableCreate.value = false
            _createComplete.value = true
        },{
            _enableCreate.value = true
        }, errorStructure = ErrorOff::class.java)
    }

    fun updateOffRequest(request: CreateOffRequest, id: Int) {
        // Same flow as create; clearDataUpdate resets the completion flag afterwards.
        _enableCreate.value = false
        launchTaskSync({ requestRepository.updateOffRequest(request, id) }, {
            hideLoading(true)
            _updateComplete.value = true
            _enableCreate.value = false
        }, {
            _enableCreate.value = true
        }, errorStructure = ErrorOff::class.java)
    }

    /**
     * The token is read on each call, so images always request with the current access token.
     */
    fun createGlideUrl(url: String): GlideUrl {
        return GlideUrl(url, LazyHeaders.Builder()
            .addHeader("Wsm-Access-Token", "Bearer ${tokenRepository.getAccessToken()}").build())
    }

}
