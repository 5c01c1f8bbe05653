/*
 * Adapter for a list of one kind of personal request, where the kind is fixed by requestType at
 * construction. The same getValueRequestType helper chooses both the diff callback given to
 * BaseAdapter and the view holder built for each row, so the two always agree on the request type.
 * The adapter keeps the user and the leave request settings as mutable state for the holders that
 * need them. Row clicks are forwarded to itemSelectListener with the selected item.
 */
package com.sun.wsm.ui.personalRequest.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup

import com.sun.shared.BaseAdapter
import com.sun.shared.BaseDiffUtil
import com.sun.shared.BaseViewHolder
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

/**
 * The diff callback is chosen once here, from requestType. If the helper returns null for a type
 * it does not map, the adapter falls back to a plain BaseDiffUtil with no overrides of its own.
 */
class PersonalRequestAdapter(
    private val requestType: RequestType,
    private val itemSelectListener: (Any) -> Unit,
    private val isHoliday: (Date, Int) -> Boolean
) : BaseAdapter(
    diffCallback = getValueRequestType(
        type = requestType,
        off = OFF_REQUEST_DIFF_CALLBACK,
        seniorityOff = SENIORITY_REQUEST_DIFF_CALLBACK,
        overtime = OVERTIME_REQUEST_DIFF_CALLBACK,
        other = OTHER_REQUEST_DIFF_CALLBACK,
        remote = REMOTE_REQUEST_DIFF_CALLBACK
    ) ?: object : BaseDiffUtil<RecyclerViewItem>() {}
) {

    // Overtime holders receive a lambda that returns this field, so they see the value set by the
    // latest updateUser call rather than a copy taken when the holder was created.
    private var user: User? = null
    private var leaveRequestSettings: List<LeaveRequestSetting>? = null

    // A new user can change how every row is drawn, so the whole list is rebound. The lint
    // suppression covers this broad notify.
    @SuppressLint("NotifyDataSetChanged")
    fun updateUser(user: User?) {
        this.user = user
        notifyDataSetChanged()
    }

    // Nothing is notified here. Other-request holders are given the list that is current when
    // customViewHolder creates them, so holders built before this call keep the earlier list.
    fun setLeaveRequestSettings(leaveRequestSettings: List<LeaveRequestSetting>?) {
        this.leaveRequestSettings = leaveRequestSettings
    }

    // viewType is ignored because every row has the same requestType. Off and seniority-off rows
    // share the off-request layout but use different holders. The result is nullable because the
    // helper's result is nullable.
    override fun customViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *>? {
        return getValueRequestType(
            type = requestType,
            off = PersonalOffRequestViewHolder(
                inflateViewBinding(ItemPersonalOffRequestBinding::inflate, parent), itemSelectListener
            ),
            seniorityOff = PersonalSeniorityRequestViewHolder(
                inflateViewBinding(ItemPersonalOffRequestBinding::inflate, parent), itemSelectListener
            ),
            overtime = PersonalOvertimeRequestViewHolder(
                inflateViewBinding(ItemPersonalOvertimeRequestBinding::inflate, parent),
                itemSelectListener,
                isHoliday,
                { user }
            ),
            other = PersonalOtherRequestViewHolder(
                leaveRequestSettings,
                inflateViewBinding(ItemPersonalOtherRequestBinding::inflate, parent),
                itemSelectListener
            ),
            remote = PersonalRemoteRequestViewHolder(
                inflateViewBinding(ItemPersonalRemoteRequestBinding::inflate, parent), itemSelectListener
            )
        )
    }

    companion object {

        /**
         * The five callbacks below differ only in their item type. Each treats two rows as the
         * same item when their request ids are equal, and leaves content comparison to
         * BaseDiffUtil.
         */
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
