/*
 * Builds the "other request" creation form as a RecyclerView list of warning, header, item and
 * footer rows, and gathers the choices made in those rows into one CreateOtherRequest. Each handle
 * callback replaces that request with an updated copy and reports it through onCreateOtherRequest.
 * The header and item holders are kept so that group lists can be pushed to the header and the
 * footer can be linked to the item form. The footer's view type and form depend on the leave type
 * id last set by handleItemCreateRequest, so that id decides which footer is built. initDataUpdate
 * resets the gathered request and stores the request being edited, which holders receive when they
 * are created.
 */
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

/**
 * isWoman, isJapan and getStaffType are called only when a footer holder is built, so they give
 * the values current at that moment; timeAttributes is mutable because getFooterForm may replace a
 * null value.
 */
class CreateRequestOtherAdapter(
    private val isWoman: () -> Boolean,
    private val isJapan: () -> Boolean,
    private val getStaffType: () -> StaffType?,
    private val onCreateOtherRequest: (request: CreateOtherRequest) -> Unit,
    private val onFormTimeChange: (request: String) -> Unit,
    private val onGetLeaveTypeIndex: (index: Int) -> Int,
    private val itemChangeListener: OnCreateRequestItemChangeListener,
    private var timeAttributes: TimesheetAttributes?,
    private val onShowNotification: (errorRes: Int) -> Unit,
    private val isUpdate: Boolean,
    private val isQuickRequest: Boolean) :
    BaseAdapter(DIFF_CALLBACK) {

    /**
     * Set each time a header holder is created and used only by updateFormGroup, so group updates
     * are dropped while it is still null.
     */
    private var itemHeaderCreateOffRequestViewHolder: HeaderCreateRequestViewHolder? = null
    /**
     * The most recent item holder, linked in both directions with the generic footer form when
     * that footer is created.
     */
    private var itemRequest: RequestContract.Item? = null
    /**
     * The request being edited. Holders copy it in at construction, so holders created before
     * initDataUpdate keep the older value.
     */
    private var otherRequest: OtherRequest? = null

    /**
     * One pool shared by the forgot check-in and check-out footers built in getFooterForm.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    /**
     * The request gathered so far. Every handler swaps in a copy instead of changing fields in
     * place, then reports it.
     */
    private var createOtherRequest: CreateOtherRequest = CreateOtherRequest()

    /**
     * Handed to footer holders when they are built; assigning a new list later does not reach
     * holders that already exist.
     */
    var userSpecialModes: List<UserSpecialMode> = emptyList()

    /**
     * Footer rows get a view type from HashUtils.cantorParing(3, leaveTypeId), so their view type
     * follows the selected leave type instead of a fixed value shared by every footer.
     */
    override fun getItemViewType(position: Int): Int {
        // 0 = warning, 1 = header, 2 = item; any other type is a footer keyed by the selected leave type
        return when (val type = getItem(position).type) {
            0, 1, 2 -> type
            else -> HashUtils.cantorParing(3, createOtherRequest.requestLeave.leaveTypeId)
        }
    }

    /**
     * Any view type other than 0, 1 or 2 is treated as a footer, and its form is chosen from the
     * current leave type id, not from the view type value.
     */
    override fun customViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> = when (viewType) {
        0 -> {
            val binding = inflateViewBinding(ItemCreateRequestWarningBinding::inflate, parent)
            WarningCreateRequestViewHolder(binding)
        }
        1 -> {
            HeaderCreateRequestViewHolder(
                viewBinding = inflateViewBinding(CreateRequestOtherAdapterCustomViewHolderClosure2, parent),
                requestType = RequestType.OTHER,
                handleHeaderCreateRequest = CreateRequestOtherAdapterCustomViewHolderClosure3(this),
                isUpdate = isUpdate,
                request = otherRequest
            ).also {
                itemHeaderCreateOffRequestViewHolder = it
            }
        }
        2 -> {
            ItemCreateOtherRequestViewHolder(
                viewBinding = inflateViewBinding(CreateRequestOtherAdapterCustomViewHolderClosure5, parent),
                handleItemCreateRequest = CreateRequestOtherAdapterCustomViewHolderClosure6(this),
                listener = itemChangeListener,
                isUpdate = isUpdate,
                otherRequest = otherRequest
            ).also {
                itemRequest = it
            }
        }
        else -> {
            // Only a positive result is resolved to a setting type; zero or a negative value gives
            // null, which falls to the generic branch.
            val leaveTypeId = onGetLeaveTypeIndex(createOtherRequest.requestLeave.leaveTypeId)
            // For example, if onGetLeaveTypeIndex returns 0, type is null, the else branch calls
            // getFooterForm(parent, null), and a check-in form is returned.
            val type = if (leaveTypeId > 0) LeaveRequestSettingType.getType(leaveTypeId, isWoman(), isJapan()) else null
            when (type) {
                LeaveRequestSettingType.SWAP_TIME -> {
                    SwapTimeRequestViewHolder(
                        viewBinding = inflateViewBinding(CreateRequestOtherAdapterCustomViewHolderClosure11, parent),
                        onRequestSwapTimeChange = CreateRequestOtherAdapterCustomViewHolderClosure12(this),
                        timesheetAttributes = timeAttributes,
                        onFormTimeChange = onFormTimeChange,
                        onShowNotification = onShowNotification,
                        isWoman = isWoman(),
                        staffType = getStaffType(),
                        isQuickRequest = isQuickRequest
                    ).apply {
                        // These two values are assigned after construction rather than passed to
                        // the constructor.
                        isUpdate = this@CreateRequestOtherAdapter.isUpdate
                        otherRequest = this@CreateRequestOtherAdapter.otherRequest
                    }
                }
                LeaveRequestSettingType.FORGOT_CARD_ALL_DAY -> {
                    ForgotCardAllDayViewHolder(
                        viewBinding = inflateViewBinding(CreateRequestOtherAdapterCustomViewHolderClosure8, parent),
                        onFooterRequestDataChanged = CreateRequestOtherAdapterCustomViewHolderClosure9(this),
                        timesheetAttributes = timeAttributes
                    ).apply {
                        isUpdate = this@CreateRequestOtherAdapter.isUpdate
                        otherRequest = this@CreateRequestOtherAdapter.otherRequest
                    }
                }
                else -> {
                    // Generic footer: the footer and the item form are wired to each other so that
                    // each can reach the other.
                    val viewHolder = getFooterForm(parent, type)
                    itemRequest?.footer = viewHolder
                    viewHolder.itemForm = itemRequest
                    viewHolder.isQuickRequest = isQuickRequest
                    viewHolder
                }
            }
        }
    }

    /**
     * Clears earlier choices before editing starts. It must run before holders are created,
     * because they read otherRequest only at construction.
     */
    fun initDataUpdate(otherRequest: OtherRequest) {
        createOtherRequest = CreateOtherRequest()
        this.otherRequest = otherRequest
    }

    fun updateFormGroup(groups: List<GroupAttributes>) {
        itemHeaderCreateOffRequestViewHolder?.updateFormGroup(groups)
    }

    /**
     * Returns the check-in or check-out form for the given type, applying this adapter's update
     * flag and edited request to it.
     */
    fun getFooterForm(group: ViewGroup, type: LeaveRequestSettingType?): FooterCreateOtherViewHolder {
        // Replaces a null value with an empty TimesheetAttributes so that both footer forms
        // receive an instance and later date writes have a target.
        if (timeAttributes == null) timeAttributes = TimesheetAttributes()
        // Both forms are inflated on every call, even though only one of them is returned.
        val forgotCheckinLeaveTypeViewHolder1 = ForgotCheckInRequestViewHolder(
            viewBinding = inflateViewBinding(CreateRequestOtherAdapterGetFooterFormForgotCheckinLeaveTypeViewHolderClosure, group),
            onFormTimeChange = this.onFormTimeChange,
            viewPool = this.viewPool,
            onFooterRequestDataChanged = CreateRequestOtherAdapterGetFooterFormForgotCheckinLeaveTypeViewHolderClosure2(this),
            userSpecialModes = userSpecialModes,
            timeAttributes = this.timeAttributes
        ).apply {
            setUpdate(this@CreateRequestOtherAdapter.isUpdate)
            setOtherRequest(this@CreateRequestOtherAdapter.otherRequest)
        }
        val forgotCheckoutLeaveTypeViewHolder1 = ForgotCheckoutRequestViewHolder(
            viewBinding = inflateViewBinding(CreateRequestOtherAdapterGetFooterFormForgotCheckoutLeaveTypeViewHolderClosure, group),
            onFormTimeChange = this.onFormTimeChange,
            viewPool = this.viewPool,
            onFooterRequestDataChanged = CreateRequestOtherAdapterGetFooterFormForgotCheckoutLeaveTypeViewHolderClosure2(this),
            userSpecialModes = userSpecialModes,
            timeAttributes = this.timeAttributes
        ).apply {
            setUpdate(this@CreateRequestOtherAdapter.isUpdate)
            setOtherRequest(this@CreateRequestOtherAdapter.otherRequest)
        }
        // FORGOT_TO_CHECK_IN gives the check-in form and FORGOT_TO_CHECK_OUT gives the check-out
        // form; any other type, null included, also gives the check-in form.
        return when (type) {
            LeaveRequestSettingType.FORGOT_TO_CHECK_IN -> forgotCheckinLeaveTypeViewHolder1
            LeaveRequestSettingType.FORGOT_TO_CHECK_OUT -> forgotCheckoutLeaveTypeViewHolder1
            else -> forgotCheckinLeaveTypeViewHolder1
        }
    }

    /**
     * Header callback: stores the selected group ids, the company and the workspace id, keeping
     * the other request fields as they were.
     */
    internal fun handleHeaderCreateRequest(companyId: Int, workspace: Workspace, list: List<GroupAttributes>) {
        val data = createOtherRequest.requestLeave
        createOtherRequest = createOtherRequest.copy(requestLeave = data.copy(
            selectionGroupIds = list.map { it.id },
            companyId = companyId,
            workspaceId = workspace.id
        ))
        onCreateOtherRequest(createOtherRequest)
    }

    /**
     * Item callback. status becomes leaveTypeId, which later decides the footer view type and
     * form. A null optionId still overwrites any earlier timeUsedWO.
     */
    fun handleItemCreateRequest(status: Int, canGoBefore: Boolean, optionId: Int?) {
        val request = createOtherRequest.requestLeave
        val data = request.copy(
            leaveTypeId = status,
            isCombinedWO = canGoBefore,
            timeUsedWO = optionId
        )
        createOtherRequest = createOtherRequest.copy(requestLeave = data)
        onCreateOtherRequest(createOtherRequest)
    }

    /**
     * An empty string means "keep the old value" for each field. For example, a non-empty
     * checkInTime with empty checkOutTime and date changes only checkInTime. timeAttributes.date
     * is still overwritten, even with an empty string.
     */
    fun handleFooterCreateRequest(checkInTime: String, checkOutTime: String, date: String) {
        timeAttributes?.date = date
        var requestLeave = createOtherRequest.requestLeave
        if (checkInTime.isNotEmpty()) {
            requestLeave = requestLeave.copy(checkInTime = checkInTime)
        }
        if (checkOutTime.isNotEmpty()) {
            requestLeave = requestLeave.copy(checkoutTime = checkOutTime)
        }
        if (date.isNotEmpty()) {
            requestLeave = requestLeave.copy(requestDate = date)
        }
        createOtherRequest = createOtherRequest.copy(requestLeave = requestLeave)
        onCreateOtherRequest(createOtherRequest)
    }

    /**
     * A null argument leaves its field unchanged, but a null date still sets timeAttributes.date
     * to an empty string.
     */
    fun handleFooterCreateSwapTimeRequest(date: String?, firstOptionId: Int?, secondOptionId: Int?) {
        timeAttributes?.date = date.orEmpty()
        var requestLeave = createOtherRequest.requestLeave
        if (date != null) {
            requestLeave = requestLeave.copy(requestDate = date)
        }
        if (firstOptionId != null) {
            requestLeave = requestLeave.copy(swapType = firstOptionId)
        }
        if (secondOptionId != null) {
            requestLeave = requestLeave.copy(swapMinute = secondOptionId)
        }
        createOtherRequest = createOtherRequest.copy(requestLeave = requestLeave)
        onCreateOtherRequest(createOtherRequest)
    }

    companion object {
        /**
         * Footer rows count as the same item only when the old row has a non-null setting and both
         * settings share an id; a footer with a null setting is never matched.
         */
        private val DIFF_CALLBACK = object : BaseDiffUtil<ItemViewHolder<Any>>() {
            override fun areItemsTheSame(oldItem: ItemViewHolder<Any>, newItem: ItemViewHolder<Any>): Boolean {
                return if (oldItem.itemData is FooterFormInfo && newItem.itemData is FooterFormInfo) {
                    (oldItem.itemData as FooterFormInfo).setting != null && (oldItem.itemData as FooterFormInfo).setting?.id == (newItem.itemData as FooterFormInfo).setting?.id
                } else {
                    // Rows that are not footers are matched by equality of their itemData.
                    oldItem.itemData == newItem.itemData
                }
            }
        }
    }
}
