/*
 * Binds one request-detail row. The request's status sets a status drawable, a background and a
 * title. Its off types become styled label views added to `offTypeLayout` and listed in
 * `offTypeFlow.referencedIds`. Its handling groups feed a nested adapter. `bind` unwraps the item
 * by request kind, and every branch funnels into `bindImageStatus`; only the day-off branch passes
 * off types. Labels from an earlier bind are removed first, so a recycled holder starts without
 * stale labels.
 */
package com.sun.wsm.ui.detailRequest.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.sun.shared.BaseViewHolder
import com.sun.shared.extensions.gone
import com.sun.shared.extensions.visible
import com.sun.wsm.R
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.data.model.user.HandlingGroup
import com.sun.wsm.databinding.ItemRequestDetailBinding
import com.sun.wsm.ui.createRequest.dayoff.OffType
import com.sun.wsm.util.checkStatusRequestType
import com.sun.wsm.util.getObjectRequestType
import com.sun.wsm.util.type.StatusRequestType

class RequestDetailViewHolder(val viewBinding: ItemRequestDetailBinding) :
    BaseViewHolder<ItemViewHolder<Any>, ItemRequestDetailBinding>(viewBinding) {

    /**
     * Created on first use and kept for the holder's life, so each bind reuses the same adapter
     * instance.
     */
    val assignGroupsAdapter by lazy { AssignGroupsAdapter() }

    override fun bind(item: ItemViewHolder<Any>) {
        viewBinding.assignsRecyclerView.apply {
            setHasFixedSize(true)
            adapter = assignGroupsAdapter
        }

        // Every callback forwards status and handling groups; only `onOff` adds `offTypes`, so the
        // other kinds leave `offTypes` null and hide the off-type layout.
        getObjectRequestType(
            item = item.itemData,
            onOther = {
                bindImageStatus(status = it.status, handlingGroups = it.handlingGroups)
            }, onOvertime = {
                bindImageStatus(status = it.status, handlingGroups = it.handlingGroups)
            }, onOff = {
                bindImageStatus(
                    status = it.status,
                    handlingGroups = it.handlingGroups,
                    offTypes = it.offTypes
                )
            }, onSeniorityOff = {
                bindImageStatus(status = it.status, handlingGroups = it.handlingGroups)
            }, onRemote = {
                bindImageStatus(status = it.status, handlingGroups = it.handlingGroups)
            }
        )
    }

    fun bindImageStatus(
        status: String,
        handlingGroups: List<HandlingGroup>? = null,
        offTypes: List<String>? = null
    ) {

        with(viewBinding) {
            // For an unrecognised status this block is skipped, and the image, background and
            // title keep whatever they showed before.
            checkStatusRequestType(status)?.also {
                statusRequestImageView.setBackgroundResource(it.drawable)
                statusRequestLayout.setBackgroundResource(it.color)
                textTitleStatus.text = this@RequestDetailViewHolder.context.getString(it.title)
            }

            // the labels of a previous bind go before this bind's own
            offTypeFlow.referencedIds.forEach { offTypeLayout.removeView(offTypeLayout.findViewById(it)) }
            offTypeLayout.visible()
            // Each off-type string becomes a `TextView` with a fresh id; padding is in pixels. For
            // example, two strings yield two labels, and the two ids become the flow's references.
            val ids = offTypes?.map { offType ->
                TextView(context).apply {
                    id = View.generateViewId()
                    setPadding(36, 16, 36, 16)
                    elevation = 3f
                    textSize = 14f
                    typeface = ResourcesCompat.getFont(context, R.font.roboto)
                    setBackgroundResource(R.drawable.bg_white_radius_8)
                    // Any value not matched as `ANNUAL`, `INSURANCE` or `PERSONAL` falls to the
                    // `else` branch and is labelled unpaid leave.
                    when (OffType.fromGetValue(offType)) {
                        OffType.ANNUAL -> {
                            text = context.getString(R.string.annual_leave_option)
                            setTextColor(context.getColor(R.color.colorBlueA200))
                        }
                        OffType.INSURANCE -> {
                            text = context.getString(R.string.insurance_leave)
                            setTextColor(context.getColor(R.color.colorApproved))
                        }
                        OffType.PERSONAL -> {
                            text = context.getString(R.string.personal_leave)
                            setTextColor(context.getColor(R.color.color_black))
                        }
                        else -> {
                            text = context.getString(R.string.unpaid_leave)
                            setTextColor(context.getColor(R.color.colorPrimary))
                        }
                    }

                    // The label must be in the layout before its id is set in `referencedIds`
                    // below.
                    offTypeLayout.addView(this)
                }
            }?.map {
                it.id
            } ?: run {
                offTypeLayout.gone()
                arrayListOf()
            }

            offTypeFlow.referencedIds = ids.toIntArray()

            // An unrecognised status reaches the adapter as `CANCEL`.
            assignGroupsAdapter.requestStatus =
                checkStatusRequestType(status) ?: StatusRequestType.CANCEL
            assignGroupsAdapter.submitList(handlingGroups?.map { ItemViewHolder(itemData = it) })

            // Null and empty groups both hide the list.
            if (handlingGroups.isNullOrEmpty()) {
                assignsRecyclerView.gone()
            } else {
                assignsRecyclerView.visible()
            }
        }
    }
}
