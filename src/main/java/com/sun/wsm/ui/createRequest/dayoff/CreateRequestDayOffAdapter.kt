/*
 * Runs a day-off request form as a three-row list: a header row, a day-off item row and a footer
 * row. Each row's view holder is kept in a field when it is built, so later calls can reach it.
 * The rows send their inputs back through the handle*CreateRequest methods. These all write into
 * one shared CreateOffRequest and pass that same object to onCreateOffRequest each time, so the
 * request builds up across rows. The user name, replacements and salary flag can arrive before the
 * footer exists, so they are cached and replayed when the footer is built.
 */
package com.sun.wsm.ui.createRequest.dayoff

import android.graphics.Bitmap
import android.net.Uri
import android.view.ViewGroup
import com.sun.shared.BaseAdapter
import com.sun.shared.BaseDiffUtil
import com.sun.shared.BaseViewHolder
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.data.model.request.CustomFieldValue
import com.sun.wsm.data.model.request.OffHaveSalaryFrom
import com.sun.wsm.data.model.request.OffHaveSalaryTo
import com.sun.wsm.data.model.request.OffNoSalaryFrom
import com.sun.wsm.data.model.request.OffNoSalaryTo
import com.sun.wsm.data.model.request.OffRequest
import com.sun.wsm.data.model.request.RequestDayOffType
import com.sun.wsm.data.model.request.SpecialDayOffSetting
import com.sun.wsm.data.model.user.GroupAttributes
import com.sun.wsm.data.model.user.User
import com.sun.wsm.data.model.user.Workspace
import com.sun.wsm.data.repository.source.remote.api.request.CreateOffRequest
import com.sun.wsm.databinding.ItemCreateOffRequestBinding
import com.sun.wsm.databinding.ItemCreateRequestHeaderBinding
import com.sun.wsm.databinding.ItemFooterCreateOffRequestBinding
import com.sun.wsm.ui.createRequest.adapter.HeaderCreateRequestViewHolder
import com.sun.wsm.ui.createRequest.adapter.ImageData
import com.sun.wsm.util.type.RequestType
import java.util.Date

/**
 * Most callbacks go straight to the row holders or are called from the handlers below. isUpdate,
 * isQuickRequest and timeFill only configure holders at creation: isUpdate goes to all three,
 * isQuickRequest to the item row, timeFill to the footer.
 */
class CreateRequestDayOffAdapter(
    private val onCreateOffRequest: (CreateOffRequest) -> Unit,
    private val onShowNotification: (String, String) -> Unit,
    private val onOpenNumberPicker: (Float, Float, Boolean, (Int, Boolean) -> Unit) -> Unit,
    private val onPaidLeaveChange: (Float) -> Unit,
    private val onUnpaidLeaveChange: (Float) -> Unit,
    private val onSpecialDayOffSettingChange: (SpecialDayOffSetting?) -> Unit,
    private val onFormTimeChange: (String?, String?) -> Unit,
    private val timeFill: Date?,
    private val showImageChooser: (List<Uri>, Int) -> Unit,
    private val setOnImageChosen: (onChosen: (bitmap: Bitmap?, uris: List<Uri>) -> Unit) -> Unit,
    private val isUpdate: Boolean,
    private val isQuickRequest: Boolean
) : BaseAdapter(DIFF_CALLBACK) {

    companion object {
        /**
         * Two rows count as the same item when their itemData are equal, so holders wrapping equal
         * data are treated as one row by the diff.
         */
        private val DIFF_CALLBACK = object : BaseDiffUtil<ItemViewHolder<Any>>() {
            override fun areItemsTheSame(
                oldItem: ItemViewHolder<Any>,
                newItem: ItemViewHolder<Any>
            ): Boolean {
                return oldItem.itemData == newItem.itemData
            }
        }
    }

    /**
     * Each holder field stays null until customViewHolder builds that view type. Every call
     * forwarded to a holder uses ?., so calls made earlier are dropped unless the value is cached
     * below.
     */
    private var itemHeaderCreateOffRequestViewHolder: HeaderCreateRequestViewHolder? = null
    private var item: ItemCreateOffRequestViewHolder? = null
    private var itemFooterCreateOffRequestViewHolder: FooterCreateOffRequestViewHolder? = null
    /**
     * The single request object that all three handlers write into; only initDataUpdate replaces
     * it.
     */
    private var request = CreateOffRequest()
    /**
     * Read only when a holder is created, so it reaches only holders built after initDataUpdate.
     */
    private var dayOffRequest: OffRequest? = null
    /**
     * Cached for the footer and applied through setOffHaveSalary only when the footer is created.
     */
    private var isHasSalary = true
    private var userName: String = ""
    private val replacements = mutableListOf<User>()

    // View types: 1 = header, 2 = day-off item, 3 = footer
    override fun customViewHolder(parent: ViewGroup, position: Int): BaseViewHolder<*, *>? {
        return when (position) {
            1 -> {
                val binding = inflateViewBinding(ItemCreateRequestHeaderBinding::inflate, parent)
                HeaderCreateRequestViewHolder(
                    viewBinding = binding, RequestType.OFF, CreateRequestDayOffAdapterCustomViewHolderClosure2(this),
                    isUpdate = isUpdate, request = dayOffRequest
                ).apply {
                    itemHeaderCreateOffRequestViewHolder = this
                }
            }
            2 -> {
                val binding: ItemCreateOffRequestBinding =
                    inflateViewBinding(CreateRequestDayOffAdapterCustomViewHolderClosure4, parent)
                ItemCreateOffRequestViewHolder(
                    binding,
                    onShowNotification,
                    CreateRequestDayOffAdapterCustomViewHolderClosure5(this),
                    onSpecialDayOffSettingChange = onSpecialDayOffSettingChange,
                    onOpenNumberPicker,
                    CreateRequestDayOffAdapterCustomViewHolderClosure6(this),
                    CreateRequestDayOffAdapterCustomViewHolderClosure7(this),
                    CreateRequestDayOffAdapterCustomViewHolderClosure8(this),
                    isUpdate = isUpdate,
                    offRequest = dayOffRequest,
                    isQuickRequest
                ).apply {
                    // Stored so a footer built later can register itself as this row's listener.
                    this@CreateRequestDayOffAdapter.item = this
                }
            }
            3 -> {
                val binding =
                    inflateViewBinding(ItemFooterCreateOffRequestBinding::inflate, parent)
                FooterCreateOffRequestViewHolder(
                    viewBinding = binding,
                    onShowInformation = onShowNotification,
                    onSaveData = { id, reason, fromNoSalary, toNoSalary, fromHasSalary, toHasSalary, customField, images ->
                        this.handleFooterCreateRequest(
                            id,
                            reason,
                            fromNoSalary,
                            toNoSalary,
                            fromHasSalary,
                            toHasSalary,
                            customField,
                            images
                        )
                    },
                    onUpdateTotalUnpaidDayOff = onUnpaidLeaveChange,
                    showImageChooser = showImageChooser,
                    setOnImageChosen = setOnImageChosen,
                    timeFill = timeFill,
                    isUpdate = isUpdate, offRequest = dayOffRequest,
                    onFormTimeChange = onFormTimeChange
                ).apply {
                    itemFooterCreateOffRequestViewHolder = this
                    // If the item row already exists, the footer becomes its listener; if the item
                    // row is built afterwards, checkIsFooterViewHolderCreated makes the link
                    // instead.
                    this@CreateRequestDayOffAdapter.item?.itemListener = this
                    // Replay the values that were set before this footer existed.
                    updateUserName(userName)
                    updateNewReplacements(replacements)
                    setOffHaveSalary(isHasSalary)
                }
            }
            else -> null
        }
    }

    fun initDataUpdate(offRequest: OffRequest) {
        // Starts a fresh request, so fields gathered earlier are dropped.
        request = CreateOffRequest()
        this.dayOffRequest = offRequest
    }

    fun checkIsFooterViewHolderCreated(isHasSalary: Boolean) {
        // Covers the order where the footer was built before the item row, which left the item's
        // listener unset.
        itemFooterCreateOffRequestViewHolder?.let { item?.itemListener = it }
        this.isHasSalary = isHasSalary
    }

    fun handleHeaderCreateRequest(positionForm: Int, workspace: Workspace, positionGroup: List<GroupAttributes>) {
        request.apply {
            requestOff.workspaceId = workspace.id
            // The group ids keep the order of positionGroup; an empty list gives empty ids.
            requestOff.selectionGroupIds = positionGroup.map { it.id }
        }

        // The same request object is sent each time, so the receiver also sees fields set by the
        // other rows.
        onCreateOffRequest.invoke(request)
    }

    fun onTotalPaidDayOffChange(totalPaidLeaveLeft: Float) {
        onPaidLeaveChange(totalPaidLeaveLeft)
        // The outer callback always gets the value; the footer gets it only if it has been built.
        itemFooterCreateOffRequestViewHolder?.onUpdateTotalPaidDayOff(totalPaidLeaveLeft)
    }

    fun handleItemCreateRequest(typeOff: OffType, typeOffApply: List<RequestDayOffType>, numberDayOff: Float) {
        request.requestOff.apply {
            offType = typeOff.postValue
            requestDayOffTypes = typeOffApply
            // Stored as text: 1.5f becomes "1.5" and 2f becomes "2.0".
            numberDayOffNormal = numberDayOff.toString()
        }

        this.onCreateOffRequest.invoke(request)
    }

    fun handleFooterCreateRequest(
        replacementId: Int,
        reason: String,
        offNoSalaryFrom: OffNoSalaryFrom?,
        offNoSalaryTo: OffNoSalaryTo?,
        offHaveSalaryFrom: OffHaveSalaryFrom?,
        offHaveSalaryTo: OffHaveSalaryTo?,
        customFieldValues: List<CustomFieldValue>,
        images: List<ImageData>
    ) {
        request.requestOff.apply {
            this.replacementId = replacementId
            this.reason = reason
            this.offNoSalaryFrom = offNoSalaryFrom
            this.offNoSalaryTo = offNoSalaryTo
            this.offHaveSalaryFrom = offHaveSalaryFrom
            this.offHaveSalaryTo = offHaveSalaryTo
            // toList takes a snapshot, so later changes to the caller's list do not reach the
            // request.
            this.listImage = images.toList()
        }
        // copy puts in a new requestOff that carries the fields set above plus a snapshot of the
        // custom fields. Any reference held to the previous requestOff object stops tracking the
        // request.
        request.requestOff = request.requestOff.copy(customFieldValues = customFieldValues.toList())

        this.onCreateOffRequest.invoke(request)

    }

    fun onUpdateCurrentDayOffType(includeHoliday: Boolean, requiredInput: Boolean, applyAdminSetting: Boolean) {
        itemFooterCreateOffRequestViewHolder?.setCurrentDayOffTypeIncludeHoliday(includeHoliday)
        itemFooterCreateOffRequestViewHolder?.setRequiredInputNumberDayOff(requiredInput)
        // requiredInput is passed again here, alongside the admin flag.
        itemFooterCreateOffRequestViewHolder?.applyAdminSetting(requiredInput, applyAdminSetting)
    }

    fun setUserName(userName: String) {
        // Cached so that a footer built later receives it in customViewHolder.
        this.userName = userName
        itemFooterCreateOffRequestViewHolder?.updateUserName(userName)
    }

    fun updateNewReplacements(replacements: List<User>) {
        // Kept as a copy for replay when the footer is created; the footer itself gets the
        // caller's list.
        this.replacements.clear()
        this.replacements.addAll(replacements)
        itemFooterCreateOffRequestViewHolder?.updateNewReplacements(replacements)
    }

    fun updateHolidayAndCompensation(holidays: Set<Date>, compensations: Set<Date>) {
        // Not cached, so the call has no effect if the footer has not been built yet.
        itemFooterCreateOffRequestViewHolder?.updateHolidaysAndCompensations(holidays, compensations)
    }

    fun updateFormGroup(groups: List<GroupAttributes>) {
        // Likewise has no effect when the header has not been built.
        itemHeaderCreateOffRequestViewHolder?.updateFormGroup(groups)
    }
}
