/*
 * Shows a custom date field as a title plus a tappable date text that opens a calendar dialog.
 * bind sets the title, with the required marker when needed, and shows either the stored input or
 * a placeholder. Confirming a date stores its default-format string in the item's input, updates
 * the text, and sends a CustomFieldValue to onValueChanged.
 */
package com.sun.wsm.ui.createRequest.dayoff.customfield

import com.sun.shared.BaseViewHolder
import com.sun.wsm.R
import com.sun.wsm.data.model.request.CustomFieldValue
import com.sun.wsm.databinding.ItemCustomFieldDateBinding
import com.sun.wsm.util.showCalendarDialog
import com.sun.wsm.util.extension.toStringDefaultDate
import com.sun.wsm.util.extension.toString
import com.sun.wsm.util.widget.datePicker.CalendarDialog

import java.util.Date

class CustomFieldDateViewHolder(
    val viewBinding: ItemCustomFieldDateBinding,
    private val onValueChanged: ((CustomFieldValue) -> Unit)?
) : BaseViewHolder<CustomFieldItem, ItemCustomFieldDateBinding>(viewBinding) {

    init {
        // Placeholder shown before any item is bound, and again by bind whenever the input is
        // blank.
        viewBinding.textDate.text = "--/--/----"
        viewBinding.textDate.setOnClickListener {
            showDatePicker()
        }
    }

    override fun bind(item: CustomFieldItem) {
        super.bind(item)
        viewBinding.textTitle.text = if (item.setting.isRequired == true)
            context.getString(R.string.title_required, item.setting.title)
        else item.setting.title
        viewBinding.textDate.text = if (item.input.isNullOrBlank()) {
            "--/--/----"
        } else {
            item.input?.toStringDefaultDate(context) ?: ""
        }
    }

    /**
     * The click listener passes no date, so the dialog opens with a null default, and that caller
     * ignores the returned dialog.
     */
    private fun showDatePicker(date: Date? = null): CalendarDialog {
        return viewBinding.root.context.showCalendarDialog {
            setDefault(date)
            leftButton(viewBinding.root.context.getString(R.string.text_cancel))
            rightButton(viewBinding.root.context.getString(R.string.text_confirm)) {dateSelected ->
                val selectedDateStr = dateSelected.toStringDefaultDate(viewBinding.root.context)
                // The item keeps the default-format string, while the reported value is formatted
                // separately as dd/MM/yyyy.
                item?.input = selectedDateStr
                viewBinding.textDate.text = selectedDateStr
                // The reported value reuses the id of the item's first existing value, or null
                // when it has none.
                item?.setting?.let {
                    onValueChanged?.invoke(
                        CustomFieldValue(
                            id = item?.customValues?.firstOrNull()?.id,
                            customFieldId = it.id,
                            title = it.title,
                            value = dateSelected.toString("dd/MM/yyyy")
                        )
                    )
                }
            }
        }
    }
}
