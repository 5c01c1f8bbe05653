/*
 * Binds one leave-type row of the other-request form: it shows the setting name, opens a picker
 * outside update mode, and for female users on settings of the required compensation kind offers a
 * combine checkbox with a minutes field. Each checkbox or minutes change goes through saveFormData
 * to handleItemCreateRequest with the setting id, combine flag and minutes, and minutes also go to
 * the footer.
 */
package com.sun.wsm.ui.createRequest.other.adapter

import android.text.InputFilter
import android.view.View
import android.view.inputmethod.EditorInfo
import com.sun.shared.BaseViewHolder
import com.sun.wsm.R
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.data.model.request.LeaveRequestSetting
import com.sun.wsm.data.model.request.OtherRequest
import com.sun.wsm.databinding.ItemCreateOtherRequestItemBinding
import com.sun.wsm.ui.createRequest.other.RequestContract.Footer
import com.sun.wsm.ui.createRequest.other.RequestContract.Item
import com.sun.wsm.util.extension.onHideSoftKeyBoard
import com.sun.wsm.util.extension.setOnAfterTextChange
import com.sun.wsm.util.extension.setOnUnMultiClickListener
import com.sun.wsm.util.extension.showSnackBar
import com.sun.wsm.util.toMinutes
import com.sun.wsm.util.type.CompensationKindType

class ItemCreateOtherRequestViewHolder(
    val viewBinding: ItemCreateOtherRequestItemBinding,
    val handleItemCreateRequest: (leaveRequestSettingId: Int, isCreateRequestCombine: Boolean, usedTimeWO: Int) -> Unit,
    private val listener: OnCreateRequestItemChangeListener,
    private val isUpdate: Boolean,
    private val otherRequest: OtherRequest?
) : BaseViewHolder<ItemViewHolder<ItemFormInfo>, ItemCreateOtherRequestItemBinding>(viewBinding), Item {

    /**
     * Checked when the box is ticked; while false, the tick is undone and an error is shown.
     */
    private var isCanBeCombined: Boolean = false
    private var isCombined: Boolean = false
    /**
     * Upper limit in minutes, taken from the setting in bind and used for the checkbox label and
     * the input filter.
     */
    private var maxCombineWO = 0
    /**
     * Last minutes typed; 0 when the field is empty or not a number.
     */
    private var selectedMinuteWO = 0

    override var footer: Footer? = null

    /**
     * Read from the bound item on each access, so it is null before bind or when no setting is
     * chosen.
     */
    val setting: LeaveRequestSetting? get() = getItem()?.itemData?.currentSetting

    private fun isFemale(): Boolean {
        // Compares the trimmed gender with the localized female string, so a missing user or
        // gender counts as not female.
        return context.getString(R.string.female) == getItem()?.itemData?.user?.gender?.trim()?.toString()
    }

    init {
        viewBinding.contentFormTextView.setOnUnMultiClickListener {
            openOptionDialog()
        }
        viewBinding.combineWomenOnlyCheckbox.setOnCheckedChangeListener { _, b ->
            if (!isCanBeCombined && b) {
                listener.onShowError(R.string.notification, R.string.notification_enter_request_time_before_combine)
                viewBinding.combineWomenOnlyCheckbox.isChecked = false
                return@setOnCheckedChangeListener
            }
            if (!b) {
                viewBinding.numberMinutesEditText.let {
                    it.setText("")
                    it.onHideSoftKeyBoard()
                }
            }
            isCombined = b
            viewBinding.groupCombineWomenOnly.visibility = if (b) View.VISIBLE else View.GONE
            // Runs after isCombined is updated so the callback receives the new flag.
            saveFormData()
        }
        viewBinding.numberMinutesEditText.setOnAfterTextChange {
            selectedMinuteWO = it.toIntOrNull() ?: 0
            // The footer, when attached, gets the new minutes before the form is saved.
            footer?.updateUsedTimeWO(selectedMinuteWO)
            saveFormData()
        }
        viewBinding.numberMinutesEditText.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                v.onHideSoftKeyBoard()
                v.clearFocus()
                return@setOnEditorActionListener true
            }
            false
        }
    }

    override fun bind(item: ItemViewHolder<ItemFormInfo>) {
        super.bind(item)

        setting?.apply {
            // When no setting is bound, the previous maximum is kept.
            maxCombineWO = maxPerOne.toMinutes().toInt()
        }
        viewBinding.run {
            // The else-branch falls back to an empty string; in update mode the text is null if
            // the existing request has no setting.
            contentFormTextView.text = if(isUpdate) otherRequest?.leaveRequestSetting?.name else setting?.name ?: ""
            if (isUpdate) {
                contentFormTextView.setBackgroundResource(R.drawable.bg_grey100_border_gray400_radius_4)
            }
            // In update mode the leave type cannot be changed, so the field is greyed, unclickable
            // and the right button is hidden.
            contentFormTextView.isClickable = !isUpdate
            rightImageButton.visibility = if(!isUpdate) View.VISIBLE else View.GONE
            combineWomenOnlyCheckbox.text = context.resources.getString(R.string.combine_women_only_form_max).format(maxCombineWO)
            numberMinutesEditText.filters = arrayOf<InputFilter>(InputMinMaxFilter(1, maxCombineWO))
        }
        bindCombineWomenOnlyForm(item.itemData)
    }

    private fun bindCombineWomenOnlyForm(info: ItemFormInfo) {
        viewBinding.run {
            info.apply {
                // Visible only for female users whose setting's compensation kind matches the
                // required value.
                combineWomenOnlyCheckbox.visibility = if (isFemale() && currentSetting?.compensationKind == CompensationKindType.IS_REQUIRE.value) View.VISIBLE else View.GONE
                // If this differs from the current state, the change listener above runs,
                // including its gate and save.
                combineWomenOnlyCheckbox.isChecked = isCombined
                groupCombineWomenOnly.visibility = View.GONE
            }
        }
        // Reports the row again so the callback reflects the newly bound setting.
        saveFormData()
    }

    fun openOptionDialog() {
        viewBinding.root.context.let { context ->
            getItem()?.itemData?.let {
                // The picker opens only when there are settings and one is selected; otherwise a
                // snackbar reports no data.
                if (it.settings.isNotEmpty() && it.currentSetting != null) {
                    listener.onOpenOptionBottomSheet(it)
                } else viewBinding.root.showSnackBar(context.getString(R.string.no_data_available) + " " + context.getString(R.string.leave_type))
            }
        }
    }

    /**
     * Sends nothing when no id is found; in update mode the existing request's setting id is used
     * instead of the bound one.
     */
    fun saveFormData() {
        (if(isUpdate) otherRequest?.leaveRequestSetting else setting)?.id?.let { id ->
            handleItemCreateRequest(id, isCombined, selectedMinuteWO)
        }
    }
}
