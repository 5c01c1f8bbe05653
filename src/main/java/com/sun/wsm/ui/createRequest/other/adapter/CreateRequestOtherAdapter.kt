package com.sun.wsm.ui.createRequest.other.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sun.shared.BaseAdapter
import com.sun.shared.BaseDiffUtil
import com.sun.shared.BaseViewHolder
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.data.model.request.OtherRequest
import com.sun.wsm.data.model.timesheet.TimesheetAttributes
import com.sun.wsm.data.model.user.GroupAttributes
import com.sun.wsm.data.model.user.UserSpecialMode
import com.sun.wsm.data.model.user.Workspace
import com.sun.wsm.data.repository.source.remote.api.request.CreateOtherRequest
import com.sun.wsm.databinding.ItemCreateRequestWarningBinding
import com.sun.wsm.ui.createRequest.adapter.HeaderCreateRequestViewHolder
import com.sun.wsm.ui.createRequest.adapter.WarningCreateRequestViewHolder
import com.sun.wsm.ui.createRequest.other.RequestContract
import com.sun.wsm.ui.createRequest.other.adapter.forgot.ForgotCardAllDayViewHolder
import com.sun.wsm.ui.createRequest.other.adapter.forgot.ForgotCheckInRequestViewHolder
import com.sun.wsm.ui.createRequest.other.adapter.forgot.ForgotCheckoutRequestViewHolder
import com.sun.wsm.ui.createRequest.other.adapter.swaptime.SwapTimeRequestViewHolder
import com.sun.wsm.util.HashUtils
import com.sun.wsm.util.type.LeaveRequestSettingType
import com.sun.wsm.util.type.RequestType
import com.sun.wsm.util.type.StaffType

class CreateRequestOtherAdapter(
    private val isWoman: () -> Boolean,
    private val isJapan: () -> Boolean,
    private val getStaffType: () -> StaffType?,
    private val onCreateOtherRequest: (request: CreateOtherRequest?) -> Unit,
    private val onFormTimeChange: (request: String) -> Unit,
    private val onGetLeaveTypeIndex: (index: Int) -> Int,
    private val itemChangeListener: OnCreateRequestItemChangeListener,
    private var timeAttributes: TimesheetAttributes?,
    private val onShowNotification: (errorRes: Int?) -> Unit,
    private val isUpdate: Boolean,
    private val isQuickRequest: Boolean) :
    BaseAdapter<ItemViewHolder<Any>>(DIFF_CALLBACK) {

    private var itemHeaderCreateOffRequestViewHolder: HeaderCreateRequestViewHolder? = null
    private var itemRequest: RequestContract.Item? = null
    private var otherRequest: OtherRequest? = null

    private val viewPool = RecyclerView.RecycledViewPool()

    private var createOtherRequest: CreateOtherRequest = CreateOtherRequest()

    var userSpecialModes: List<UserSpecialMode> = emptyList()

    override fun getItemViewType(position: Int): Int {
        // 0 = warning, 1 = header, 2 = item; any other type is a footer keyed by the selected leave type
        return when (val type = getItem(position).type) {
            0, 1, 2 -> type
            else -> HashUtils.cantorParing(3, createOtherRequest.requestLeave.leaveTypeId)
        }
    }

    override fun customViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder = when (viewType) {
        0 -> {
            val binding = inflateViewBinding(ItemCreateRequestWarningBinding::inflate, parent)
            WarningCreateRequestViewHolder(binding)
        }
        1 -> {
            HeaderCreateRequestViewHolder(
                binding = inflateViewBinding(CreateRequestOtherAdapterCustomViewHolderClosure2, parent),
                requestType = RequestType.OTHER,
                onCreateRequest = CreateRequestOtherAdapterCustomViewHolderClosure3(this),
                isUpdate = isUpdate,
                otherRequest = otherRequest
            ).also {
                itemHeaderCreateOffRequestViewHolder = it
            }
        }
        2 -> {
            ItemCreateOtherRequestViewHolder(
                binding = inflateViewBinding(CreateRequestOtherAdapterCustomViewHolderClosure5, parent),
                onCreateItemRequest = CreateRequestOtherAdapterCustomViewHolderClosure6(this),
                itemChangeListener = itemChangeListener,
                isUpdate = isUpdate,
                otherRequest = otherRequest
            ).also {
                itemRequest = it
            }
        }
        else -> {
            val leaveTypeId = onGetLeaveTypeIndex(createOtherRequest.requestLeave.leaveTypeId)
            val type = if (leaveTypeId > 0) LeaveRequestSettingType.getType(leaveTypeId, isWoman(), isJapan()) else null
            when (type) {
                LeaveRequestSettingType.SWAP_TIME -> {
                    SwapTimeRequestViewHolder.create(
                        binding = inflateViewBinding(CreateRequestOtherAdapterCustomViewHolderClosure11, parent),
                        onCreateSwapTimeRequest = CreateRequestOtherAdapterCustomViewHolderClosure12(this),
                        timeAttributes = timeAttributes,
                        onFormTimeChange = onFormTimeChange,
                        onShowNotification = onShowNotification,
                        isWoman = isWoman(),
                        staffType = getStaffType(),
                        isQuickRequest = isQuickRequest
                    ).apply {
                        setUpdate(this@CreateRequestOtherAdapter.isUpdate)
                        setOtherRequest(this@CreateRequestOtherAdapter.otherRequest)
                    }
                }
                LeaveRequestSettingType.FORGOT_CARD_ALL_DAY -> {
                    ForgotCardAllDayViewHolder(
                        binding = inflateViewBinding(CreateRequestOtherAdapterCustomViewHolderClosure8, parent),
                        onCreateRequest = CreateRequestOtherAdapterCustomViewHolderClosure9(this),
                        timeAttributes = timeAttributes
                    ).apply {
                        setUpdate(this@CreateRequestOtherAdapter.isUpdate)
                        setOtherRequest(this@CreateRequestOtherAdapter.otherRequest)
                    }
                }
                else -> {
                    val viewHolder = getFooterForm(parent, type)
                    itemRequest?.setFooter(viewHolder)
                    viewHolder.setItemForm(item = itemRequest)
                    viewHolder.setQuickRequest(isQuickRequest)
                    viewHolder
                }
            }
        }
    }

    fun initDataUpdate(otherRequest: OtherRequest) {
        createOtherRequest = CreateOtherRequest()
        this.otherRequest = otherRequest
    }

    fun updateFormGroup(groups: List<GroupAttributes>) {
        itemHeaderCreateOffRequestViewHolder?.updateFormGroup(groups)
    }

    fun getFooterForm(group: ViewGroup, type: LeaveRequestSettingType?): FooterCreateOtherViewHolder {
        if (timeAttributes == null) timeAttributes = TimesheetAttributes()
        val forgotCheckinLeaveTypeViewHolder1 = ForgotCheckInRequestViewHolder(
            binding = inflateViewBinding(CreateRequestOtherAdapterGetFooterFormForgotCheckinLeaveTypeViewHolderClosure, group),
            onFormTimeChange = this.onFormTimeChange,
            viewPool = this.viewPool,
            onShowNotification = CreateRequestOtherAdapterGetFooterFormForgotCheckinLeaveTypeViewHolderClosure2(this),
            userSpecialModes = userSpecialModes,
            timeAttributes = this.timeAttributes
        ).apply {
            setUpdate(this@CreateRequestOtherAdapter.isUpdate)
            setOtherRequest(this@CreateRequestOtherAdapter.otherRequest)
        }
        val forgotCheckoutLeaveTypeViewHolder1 = ForgotCheckoutRequestViewHolder(
            binding = inflateViewBinding(CreateRequestOtherAdapterGetFooterFormForgotCheckoutLeaveTypeViewHolderClosure, group),
            onFormTimeChange = this.onFormTimeChange,
            viewPool = this.viewPool,
            onShowNotification = CreateRequestOtherAdapterGetFooterFormForgotCheckoutLeaveTypeViewHolderClosure2(this),
            userSpecialModes = userSpecialModes,
            timeAttributes = this.timeAttributes
        ).apply {
            setUpdate(this@CreateRequestOtherAdapter.isUpdate)
            setOtherRequest(this@CreateRequestOtherAdapter.otherRequest)
        }
        return when (type) {
            LeaveRequestSettingType.FORGOT_TO_CHECK_IN -> forgotCheckinLeaveTypeViewHolder1
            LeaveRequestSettingType.FORGOT_TO_CHECK_OUT -> forgotCheckoutLeaveTypeViewHolder1
            else -> forgotCheckinLeaveTypeViewHolder1
        }
    }

    internal fun handleHeaderCreateRequest(leaveType: Int, workspace: Workspace, list: List<GroupAttributes>) {
        val data = createOtherRequest.requestLeave
        createOtherRequest = createOtherRequest.copy(requestLeave = data.copy(
            approvers = list.map { it.id },
            leaveTypeId = leaveType,
            workspaceId = workspace.id
        ))
        onCreateOtherRequest(createOtherRequest)
    }

    fun handleItemCreateRequest(status: Int, canGoBefore: Boolean, optionId: Int?) {
        val request = createOtherRequest.requestLeave
        val data = request.copy(
            absenceType = status,
            isAnnualLeave = canGoBefore,
            optionId = optionId
        )
        createOtherRequest = createOtherRequest.copy(requestLeave = data)
        onCreateOtherRequest(createOtherRequest)
    }

    fun handleFooterCreateRequest(checkInTime: String, checkOutTime: String, date: String) {
        timeAttributes?.setDate(date)
        var requestLeave = createOtherRequest.requestLeave
        if (checkInTime.isNotEmpty()) {
            requestLeave = requestLeave.copy(checkinTime = checkInTime)
        }
        if (checkOutTime.isNotEmpty()) {
            requestLeave = requestLeave.copy(checkOutTime = checkOutTime)
        }
        if (date.isNotEmpty()) {
            requestLeave = requestLeave.copy(formDate = date)
        }
        createOtherRequest = createOtherRequest.copy(requestLeave = requestLeave)
        onCreateOtherRequest(createOtherRequest)
    }

    fun handleFooterCreateSwapTimeRequest(date: String?, firstOptionId: Int?, secondOptionId: Int?) {
        timeAttributes?.setDate(date.orEmpty())
        var requestLeave = createOtherRequest.requestLeave
        if (date != null) {
            requestLeave = requestLeave.copy(formDate = date)
        }
        if (firstOptionId != null) {
            requestLeave = requestLeave.copy(firstOptionId = firstOptionId)
        }
        if (secondOptionId != null) {
            requestLeave = requestLeave.copy(secondOptionId = secondOptionId)
        }
        createOtherRequest = createOtherRequest.copy(requestLeave = requestLeave)
        onCreateOtherRequest(createOtherRequest)
    }

    companion object {
        private val DIFF_CALLBACK = object : BaseDiffUtil<ItemViewHolder<Any>>() {
            override fun areItemsTheSame(oldItem: ItemViewHolder<Any>, newItem: ItemViewHolder<Any>): Boolean {
                return if (oldItem.itemData is FooterFormInfo && newItem.itemData is FooterFormInfo) {
                    (oldItem.itemData as FooterFormInfo).setting != null && (oldItem.itemData as FooterFormInfo).setting?.id == (newItem.itemData as FooterFormInfo).setting?.id
                } else {
                    oldItem.itemData == newItem.itemData
                }
            }
        }
    }
}
