/*
 * Backs a request detail screen: it fetches one request's details by type, exposes the result and
 * action outcomes through single-delivery live data, and sends delete, cancel, approve and reject
 * calls to the request repository. Each network call goes through launchTaskSync with
 * isShowLoading set to true, and each success callback calls hideLoading(true). A separate map
 * records whether the user and the request detail have loaded, so the screen can wait for both
 * before acting.
 */
package com.sun.wsm.ui.detailRequest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.sun.wsm.base.BaseViewModel
import com.sun.wsm.data.RequestRepository
import com.sun.wsm.data.TokenRepository
import com.sun.wsm.data.UserRepository
import com.sun.wsm.data.model.request.LeaveRequestSetting
import com.sun.wsm.data.model.request.RequestAbstract
import com.sun.wsm.data.model.user.User
import com.sun.wsm.data.repository.source.remote.api.request.ApprovalsRequest
import com.sun.wsm.data.repository.source.remote.api.response.BaseResponse
import com.sun.wsm.util.liveData.SingleLiveData
import com.sun.wsm.util.type.RequestType

class DetailRequestViewModel(
    userRepository: UserRepository,
    tokenRepository: TokenRepository,
    private val requestRepository: RequestRepository,
) : BaseViewModel() {

    val user: LiveData<User> = userRepository.getUserLocal()
    /**
     * Read once when the view model is built; if it is null, createGlideUrl returns null for every
     * URL.
     */
    private val token: String? = tokenRepository.getToken()
    val leaveRequestSettings: LiveData<List<LeaveRequestSetting>> = userRepository.getLeaveRequestSettingLocal()
    /**
     * Filled with postValue in getRequestItem, so it can be set from a background thread and
     * arrives on the main thread later.
     */
    val itemRequest = SingleLiveData<Any>()
    /**
     * All five detail fetches write here, so an observer gets the detail without being told which
     * request type produced it.
     */
    val requestDetail = SingleLiveData<RequestAbstract>()
    val deleteComplete = SingleLiveData<String>()
    /**
     * Shared by all four cancel methods; the delivered string is the same kind of result whichever
     * request type was cancelled.
     */
    val cancelComplete = SingleLiveData<String>()
    /**
     * Receives the responses of both approvalRequest and rejectRequest, so this field alone does
     * not show which action produced a response.
     */
    val approvalsReject = SingleLiveData<BaseResponse<List<Any>>>()

    /**
     * Adds the stored token as a WSM-AUTH-TOKEN header, so Glide sends it with the image request.
     */
    fun createGlideUrl(url: String): GlideUrl? {
        return token?.let { tokenAuth ->
            val builder = LazyHeaders.Builder().apply {
                addHeader("WSM-AUTH-TOKEN", tokenAuth)
            }
            GlideUrl(url, builder.build())
        }
    }

    /**
     * A null type, or any value not listed, falls into the empty branch: no call is made and
     * requestDetail keeps its old value.
     */
    fun getRequestById(requestId: Int, type: RequestType?) {
        when (type) {
            RequestType.OFF -> {
                getRequestOffById(requestId)
            }
            RequestType.REMOTE -> {
                getRequestRemoteById(requestId)
            }
            RequestType.OVERTIME -> {
                getRequestOTById(requestId)
            }
            RequestType.OTHER -> {
                getRequestOtherById(requestId)
            }
            RequestType.SENIORITY_OFF -> {
                getRequestSeniorityOffById(requestId)
            }
            else -> {}
        }
    }

    fun getRequestOffById(requestId: Int) {
        launchTaskSync(onRequest = {
            requestRepository.getRequestDetailByIdOff(requestId)
        }, onSuccess = {
            requestDetail.value = it
            hideLoading(true)
        }, isShowLoading = true)
    }

    fun getRequestOTById(requestId: Int) {
        launchTaskSync(onRequest = {
            requestRepository.getRequestDetailByIdOT(requestId)
        }, onSuccess = {
            requestDetail.value = it
            hideLoading(true)
        }, isShowLoading = true)
    }

    fun getRequestOtherById(requestId: Int) {
        launchTaskSync(onRequest = {
            requestRepository.getRequestDetailByIdOther(requestId)
        }, onSuccess = {
            requestDetail.value = it
            hideLoading(true)
        }, isShowLoading = true)
    }

    fun getRequestRemoteById(requestId: Int) {
        launchTaskSync(onRequest = {
            requestRepository.getRequestDetailByIdRemote(requestId)
        }, onSuccess = {
            requestDetail.value = it
            hideLoading(true)
        }, isShowLoading = true)
    }

    fun getRequestSeniorityOffById(requestId: Int) {
        launchTaskSync(onRequest = {
            requestRepository.getDetailSeniorityOff(requestId)
        }, onSuccess = {
            requestDetail.value = it
            hideLoading(true)
        }, isShowLoading = true)
    }

    /**
     * Uses postValue rather than value, so a quick second call before dispatch replaces the first
     * item.
     */
    fun getRequestItem(requestItem: Any?) {
        itemRequest.postValue(requestItem)
    }

    /**
     * Unlike the cancel methods, this takes the request type and passes it to the repository,
     * which picks the endpoint.
     */
    fun deletePersonalRequest(requestId: Int, requestType: RequestType) {
        launchTaskSync(onRequest = {
            requestRepository.deletePersonalRequest(requestId, requestType)
        }, onSuccess = {
            deleteComplete.value = it
            hideLoading(true)
        }, isShowLoading = true)
    }

    fun cancelDayOffRequest(requestId: Int) {
       launchTaskSync(onRequest = {
           requestRepository.cancelDayOffRequest(requestId)
       }, onSuccess = {
           cancelComplete.value = it
           hideLoading(true)
       }, isShowLoading = true)
    }

    fun cancelOtherRequest(requestId: Int) {
        launchTaskSync(onRequest = {
            requestRepository.cancelOtherRequest(requestId)
        }, onSuccess = {
            cancelComplete.value = it
            hideLoading(true)
        }, isShowLoading = true)
    }

    fun cancelSeniorityOffRequest(requestId: Int) {
        launchTaskSync(onRequest = {
            requestRepository.cancelSeniorityOffRequest(requestId)
        }, onSuccess = {
            cancelComplete.value = it
            hideLoading(true)
        }, isShowLoading = true)
    }

    fun cancelOvertimeRequest(requestId: Int) {
        launchTaskSync(onRequest = {
            requestRepository.cancelOvertimeRequest(requestId)
        }, onSuccess = {
            cancelComplete.value = it
            hideLoading(true)
        }, isShowLoading = true)
    }

    /**
     * Hides loading before publishing the response, the reverse of the order used by the detail
     * fetches.
     */
    fun approvalRequest(approvalsRequest: ApprovalsRequest) {
        launchTaskSync(onRequest = {
            requestRepository.approvalRequest(approvalsRequest)
        }, onSuccess = {
            hideLoading(true)
            approvalsReject.value = it
        }, isShowLoading = true)
    }

    fun rejectRequest(approvalsRequest: ApprovalsRequest) {
        launchTaskSync(onRequest = {
            requestRepository.rejectRequest(approvalsRequest)
        }, onSuccess = {
            hideLoading(true)
            approvalsReject.value = it
        }, isShowLoading = true)
    }
    /**
     * Loading state of each element; every entry is true once all of them are loaded
     * */
    private val _promiseAllLoaded : MutableLiveData<HashMap<LoadingElements, Boolean>> = MutableLiveData<HashMap<LoadingElements, Boolean>>(
        hashMapOf(
            LoadingElements.USER to false,
            LoadingElements.REQUEST_DETAIL to false,
        )
    )

    val promiseAllLoaded: LiveData<HashMap<LoadingElements, Boolean>>
        get() = _promiseAllLoaded

    /**
     * Changes the map in place, then assigns it back so observers are notified. For example,
     * setLoaded(USER) on a fresh state gives USER true and REQUEST_DETAIL false, and
     * areAllJobsLoaded still returns false. Setting value must happen on the main thread.
     */
    fun setLoaded(loadingElement: LoadingElements) {
        val value = _promiseAllLoaded.value
        value?.set(loadingElement, true)
        _promiseAllLoaded.value = value
    }

    /**
     * Returns false when the map is null. Otherwise it returns true only if every entry present is
     * true.
     */
    fun areAllJobsLoaded(): Boolean {
        return promiseAllLoaded.value?.run {
            values.all { it }
        } ?: false
    }

    /**
     * Replaces the whole map with a new one instead of clearing the flags, so a map taken from an
     * earlier value keeps its old flags.
     */
    fun resetJobsLoadingState()
    {
        _promiseAllLoaded.value = hashMapOf(
            LoadingElements.USER to false,
            LoadingElements.REQUEST_DETAIL to false,
        )
    }

    companion object {
        /**
         * Keys of the loading map. A new constant must be added to both the initial map and the
         * reset map. If it is missing from them, areAllJobsLoaded does not wait for it.
         */
        enum class LoadingElements {
            USER,
            REQUEST_DETAIL
        }
    }
}
