/*
 * Binds one seniority-leave row of a day-off request form. It keeps a single mutable
 * FormItemTypeDayOff and shows it through a one-item FormTypeDayOffRequestAdapter. Changes to the
 * amount pass through updateTotalDays, which notifies itemChangeListener and then calls
 * onSaveData. Both bind and onFromDateChange recompute in the same order: available days, then
 * validation, then totals, then the adapter list. The number picker callback rewrites the content
 * directly.
 */
package com.sun.wsm.ui.createRequest.dayoff.seniorityoff

import android.view.View
import com.sun.shared.BaseViewHolder
import com.sun.wsm.R
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.data.model.request.SeniorityOffRequest
import com.sun.wsm.databinding.ItemCreateSeniorityRequestBinding
import com.sun.wsm.ui.createRequest.adapter.FormTypeDayOffRequestAdapter
import com.sun.wsm.ui.createRequest.dayoff.ItemDayOffData
import com.sun.wsm.ui.detailRequest.adapter.FormItemTypeDayOff
import com.sun.wsm.util.extension.format
import com.sun.wsm.util.extension.setAnimationResource
import com.sun.wsm.util.extension.toReplaceComma
import java.util.Date

class ItemCreateSeniorityRequestViewHolder(
    private val viewBinding: ItemCreateSeniorityRequestBinding,
    onShowNotification: (String, String) -> Unit,
    private var fromDate: Date?,
    private val onOpenNumberPicker: (Float, Float, (Int, Boolean) -> Unit) -> Unit,
    private val onSaveData: (Float) -> Unit,
    private val seniorityRequest: SeniorityOffRequest?,
    private val isUpdate: Boolean
) : BaseViewHolder<ItemViewHolder<ItemDayOffData>, ItemCreateSeniorityRequestBinding>(viewBinding),
    OnFooterSeniorityChangeListener {
    var itemChangeListener: OnItemSeniorityChangeListener? = null

    private var seniorityOffFormItem: FormItemTypeDayOff = initSeniorityOffFormItems()


    private val formAdapter: FormTypeDayOffRequestAdapter
    private var numberDayOffNormal = 0f

    init {

        // init type of day off recycled view

        formAdapter = FormTypeDayOffRequestAdapter(onShowNotification) { form, onPicked ->
            onOpenNumberPicker(
                seniorityOffFormItem.content?.toReplaceComma()?.toFloat() ?: 0f, form.dayCount
            ) { numberPicked, _ ->
                seniorityOffFormItem.content = (numberPicked * 0.5f).format("%.1f")
                // The picker counts half days, so numberPicked 3 is stored as content 1.5 before
                // the section is shown and the totals are pushed.
                showSelectAmountDayOffLayout()
                onPicked(numberPicked, false)
                updateTotalDays()
            }
        }

        viewBinding.recyclerTypeDays.adapter = formAdapter

        updateTotalDays()
    }

    override fun onFromDateChange(fromDate: Date) {
        this.fromDate = fromDate
        updateAvailableLeaveDays()
        validateContent()
        updateFormAdapter()
        updateTotalDays()
    }

    // the days left count the edited request as taken: its own days are available to it
    fun updateAvailableLeaveDays() {
        // For example, 3 days available on the from-date plus the edited request's 2 gives a cap
        // of 5. With no from-date, the user's totalValidDays is used instead, and 0 if there is no
        // user.
        seniorityOffFormItem.dayCount = (fromDate?.let { date ->
            item?.itemData?.user?.getAvailableLeaveDays(date)
        } ?: item?.itemData?.user?.totalValidDays ?: 0f) + (seniorityRequest?.numberDayOff ?: 0f)
    }

    fun validateContent() {
        val content = seniorityOffFormItem.content?.replace(",", ".")?.toFloatOrNull() ?: 0f

        // With no from-date the amount is cleared. A value above the cap is clamped, so 4 against
        // a cap of 2.5 becomes 2.5. An empty or zero value becomes 0.5 when only half a day is
        // available and 1.0 when more is. Otherwise it is left unchanged.
        if (fromDate == null) {
            seniorityOffFormItem.content = null
        } else if (content > seniorityOffFormItem.dayCount) {
            seniorityOffFormItem.content = seniorityOffFormItem.dayCount.toString()
        } else if (content == 0f && seniorityOffFormItem.dayCount == .5f) {
            seniorityOffFormItem.content = seniorityOffFormItem.dayCount.toString()
        } else if (content == 0f && seniorityOffFormItem.dayCount > .5f) {
            seniorityOffFormItem.content = "1.0"
        }
    }

    fun updateFormAdapter() {
        // A copy is submitted, so the adapter holds a snapshot that later edits to
        // seniorityOffFormItem do not alter.
        formAdapter.submitList(listOf(ItemViewHolder(seniorityOffFormItem.copy())))
    }

    override fun bind(item: ItemViewHolder<ItemDayOffData>) {
        super.bind(item)

        updateAvailableLeaveDays()

        validateContent()

        updateTotalDays()

        // This runs after validation, so the stored request amount replaces the validated content
        // without being clamped.
        if (isUpdate) {
            initDataUpdate()
        }

        updateFormAdapter()

    }


    private fun initDataUpdate() {
        seniorityOffFormItem.content = seniorityRequest?.numberDayOff?.format("%.1f")
        updateTotalDays()
    }

    fun updateTotalDays() {
        // Null or unparsable content counts as 0.
        val content = seniorityOffFormItem.content?.toReplaceComma()?.toFloatOrNull() ?: 0f
        // push content to itemChangeListener
        itemChangeListener?.onDayCountChange(content)
        numberDayOffNormal = content
        saveData()

    }

    private fun saveData() {
        onSaveData(numberDayOffNormal)
    }

    fun showSelectAmountDayOffLayout() {
        viewBinding.constraintTypeOfDayOff.run {
            // The slide animation plays only the first time the section becomes visible, not on
            // every pick.
            if (visibility != View.VISIBLE) {
                visibility = View.VISIBLE
                setAnimationResource(R.anim.slide_in_left)
            }
        }
    }

    /**
     * The content always starts at "1.0", whatever numberDayOff is.
     */
    fun initSeniorityOffFormItems(numberDayOff: Float = 0f): FormItemTypeDayOff {
        return FormItemTypeDayOff(
            title = R.string.seniority_off,
            dayCount = numberDayOff,
            content = 1f.toString(),
            isRequiredInputNumberDayOff = true
        )
    }

    companion object

}
