package com.sun.wsm.ui.personalRequest.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup

import com.sun.shared.BaseAdapter
import com.sun.shared.BaseDiffUtil
import com.sun.shared.RecyclerViewItem
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.data.model.request.LeaveRequestSetting
import com.sun.wsm.data.model.request.OffRequest
import com.sun.wsm.data.model.request.OtherRequest
import com.sun.wsm.data.model.request.OvertimeRequest
import com.sun.wsm.data.model.request.RemoteRequest
import com.sun.wsm.data.model.request.SeniorityOffRequest
import com.sun.wsm.data.model.user.User
import com.sun.wsm.databinding.ItemPersonalOffRequestBinding
import com.sun.wsm.databinding.ItemPersonalOtherRequestBinding
import com.sun.wsm.databinding.ItemPersonalOvertimeRequestBinding
import com.sun.wsm.databinding.ItemPersonalRemoteRequestBinding
import com.sun.wsm.util.getValueRequestType
import com.sun.wsm.util.type.RequestType

import java.util.Date

class PersonalRequestAdapter(
    private val requestType: RequestType,
    private val itemSelectListener: (Any) -> Unit,
    private val isHoliday: (Date, Int) -> Boolean
) : BaseAdapter<RecyclerViewItem>(
    diffCallback = getValueRequestType(
        requestType = requestType,
        offRequest = OFF_REQUEST_DIFF_CALLBACK,
        seniorityOffRequest = SENIORITY_REQUEST_DIFF_CALLBACK,
        overtimeRequest = OVERTIME_REQUEST_DIFF_CALLBACK,
        otherRequest = OTHER_REQUEST_DIFF_CALLBACK,
        remoteRequest = REMOTE_REQUEST_DIFF_CALLBACK
    ) ?: object : BaseDiffUtil<RecyclerViewItem>() {}
) {

    private var user: User? = null
    private var leaveRequestSettings: List<LeaveRequestSetting>? = null

    @SuppressLint("NotifyDataSetChanged")
    fun updateUser(user: User?) {
        this.user = user
        notifyDataSetChanged()
    }

    fun setLeaveRequestSettings(leaveRequestSettings: List<LeaveRequestSetting>?) {
        this.leaveRequestSettings = leaveRequestSettings
    }

    override fun customViewHolder(parent: ViewGroup, viewType: Int): Any {
        return getValueRequestType(
            requestType = requestType,
            offRequest = PersonalOffRequestViewHolder(
                ItemPersonalOffRequestBinding::inflate.inflateViewBinding(parent), itemSelectListener
            ),
            seniorityOffRequest = PersonalSeniorityRequestViewHolder(
                ItemPersonalOffRequestBinding::inflate.inflateViewBinding(parent), itemSelectListener
            ),
            overtimeRequest = PersonalOvertimeRequestViewHolder(
                ItemPersonalOvertimeRequestBinding::inflate.inflateViewBinding(parent),
                itemSelectListener,
                isHoliday,
                user
            ),
            otherRequest = PersonalOtherRequestViewHolder(
                leaveRequestSettings,
                ItemPersonalOtherRequestBinding::inflate.inflateViewBinding(parent),
                itemSelectListener
            ),
            remoteRequest = PersonalRemoteRequestViewHolder(
                ItemPersonalRemoteRequestBinding::inflate.inflateViewBinding(parent), itemSelectListener
            )
        ) ?: Any()
    }

    companion object {

        private val OFF_REQUEST_DIFF_CALLBACK = object : BaseDiffUtil<ItemViewHolder<OffRequest>>() {
            override fun areItemsTheSame(
                oldItem: ItemViewHolder<OffRequest>,
                newItem: ItemViewHolder<OffRequest>,
            ): Boolean {
                return oldItem.itemData.id == newItem.itemData.id
            }
        }

        private val SENIORITY_REQUEST_DIFF_CALLBACK = object : BaseDiffUtil<ItemViewHolder<SeniorityOffRequest>>() {
            override fun areItemsTheSame(
                oldItem: ItemViewHolder<SeniorityOffRequest>,
                newItem: ItemViewHolder<SeniorityOffRequest>,
            ): Boolean {
                return oldItem.itemData.id == newItem.itemData.id
            }

        }
        private val OVERTIME_REQUEST_DIFF_CALLBACK = object : BaseDiffUtil<ItemViewHolder<OvertimeRequest>>() {
            override fun areItemsTheSame(
                oldItem: ItemViewHolder<OvertimeRequest>,
                newItem: ItemViewHolder<OvertimeRequest>,
            ): Boolean {
                return oldItem.itemData.id == newItem.itemData.id
            }

        }
        private val OTHER_REQUEST_DIFF_CALLBACK = object : BaseDiffUtil<ItemViewHolder<OtherRequest>>() {
            override fun areItemsTheSame(
                oldItem: ItemViewHolder<OtherRequest>,
                newItem: ItemViewHolder<OtherRequest>,
            ): Boolean {
                return oldItem.itemData.id == newItem.itemData.id
            }

        }
        private val REMOTE_REQUEST_DIFF_CALLBACK = object : BaseDiffUtil<ItemViewHolder<RemoteRequest>>() {
            override fun areItemsTheSame(
                oldItem: ItemViewHolder<RemoteRequest>,
                newItem: ItemViewHolder<RemoteRequest>,
            ): Boolean {
                return oldItem.itemData.id == newItem.itemData.id
            }

        }
    }
}
